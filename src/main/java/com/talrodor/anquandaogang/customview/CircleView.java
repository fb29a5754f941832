/*
 * Draws a grey full ring, a blue arc over it sized by time/timeMax, and time as centred text.
 * Callers set timeMax, then update time. Each setter invalidates, so the next draw shows the new
 * value.
 */
package com.talrodor.anquandaogang.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A countdown ring: the arc shows the seconds left out of the maximum, the number in the middle.
 */
public class CircleView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Starts at 1 so the sweep has a nonzero divisor before setTimeMax is called.
     */
    private int timeMax = 1;
    private int time;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and scaled by density, e.g. a 4dp stroke at density 3 is 12px.
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setColor(Color.parseColor("#3AB6FF"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
    }

    public void setTimeMax(int timeMax) {
        this.timeMax = timeMax;
        invalidate();
    }

    public void setTime(int time) {
        this.time = time;
        invalidate();
    }

    public int getTime() {
        return time;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // The smaller side keeps the ring circular, placed in the view's top-left square of that
        // size.
        float size = Math.min(getWidth(), getHeight());
        oval.set(stroke, stroke, size - stroke, size - stroke);
        canvas.drawOval(oval, ringPaint);
        // The float sweep is 360f*time/timeMax, e.g. time 15 of 60 gives 90 degrees, starting from
        // -90, the top.
        canvas.drawArc(oval, -90, 360f * time / timeMax, false, arcPaint);
        // Moves the baseline so the middle of the text, not its baseline, sits at the centre.
        float y = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(time), size / 2, y, textPaint);
    }
}
