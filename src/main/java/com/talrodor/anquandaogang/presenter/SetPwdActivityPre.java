/*
 * Presenter for a set-password screen. setPwd sends the user id and password through Model and
 * returns the RegistBean to setPwdSuccess. getUserInfo fetches a UserInfoMes for startMain, the
 * same request and callback name LoginActivityPre uses. Both calls pass 0 to getData.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.RegistBean;
import com.talrodor.anquandaogang.bean.UserInfoMes;
import com.talrodor.anquandaogang.contract.SetPwdActivityCtr;
import com.talrodor.anquandaogang.model.Model;

/**
 * 设置密码界面中间层实现类
 *
 */

public class SetPwdActivityPre extends SetPwdActivityCtr.Presenter {
    @Override
    public void setPwd(String userId, String password) {
        mView.getData(Model.getInstance().setPwd(userId, password), 0, new CallBack<BaseBean<RegistBean>>() {
            @Override
            public void onSuccess(BaseBean<RegistBean> bean) {
                mView.setPwdSuccess(bean.getData());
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
