/*
 * Presenter that loads the video list for one codeId and passes it to onGetVideoList.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.VideoListEntity;
import com.talrodor.anquandaogang.contract.VideoCommendCtr;
import com.talrodor.anquandaogang.model.Model;
import com.talrodor.anquandaogang.utils.ShareUserInfo;

import java.util.List;

/**
 * 视频推荐界面中间层实现类
 *
 */

public class VideoCommendPre extends VideoCommendCtr.Presenter {
    @Override
    public void getVideoList(String codeId) {
        // The fixed 1 and the employee id read from ShareUserInfo are sent along with the caller's
        // codeId. ShareUserInfo is obtained from mContext on each call, so mContext must already
        // be set.
        mView.getData(Model.getInstance().getVideoList(1, codeId, ShareUserInfo.getInstance(mContext).getDeptEmpId()), 1, new CallBack<BaseBean<List<VideoListEntity>>>() {
            @Override
            public void onSuccess(BaseBean<List<VideoListEntity>> bean) {
                mView.onGetVideoList(bean.getData());
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }
}
