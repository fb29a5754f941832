package com.talrodor.anquandaogang.pklyvPlayer;

/**
 * Text shown for a playback error; the code itself is appended by the caller.
 */
public class PolyvErrorMessageUtils {

    public static String getPlayErrorMessage(int what) {
        return "视频暂时无法播放，请稍后重试";
    }
}
