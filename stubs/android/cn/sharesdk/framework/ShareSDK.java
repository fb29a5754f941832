// Stands in for ShareSDK's cn.sharesdk.framework.ShareSDK, of which the app uses getPlatform.
package cn.sharesdk.framework;

public final class ShareSDK {

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
