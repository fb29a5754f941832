// Stands in for the Polyv player SDK's IPolyvOnQuestionAnswerTipsListener (com.easefun.polyvsdk.video.listener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnQuestionAnswerTipsListener {
    void onTips(String tips);
}
