/*
 * getPoint takes a userId, and the view receives a single PointBean through getPointData, not a
 * list.
 */
package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.bean.PointBean;

public class PointsDetailsActivityCtr {
    public interface View extends BaseView {
        void getPointData(PointBean pointBean);
    }

    public abstract static class Presenter extends BasePresenter<View> {
        public abstract void getPoint(String userId);
    }
}
