/*
 * Connects FeedbackActivity's annotated fields and click handler to views of its layout. The
 * constructor looks up each required view by id and assigns it to the activity's field. It also
 * attaches click listeners on the back and submit views that forward to onViewClicked. unbind
 * reverses this by nulling the fields and listeners and may run only once.
 */
package com.example.maidumall.customerService.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View feedbackBackView;

  private View feedbackSubmitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of the wrong type, naming the quoted
    // field in the message.
    target.feedbackTextNum = Utils.findRequiredViewAsType(source, R.id.feedback_text_num, "field 'feedbackTextNum'", TextView.class);
    target.feedbackEdit = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'feedbackEdit'", EditText.class);
    target.feedbackPictureNum = Utils.findRequiredViewAsType(source, R.id.feedback_picture_num, "field 'feedbackPictureNum'", TextView.class);
    target.feedbackRec = Utils.findRequiredViewAsType(source, R.id.feedback_rec, "field 'feedbackRec'", RecyclerView.class);
    target.feedbackTel = Utils.findRequiredViewAsType(source, R.id.feedback_tel, "field 'feedbackTel'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.feedback_back, "method 'onViewClicked'");
    feedbackBackView = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards to
    // onViewClicked, in addition to OnClickUtil's own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_submit, "method 'onViewClicked'");
    feedbackSubmitView = view;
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
    FeedbackActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackTextNum = null;
    target.feedbackEdit = null;
    target.feedbackPictureNum = null;
    target.feedbackRec = null;
    target.feedbackTel = null;

    // Clearing the listeners drops the anonymous classes that hold target, so the views stop
    // referencing the activity.
    feedbackBackView.setOnClickListener(null);
    feedbackBackView = null;
    feedbackSubmitView.setOnClickListener(null);
    feedbackSubmitView = null;
  }
}
