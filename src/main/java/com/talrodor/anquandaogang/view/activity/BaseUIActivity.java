package com.talrodor.anquandaogang.view.activity;

import baselibrary.base.BasePresenter;
import baselibrary.view.BaseActivity;

/**
 * Base of the app's screens built on the library's BaseActivity.
 */
public abstract class BaseUIActivity<T extends BasePresenter> extends BaseActivity<T> {
}
