package com.talrodor.anquandaogang.pklyvPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the brightness while the left side of the player is swiped; hides when the swipe ends.
 */
public class PolyvPlayerLightView extends TextView {

    public PolyvPlayerLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewLightValue(int brightness, boolean end) {
        setText("亮度 " + brightness + "%");
        setVisibility(end ? View.GONE : View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
