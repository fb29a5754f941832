/*
 * Stores and reads booleans, strings, ints and longs in one SharedPreferences file through a
 * single eagerly created instance. When a key is absent, reads fall back to false, "", 0 and 0, so
 * a missing key cannot be told apart from a stored default. BaseUrlInterceptor relies on this and
 * sends empty headers when no token or member id was saved.
 */
package baselibrary.utils;

import android.content.Context;

/**
 * 描述：数据保存--文件名
 */
public class CacheUtils {
    /**
     * All values live in one SharedPreferences file opened with MODE_PRIVATE.
     */
    private static CacheUtils cacheUtils = new CacheUtils();
    /**
     * Name of the preferences file that every method uses; changing it means earlier saved values
     * are no longer found.
     */
    private static String fileName = "zhouyeben";

    /**
     * 私有的构造
     */
    private CacheUtils() {
    }

    /**
     * 返回CacheUtils的唯一实列
     */
    public static CacheUtils getInstance() {
        return cacheUtils;
    }

    /**
     * 保存布尔值
     */
    public void putBoolen(Context context, String key, boolean value) {
        /*context,文件名     模式：默认*/
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    /**
     * 取出布尔值
     */
    public Boolean getBoolean(Context context, String key) {
        // Returns a boxed Boolean, but never null, because the default is false.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * 保存字符串值
     */
    public void putString(Context context, String key, String value) {
        /*context,文件名     模式：默认*/
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).commit();

    }

    /**
     * 保存int值
     */
    public void putInt(Context context, String key, int value) {
        /*context,文件名     模式：默认*/
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }
    /**
     * 保存long值
     */
    public void putLong(Context context, String key, Long value) {
        /*context,文件名     模式：默认*/
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }

    /**
     * Uses apply, while the single-key writes use commit: memory is cleared at once and the disk
     * write happens in the background.
     */
    public void clearALl(Context context) {
        /*context,文件名     模式：默认*/
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply();

    }

    /**
     * Removes one key synchronously through commit; later reads of that key return the type's
     * default.
     */
    public void clear(Context context, String key) {
        /*context,文件名     模式：默认*/
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).commit();

    }

    /**
     * 取出字符串值
     */
    public String getString(Context context, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * 取出int值
     */
    public int getInt(Context context, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(key, 0);
    }
    /**
     * 取出long值
     */
    public long getLong(Context context, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getLong(key, 0);
    }
}
