package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

/**
 * Binds tv_title and rl_title_back only; no click listener is attached, so unbind just clears the
 * two fields.
 */
public class IntegraldescActivity_ViewBinding implements Unbinder {
  private IntegraldescActivity target;

  @UiThread
  public IntegraldescActivity_ViewBinding(IntegraldescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegraldescActivity_ViewBinding(IntegraldescActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_title_back = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rl_title_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegraldescActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_title_back = null;
  }
}
