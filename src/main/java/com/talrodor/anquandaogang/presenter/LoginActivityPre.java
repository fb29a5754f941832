/*
 * Presenter for a login screen whose two requests share the Model singleton and the view's
 * getData, each with 0 as the second argument. login hands the RegistBean from the response to
 * loginSuccess, and getUserInfo hands the UserInfoMes to startMain. Nothing here links the two
 * calls, so any order between them is left to the view.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.RegistBean;
import com.talrodor.anquandaogang.bean.UserInfoMes;
import com.talrodor.anquandaogang.contract.LoginActivityCtr;
import com.talrodor.anquandaogang.model.Model;

/**
 * 登录界面中间层实现类
 *
 */

public class LoginActivityPre extends LoginActivityCtr.Presenter {
    @Override
    public void login(String phone, String password) {
        mView.getData(Model.getInstance().login(phone, password), 0, new CallBack<BaseBean<RegistBean>>() {
            @Override
            public void onSuccess(BaseBean<RegistBean> bean) {
                // Only the payload reaches the view, and the envelope's other fields stay in this
                // callback.
                mView.loginSuccess(bean.getData());
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }


        });
    }

    @Override
    public void getUserInfo(String userId) {
        mView.getData(Model.getInstance().getUserInfo(userId), 0, new CallBack<BaseBean<UserInfoMes>>() {
            @Override
            public void onSuccess(BaseBean<UserInfoMes> bean) {
                mView.startMain(bean.getData());
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }

}
