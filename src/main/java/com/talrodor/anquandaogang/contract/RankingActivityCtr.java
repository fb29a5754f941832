/*
 * getRank takes a deptEmpId and a type String, and the ranking arrives as a List<RankBean> through
 * getRankData.
 */
package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.bean.RankBean;

import java.util.List;

public class RankingActivityCtr {
    public interface View extends BaseView {
        void getRankData(List<RankBean> list);
    }
    public abstract static class Presenter extends BasePresenter<View>{
        public abstract void getRank(String deptEmpId, String type);
    }
}
