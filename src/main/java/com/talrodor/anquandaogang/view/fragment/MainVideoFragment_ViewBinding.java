/*
 * Binds six views of the video layout into MainVideoFragment's fields and routes clicks on the
 * search bar and points row to onViewClicked(View). The tab layout, more image and pager get no
 * listeners. So unbind removes listeners only from the two stored views, nulls all six fields and
 * refuses a second call.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talrodor.anquandaogang.R;
import com.talrodor.anquandaogang.widget.NoScrollViewPager;

public class MainVideoFragment_ViewBinding implements Unbinder {
  private MainVideoFragment target;

  /**
   * Held apart from the target's field so unbind can reach the view after the target has been
   * cleared.
   */
  private View etSearchView;

  private View lMyJifenView;

  @UiThread
  public MainVideoFragment_ViewBinding(final MainVideoFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", ImageView.class);
    // Cast to NoScrollViewPager, so the layout must use that class for id vp or binding throws.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.Et_search, "field 'Et_search' and method 'onViewClicked'");
    target.Et_search = Utils.castView(view, R.id.Et_search, "field 'Et_search'", LinearLayout.class);
    etSearchView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it after the
    // current one, so a fast double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lMyJifen, "field 'lMyJifen' and method 'onViewClicked'");
    target.lMyJifen = Utils.castView(view, R.id.lMyJifen, "field 'lMyJifen'", LinearLayout.class);
    lMyJifenView = view;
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
    MainVideoFragment target = this.target;
    // Guards against a second unbind; the target field doubles as the "still bound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mMore = null;
    target.mVp = null;
    target.Et_search = null;
    target.tv_count = null;
    target.lMyJifen = null;

    // Clearing listeners before dropping the view references releases the fragment held by the
    // anonymous listeners.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    lMyJifenView.setOnClickListener(null);
    lMyJifenView = null;
  }
}
