package com.talrodor.anquandaogang.utils;

import android.content.Context;

public class ApkUtil {
    /**
     * The versionName of the installed package, or "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        return baselibrary.utils.ApkUtil.getVersionName(context);
    }
}
