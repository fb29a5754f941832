package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;

public interface GameWebContract {

    interface v extends BaseView {

        void onGamesLog(String message);
    }

    interface p extends BasePresenter {

        /**
         * The start and end times are Strings, so the caller formats them before calling.
         */
        void gameLog(String memberId, String deptEmpId, String gameId, String playType, String playStartTime, String playEndTime);
    }

}
