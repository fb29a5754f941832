// Stands in for the Polyv player SDK's PolyvVideoViewListenerEvent: the player view's base with the
// prepared, completion, info and error listener setters.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;

public abstract class PolyvVideoViewListenerEvent extends FrameLayout {

    protected IPolyvOnPreparedListener2 onPreparedListener;

    public PolyvVideoViewListenerEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(IPolyvOnPreparedListener2 listener) {
        onPreparedListener = listener;
    }

    /** Playback here never runs to an end, never reports info and never fails to load. */
    public void setOnCompletionListener(IPolyvOnCompletionListener2 listener) {
    }

    public void setOnInfoListener(IPolyvOnInfoListener2 listener) {
    }

    public void setOnErrorListener(IPolyvOnErrorListener2 listener) {
    }
}
