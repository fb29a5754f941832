package com.talrodor.anquandaogang.view.activity;

import baselibrary.base.BasePresenter;
import baselibrary.view.BaseActivity;

/**
 * Base of the sign-in and sign-up screens, on the library's BaseActivity.
 */
public abstract class BaseLoginActivity<T extends BasePresenter> extends BaseActivity<T> {
}
