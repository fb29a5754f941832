/*
 * getCodeTypet takes no arguments and returns its list of CodeTypeEntity through onGetCodeTypet.
 * MainVideoFragmentCtr declares an identical pair.
 */
package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.bean.CodeTypeEntity;

import java.util.List;

public class MainArticleFragmentCtr {
    public interface View extends BaseView {
        void onGetCodeTypet(List<CodeTypeEntity> list);
    }

    public abstract static class Presenter extends BasePresenter<View> {
        public abstract void getCodeTypet();
    }
}
