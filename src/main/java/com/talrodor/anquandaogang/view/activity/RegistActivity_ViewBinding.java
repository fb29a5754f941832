/*
 * Connects the code-entry screen's views to its activity fields and sends taps on the resend label
 * to the activity's click handler. The constructor must run after the layout is inflated, and
 * unbind may be called only once, after which every field is null and the listener is removed.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.widget.VerifyEditText;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View view7f090354;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.editVscode = Utils.findRequiredViewAsType(source, R.id.edit_vscode, "field 'editVscode'", VerifyEditText.class);
    // The resend label is both a field and a click target, so it is looked up once, then cast and
    // stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    view7f090354 = view;
    // Debouncing means one quick double tap starts the resend dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // Calling unbind a second time throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.tvCode = null;
    target.tvPhone = null;
    target.editVscode = null;
    target.tvGetCode = null;

    // The listener is removed so the stored view no longer points back to the activity.
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
  }
}
