// Stands in for the Polyv player SDK's IPolyvOnGestureSwipeLeftListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeLeftListener {
    void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea);
}
