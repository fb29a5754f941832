/*
 * Two argument-free callbacks: one for hiding, one for showing.
 */
package com.talrodor.anquandaogang.interfce;

public interface HideScrollListener {
    void onHide();

    void onShow();
}
