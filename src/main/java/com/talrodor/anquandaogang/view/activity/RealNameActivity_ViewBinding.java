/*
 * Connects the real-name screen's views to its activity fields and routes back-arrow taps to the
 * activity's click handler. The binding must be created after the layout is inflated. Calling
 * unbind once clears every field and detaches the listener, so the activity no longer holds view
 * references after teardown.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import baselibrary.widget.PowerfulEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  private View view7f090304;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // With no root view given, lookups search the whole window decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    // The back view is kept here because unbind must later remove the click listener it gets
    // below.
    view7f090304 = view;
    // The debouncing wrapper drops a second tap that arrives before the first one's dispatch has
    // finished, so one fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_right = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
    target.et_Ed = Utils.findRequiredViewAsType(source, R.id.et_Ed, "field 'et_Ed'", PowerfulEditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.toolbar_right = null;
    target.et_Ed = null;

    view7f090304.setOnClickListener(null);
    view7f090304 = null;
  }
}
