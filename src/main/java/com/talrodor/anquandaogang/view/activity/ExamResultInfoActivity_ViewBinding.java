/*
 * Connects ExamResultInfoActivity's annotated fields and its onViewClicked handler to views in its
 * layout, and undoes that on unbind. The constructor looks up each view by id and assigns it to
 * the activity field. It attaches click listeners to img_more, toolbar_back and img_back that
 * forward to onViewClicked. It keeps its own references to those three views so unbind can detach
 * the listeners later.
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

public class ExamResultInfoActivity_ViewBinding implements Unbinder {
  private ExamResultInfoActivity target;

  private View imgMoreView;

  private View toolbarBackView;

  private View imgBackView;

  @UiThread
  public ExamResultInfoActivity_ViewBinding(ExamResultInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultInfoActivity_ViewBinding(final ExamResultInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'mRate'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.right_count = Utils.findRequiredViewAsType(source, R.id.right_count, "field 'right_count'", TextView.class);
    // img_more is both a field and a click target, so one lookup serves both: castView checks the
    // type for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'img_more' and method 'onViewClicked'");
    target.img_more = Utils.castView(view, R.id.img_more, "field 'img_more'", ImageView.class);
    imgMoreView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // can't fire two requests or two finish calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar_back and img_back have no fields; the references kept below are the only handles
    // unbind has to them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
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
    ExamResultInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.mToolbarTitle = null;
    target.mRate = null;
    target.mTime = null;
    target.mCount = null;
    target.mScore = null;
    target.right_count = null;
    target.img_more = null;

    // Removing the listeners drops the views' references to target, which the anonymous listener
    // classes hold.
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
