/*
 * Adds no behaviour to the library's circle image view. Each constructor passes its arguments
 * straight to the superclass, so this class can stand in layouts under the app's own package name.
 */
package com.talrodor.anquandaogang.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round picture, for the portrait on the profile screen.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
