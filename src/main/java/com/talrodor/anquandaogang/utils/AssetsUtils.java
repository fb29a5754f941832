/*
 * Loads an image from the app's assets folder and decodes it into a Bitmap.
 */
package com.talrodor.anquandaogang.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Android中访问assets资源文件
 */

public class AssetsUtils {
    /**
     * 从assets目录中获取bitmap
     * @param context 上下文 Context
     * @param fileName 文件名称
     * @return Bitmap
     */
    public static Bitmap getBitMapFromAssets(Context context, String fileName){
        /**通过getAssets()得到AssetManager管理器进行读取文件*/
        AssetManager assetManager = context.getResources().getAssets();
        InputStream inputStream = null;
        Bitmap bitmap = null;
        // Returns null when the asset cannot be opened, because the IOException is only printed,
        // and also when BitmapFactory cannot decode the data.
        try {
            inputStream = assetManager.open(fileName);
            bitmap = BitmapFactory.decodeStream(inputStream);
            // Closed only after decoding, because decodeStream reads from this stream.
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
