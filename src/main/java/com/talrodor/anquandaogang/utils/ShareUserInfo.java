/*
 * Stores the signed-in user's profile and company fields as strings in one private
 * SharedPreferences file, through a single instance created on the first getInstance call. Each
 * field has an add method that writes with apply and a get method that returns "0" when the key is
 * absent, so "0" also reads as not set. clearData empties the whole file, and the list entry is
 * keyed per member through UserHelper.
 */
package com.talrodor.anquandaogang.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareUserInfo {
    private Context context;

    public static final String SHARE_LOCAL_USER = "SHARE_LOCAL_USER";

    public static final String USER_ID = "user_id";//用户Id
    public static final String USER_NAMEZHEN = "USER_NameZHEN";
    public static final String USER_NAME = "USER_Name";

    public static final String USER_NICK_NAME = "ueser_nick_name";//用户昵称
    public static final String USER_REAL_NAME = "ueser_real_name";//用户实名
    public static final String USER_BIND_PHONE = "ueser_bind_phone";//用户绑定的手机

    public static final String USER_MEMBERID ="memberId";//memberId
    public static final String DeptEmpId ="DeptEmpId";//部门id
    public static final String DeptId = "DeptId";//部门member
    public static final String ISJOIN = "ISJOIN";//是否启用企业

    //工种配置信息
    public static final String INDEX ="index";//工种配置信息所用

    /**
     * Prefix of the list key; the member id signed in at the time of each call completes it.
     */
    public static final String USER_LIST = "ueser_list";//工种配置信息所用

    /**
     * Created lazily by getInstance and reused afterwards, so the preferences file is opened once.
     */
    public static ShareUserInfo thisShare;

    private SharedPreferences preferences;

    /**
     * Only the first context is used; later calls return the existing instance whatever context
     * they pass.
     */
    public static ShareUserInfo getInstance(Context context) {
        if (thisShare == null) {
            thisShare = new ShareUserInfo(context);
        }
        return thisShare;
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private ShareUserInfo(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(SHARE_LOCAL_USER,
                Context.MODE_PRIVATE);
    }

    /**
     * 退出登陆时，清除sp
     */
    public void clearData() {
        // Removes every key, including list entries stored under any member id.
        preferences.edit().clear().apply();
    }

    //账号绑定手机号
    public void addBindPhone(String bindPhone) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        preferences.edit().putString(USER_BIND_PHONE, bindPhone).apply();
    }

    public String getBindPhone() {
        return preferences.getString(USER_BIND_PHONE, "0");
    }

    //memberId
    public void addMemberId(String memberId) {
        preferences.edit().putString(USER_MEMBERID, memberId).apply();
    }

    public String getMemberId() {
        return preferences.getString(USER_MEMBERID, "0");
    }

    //部门Id
    public void addDeptEmpId(String deptEmpId) {
        preferences.edit().putString(DeptEmpId, deptEmpId).apply();
    }

    public String getDeptEmpId() {
        return preferences.getString(DeptEmpId, "0");
    }

    //部门member
    public void addDeptId(String deptId) {
        preferences.edit().putString(DeptId, deptId).apply();
    }

    public String getDeptId() {
        return preferences.getString(DeptId, "0");
    }

    //是否启用企业
    public void addQy(String qy) {
        preferences.edit().putString(ISJOIN, qy).apply();
    }

    public String getQy() {
        return preferences.getString(ISJOIN, "0");
    }

    //用户名
    public void addUSER_NAME(String name) {
        preferences.edit().putString(USER_NAME, name).apply();
    }

    public String getUSER_NAME() {
        return preferences.getString(USER_NAME, "0");
    }

    //用户真实姓名
    public void addUSER_ZHENSHI(String nameZhen) {
        preferences.edit().putString(USER_NAMEZHEN, nameZhen).apply();
    }

    public String getZHENSHI() {
        return preferences.getString(USER_NAMEZHEN, "0");
    }

    //用户昵称
    public void addnickName(String nickName) {
        preferences.edit().putString(USER_NICK_NAME, nickName).apply();
    }

    public String getnickName() {
        return preferences.getString(USER_NICK_NAME, "0");
    }

    //用户名真实姓名
    public void addrealName(String realName) {
        preferences.edit().putString(USER_REAL_NAME, realName).apply();
    }

    public String getrealName() {
        return preferences.getString(USER_REAL_NAME, "0");
    }

    //工种配置信息 列表地址
    public void addList(String listAddress) {
        // With member id 42 the key is ueser_list42, so after a member change getLists reads a
        // different entry and gives "0" until addList runs for that member.
        preferences.edit().putString(USER_LIST + UserHelper.getmemberId(), listAddress).apply();
    }

    public String getLists() {
        return preferences.getString(USER_LIST + UserHelper.getmemberId(), "0");
    }
}
