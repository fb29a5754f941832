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
    public void getUserInfo(String userId, String phone, String password, String department,
                            String post, String sex, String age) {
        // Sends the full profile in one request. Success hands the returned UserInfoBean to
        // registSuccess.
        mView.getData(Model.getInstance().getUserInfo(userId, phone, password,department,post,sex,age), 0, new CallBack<BaseBean<UserInfoBean>>() {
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
    public void getMes(String userId, String name, String phone, String age, String sex, String position, String department
            , String deptEmpId) {
        // Same request as RegistActivityPre.getMes, but success here calls userInfoSuccess. The
        // response body is not read.
        mView.getData(Model.getInstance().getUserInfoSingle(userId, name, phone, age,  sex, position, department,
                deptEmpId), 0, new CallBack<BaseBean>() {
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
