/*
 * Read-only holder of one user's profile strings: mobile, member name, nickname, sex, department
 * name and portrait. Nothing here assigns the fields, so each getter returns null unless something
 * outside fills them.
 */
package com.talrodor.anquandaogang.bean;

/**
 * Data of userInfo.do; portrait is an image URL.
 */
public class UserInfoBean {
    private String mobile;
    private String memberName;
    private String nickname;
    private String sex;
    private String deptName;
    private String portrait;

    public String getMobile() {
        return mobile;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPortrait() {
        return portrait;
    }
}
