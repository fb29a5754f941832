/*
 * Binds CurrencyActivity's three setting rows as both fields and tap sources for onViewClicked,
 * and v_switch as a field only; unbind clears the fields and detaches the listeners.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.talrodor.anquandaogang.R;

public class CurrencyActivity_ViewBinding implements Unbinder {
  private CurrencyActivity target;

  /**
   * The row views are kept so unbind can remove their listeners after the fields are nulled.
   */
  private View rLTextSizeView;

  private View rLWifiView;

  private View rlClearView;

  @UiThread
  public CurrencyActivity_ViewBinding(CurrencyActivity target) {
    // Searches the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyActivity_ViewBinding(final CurrencyActivity target, View source) {
    this.target = target;

    View view;
    // Each row is looked up once, cast to RelativeLayout for the field and reused as the click
    // source; a missing id or wrong type throws with the field name in the message.
    view = Utils.findRequiredView(source, R.id.rLTextSize, "field 'rLTextSize' and method 'onViewClicked'");
    target.rLTextSize = Utils.castView(view, R.id.rLTextSize, "field 'rLTextSize'", RelativeLayout.class);
    rLTextSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLWifi, "field 'rLWifi' and method 'onViewClicked'");
    target.rLWifi = Utils.castView(view, R.id.rLWifi, "field 'rLWifi'", RelativeLayout.class);
    rLWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlClear, "field 'rlClear' and method 'onViewClicked'");
    target.rlClear = Utils.castView(view, R.id.rlClear, "field 'rlClear'", RelativeLayout.class);
    rlClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets no click listener here; its changes are handled by the listener set in the
    // activity.
    target.v_switch = Utils.findRequiredViewAsType(source, R.id.v_switch, "field 'v_switch'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyActivity target = this.target;
    // Unbinding twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rLTextSize = null;
    target.rLWifi = null;
    target.rlClear = null;
    target.v_switch = null;

    rLTextSizeView.setOnClickListener(null);
    rLTextSizeView = null;
    rLWifiView.setOnClickListener(null);
    rLWifiView = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
  }
}
