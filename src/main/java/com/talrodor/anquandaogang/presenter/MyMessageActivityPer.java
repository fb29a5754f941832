/*
 * Presenter for a user information screen with two requests that send the same seven profile
 * fields through Model. getUserInfo calls Model.getUserInfo and passes the returned UserInfoBean
 * to registSuccess. getMes calls getUserInfoSingle with an extra checkCode and only signals
 * userInfoSuccess.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.UserInfoBean;
import com.talrodor.anquandaogang.contract.MyMessageActivityCtr;
import com.talrodor.anquandaogang.model.Model;

/**
 * 上传信息界面中间层实现类
 *
 */

public class MyMessageActivityPer extends MyMessageActivityCtr.Presenter {


    @Override
    public void getUserInfo(String type, String memberId, String portrait, String nickname,
                            String memberName, String sex, String mobile) {
        // The argument order must match Model.getUserInfo's parameters, since all seven are
        // strings and a swap would still compile.
        mView.getData(Model.getInstance().getUserInfo(type, memberId, portrait,nickname,memberName,sex,mobile), 0, new CallBack<BaseBean<UserInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> bean) {
                mView.registSuccess(bean.getData());
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });

    }


    @Override
    public void getMes(String type, String memberId, String portrait, String nickname, String memberName, String sex, String mobile
            , String checkCode) {
        // The response body is not read. RegistActivityPre makes this same getUserInfoSingle call
        // but reports success through userInfoPhoneSuccess instead.
        mView.getData(Model.getInstance().getUserInfoSingle(type, memberId, portrait, nickname,  memberName, sex, mobile,
                checkCode), 0, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                mView.userInfoSuccess();
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }

}
