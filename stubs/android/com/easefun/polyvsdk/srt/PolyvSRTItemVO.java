// Stands in for the Polyv player SDK's subtitle line (com.easefun.polyvsdk.srt.PolyvSRTItemVO).
package com.easefun.polyvsdk.srt;

public class PolyvSRTItemVO {

    private String subTitle;

    public String getSubTitle() {
        return subTitle;
    }
}
