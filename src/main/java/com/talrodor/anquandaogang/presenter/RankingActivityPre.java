package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.RankBean;
import com.talrodor.anquandaogang.contract.RankingActivityCtr;
import com.talrodor.anquandaogang.model.Model;

import java.util.List;

/**
 * Loads the ranking list of a type for a deptEmpId through Model.getRank. The whole list goes to
 * getRankData.
 */
public class RankingActivityPre extends RankingActivityCtr.Presenter {
    @Override
    public void getRank(String deptEmpId, String type) {
        mView.getData(Model.getInstance().getRank(deptEmpId,type), 1, new CallBack<BaseBean<List<RankBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<RankBean>> bean) {
                mView.getRankData(bean.getData());
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }
        });
    }
}
