/*
 * Holds a shared default Gson, created once when the holder class is first used, and builds
 * date-aware Gson instances from one shared GsonBuilder.
 */
package com.talrodor.anquandaogang.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * <pre>
 *     desc   :  Gson工具类
 * </pre>
 */
public class GsonUtils {
    private static class SingletonHolder {
        private static final Gson INSTANCE = new Gson();
        private static  GsonBuilder gsonBuilder = new GsonBuilder();
    }
    public static Gson getGson() {
        return SingletonHolder.INSTANCE;
    }

    public static Gson getDateGson(String formag) {
        // The format is written into the shared builder, so it stays set for later calls; null
        // falls back to yyyy-MM-dd HH:mm:ss.
        if (formag == null){
            SingletonHolder.gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        }else {
            SingletonHolder.gsonBuilder.setDateFormat(formag);
        }
        return SingletonHolder.gsonBuilder.create();
    }
}
