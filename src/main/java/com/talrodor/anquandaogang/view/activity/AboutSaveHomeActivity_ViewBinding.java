/*
 * Binds AboutSaveHomeActivity's annotated fields to views in its layout and routes clicks on the
 * two rows to onViewClicked. The constructor looks up each view by id. It also keeps the two
 * clickable views in fields of its own, so unbind can later detach their listeners and null every
 * reference it set. Binding and unbinding are marked to run on the UI thread.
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

public class AboutSaveHomeActivity_ViewBinding implements Unbinder {
  private AboutSaveHomeActivity target;

  private View rLFuWuView;

  private View rLSaveView;

  @UiThread
  public AboutSaveHomeActivity_ViewBinding(AboutSaveHomeActivity target) {
    // With only the activity given, views are searched from its window's decor view. The content
    // view must therefore be set before this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutSaveHomeActivity_ViewBinding(final AboutSaveHomeActivity target, View source) {
    this.target = target;

    View view;
    target.tV_VersionCode = Utils.findRequiredViewAsType(source, R.id.tV_VersionCode, "field 'tV_VersionCode'", TextView.class);
    // A required lookup: a missing id fails here, with the quoted description in the error,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rLFuWu, "field 'rLFuWu' and method 'onViewClicked'");
    target.rLFuWu = Utils.castView(view, R.id.rLFuWu, "field 'rLFuWu'", RelativeLayout.class);
    rLFuWuView = view;
    // A debounced listener that forwards the clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLSave, "field 'rLSave' and method 'onViewClicked'");
    target.rLSave = Utils.castView(view, R.id.rLSave, "field 'rLSave'", RelativeLayout.class);
    rLSaveView = view;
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
    AboutSaveHomeActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tV_VersionCode = null;
    target.rLFuWu = null;
    target.rLSave = null;

    rLFuWuView.setOnClickListener(null);
    rLFuWuView = null;
    rLSaveView.setOnClickListener(null);
    rLSaveView = null;
  }
}
