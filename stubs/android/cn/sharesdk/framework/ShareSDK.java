// Stands in for ShareSDK's cn.sharesdk.framework.ShareSDK, of which the app uses getPlatform.
package cn.sharesdk.framework;

public final class ShareSDK {

    private ShareSDK() {
    }

    /** The platform of that name; WeChat's client is the package com.tencent.mm. */
    public static Platform getPlatform(String name) {
        return new Platform("Wechat".equals(name) ? "com.tencent.mm" : name);
    }
}
