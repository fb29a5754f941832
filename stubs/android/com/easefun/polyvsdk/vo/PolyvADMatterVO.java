// Stands in for the Polyv player SDK's advertisement item (com.easefun.polyvsdk.vo.PolyvADMatterVO).
package com.easefun.polyvsdk.vo;

public class PolyvADMatterVO {

    private String addrUrl;

    public String getAddrUrl() {
        return addrUrl;
    }
}
