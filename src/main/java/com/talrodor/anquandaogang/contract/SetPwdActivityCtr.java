/*
 * Contract for setting a password. setPwd answers through setPwdSuccess with a RegistBean, and
 * getUserInfo answers through startMain with a UserInfoMes.
 */
package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.bean.RegistBean;
import com.talrodor.anquandaogang.bean.UserInfoMes;

public class SetPwdActivityCtr {
    public interface View extends BaseView {
        void setPwdSuccess(RegistBean registBean);

        void startMain(UserInfoMes info);
    }

    public abstract static class Presenter extends BasePresenter<View> {
        /**
         * userId comes first, then password. Both are Strings, so swapping them still compiles.
         */
        public abstract void setPwd(String userId, String password);

        /**
         * Like LoginActivityCtr.getUserInfo, this delivers UserInfoMes through startMain.
         */
        public abstract void getUserInfo(String userId);

    }

}
