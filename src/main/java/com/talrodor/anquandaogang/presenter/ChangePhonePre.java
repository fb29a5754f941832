/*
 * Checks the entered password with the server and, on a match, moves the view to its next step;
 * otherwise it shows a short toast saying the password is wrong.
 */
package com.talrodor.anquandaogang.presenter;

import baselibrary.base.BaseBean;
import baselibrary.net.CallBack;
import baselibrary.utils.ToastUitl;

import com.talrodor.anquandaogang.contract.ChangePhoneCtr;
import com.talrodor.anquandaogang.model.Model;

public class ChangePhonePre extends ChangePhoneCtr.Presenter {
    @Override
    public void checkPassword(String id, String password) {
        mView.getData(Model.getInstance().getCheckPassword(id,password), 0, new CallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Only the exact data value "SUCCESS" counts as a match; any other value shows the
                // toast.
                if (bean.getData().equals("SUCCESS")) {
                    mView.starCheckPassword();
                }else {
                    ToastUitl.showShort(mContext,"密码错误");
                }
            }

            @Override
            public void onTokenFail(BaseBean bean) {

            }
        });
    }
}
