/*
 * Views are looked up under the given root, or under the activity's decor view when the
 * one-argument constructor is used, and a missing view makes the lookup throw. The back row's
 * listener is debounced, so rapid repeat taps call onViewClicked once. unbind may run only once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

/**
 * Binds tv_title and rl_title_back, whose click calls onViewClicked. unbind undoes both.
 */
public class IntegraldescActivity_ViewBinding implements Unbinder {
  private IntegraldescActivity target;

  /**
   * Holds the back row view so unbind can still detach its listener after the field is nulled.
   */
  private View rlTitleBackView;

  @UiThread
  public IntegraldescActivity_ViewBinding(IntegraldescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegraldescActivity_ViewBinding(final IntegraldescActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rl_title_back' and method 'onViewClicked'");
    target.rl_title_back = Utils.castView(view, R.id.rl_title_back, "field 'rl_title_back'", RelativeLayout.class);
    rlTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegraldescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_title_back = null;

    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
  }
}
