/*
 * This presenter makes a single request: getData gets 0 as its second argument, and a token
 * failure triggers nothing here.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.PointBean;
import com.talrodor.anquandaogang.contract.PointsDetailsActivityCtr;
import com.talrodor.anquandaogang.model.Model;

/**
 * Loads the PointBean for a user through Model.getPoint and passes it to getPointData.
 */
public class PointsDetailActivityPre extends PointsDetailsActivityCtr.Presenter {
    @Override
    public void getPoint(String userId) {
        mView.getData(Model.getInstance().getPoint(userId), 0, new CallBack<BaseBean<PointBean>>() {
            @Override
            public void onSuccess(BaseBean<PointBean> bean) {
                // Only the PointBean payload is passed on, and the BaseBean wrapper stays in this
                // callback.
                mView.getPointData(bean.getData());
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }
}
