// Stands in for the Polyv player SDK's IPolyvOnGestureClickListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureClickListener {
    void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea);
}
