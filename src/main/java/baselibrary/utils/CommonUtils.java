/*
 * Static helpers for input checks, click throttling, loading and token dialogs, map-to-text
 * conversion and HTML stripping. isFastClick keeps its timestamp in a static field, so all callers
 * in the process share one throttle. Each dialog helper builds, configures and shows its dialog
 * before returning it.
 */
package baselibrary.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.KeyEvent;

import baselibrary.homework.ypzj.com.suandroidbaselibrary.R;
import baselibrary.widget.IOSLoadingDialog;
import baselibrary.widget.TokenDialog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static Intent mIntent = new Intent();
    /**
     * 判断是否为空   或者"null"
     */
    public static boolean isEmpty(String str) {
        // Also treats the literal text "null" as empty, and fromHtml relies on this check.
        return str == null || "".equals(str) || str.equals("null");
    }

    /**
     * 距上次点击已超过最小间隔时返回true
     */
    public static boolean isFastClick() {
        // Every call, accepted or not, moves lastClickTime: calls at 5000, 5600 and 6200 ms give
        // true, false, false, because each later call comes 600 ms after the one before.
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    public static boolean isMobileNO(String mobileNums){
        // 判断字符串是否符合手机号码格式

        if (mobileNums != null) {

            // Requires a leading 1, one of the listed second and third digit patterns, and exactly
            // 8 more digits, so 11 characters in all with no spaces or country code.
            return mobileNums.matches("^((13[0-9])|(19[0-9])|(14[5|7])|(15[^4,\\D])|(17[013678])|(18[0-9]))\\d{8}$");

        }

        return false;
    }


    /***
     * 8-16位字母和数字组合的密码
     * @param password
     * @return
     */
    public static boolean isPasswordLegal(String password){

        if (password != null) {

            // The lookaheads reject strings made only of digits or only of letters: "abc12345"
            // passes, "12345678" and "abcdefgh" fail, and any character outside letters and digits
            // fails.
            return password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$");

        }

        return false;
    }

    public static boolean isSpeChat(String str) {
        boolean flag=false;
        if (str == null) {
            return flag;
        }

        // find() returns true if one listed ASCII or full-width punctuation character appears
        // anywhere; ASCII letters, digits and spaces never match.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        if(m.find()){
            flag=true;
        }

        return flag;
    }




    /**
     * 输入文字的 IOSLoadingDialog
     *
     * @param content
     * @return
     */
    public static IOSLoadingDialog showIOSLoadingDialogContent(Context context, String content) {
        final IOSLoadingDialog mIOSLoadingDialog = new IOSLoadingDialog(context, R.style.NoTitleDialog, content);
        mIOSLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the back key's down event dismisses the dialog and is consumed; every other
                // key event returns false and gets the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {


                    mIOSLoadingDialog.dismiss();

                    return true;
                } else {
                    return false;
                }
            }
        });
        mIOSLoadingDialog.setCanceledOnTouchOutside(false);
        mIOSLoadingDialog.show();
        return mIOSLoadingDialog;
    }


    /**
     * 输入文字的 TOKEN Dialog
     *
     * @param content
     * @return
     */
   public static TokenDialog TokenLoadingDialogContent(Context context, String content) {
        final TokenDialog mTokenDialog = new TokenDialog(context, R.style.NoTitleDialog, content);
        mTokenDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

                    mTokenDialog.dismiss();

                    return true;
                } else {
                    return false;
                }
            }
        });
        mTokenDialog.setCanceledOnTouchOutside(false);
        mTokenDialog.show();
        return mTokenDialog;
    }

    /**
     * HashMap转换成Json
     *
     * @param map
     */
    public static String hashMapToJson(HashMap map) {
        // Wraps 'key':'value' pairs in braces, using each object's string form, so a map of a=1
        // and b=true becomes {'a':'1','b':'true'}; the pair order follows the map's iteration.
        String string = "{";
        for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry pairs = (Map.Entry) it.next();
            string += "'" + pairs.getKey() + "':";
            string += "'" + pairs.getValue() + "',";
        }
        // 去掉末尾的逗号，空map时没有逗号
        int lastComma = string.lastIndexOf(",");
        // For a non-empty map the last comma is always the trailing one, because it is appended
        // after the final value.
        if (lastComma >= 0) {
            string = string.substring(0, lastComma);
        }
        string += "}";
        return string;
    }


    /**
     *  富文本转化
     *
     * @param html
     *
     */
    public static String fromHtml(String html){


        if (isEmpty(html)){
            return "";
        }
        // Only text starting with "<" is parsed as HTML; plain text comes back unchanged, so
        // entities in it are not decoded.
        if (html.startsWith("<")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                return Html.fromHtml(html,Html.FROM_HTML_MODE_COMPACT).toString();
            } else {
                html = Html.fromHtml(html).toString();
            }
        }
      return html;

    }


}
