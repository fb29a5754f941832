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
        public abstract void setPwd(String phone, String pwd);

        /**
         * This takes openId, while LoginActivityCtr.getUserInfo takes typeId. Both deliver
         * UserInfoMes through startMain.
         */
        public abstract void getUserInfo(String openId);

    }

}
