// Stands in for ShareSDK's cn.sharesdk.framework.Platform: a sharing target. Its client is valid
// when the target's app (for WeChat, the package com.tencent.mm) is installed on the device.
package cn.sharesdk.framework;

import android.app.Application;
import android.content.pm.PackageManager;

public class Platform {

    private final String clientPackage;

    Platform(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    public boolean isClientValid() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            app.getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
