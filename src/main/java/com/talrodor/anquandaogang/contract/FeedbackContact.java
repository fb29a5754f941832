/*
 * postFeedback sends a report and getFeedback loads past entries. onPostFeedback receives a
 * message String, and onGetFeedbck receives the FeedBackEntity list.
 */
package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;
import com.talrodor.anquandaogang.bean.FeedBackEntity;

import java.util.List;

public interface FeedbackContact {

    interface view extends BaseView {

        void onPostFeedback(String msg);

        void onGetFeedbck(List<FeedBackEntity> list);
    }

    interface presenter extends BasePresenter {

        /**
         * The three image slots are fixed parameters, so every call passes all three, whatever the
         * number of images.
         */
        void postFeedback(String memberId, String problemType, String problemDesc, String voucherImg1, String voucherImg2, String voucherImg3);

        void getFeedback();
    }

}
