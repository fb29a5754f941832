/*
 * Connects SexActivity's two selectable rows and two images to the views under a root view. Taps
 * on either row go to the activity's onViewClicked along with the tapped view. Unbind undoes this
 * by nulling the four activity fields and removing both listeners, and it may run only once per
 * binding.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class SexActivity_ViewBinding implements Unbinder {
  private SexActivity target;

  /**
   * The clicked rows are held here, apart from the activity's fields, so unbind can still reach
   * them after nulling those fields.
   */
  private View manSexClickView;

  private View womanSexClickView;

  @UiThread
  public SexActivity_ViewBinding(SexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexActivity_ViewBinding(final SexActivity target, View source) {
    this.target = target;

    View view;
    // The same view object serves as both the man_sex field and the click source, so the activity
    // can switch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.man_sex, "field 'man_sex' and method 'onViewClicked'");
    target.man_sex = Utils.castView(view, R.id.man_sex, "field 'man_sex'", RelativeLayout.class);
    manSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_sex, "field 'woman_sex' and method 'onViewClicked'");
    target.woman_sex = Utils.castView(view, R.id.woman_sex, "field 'woman_sex'", RelativeLayout.class);
    womanSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.man_image = Utils.findRequiredViewAsType(source, R.id.man_image, "field 'man_image'", ImageView.class);
    target.woman_image = Utils.findRequiredViewAsType(source, R.id.woman_image, "field 'woman_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SexActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.man_sex = null;
    target.woman_sex = null;
    target.man_image = null;
    target.woman_image = null;

    manSexClickView.setOnClickListener(null);
    manSexClickView = null;
    womanSexClickView.setOnClickListener(null);
    womanSexClickView = null;
  }
}
