/*
 * Contract for updating the profile. The presenter has two requests over the same profile fields.
 * The view has two callbacks: userInfoSuccess with no data and registSuccess carrying a
 * UserInfoBean.
 */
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
         * There are seven positional Strings. getMes takes the same seven and then checkCode.
         */
        public abstract void getUserInfo(String type,String memberId,String portrait,String nickname,String memberName,String sex,String mobile);

        /**
         * Its parameter list matches RegistActivityCtr.getMes exactly, down to the order.
         */
        public abstract void getMes(String type, String memberId, String portrait, String nickname, String memberName, String sex, String mobile, String checkCode);
    }




}
