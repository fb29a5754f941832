/*
 * Connects the result screen's layout to its activity. The constructor finds seven required text
 * views under a root view and assigns them to the activity's fields. It then adds click listeners
 * to the title back area, the back button and the more button, and each listener forwards the
 * tapped view to the activity's onViewClicked. unbind is to be called once after construction: it
 * nulls those fields, detaches all three listeners, and throws IllegalStateException if the
 * bindings were already cleared.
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

public class ExciseResultActivity_ViewBinding implements Unbinder {
  private ExciseResultActivity target;

  private View rlTitleBackView;

  private View backView;

  private View moreView;

  @UiThread
  public ExciseResultActivity_ViewBinding(ExciseResultActivity target) {
    // Uses the activity's decor view as the search root, so ids anywhere in the window are found;
    // this needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExciseResultActivity_ViewBinding(final ExciseResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRightCount = Utils.findRequiredViewAsType(source, R.id.right_count, "field 'mRightCount'", TextView.class);
    target.mRightRate = Utils.findRequiredViewAsType(source, R.id.right_rate, "field 'mRightRate'", TextView.class);
    target.mUsedTime = Utils.findRequiredViewAsType(source, R.id.used_time, "field 'mUsedTime'", TextView.class);
    target.mErrorCount = Utils.findRequiredViewAsType(source, R.id.error_count, "field 'mErrorCount'", TextView.class);
    target.mIntegralAdd = Utils.findRequiredViewAsType(source, R.id.integral_add, "field 'mIntegralAdd'", TextView.class);
    // Each clickable view is saved in its own field, because unbind later needs the same instance
    // to remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    rlTitleBackView = view;
    // Debounced, so a rapid second tap is dropped rather than calling finish a second time through
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "method 'onViewClicked'");
    moreView = view;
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
    // Nulling this.target before the other work marks the binding as cleared, so a repeated unbind
    // throws instead of running again.
    ExciseResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRightCount = null;
    target.mRightRate = null;
    target.mUsedTime = null;
    target.mErrorCount = null;
    target.mIntegralAdd = null;

    // Detaching each listener stops the views from keeping the activity reachable through the
    // anonymous classes.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
