// Stands in for the Polyv player SDK's IPolyvOnGestureSwipeRightListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeRightListener {
    void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea);
}
