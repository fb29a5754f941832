package com.talrodor.anquandaogang.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApkUtil {
    /**
     * The versionName of the installed package, or "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
