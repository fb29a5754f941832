// Stands in for the Polyv player SDK's IPolyvOnVideoSRTListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.srt.PolyvSRTItemVO;

public interface IPolyvOnVideoSRTListener {
    void onVideoSRT(PolyvSRTItemVO srtItem);
}
