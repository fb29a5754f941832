// Stands in for the Polyv player SDK's in-video question (com.easefun.polyvsdk.vo.PolyvQuestionVO).
package com.easefun.polyvsdk.vo;

public class PolyvQuestionVO {

    private int type;

    public int getType() {
        return type;
    }
}
