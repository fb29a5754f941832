/*
 * Presenter that loads CodeTypeEntity items for the stored department and hands the list to
 * onGetCodeTypet.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;

import com.talrodor.anquandaogang.bean.CodeTypeEntity;
import com.talrodor.anquandaogang.contract.MainVideoFragmentCtr;
import com.talrodor.anquandaogang.model.Model;
import com.talrodor.anquandaogang.utils.ShareUserInfo;

import java.util.List;

/**
 * 视频界面中间层实现类
 *
 */

public class MainVideoPre extends MainVideoFragmentCtr.Presenter {
    @Override
    public void getCodeTypet() {
        // Passes 1 both to getCodeType and as getData's second argument, where the article
        // presenter passes 0 to each. ShareUserInfo is obtained from mContext on each call, so
        // mContext must be set first.
        mView.getData(Model.getInstance().getCodeType(1, ShareUserInfo.getInstance(mContext).getDeptId()), 1, new CallBack<BaseBean<List<CodeTypeEntity>>>() {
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
