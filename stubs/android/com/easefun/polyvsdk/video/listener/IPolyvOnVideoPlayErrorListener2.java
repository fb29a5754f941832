// Stands in for the Polyv player SDK's IPolyvOnVideoPlayErrorListener2 (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoPlayErrorListener2 {
    boolean onVideoPlayError(int what);
}
