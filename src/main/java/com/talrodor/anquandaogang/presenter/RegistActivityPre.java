/*
 * Presenter for a phone sign-up flow with four requests built by Model and run through the view's
 * getData with 0 as the second argument. Code requests end in a countdown callback on the view,
 * registration returns a RegistBean to registSuccess, and getMes submits profile fields with a
 * check code. getVScode and regist pass a fixed 1 to Model, while getCPhoneVScode takes its type
 * from the caller. Which code request must precede which submission is left to the view.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.RegistBean;
import com.talrodor.anquandaogang.contract.RegistActivityCtr;
import com.talrodor.anquandaogang.model.Model;

/**
 * App登录界面中间层实现类
 *
 */

public class RegistActivityPre extends RegistActivityCtr.Presenter {
    @Override
    public void getVScode(String phone) {
        mView.getData(Model.getInstance().getVScode(phone, 1), 0, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // starCountdown is called only from onSuccess, so no countdown starts for a
                // request that does not succeed.
                mView.starCountdown();
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }

    @Override
    public void regist(String phone, String vsCode) {
        // Sends the phone with the vsCode the user entered and the same fixed 1 that getVScode
        // used.
        mView.getData(Model.getInstance().regist(phone, vsCode, 1), 0, new CallBack<BaseBean<RegistBean>>() {
            @Override
            public void onSuccess(BaseBean<RegistBean> bean) {
                mView.registSuccess(bean.getData());
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }

    @Override
    public void getCPhoneVScode(String phone, int type) {
        // Unlike getVScode, the type comes from the caller. Success starts a separate countdown,
        // starCPhoneCountdown, so the two code timers are reported through different callbacks.
        mView.getData(Model.getInstance().getCPhoneVScode(phone, type), 0, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                mView.starCPhoneCountdown();
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }

    @Override
    public void getMes(String type, String memberId, String portrait, String nickname, String memberName, String sex, String mobile
            , String checkCode) {
        // This is the same getUserInfoSingle request as MyMessageActivityPer.getMes, but here
        // success goes to userInfoPhoneSuccess.
        mView.getData(Model.getInstance().getUserInfoSingle(type, memberId, portrait, nickname,  memberName, sex, mobile,
                checkCode), 0, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                mView.userInfoPhoneSuccess();
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }

}
