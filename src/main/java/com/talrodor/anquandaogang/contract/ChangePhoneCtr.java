package com.talrodor.anquandaogang.contract;

import baselibrary.base.BasePresenter;
import baselibrary.base.BaseView;

/**
 * The presenter checks a user's password against a userId. The view's starCheckPassword callback
 * takes no arguments and is the hook for what follows that check.
 */
public class ChangePhoneCtr {
    public interface View extends BaseView {
        void starCheckPassword();
    }

    public abstract static class Presenter extends BasePresenter<View> {
        public abstract void checkPassword(String userId, String password);
    }

}
