/*
 * Connects the feedback screen's layout to its activity. The constructor finds seven required
 * views under a root view. The toolbar back view and the submit view are each stored both as
 * fields and as click targets that call the activity's onViewClicked. unbind is to be called once:
 * it nulls every field and removes both listeners, and a later call throws IllegalStateException.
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

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View toolbarBackView;

  private View feedbackSubmitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as a field and as a click target, so it is looked up once, cast to
    // ImageView for the field, and kept as a View for the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClicked'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields and get no listener; a missing id or a wrong view
    // type throws here.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mFdEdt = Utils.findRequiredViewAsType(source, R.id.fd_edt, "field 'mFdEdt'", EditText.class);
    target.fd_tv_count = Utils.findRequiredViewAsType(source, R.id.fd_tv_count, "field 'fd_tv_count'", TextView.class);
    target.mFdRv = Utils.findRequiredViewAsType(source, R.id.fd_rv, "field 'mFdRv'", RecyclerView.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'mRvImg'", RecyclerView.class);
    // The submit view is found once and used both as the TextView whose background checkCanSubmit
    // recolours and as the click target.
    view = Utils.findRequiredView(source, R.id.feedback_submit, "field 'mFeedbackSubmit' and method 'onViewClicked'");
    target.mFeedbackSubmit = Utils.castView(view, R.id.feedback_submit, "field 'mFeedbackSubmit'", TextView.class);
    feedbackSubmitView = view;
    // Debounced, so a fast double tap does not start two submissions.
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
    // Setting this.target to null first makes a second unbind throw rather than run on fields that
    // are already null.
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.toolbar_title = null;
    target.mFdEdt = null;
    target.fd_tv_count = null;
    target.mFdRv = null;
    target.mRvImg = null;
    target.mFeedbackSubmit = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the stored views.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    feedbackSubmitView.setOnClickListener(null);
    feedbackSubmitView = null;
  }
}
