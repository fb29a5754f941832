/*
 * postVideoPlayLog sends a RequestBody built by the caller, and the view receives the result as a
 * boxed Integer in onPostVideoPlayLog.
 */
package com.talrodor.anquandaogang.contract;

import com.talrodor.anquandaogang.base.mvpbase.BasePresenter;
import com.talrodor.anquandaogang.base.mvpbase.BaseView;

import okhttp3.RequestBody;

public interface VideoPlayerContract {

    interface v extends BaseView {

        void onPostVideoPlayLog(Integer result);
    }

    interface p extends BasePresenter {

        void postVideoPlayLog(RequestBody requestBody);
    }

}
