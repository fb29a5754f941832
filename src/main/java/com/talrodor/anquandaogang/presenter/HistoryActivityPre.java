/*
 * Presenter for a history screen: each request is built by the shared Model singleton and handed
 * to the view's getData with 1 as its second argument. On success, the unwrapped payload or a bare
 * signal goes back to the view. Nothing here reacts to a token failure.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.HistoryBean;
import com.talrodor.anquandaogang.contract.HistoryActivityCtr;
import com.talrodor.anquandaogang.model.Model;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 历史界面中间层实现类
 *
 */

public class HistoryActivityPre extends HistoryActivityCtr.Presenter {


    @Override
    public void getHistory(String userId) {
        mView.getData(Model.getInstance().getHistory(userId), 1, new CallBack<BaseBean<List<HistoryBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<HistoryBean>> bean) {
                // bean.getData() unwraps the list from the BaseBean envelope and passes it on as
                // is, so an empty or null list reaches getHistoryList unchanged.
                mView.getHistoryList(bean.getData());
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }

    @Override
    public void getDelete(RequestBody requestBody) {
        mView.getData(Model.getInstance().getDel(requestBody), 1, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // delete() carries no data, so the view learns only that the request succeeded,
                // not what was removed.
                mView.delete();
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }
}
