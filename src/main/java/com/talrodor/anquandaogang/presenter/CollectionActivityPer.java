/*
 * Fetches the user's collected items and deletes entries. Each model request is passed to the
 * view's getData helper with a CallBack that unwraps the BaseBean and calls the matching view
 * method.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.CollectionBean;
import com.talrodor.anquandaogang.contract.CollectionAcitivityCtr;
import com.talrodor.anquandaogang.model.Model;

import java.util.List;

import okhttp3.RequestBody;

public class CollectionActivityPer extends CollectionAcitivityCtr.Presenter {
    @Override
    public void getCollection(String userId) {
        // Only the data inside the BaseBean reaches the view; the wrapper itself is dropped.
        mView.getData(Model.getInstance().getCollection(userId), 1, new CallBack<BaseBean<List<CollectionBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CollectionBean>> result) {
                mView.getCollectionList(result.getData());
            }

            @Override
            public void onTokenFail(BaseBean result) {

            }
        });
    }

    @Override
    public void getDelete(RequestBody body) {
        // The caller builds the delete request body and it is forwarded untouched. On success the
        // view gets no data, only the deleteCollection signal.
        mView.getData(Model.getInstance().getDel(body), 1, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                mView.deleteCollection();
            }

            @Override
            public void onTokenFail(BaseBean result) {

            }
        });
    }
}
