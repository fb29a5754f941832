/*
 * Reads and writes boolean and int values in one private preferences file, with the overloaded
 * write choosing the type.
 */
package com.talrodor.anquandaogang.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's settings switches in their own preferences file.
 */
public class SpfsUtils {

    private static final String FILE_NAME = "settings";

    /**
     * The file is looked up on each call; no SharedPreferences instance is kept here.
     */
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key is absent.
     */
    public static boolean readBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void write(Context context, String key, boolean value) {
        // apply() writes in the background, so this returns before the value reaches disk.
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static int readInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static void write(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }
}
