/*
 * Binds MainArticleFragment's layout views into its fields and wires three click targets to its
 * onViewClicked handlers; unbind undoes both. The constructor runs on the UI thread once the
 * layout is inflated. The three View fields keep the clickable views, so unbind can still remove
 * their listeners after clearing the target's fields.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talrodor.anquandaogang.R;

public class MainArticleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private MainArticleFragment target;

  private View moreView;

  private View etSearchView;

  private View lMyJifenView;

  @UiThread
  public MainArticleFragment_ViewBinding(final MainArticleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if R.id.tl_ is absent from source or is not
    // a SlidingTabLayout, so a layout mismatch fails at bind time.
    target.tl = Utils.findRequiredViewAsType(source, R.id.tl_, "field 'tl'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    moreView = view;
    // The more button calls the no-argument onViewClicked, while Et_search and lMyJifen pass the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.Et_search, "field 'Et_search' and method 'onViewClicked'");
    target.Et_search = Utils.castView(view, R.id.Et_search, "field 'Et_search'", LinearLayout.class);
    etSearchView = view;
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
    MainArticleFragment target = this.target;
    // A second unbind call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl = null;
    target.more = null;
    target.vp = null;
    target.Et_search = null;
    target.tv_count = null;
    target.lMyJifen = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    moreView.setOnClickListener(null);
    moreView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    lMyJifenView.setOnClickListener(null);
    lMyJifenView = null;
  }
}
