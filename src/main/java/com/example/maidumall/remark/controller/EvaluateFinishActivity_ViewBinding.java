/*
 * Binds EvaluateFinishActivity's annotated view fields from a source view and routes taps on the
 * back icon and the all-remarks button to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the source. Each required lookup throws if the id is missing or
 * the view has the wrong type, and the quoted field description appears in the message. unbind
 * clears the target's fields and both click listeners, and can succeed only once.
 */
package com.example.maidumall.remark.controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateFinishActivity_ViewBinding implements Unbinder {
  private EvaluateFinishActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View evaluateFinishBackView;

  private View btnAllRemarkView;

  public EvaluateFinishActivity_ViewBinding(EvaluateFinishActivity target) {
    // The decor view is the window's root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateFinishActivity_ViewBinding(final EvaluateFinishActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.evaluate_finish_back, "field 'evaluateFinishBack' and method 'onViewClicked'");
    target.evaluateFinishBack = Utils.castView(view, R.id.evaluate_finish_back, "field 'evaluateFinishBack'", ImageView.class);
    evaluateFinishBackView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that follow one another immediately.
    // onViewClicked then applies its own OnClickUtil check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_remark, "field 'btnAllRemark' and method 'onViewClicked'");
    target.btnAllRemark = Utils.castView(view, R.id.btn_all_remark, "field 'btnAllRemark'", Button.class);
    btnAllRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handling, so a single find-and-cast call is enough for each.
    target.remarkRec = Utils.findRequiredViewAsType(source, R.id.remark_rec, "field 'remarkRec'", RecyclerView.class);
    target.noMore = Utils.findRequiredViewAsType(source, R.id.no_more, "field 'noMore'", TextView.class);
    target.remarkContinue = Utils.findRequiredViewAsType(source, R.id.remark_continue, "field 'remarkContinue'", TextView.class);
    target.remarkFinishRefresh = Utils.findRequiredViewAsType(source, R.id.remark_finish_refresh, "field 'remarkFinishRefresh'", SmartRefreshLayout.class);
    target.thanks_user_talk_tv = Utils.findRequiredViewAsType(source, R.id.thanks_user_talk_tv, "field 'thanks_user_talk_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateFinishActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so a repeated unbind is detected even if
    // this one fails partway.
    this.target = null;

    target.evaluateFinishBack = null;
    target.btnAllRemark = null;
    target.remarkRec = null;
    target.noMore = null;
    target.remarkContinue = null;
    target.remarkFinishRefresh = null;
    target.thanks_user_talk_tv = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    evaluateFinishBackView.setOnClickListener(null);
    evaluateFinishBackView = null;
    btnAllRemarkView.setOnClickListener(null);
    btnAllRemarkView = null;
  }
}
