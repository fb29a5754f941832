/*
 * Connects ExchangeActivity's annotated fields and its onViewClicked handler to its layout views,
 * and undoes that on unbind. The constructor finds seven views by id for the fields. It also finds
 * the rl_title_back and more views and gives each a debouncing listener that forwards to
 * onViewClicked. It keeps references to those two clickable views so unbind can detach them.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View titleBackView;

  private View moreView;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in the error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.mCurrent = Utils.findRequiredViewAsType(source, R.id.current, "field 'mCurrent'", TextView.class);
    target.mBefore = Utils.findRequiredViewAsType(source, R.id.before, "field 'mBefore'", TextView.class);
    target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'mImgStatus'", ImageView.class);
    target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
    // rl_title_back and more have no matching fields; the references stored here are the only
    // handles unbind has to them.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    titleBackView = view;
    // Debouncing drops a too-quick second tap, so one double tap on "more" cannot send two
    // requests.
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
    ExchangeActivity target = this.target;
    // Guards against unbinding twice, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and then listeners are cleared, so the activity no longer holds views and
    // the views no longer hold the activity.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mScore = null;
    target.mCurrent = null;
    target.mBefore = null;
    target.mImgStatus = null;
    target.ll_score = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
