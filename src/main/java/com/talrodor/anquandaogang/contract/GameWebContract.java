package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;

public interface GameWebContract {

    interface v extends BaseView {

        void onGamesLog(String message);
    }

    interface p extends BasePresenter {

        /**
         * Start time, end time and score are all Strings, so the caller formats them before
         * calling.
         */
        void gameLog(String userId, String type, String description, String startTime, String endTime, String score);
    }

}
