package com.talrodor.anquandaogang.widget;

import android.content.Context;
import android.view.View;

/**
 * An empty spacer of a fixed width, at both ends of the horizontal histogram.
 */
public class HistogramHead extends View {
    private final int width;

    public HistogramHead(Context context, int width) {
        super(context);
        this.width = width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, getDefaultSize(0, heightMeasureSpec));
    }
}
