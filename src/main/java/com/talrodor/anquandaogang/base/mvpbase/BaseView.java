/*
 * The contract a screen offers its presenter: showing and dismissing a loading dialog.
 */
package com.talrodor.anquandaogang.base.mvpbase;

public interface BaseView {
    void showLoadingDialog();

    void showLoadingDialog(String msg);

    void dismissLoadingDialog();
}
