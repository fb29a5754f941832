package com.talrodor.anquandaogang.bean;

/**
 * Data of regist.do, login.do and updatePassword.do.
 */
public class RegistBean {
    private String memberId;
    private String token;

    public String getMemberId() {
        return memberId;
    }

    public String getToken() {
        return token;
    }
}
