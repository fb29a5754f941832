package com.talrodor.anquandaogang.utils;

import baselibrary.utils.CacheUtils;

import com.talrodor.anquandaogang.MyAppliction;

/**
 * The signed-in user's token and member id, and the device's captcha key, kept in CacheUtils
 * under the keys that BaseUrlInterceptor reads. Getters return "" rather than null.
 */
public class UserHelper {
    private static final String TOKEN = "token";
    private static final String MEMBER_ID = "men_id";
    private static final String NO_SAME_CODE = "noSameCode";

    public static String getToken() {
        return CacheUtils.getInstance().getString(MyAppliction.getAppContext(), TOKEN);
    }

    public static void setToken(String token) {
        CacheUtils.getInstance().putString(MyAppliction.getAppContext(), TOKEN, token);
    }

    public static String getmemberId() {
        return CacheUtils.getInstance().getString(MyAppliction.getAppContext(), MEMBER_ID);
    }

    public static void setmemberId(String memberId) {
        CacheUtils.getInstance().putString(MyAppliction.getAppContext(), MEMBER_ID, memberId);
    }

    public static String getNoSameCode() {
        return CacheUtils.getInstance().getString(MyAppliction.getAppContext(), NO_SAME_CODE);
    }

    public static void setNoSameCode(String noSameCode) {
        CacheUtils.getInstance().putString(MyAppliction.getAppContext(), NO_SAME_CODE, noSameCode);
    }

    /**
     * Forgets the token and member id; the device's captcha key stays.
     */
    public static void signOut() {
        CacheUtils.getInstance().clear(MyAppliction.getAppContext(), TOKEN);
        CacheUtils.getInstance().clear(MyAppliction.getAppContext(), MEMBER_ID);
    }
}
