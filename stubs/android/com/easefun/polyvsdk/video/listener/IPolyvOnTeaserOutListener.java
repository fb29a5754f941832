// Stands in for the Polyv player SDK's IPolyvOnTeaserOutListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnTeaserOutListener {
    void onOut(String content);
}
