/*
 * Binds LoginActivity's phone input, password input and login button. Taps on the login button,
 * the forgot-password text and the register button all go to onViewClicked(View). Of the three
 * tappable views, only bt_login also fills an activity field; the other two are kept here just so
 * unbind can detach them. unbind nulls the three fields and clears all three listeners.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import baselibrary.widget.PowerfulEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Slots are declared with find-password first, although the constructor attaches login first;
   * unbind follows the declaration order.
   */
  private View tvFindpwdClickView;

  private View btLoginClickView;

  private View btRegistClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PowerfulEditText.class);
    target.etPw = Utils.findRequiredViewAsType(source, R.id.et_pw, "field 'etPw'", PowerfulEditText.class);
    // bt_login is found as a plain View for the listener, then cast to TextView for the btLogin
    // field.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", TextView.class);
    btLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_findpwd and bt_regist have no activity field, so the handler has to tell them apart by
    // the tapped view's id.
    view = Utils.findRequiredView(source, R.id.tv_findpwd, "method 'onViewClicked'");
    tvFindpwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_regist, "method 'onViewClicked'");
    btRegistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPw = null;
    target.btLogin = null;

    tvFindpwdClickView.setOnClickListener(null);
    tvFindpwdClickView = null;
    btLoginClickView.setOnClickListener(null);
    btLoginClickView = null;
    btRegistClickView.setOnClickListener(null);
    btRegistClickView = null;
  }
}
