// Stands in for the Polyv player SDK's IPolyvOnGestureRightUpListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureRightUpListener {
    void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea);
}
