/*
 * Binds MineFragment's views with ButterKnife. The constructor looks up four views and stores them
 * in the fragment's fields. It also attaches a debounced click listener to nine views, and each of
 * those listeners forwards to the fragment's single onViewClicked(View). The clickable views are
 * kept in this object's own fields so that unbind() can detach their listeners and drop every
 * reference. The constructor must run once the fragment's layout exists under source, and unbind()
 * works only once, since it throws after target has been cleared.
 */
package com.talrodor.anquandaogang.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding  implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind() sets it to null, which is how a second
   * unbind() is detected.
   */
  private MineFragment target;

  /**
   * These nine fields hold the clickable views only so that unbind() can remove their listeners
   * later.
   */
  private View modifyInfoView;

  private View integralView;

  private View reportView;

  private View collectionView;

  private View historyView;

  private View kefuView;

  private View shouceView;

  private View tucaoView;

  private View shezhiView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception quoting the description string if source lacks the id or
    // the view has the wrong class, so a layout that drops one of these ids breaks at binding
    // instead of leaving a null field.
    target.mPortrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'mPortrait'", CircleImageView.class);
    target.mNick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'mNick'", TextView.class);
    // The modify_info view is both stored in the fragment as a RelativeLayout and given a click
    // handler, hence the two-part description and the separate find and cast.
    view = Utils.findRequiredView(source, R.id.modify_info, "field 'mModifyInfo' and method 'onViewClicked'");
    target.mModifyInfo = Utils.castView(view, R.id.modify_info, "field 'mModifyInfo'", RelativeLayout.class);
    modifyInfoView = view;
    // Every listener passes the clicked view on, so onViewClicked must tell the nine sources apart
    // by the view it receives; the debouncing base class drops repeat clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", CardView.class);
    view = Utils.findRequiredView(source, R.id.integral, "method 'onViewClicked'");
    integralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Report, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "method 'onViewClicked'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'onViewClicked'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'onViewClicked'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shouce, "method 'onViewClicked'");
    shouceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tucao, "method 'onViewClicked'");
    tucaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shezhi, "method 'onViewClicked'");
    shezhiView = view;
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
    MineFragment target = this.target;
    // Clearing target first makes a repeated call fail here rather than reaching the nulled fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPortrait = null;
    target.mNick = null;
    target.mModifyInfo = null;
    target.mLl = null;

    // The anonymous listeners capture target, so a view that outlived the binding would otherwise
    // keep the fragment reachable.
    modifyInfoView.setOnClickListener(null);
    modifyInfoView = null;
    integralView.setOnClickListener(null);
    integralView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    shouceView.setOnClickListener(null);
    shouceView = null;
    tucaoView.setOnClickListener(null);
    tucaoView = null;
    shezhiView.setOnClickListener(null);
    shezhiView = null;
  }
}
