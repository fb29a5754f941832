/*
 * Converts among Date, epoch milliseconds and formatted strings, building a new SimpleDateFormat
 * with the default locale and time zone on every call; the long and string methods are built from
 * the Date methods.
 */
package com.talrodor.anquandaogang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {

 

    public static long dateToLong(Date date){
        return date.getTime();
    }

   
    public static Date longToDate(long currentTime){
        return new Date(currentTime);
    }

    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);

        // Throws ParseException when strTime does not fit formatType.
        return formatter.parse(strTime);
    }

   
    public static String dateToString(Date data, String formatType) {
        return new SimpleDateFormat(formatType).format(data);
    }

   
    public static String longToString(long currentTime, String formatType) {
        // Example: 0 with "yyyy-MM-dd" gives 1970-01-01 in UTC but 1969-12-31 in zones behind UTC.
        Date date = longToDate(currentTime); 
        return dateToString(date, formatType);
    }

    public static long stringToLong(String strTime, String formatType)
            throws ParseException {
        Date date = stringToDate(strTime, formatType); 
        return dateToLong(date);
    }

}
