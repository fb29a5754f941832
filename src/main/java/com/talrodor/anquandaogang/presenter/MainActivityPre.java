/*
 * Presenter for a main screen: getVersion sends the version, source and user name through Model
 * and passes the returned UpdateAppEntity to onUpdateApp.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.UpdateAppEntity;
import com.talrodor.anquandaogang.contract.MainActivityCtr;
import com.talrodor.anquandaogang.model.Model;

/**
 * 主界面中间层实现类
 *
 */

public class MainActivityPre extends MainActivityCtr.Presenter {
    @Override
    public void login() {

    }

    @Override
    public void getVersion(String version, String source, String userName) {
        // All three strings go to Model.getVersion in the order they arrive, and getData receives
        // 0 as its second argument, as in the login requests.
        mView.getData(Model.getInstance().getVersion(version, source, userName), 0, new CallBack<BaseBean<UpdateAppEntity>>() {
            @Override
            public void onSuccess(BaseBean<UpdateAppEntity> bean) {
                mView.onUpdateApp(bean.getData());
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }
}
