/*
 * Connects HistoryActivity's fields to views found under a root view and undoes that on unbind.
 * toolbar_back and toolbar_right get debounced click listeners that both forward to onClickView
 * with the clicked view; the title, list and root layout are only looked up and cast. A missing
 * view makes the required lookup throw. The one-argument constructor uses the activity's decor
 * view as the root. unbind nulls every field and listener, and a second call throws
 * IllegalStateException.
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

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * Holds the toolbar_back view so unbind can remove its click listener after the field is nulled.
   */
  private View view7f090304;

  /**
   * Holds the toolbar_right view for the same reason.
   */
  private View view7f090307;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClickView'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    view7f090304 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbar_right' and method 'onClickView'");
    target.toolbar_right = Utils.castView(view, R.id.toolbar_right, "field 'toolbar_right'", TextView.class);
    view7f090307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.stickyListView = Utils.findRequiredViewAsType(source, R.id.stickyListView, "field 'stickyListView'", StickyListHeadersListView.class);
    target.rlayout_root = Utils.findRequiredViewAsType(source, R.id.rlayout_root, "field 'rlayout_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind fails the null check above.
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.toolbar_right = null;
    target.stickyListView = null;
    target.rlayout_root = null;

    view7f090304.setOnClickListener(null);
    view7f090304 = null;
    view7f090307.setOnClickListener(null);
    view7f090307 = null;
  }
}
