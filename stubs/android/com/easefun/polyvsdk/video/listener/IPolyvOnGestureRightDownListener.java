// Stands in for the Polyv player SDK's IPolyvOnGestureRightDownListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureRightDownListener {
    void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea);
}
