/*
 * Attaches click handlers for ContactUsActivity and binds no fields: seven views, the back row
 * plus img_kefu1 to img_kefu4, img_zuoji and img_qq, all send their tap to onViewClicked, which
 * has to tell them apart by view id. The one-argument constructor searches the window's decor
 * view. unbind detaches every listener and drops the stored views, and may run once only.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View rlBackView;

  private View imgKefu1View;

  private View imgKefu2View;

  private View imgKefu3View;

  private View imgKefu4View;

  private View imgZuojiView;

  private View imgQqView;

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    // The message names just the method because no field is bound; it is used in the exception
    // thrown if the layout lacks rl_back.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // Each listener passes the tapped view itself as p0, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_kefu1, "method 'onViewClicked'");
    imgKefu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_kefu2, "method 'onViewClicked'");
    imgKefu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_kefu3, "method 'onViewClicked'");
    imgKefu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_kefu4, "method 'onViewClicked'");
    imgKefu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zuoji, "method 'onViewClicked'");
    imgZuojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq, "method 'onViewClicked'");
    imgQqView = view;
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
    ContactUsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a second unbind call throws instead of running again.
    this.target = null;


    // Each listener is removed so the views stop calling back into the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    imgKefu1View.setOnClickListener(null);
    imgKefu1View = null;
    imgKefu2View.setOnClickListener(null);
    imgKefu2View = null;
    imgKefu3View.setOnClickListener(null);
    imgKefu3View = null;
    imgKefu4View.setOnClickListener(null);
    imgKefu4View = null;
    imgZuojiView.setOnClickListener(null);
    imgZuojiView = null;
    imgQqView.setOnClickListener(null);
    imgQqView = null;
  }
}
