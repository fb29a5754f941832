/*
 * Presenter that loads the CodeTypeEntity list for the stored department and hands it to the
 * view's onGetCodeTypet.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.CodeTypeEntity;
import com.talrodor.anquandaogang.contract.MainArticleFragmentCtr;
import com.talrodor.anquandaogang.model.Model;
import com.talrodor.anquandaogang.utils.ShareUserInfo;

import java.util.List;

/**
 * 文章界面中间层实现类
 *
 */

public class MainArticleFragmentPre extends MainArticleFragmentCtr.Presenter {

    @Override
    public void getCodeTypet() {
        // The 0 passed to both getCodeType and getData is the only difference from the video
        // presenter's request, which passes 1 to each. The department id is read from
        // ShareUserInfo on every call, so mContext must already be set.
        mView.getData(Model.getInstance().getCodeType(0, ShareUserInfo.getInstance(mContext).getDeptId()), 0, new CallBack<BaseBean<List<CodeTypeEntity>>>() {
            @Override
            public void onSuccess(BaseBean<List<CodeTypeEntity>> bean) {
                mView.onGetCodeTypet(bean.getData());
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }

        });
    }
}
