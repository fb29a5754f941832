// Stands in for the Polyv player SDK's IPolyvOnTeaserCountDownListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnTeaserCountDownListener {
    void onEnd();
}
