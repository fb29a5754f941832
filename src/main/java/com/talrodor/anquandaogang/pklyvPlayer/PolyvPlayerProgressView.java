package com.talrodor.anquandaogang.pklyvPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.talrodor.anquandaogang.utils.TimeUtils;

/**
 * Shows the seek target against the duration while the player is swiped sideways; hides when the
 * swipe ends.
 */
public class PolyvPlayerProgressView extends TextView {

    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewProgressValue(int position, int duration, boolean end, boolean isForward) {
        setText((isForward ? "快进 " : "快退 ") + TimeUtils.getLeftTime(Math.max(position, 0)) + " / " + TimeUtils.getLeftTime(duration));
        setVisibility(end ? View.GONE : View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
