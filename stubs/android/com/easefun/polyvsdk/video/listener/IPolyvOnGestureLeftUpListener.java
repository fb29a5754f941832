// Stands in for the Polyv player SDK's IPolyvOnGestureLeftUpListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLeftUpListener {
    void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea);
}
