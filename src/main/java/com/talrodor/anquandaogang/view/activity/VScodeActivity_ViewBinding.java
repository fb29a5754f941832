/*
 * Connects VScodeActivity's eight view fields to views under a root view. Clicks on four of them
 * (the login button, the two agreement links and the change-captcha text) go to the activity's
 * onViewClicked along with the clicked view. The one-argument constructor uses the window's decor
 * view as root. Unbind clears all eight fields, then detaches the four listeners, and throws if
 * called again.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import baselibrary.widget.PowerfulEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class VScodeActivity_ViewBinding implements Unbinder {
  private VScodeActivity target;

  /**
   * Each of these four fields keeps a clicked view so unbind can remove its listener after the
   * activity's fields are already null.
   */
  private View btLoginClickView;

  private View fuwuxieyiClickView;

  private View yinsizhenceClickView;

  private View tvChangeVerificationClickView;

  @UiThread
  public VScodeActivity_ViewBinding(VScodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VScodeActivity_ViewBinding(final VScodeActivity target, View source) {
    this.target = target;

    View view;
    // Lookups fail with an error carrying the description string when a view id is missing or the
    // view has a different type, so a layout change shows up at bind time instead of as a later
    // null.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PowerfulEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", TextView.class);
    btLoginClickView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself on the
    // main thread, so one quick double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwuxieyi, "field 'fuwuxieyi' and method 'onViewClicked'");
    target.fuwuxieyi = Utils.castView(view, R.id.fuwuxieyi, "field 'fuwuxieyi'", TextView.class);
    fuwuxieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhence, "field 'yinsizhence' and method 'onViewClicked'");
    target.yinsizhence = Utils.castView(view, R.id.yinsizhence, "field 'yinsizhence'", TextView.class);
    yinsizhenceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are only looked up, cast and stored; unbind only has to null
    // them.
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.ivVerification = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'ivVerification'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_verification, "field 'tvChangeVerification' and method 'onViewClicked'");
    target.tvChangeVerification = Utils.castView(view, R.id.tv_change_verification, "field 'tvChangeVerification'", TextView.class);
    tvChangeVerificationClickView = view;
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
    VScodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared before any field or listener is touched.
    this.target = null;

    target.etPhone = null;
    target.tvPhone = null;
    target.btLogin = null;
    target.fuwuxieyi = null;
    target.yinsizhence = null;
    target.etVerification = null;
    target.ivVerification = null;
    target.tvChangeVerification = null;

    // Removing the listeners drops the anonymous classes' hold on the captured activity.
    btLoginClickView.setOnClickListener(null);
    btLoginClickView = null;
    fuwuxieyiClickView.setOnClickListener(null);
    fuwuxieyiClickView = null;
    yinsizhenceClickView.setOnClickListener(null);
    yinsizhenceClickView = null;
    tvChangeVerificationClickView.setOnClickListener(null);
    tvChangeVerificationClickView = null;
  }
}
