// Stands in for the Polyv player SDK's IPolyvOnGestureLeftDownListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLeftDownListener {
    void callback(boolean isTriggeredOnVideoView, boolean isTriggeredOnClickArea);
}
