package com.talrodor.anquandaogang.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * The current time in the given pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    public static String millis2String(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * A duration in milliseconds as mm:ss; minutes go past 59 rather than into hours.
     */
    public static String getLeftTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Seconds in "mm:ss" or "hh:mm:ss"; 0 for text that isn't one.
     */
    public static int getIntTime(String time) {
        if (time == null) return 0;
        int total = 0;
        try {
            for (String part : time.trim().split(":")) {
                total = total * 60 + Integer.parseInt(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return total;
    }
}
