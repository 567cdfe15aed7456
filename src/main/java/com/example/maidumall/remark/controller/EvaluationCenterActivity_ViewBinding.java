/*
 * Binds EvaluationCenterActivity's back icon, header image, sliding tab strip and ViewPager from a
 * source view, and sends taps on the two images to onViewClicked. The one-argument constructor
 * searches the activity window's decor view. Any missing or mistyped id throws, and the message
 * includes the quoted description. unbind nulls all four fields and detaches both click listeners,
 * and it throws if called again.
 */
package com.example.maidumall.remark.controller;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.order.view.SlidingTabLayout;

public class EvaluationCenterActivity_ViewBinding implements Unbinder {
  private EvaluationCenterActivity target;

  /**
   * Kept only for removing its listener in unbind.
   */
  private View evaluateCenterBackView;

  private View evaluateCenterImgView;

  public EvaluationCenterActivity_ViewBinding(EvaluationCenterActivity target) {
    // Uses the window's decor view, the root of the activity layout, as the search source.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationCenterActivity_ViewBinding(final EvaluationCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.evaluate_center_back, "field 'evaluateCenterBack' and method 'onViewClicked'");
    target.evaluateCenterBack = Utils.castView(view, R.id.evaluate_center_back, "field 'evaluateCenterBack'", ImageView.class);
    evaluateCenterBackView = view;
    // The debouncing wrapper ignores clicks that come immediately after one already handled, then
    // forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header image is clickable too, so it is found first and its raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.evaluate_center_img, "field 'evaluateCenterImg' and method 'onViewClicked'");
    target.evaluateCenterImg = Utils.castView(view, R.id.evaluate_center_img, "field 'evaluateCenterImg'", ImageView.class);
    evaluateCenterImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager take no clicks, so each is found and cast in one step.
    target.evaluateCenterTab = Utils.findRequiredViewAsType(source, R.id.evaluate_center_tab, "field 'evaluateCenterTab'", SlidingTabLayout.class);
    target.evaluateCenterViewpager = Utils.findRequiredViewAsType(source, R.id.evaluate_center_viewpager, "field 'evaluateCenterViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EvaluationCenterActivity target = this.target;
    // Target is null after a first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateCenterBack = null;
    target.evaluateCenterImg = null;
    target.evaluateCenterTab = null;
    target.evaluateCenterViewpager = null;

    // Detaching the listeners drops their captured reference to the activity.
    evaluateCenterBackView.setOnClickListener(null);
    evaluateCenterBackView = null;
    evaluateCenterImgView.setOnClickListener(null);
    evaluateCenterImgView = null;
  }
}
