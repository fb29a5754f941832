/*
 * Connects the search screen's views to its activity fields and sends taps on the delete icon and
 * the finish label to the same activity click handler. The constructor must run after the layout
 * is inflated. unbind clears the four fields and removes both listeners, and it may run only once.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f090015;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener.
   */
  private View view7f09034a;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit root, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.Et_search = Utils.findRequiredViewAsType(source, R.id.Et_search, "field 'Et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Im_Shanchu, "field 'Im_Shanchu' and method 'onViewClicked'");
    target.Im_Shanchu = Utils.castView(view, R.id.Im_Shanchu, "field 'Im_Shanchu'", ImageView.class);
    view7f090015 = view;
    // The tapped view is passed on so the handler can tell the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finsh, "field 'tv_finsh' and method 'onViewClicked'");
    target.tv_finsh = Utils.castView(view, R.id.tv_finsh, "field 'tv_finsh'", TextView.class);
    view7f09034a = view;
    // This label shares the same handler, which closes the screen when it sees this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.Et_search = null;
    target.Im_Shanchu = null;
    target.tv_finsh = null;

    // Removing both listeners drops the views' references back to the activity.
    view7f090015.setOnClickListener(null);
    view7f090015 = null;
    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
  }
}
