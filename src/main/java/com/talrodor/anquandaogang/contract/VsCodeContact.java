/*
 * getVerficationImage asks for an image by key, and the view gets it as a raw InputStream.
 * getSMSVerificationCode takes a mobile, a key, the typed imageCode and an int type, and answers
 * with a message String.
 */
package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;

import java.io.InputStream;

public interface VsCodeContact {

    interface view extends BaseView {

        void onGetVerficationImage(InputStream inputStream);

        void onGetSMSVerificationCode(String msg);
    }

    interface presenter extends BasePresenter {
        //获取短信验证码
        void getSMSVerificationCode(String mobile, String key, String imageCode, int type);

        //获取图片验证码
        void getVerficationImage(String key);

    }


}
