// Stands in for the Polyv player SDK's IPolyvOnQuestionOutListener2 (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.vo.PolyvQuestionVO;

public interface IPolyvOnQuestionOutListener2 {
    void onOut(PolyvQuestionVO questionMatter);
}
