/*
 * Binds MyIntegralActivity's title, points, list and three clickable views by id, and releases
 * them. The constructor finds each required view under the root and assigns five fields. It routes
 * taps on tv_right, rl_title_back and integral_explain to the single onViewClicked(View), which
 * tells them apart by view id. unbind clears the fields and listeners, and it throws if called
 * twice.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  private View tvRightView;

  private View rlTitleBackView;

  private View integralExplainView;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // The window's decor view serves as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not open the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'mIntegral'", TextView.class);
    target.mIntegralGet = Utils.findRequiredViewAsType(source, R.id.integral_get, "field 'mIntegralGet'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // rl_title_back gets no field in the activity. Its view is kept here only so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    rlTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // integral_explain is handled the same way: it has a listener and a stored view, but no
    // activity field.
    view = Utils.findRequiredView(source, R.id.integral_explain, "method 'onViewClicked'");
    integralExplainView = view;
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
    MyIntegralActivity target = this.target;
    // target is nulled immediately, so any later unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIntegral = null;
    target.mIntegralGet = null;
    target.mRv = null;

    // Removing each listener drops the views' references to the activity through the anonymous
    // click handlers.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    integralExplainView.setOnClickListener(null);
    integralExplainView = null;
  }
}
