// Stands in for the Polyv player SDK's IPolyvOnAdvertisementCountDownListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnAdvertisementCountDownListener {
    void onCountDown(int countDownTime);

    void onEnd();
}
