/*
 * Binds WelcomActivity's time_down text view and forwards its clicks to onViewClicked, and unbind
 * clears the field and the listener once.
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

public class WelcomActivity_ViewBinding implements Unbinder {
  private WelcomActivity target;

  private View timeDownView;

  @UiThread
  public WelcomActivity_ViewBinding(WelcomActivity target) {
    // Roots the lookup at the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomActivity_ViewBinding(final WelcomActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.time_down, "field 'time_down' and method 'onViewClicked'");
    target.time_down = Utils.castView(view, R.id.time_down, "field 'time_down'", TextView.class);
    timeDownView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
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
    WelcomActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time_down = null;

    // Clearing the listener releases the activity reference held by the anonymous class.
    timeDownView.setOnClickListener(null);
    timeDownView = null;
  }
}
