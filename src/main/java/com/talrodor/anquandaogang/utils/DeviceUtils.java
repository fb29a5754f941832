/*
 * Reads device and screen facts: Build fields for SDK level, release, maker and model, the
 * ANDROID_ID setting, the telephony device id, and display size in pixels from the default
 * display's DisplayMetrics. The three screen methods repeat the same WindowManager lookup and
 * differ only in which dimensions they return.
 */
package com.talrodor.anquandaogang.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.talrodor.anquandaogang.MyAppliction;

import java.util.UUID;

public class DeviceUtils {

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }


    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }



    public static String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            // Removes every whitespace character, not only the ends: "Pixel 4 XL" becomes
            // "Pixel4XL"; a null model yields an empty string.
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }


    public static String getDeviceId(Context context) {
        return  Settings.System.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }



    public static String getNotSame(){
        final  String UniqueId;
         // A fresh random UUID, 36 characters with hyphens, so successive calls give different
         // values.
         UniqueId = UUID.randomUUID().toString() ;
        if (!TextUtils.isEmpty(UniqueId)){
            return  UniqueId ;
        }else {
            return getDeviceId(MyAppliction.getAppContext());
        }
    }


    public static String getIMEI(Context context) {
        // TelephonyManager.getDeviceId needs the phone-state permission; null is returned when the
        // system provides no TelephonyManager.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            return tm.getDeviceId();
        } else {
            return null;
        }
    }

    public static String getScreenPixels(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;

        // Width comes first: a 1080 by 1920 portrait screen gives "1080*1920".
        return widthPixels + "*" + heightPixels;

    }

    public static int getScreenWidthPixels(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

}
