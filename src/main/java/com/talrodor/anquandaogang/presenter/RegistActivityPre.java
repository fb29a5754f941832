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
        // Always requests the code with type 1, while getCPhoneVScode below lets the caller pick
        // the type. The countdown starts only after the server accepts the request.
        mView.getData(Model.getInstance().getVScode(phone, 1), 0, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                mView.starCountdown();
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }

    @Override
    public void regist(String code, String username) {
        // Registration also sends a fixed 1 as its last argument.
        mView.getData(Model.getInstance().regist(code, username, 1), 0, new CallBack<BaseBean<RegistBean>>() {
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
        // Success starts starCPhoneCountdown, a separate countdown from starCountdown.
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
    public void getMes(String userId, String name, String phone, String age, String sex, String position, String department
            , String deptEmpId) {
        // Same request as MyMessageActivityPer.getMes, but success calls userInfoPhoneSuccess.
        mView.getData(Model.getInstance().getUserInfoSingle(userId, name, phone, age,  sex, position, department,
                deptEmpId), 0, new CallBack<BaseBean>() {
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
