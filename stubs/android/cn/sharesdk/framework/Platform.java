// Stands in for ShareSDK's cn.sharesdk.framework.Platform: a sharing target. No sharing client is
// installed alongside this app, so isClientValid() is false.
package cn.sharesdk.framework;

public class Platform {

    Platform() {
    }

    public boolean isClientValid() {
        return false;
    }
}
