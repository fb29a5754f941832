/*
 * Connects ChangePhoneActivity's annotated fields to views found by id under a root view and sends
 * clicks from its two clickable views to onViewClicked; unbind reverses both. The constructor must
 * run after the layout is inflated, because each required lookup fails when its id is absent.
 * unbind may run only once per binding.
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

/**
 * Binds the views of ChangePhoneActivity and sends clicks on bt_login and tv_change_verification to
 * onViewClicked.
 */
public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners later.
   */
  private View btLoginView;

  private View tvChangeVerificationView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole layout set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PowerfulEditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The view is looked up once as a plain View and then cast, because it serves both the btLogin
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", TextView.class);
    btLoginView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // dispatched, so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tipyou = Utils.findRequiredViewAsType(source, R.id.tv_tipyou, "field 'tv_tipyou'", TextView.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.ivVerification = Utils.findRequiredViewAsType(source, R.id.iv_verification, "field 'ivVerification'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_verification, "field 'tvChangeVerification' and method 'onViewClicked'");
    target.tvChangeVerification = Utils.castView(view, R.id.tv_change_verification, "field 'tvChangeVerification'", TextView.class);
    tvChangeVerificationView = view;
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
    ChangePhoneActivity target = this.target;
    // A second call throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvPhone = null;
    target.btLogin = null;
    target.tv_tipyou = null;
    target.etVerification = null;
    target.ivVerification = null;
    target.tvChangeVerification = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they
    // captured as the final target parameter.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvChangeVerificationView.setOnClickListener(null);
    tvChangeVerificationView = null;
  }
}
