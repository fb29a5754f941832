package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;
import com.talrodor.anquandaogang.bean.RecordBean;

import java.util.List;

/**
 * Only a deptEmpId is sent, and all records come back in one callback.
 */
public interface AnswerRecordContract {

    interface v extends BaseView {
        void onGetAnswerList(List<RecordBean> records);
    }

    interface p extends BasePresenter {
        void getAnswerList(String deptEmpId);
    }

}
