/*
 * Binds AccountAndSecurityActivity's four annotated view fields and sends clicks on the back icon
 * and both rows to onViewClicked. The title TextView is only looked up and gets no listener. Each
 * clickable view is also kept in a field of this binder, so unbind can clear its listener after
 * the activity's fields are set to null.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class AccountAndSecurityActivity_ViewBinding implements Unbinder {
  private AccountAndSecurityActivity target;

  private View toolbarBackView;

  private View rLChangePhoneView;

  private View rLCurrencyView;

  @UiThread
  public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target) {
    // The single-argument form searches from the activity window's decor view. The layout must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAndSecurityActivity_ViewBinding(final AccountAndSecurityActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler. It appears in the error if
    // toolbar_back is absent from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    toolbarBackView = view;
    // Each listener passes the clicked view through, so the one onViewClicked can tell the back
    // icon and the two rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rLChangePhone, "field 'rLChangePhone' and method 'onViewClicked'");
    target.rLChangePhone = Utils.castView(view, R.id.rLChangePhone, "field 'rLChangePhone'", RelativeLayout.class);
    rLChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLCurrency, "field 'rLCurrency' and method 'onViewClicked'");
    target.rLCurrency = Utils.castView(view, R.id.rLCurrency, "field 'rLCurrency'", RelativeLayout.class);
    rLCurrencyView = view;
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
    AccountAndSecurityActivity target = this.target;
    // Guards against unbinding twice: the first call nulls target, so a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.rLChangePhone = null;
    target.rLCurrency = null;

    // Removing the listeners stops these views from holding callbacks into the old activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    rLChangePhoneView.setOnClickListener(null);
    rLChangePhoneView = null;
    rLCurrencyView.setOnClickListener(null);
    rLCurrencyView = null;
  }
}
