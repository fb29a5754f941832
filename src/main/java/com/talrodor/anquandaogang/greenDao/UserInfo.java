/*
 * Holds a single nullable Long id, set through the constructor, the public field or setId.
 */
package com.talrodor.anquandaogang.greenDao;

/**
 * Row holder for USER_INFO.
 */
public class UserInfo {
    public Long id;

    public UserInfo(Long id) {
        this.id = id;
    }

    public UserInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
