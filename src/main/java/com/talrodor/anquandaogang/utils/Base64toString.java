/*
 * Converts between files on disk and Base64 text: one method reads a file into a Base64 string,
 * the other decodes a Base64 string and writes the bytes to a path, reporting success as a
 * boolean.
 */
package com.talrodor.anquandaogang.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Base64toString {

	/**
	 * @param imgPath
	 * @return Base64的String类型(主要用于Base64上传图片)
	 */
	public static String imageToBase64(String imgPath) {
		if (TextUtils.isEmpty(imgPath))
			return null;
		InputStream inputStream = null;
		byte[] data = null;
		String encodeString = null;
		try {
			// The buffer is sized from available() and read into once; an IOException leaves the
			// result null, as does a null or empty path.
			inputStream = new FileInputStream(imgPath);
			data = new byte[inputStream.available()];
			inputStream.read(data);
			encodeString = Base64.encodeToString(data, Base64.DEFAULT);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null)
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return encodeString;
	}

	/**
	 * @param base64
	 * @param path
	 * @return base64转file并保存到指定路径，成功返回true
	 */
	public static boolean base64ToFile(String base64, String path) {
		// Malformed Base64 throws IllegalArgumentException here, which neither catch block below
		// handles.
		byte[] data = Base64.decode(base64, Base64.DEFAULT);
		for (int i = 0; i < data.length; ++i) {
			if (data[i] < 0) {
				data[i] += 256;
			}
		}
		OutputStream os;
		try {
			os = new FileOutputStream(path);
			os.write(data);
			os.flush();
			os.close();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

}
