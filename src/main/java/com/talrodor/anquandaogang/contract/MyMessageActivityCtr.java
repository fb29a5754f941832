package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.bean.UserInfoBean;

public class MyMessageActivityCtr {
    public interface View extends BaseView{
        void userInfoSuccess();

        void registSuccess(UserInfoBean userInfoBean);
    }

    public abstract static class Presenter extends BasePresenter<View>{
        /**
         * There are seven positional Strings. getMes differs: it takes userId first and age
         * instead of birthday, and puts email before phone.
         */
        public abstract void getUserInfo(String name,String sex,String birthday,String address,String phone,String email,String type);

        public abstract void getMes(String userId, String name, String sex, String age, String address, String email, String phone, String path);
    }




}
