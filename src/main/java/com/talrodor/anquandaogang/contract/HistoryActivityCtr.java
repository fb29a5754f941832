/*
 * The presenter loads a user's history and deletes entries using a RequestBody built by the
 * caller. The view gets either the list through getHistoryList or a delete signal with no payload.
 */
package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

import com.talrodor.anquandaogang.bean.HistoryBean;

import java.util.List;

import okhttp3.RequestBody;

public class HistoryActivityCtr {
    public interface View extends BaseView {
        void getHistoryList(List<HistoryBean> list);

        void delete();
    }

    public abstract static class Presenter extends BasePresenter<View> {
        public abstract void getHistory(String userID);

        public abstract void getDelete(RequestBody requestBody);
    }


}
