/*
 * A FrameLayout with the two constructors needed for creation in code and for XML inflation,
 * adding no behaviour of its own.
 */
package com.talrodor.anquandaogang.pklyvPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The cover shown before the first play.
 */
public class PolyvPlayerPreviewView extends FrameLayout {

    public PolyvPlayerPreviewView(Context context) {
        super(context);
    }

    public PolyvPlayerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
