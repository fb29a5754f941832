/*
 * Registration contract with two verification-code requests. By name, getVScode pairs with
 * starCountdown and getCPhoneVScode with starCPhoneCountdown. regist sends phone and code and
 * answers through registSuccess with a RegistBean.
 */
package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.bean.RegistBean;

public class RegistActivityCtr {
    public interface View extends BaseView {
        void starCountdown();

        void starCPhoneCountdown();

        void registSuccess(RegistBean registBean);

        void userInfoPhoneSuccess();
    }

    public abstract static class Presenter extends BasePresenter<View> {
        /**
         * Unlike getVScode, this also takes an int type alongside the phone.
         */
        public abstract void getCPhoneVScode(String phone, int type);

        public abstract void getVScode(String phone);

        public abstract void regist(String phone, String vsCode);

        /**
         * This takes eight positional Strings, with mobile and checkCode adjacent, so ordering
         * mistakes still compile.
         */
        public abstract void getMes(String type, String memberId, String portrait, String nickname, String memberName, String sex, String mobile, String checkCode);
    }

}
