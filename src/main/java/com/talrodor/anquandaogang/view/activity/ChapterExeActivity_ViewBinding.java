/*
 * Wires the chapter-exercise screen's views into ChapterExeActivity fields and sends taps on
 * fourteen of them to the activity's single onViewClicked(View) handler. The constructor looks up
 * every view under one root and stores it in the activity's field. For each tappable view it also
 * keeps the view here and attaches a debounced listener. unbind reverses this: it nulls the
 * activity fields, then detaches and drops each kept listener view. The constructor needs the
 * activity's layout in place, since every lookup is required, and a binding is unbound at most
 * once.
 */
package com.talrodor.anquandaogang.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrodor.anquandaogang.R;

public class ChapterExeActivity_ViewBinding implements Unbinder {
  private ChapterExeActivity target;
  /**
   * One slot per tappable view, in the order they are bound. Each slot exists so unbind can remove
   * the listener that view was given, and each is null after unbind.
   */
  private View mBackView;
  private View mDoubleSureView;
  private View mTipsView;
  private View mRlDeleteView;
  private View mLastView;
  private View mNextView;
  private View mRlOtherPaperView;
  private View mSelectFontSizeView;
  private View mReportErrorView;
  private View mEndTestView;
  private View mTitleCollectionView;
  private View mAdColseView;
  private View mAdImgView;
  /**
   * Holds the view under R.id.rl, which has a click handler but no field in the activity, so this
   * slot is its only reference here.
   */
  private View mRlView;

  /**
   * Binds the activity to its own window; the two-argument form below can bind under any other
   * root view instead.
   */
  @UiThread
  public ChapterExeActivity_ViewBinding(ChapterExeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it; source is the root under
   * which every id is searched.
   */
  @UiThread
  public ChapterExeActivity_ViewBinding(final ChapterExeActivity target, View source) {
    this.target = target;

    // Assignments happen one by one in this order, so if a lookup throws, fields bound before it
    // stay set on the activity while later ones stay null.
    View view;
    // Tappable views are bound in two steps: findRequiredView gets the plain View for the
    // listener, then castView checks it against the field's type. For example, R.id.back must be
    // an ImageView, or binding stops here with an error naming 'mBack'.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    mBackView = view;
    // Every listener in this constructor calls the same onViewClicked(p0) with the tapped view, so
    // the activity has to tell the taps apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doubleSure, "field 'doubleSure' and method 'onViewClicked'");
    target.doubleSure = Utils.castView(view, R.id.doubleSure, "field 'doubleSure'", TextView.class);
    mDoubleSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and type-checked in one call; the quoted description is the
    // text placed in the error when the id or the type does not match.
    target.mRlTvCurrent = Utils.findRequiredViewAsType(source, R.id.rl_tv_current, "field 'mRlTvCurrent'", TextView.class);
    target.mRlTvAll = Utils.findRequiredViewAsType(source, R.id.rl_tv_all, "field 'mRlTvAll'", TextView.class);
    target.mSub_type = Utils.findRequiredViewAsType(source, R.id.sub_type, "field 'mSub_type'", TextView.class);
    target.test_title_type = Utils.findRequiredViewAsType(source, R.id.test_title_type, "field 'test_title_type'", TextView.class);
    target.test_title = Utils.findRequiredViewAsType(source, R.id.test_title, "field 'test_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tips, "field 'mYtips' and method 'onViewClicked'");
    target.mYtips = Utils.castView(view, R.id.tips, "field 'mYtips'", TextView.class);
    mTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rl_delete' and method 'onViewClicked'");
    target.rl_delete = Utils.castView(view, R.id.rl_delete, "field 'rl_delete'", TextView.class);
    mRlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.test_img = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'test_img'", ImageView.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.last, "field 'mLast' and method 'onViewClicked'");
    target.mLast = Utils.castView(view, R.id.last, "field 'mLast'", TextView.class);
    mLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'mRlTvRight'", TextView.class);
    target.mRlTvCha = Utils.findRequiredViewAsType(source, R.id.rl_tv_cha, "field 'mRlTvCha'", TextView.class);
    // R.id.re is taken as a plain View with no type check, unlike its neighbours, so any kind of
    // widget under that id is accepted.
    target.mRelaAnalysis = Utils.findRequiredView(source, R.id.re, "field 'mRelaAnalysis'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_analyze = Utils.findRequiredViewAsType(source, R.id.tv_analyze, "field 'tv_analyze'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_other_paper, "field 'rl_other_paper' and method 'onViewClicked'");
    target.rl_other_paper = Utils.castView(view, R.id.rl_other_paper, "field 'rl_other_paper'", TextView.class);
    mRlOtherPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.select_font_size, "field 'select_font_size' and method 'onViewClicked'");
    target.select_font_size = Utils.castView(view, R.id.select_font_size, "field 'select_font_size'", ImageView.class);
    mSelectFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_error, "field 'report_error' and method 'onViewClicked'");
    target.report_error = Utils.castView(view, R.id.report_error, "field 'report_error'", TextView.class);
    mReportErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTvXiegan = Utils.findRequiredViewAsType(source, R.id.rl_tv_xiegan, "field 'mRlTvXiegan'", TextView.class);
    target.img_count_time = Utils.findRequiredViewAsType(source, R.id.img_count_time, "field 'img_count_time'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.end_test, "field 'end_test' and method 'onViewClicked'");
    target.end_test = Utils.castView(view, R.id.end_test, "field 'end_test'", TextView.class);
    mEndTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTimeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'mTimeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_collection, "field 'title_collection' and method 'onViewClicked'");
    target.title_collection = Utils.castView(view, R.id.title_collection, "field 'title_collection'", ImageView.class);
    mTitleCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAdRootview = Utils.findRequiredViewAsType(source, R.id.ad_rootview, "field 'mAdRootview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ad_colse, "field 'mAdColse' and method 'onViewClicked'");
    target.mAdColse = Utils.castView(view, R.id.ad_colse, "field 'mAdColse'", ImageView.class);
    mAdColseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_img, "field 'mAdImg' and method 'onViewClicked'");
    target.mAdImg = Utils.castView(view, R.id.ad_img, "field 'mAdImg'", ImageView.class);
    mAdImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.rl is looked up only for its click: nothing is stored in the activity, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.rl, "method 'onViewClicked'");
    mRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor in two passes: first the activity fields, then the listeners. The views
   * themselves stay in the layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for the field clearing below, even though
    // this.target is nulled on the next line.
    ChapterExeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled in binding order. R.id.rl has no activity field, so it
    // is released only in the listener pass below.
    target.mBack = null;
    target.doubleSure = null;
    target.mRlTvCurrent = null;
    target.mRlTvAll = null;
    target.mSub_type = null;
    target.test_title_type = null;
    target.test_title = null;
    target.mYtips = null;
    target.rl_delete = null;
    target.test_img = null;
    target.mRecycle = null;
    target.mLast = null;
    target.mNext = null;
    target.mRlTvRight = null;
    target.mRlTvCha = null;
    target.mRelaAnalysis = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv_analyze = null;
    target.rl_other_paper = null;
    target.framelayout = null;
    target.select_font_size = null;
    target.report_error = null;
    target.mRlTvXiegan = null;
    target.img_count_time = null;
    target.end_test = null;
    target.mTimeTitle = null;
    target.title_collection = null;
    target.mAdRootview = null;
    target.mAdColse = null;
    target.mAdImg = null;

    // Fourteen listener views are released here, one per slot declared above, in the same order
    // they were declared and attached.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mDoubleSureView.setOnClickListener(null);
    mDoubleSureView = null;
    mTipsView.setOnClickListener(null);
    mTipsView = null;
    mRlDeleteView.setOnClickListener(null);
    mRlDeleteView = null;
    mLastView.setOnClickListener(null);
    mLastView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
    mRlOtherPaperView.setOnClickListener(null);
    mRlOtherPaperView = null;
    mSelectFontSizeView.setOnClickListener(null);
    mSelectFontSizeView = null;
    mReportErrorView.setOnClickListener(null);
    mReportErrorView = null;
    mEndTestView.setOnClickListener(null);
    mEndTestView = null;
    mTitleCollectionView.setOnClickListener(null);
    mTitleCollectionView = null;
    mAdColseView.setOnClickListener(null);
    mAdColseView = null;
    mAdImgView.setOnClickListener(null);
    mAdImgView = null;
    // R.id.rl's listener is removed last; after this, no view bound here keeps a listener that
    // calls into the activity.
    mRlView.setOnClickListener(null);
    mRlView = null;
  }
}
