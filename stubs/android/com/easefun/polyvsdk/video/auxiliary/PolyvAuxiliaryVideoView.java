// Stands in for the Polyv player SDK's advertisement player view
// (com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView). No advertisement is played here.
package com.easefun.polyvsdk.video.auxiliary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PolyvAuxiliaryVideoView extends FrameLayout {

    public PolyvAuxiliaryVideoView(Context context) {
        super(context);
    }

    public PolyvAuxiliaryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing buffers here, so the indicator is hidden. */
    public void setPlayerBufferingIndicator(View indicator) {
        indicator.setVisibility(View.GONE);
    }
}
