/*
 * Declares login and user-info fetching. login answers through loginSuccess with a RegistBean, and
 * getUserInfo answers through startMain with a UserInfoMes.
 */
package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.bean.RegistBean;
import com.talrodor.anquandaogang.bean.UserInfoMes;

public class LoginActivityCtr {
    public interface View extends BaseView {
        void loginSuccess(RegistBean registBean);

        void startMain(UserInfoMes userInfoMes);
    }

    public abstract static class Presenter extends BasePresenter<View> {
        /**
         * The two Strings go phone first, then password, and swapping them still compiles.
         */
        public abstract void login(String phone, String password);


        /**
         * Only the userId is needed here. SetPwdActivityCtr declares the same getUserInfo and
         * startMain pairing.
         */
        public abstract void getUserInfo(String userId);

    }

}
