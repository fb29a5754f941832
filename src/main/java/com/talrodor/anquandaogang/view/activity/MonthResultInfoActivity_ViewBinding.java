/*
 * Binds MonthResultInfoActivity's @BindView fields and @OnClick targets with ButterKnife. Seven
 * views are cast into activity fields, and img_more, toolbar_back and img_back get debounced
 * listeners that call onViewClicked. unbind() clears the fields and the three listeners, and
 * throws if it is called twice.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class MonthResultInfoActivity_ViewBinding implements Unbinder {
  private MonthResultInfoActivity target;

  /**
   * These references are kept so unbind() can remove the listeners. toolbar_back and img_back have
   * no activity field, so these are the only handles on them.
   */
  private View mImgMoreView;

  private View mToolbarBackView;

  private View mImgBackView;

  /**
   * Searches from the decor view, so the layout must already be the content view, because every
   * lookup below is required.
   */
  @UiThread
  public MonthResultInfoActivity_ViewBinding(MonthResultInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthResultInfoActivity_ViewBinding(final MonthResultInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.right_count = Utils.findRequiredViewAsType(source, R.id.right_count, "field 'right_count'", TextView.class);
    // img_more is looked up once, then stored in the field and given the listener, so both refer
    // to the same view.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'img_more' and method 'onViewClicked'");
    target.img_more = Utils.castView(view, R.id.img_more, "field 'img_more'", ImageView.class);
    mImgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar_back and img_back must exist in the layout even though the activity keeps no field
    // for them. A missing id throws at bind time.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    mToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    mImgBackView = view;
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
    MonthResultInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is nulled first, so a repeated unbind() hits the guard above instead of calling
    // setOnClickListener on already-cleared fields.
    this.target = null;

    target.mToolbarTitle = null;
    target.mRate = null;
    target.mTime = null;
    target.mCount = null;
    target.mScore = null;
    target.right_count = null;
    target.img_more = null;

    // Removing the listeners drops each view's reference to the activity captured by the anonymous
    // listeners.
    mImgMoreView.setOnClickListener(null);
    mImgMoreView = null;
    mToolbarBackView.setOnClickListener(null);
    mToolbarBackView = null;
    mImgBackView.setOnClickListener(null);
    mImgBackView = null;
  }
}
