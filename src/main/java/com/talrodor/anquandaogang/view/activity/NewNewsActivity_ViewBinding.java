/*
 * Connects NewNewsActivity's isDown text and goNews image to views found under the given root.
 * unbind clears those two fields and removes both click listeners.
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

/**
 * Binds isDown and goNews. Both route their clicks to the single onViewClicked, which handles
 * them alike.
 */
public class NewNewsActivity_ViewBinding implements Unbinder {
  private NewNewsActivity target;

  /**
   * Kept separately so that unbind can still detach the listeners after the activity's fields are
   * nulled.
   */
  private View isDownView;
  private View goNewsView;

  @UiThread
  public NewNewsActivity_ViewBinding(NewNewsActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewNewsActivity_ViewBinding(final NewNewsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.isDown, "field 'isDown' and method 'onViewClicked'");
    target.isDown = Utils.castView(view, R.id.isDown, "field 'isDown'", TextView.class);
    isDownView = view;
    // Debounced, so a quick double tap results in a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goNews, "field 'goNews' and method 'onViewClicked'");
    target.goNews = Utils.castView(view, R.id.goNews, "field 'goNews'", ImageView.class);
    goNewsView = view;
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
    NewNewsActivity target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isDown = null;
    target.goNews = null;

    isDownView.setOnClickListener(null);
    isDownView = null;
    goNewsView.setOnClickListener(null);
    goNewsView = null;
  }
}
