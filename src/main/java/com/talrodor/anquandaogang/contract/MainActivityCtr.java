package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.bean.UpdateAppEntity;

public class MainActivityCtr {
    public interface View extends BaseView {
        void onUpdateApp(UpdateAppEntity entity);
    }

    public abstract static class Presenter extends BasePresenter<View> {
        public abstract void login();
        /**
         * The three positional Strings go version, source, then userName. The result arrives in
         * onUpdateApp.
         */
        public abstract void getVersion(String version, String source, String userName);

    }


}
