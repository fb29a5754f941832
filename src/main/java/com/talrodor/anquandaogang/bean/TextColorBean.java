/*
 * Holds only a nullable Long id, set through the one-argument constructor or the setter.
 */
package com.talrodor.anquandaogang.bean;

/**
 * Row holder for TEXT_COLOR_BEAN.
 */
public class TextColorBean {
    public Long id;

    public TextColorBean(Long id) {
        this.id = id;
    }

    public TextColorBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
