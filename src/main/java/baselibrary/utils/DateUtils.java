/*
 * Converts between a number of seconds and an "HH:mm" string; anything below a whole minute is
 * lost in both directions.
 */
package baselibrary.utils;

/**
 * 时间工具类  用来转时间和秒数
 */
public class DateUtils {

    /**
     *  秒转化成时间格式
     * @param second
     * @return
     */
    public static String secToTime(int second) {
        StringBuilder sb = new StringBuilder();
        // 3725 seconds gives hour 1 and minute 2, printed as "01:02"; hours of 100 or more print
        // all their digits.
        Integer hour = second/3600;
        Integer minute = (second/60)%60;

             if (hour<10)sb.append("0");
        sb.append(hour).append(":");
             if (minute<10)sb.append("0");
        sb.append(minute);

        return sb.toString();
    }
    /**
     * 时间格式转化成秒
     * @param time
     * @return
     */
    public static int TimeToSec(String time) {
        // Needs a colon with numbers on both sides: "01:02" gives 3720, and a third part is
        // ignored.
        String[]    timeParts=time.split(":");

        Integer hour=Integer.valueOf(timeParts[0]);
        Integer minute=Integer.valueOf(timeParts[1]);
        Integer result=0;
        result+=hour*3600;
        result+=minute*60;
        return result;
    }
}
