/*
 * Connects an exercise screen's layout to its activity. The constructor looks up seven required
 * views under a root view and stores them in the activity's fields. It also puts click listeners
 * on the title back area and the tips view, and both listeners call the activity's onViewClicked.
 * After that, unbind is to be called exactly once: it clears the fields and listeners, and a
 * second call throws IllegalStateException.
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

public class ExciseActivity_ViewBinding implements Unbinder {
  private ExciseActivity target;

  private View rlTitleBackView;

  private View tipsView;

  @UiThread
  public ExciseActivity_ViewBinding(ExciseActivity target) {
    // The window's decor view is used as the root, so every lookup searches the whole activity
    // layout; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExciseActivity_ViewBinding(final ExciseActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mSubType = Utils.findRequiredViewAsType(source, R.id.sub_type, "field 'mSubType'", TextView.class);
    target.mCountCur = Utils.findRequiredViewAsType(source, R.id.count_cur, "field 'mCountCur'", TextView.class);
    target.mCountTol = Utils.findRequiredViewAsType(source, R.id.count_tol, "field 'mCountTol'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The found view is kept in a field so that unbind can take its listener off later; a missing
    // id throws at once instead of leaving a null.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    rlTitleBackView = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both clickable views send clicks to the same activity method, which tells them apart by view
    // id.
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
    // The target is read into a local and then set to null first, so any later call finds null and
    // throws instead of clearing twice.
    ExciseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mSubType = null;
    target.mCountCur = null;
    target.mCountTol = null;
    target.mTitle = null;
    target.mRv = null;

    // The listeners are removed as well as the references dropped, so the views no longer point
    // back to the activity.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
