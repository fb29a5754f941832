/*
 * getVideoList takes a typeId, and the matching List<VideoListEntity> comes back to the view
 * through onGetVideoList.
 */
package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.bean.VideoListEntity;

import java.util.List;

public class VideoCommendCtr {

    public interface View extends BaseView {
        void onGetVideoList(List<VideoListEntity> videoListEntities);
    }

    public abstract static class Presenter extends BasePresenter<View> {
        public abstract void getVideoList(String typeId);
    }
}
