// Stands in for the Polyv player SDK's IPolyvOnErrorListener2 (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnErrorListener2 {
    boolean onError();
}
