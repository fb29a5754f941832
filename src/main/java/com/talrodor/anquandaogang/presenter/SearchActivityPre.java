/*
 * Presenter that searches by keyword through Model.getSearchsList and gives the resulting
 * VideoListEntity list to the view's startTodetails.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.VideoListEntity;
import com.talrodor.anquandaogang.contract.SearchActivityCtr;
import com.talrodor.anquandaogang.model.Model;

import java.util.List;

/**
 * 搜索界面中间层实现类
 *
 */

public class SearchActivityPre extends SearchActivityCtr.Presenter {
    @Override
    public void getArticleList(String keyword) {
        // The keyword is forwarded untouched, and getData gets 1 as its second argument, as in the
        // history and video list requests.
        mView.getData(Model.getInstance().getSearchsList(keyword), 1, new CallBack<BaseBean<List<VideoListEntity>>>() {
            @Override
            public void onSuccess(BaseBean<List<VideoListEntity>> bean) {
                mView.startTodetails(bean.getData());
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }
}
