/*
 * Connects the views that ChanllengeBActivity declares with @BindView to its fields, and its
 * onViewClicked to the back area and the tips view. The single-argument constructor searches the
 * window's decor view; the other searches the given root. unbind clears the eight fields and both
 * click listeners exactly once, and throws if it is called again. The activity must be bound
 * before it touches any of these fields, because they hold no views until then.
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
import com.talrodor.anquandaogang.customview.CircleView;

public class ChanllengeBActivity_ViewBinding implements Unbinder {
  private ChanllengeBActivity target;

  private View rlTitleBackView;

  private View tipsView;

  @UiThread
  public ChanllengeBActivity_ViewBinding(ChanllengeBActivity target) {
    // Searching from the decor view needs setContentView to have run already, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanllengeBActivity_ViewBinding(final ChanllengeBActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, with the quoted field name in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mSubType = Utils.findRequiredViewAsType(source, R.id.sub_type, "field 'mSubType'", TextView.class);
    target.mCountCur = Utils.findRequiredViewAsType(source, R.id.count_cur, "field 'mCountCur'", TextView.class);
    target.mCountTol = Utils.findRequiredViewAsType(source, R.id.count_tol, "field 'mCountTol'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'mCircleView'", CircleView.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    // Held only so unbind can detach this listener.
    rlTitleBackView = view;
    // Debouncing keeps a fast double tap from opening two exit dialogs or two tip sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips, "method 'onViewClicked'");
    tipsView = view;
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
    ChanllengeBActivity target = this.target;
    // A null target means unbind already ran; clearing it before the fields makes a repeat call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mSubType = null;
    target.mCountCur = null;
    target.mCountTol = null;
    target.mTitle = null;
    target.mRv = null;
    target.mCircleView = null;

    // Detaching the listeners drops the views' references to the activity after unbinding.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
