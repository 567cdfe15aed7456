/*
 * Connects the fields of a RedBagCenterActivity to views found under a root view, and routes taps
 * on the back view to the activity's onViewClicked(). The one-argument constructor searches the
 * activity window's decor view. The two-argument constructor takes any root. Each lookup is
 * required, so a missing id or a view of the wrong type fails during construction instead of
 * leaving a null field. unbind() reverses the work: it nulls every field, detaches the listener
 * and marks the binding as cleared, so it can run only once.
 */
package com.example.maidumall.redBag.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.order.view.SlidingTabLayout;
import com.example.maidumall.remark.view.WrapContentHeightViewPager;
import com.example.maidumall.view.FadingScrollView;

public class RedBagCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is the only sign that bindings
   * were already cleared.
   */
  private RedBagCenterActivity target;

  /**
   * Holds the back view so unbind() can detach its listener without searching again.
   */
  private View view7f09087a;

  public RedBagCenterActivity_ViewBinding(RedBagCenterActivity target) {
    // The decor view is the root, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public RedBagCenterActivity_ViewBinding(RedBagCenterActivity target, View source) {
    this.target = target;

    View view;
    target.redBagCenterImg = Utils.findRequiredViewAsType(source, R.id.redbag_center_img, "field 'redBagCenterImg'", ImageView.class);
    target.redBagCenterTab = Utils.findRequiredViewAsType(source, R.id.redbag_center_tab, "field 'redBagCenterTab'", SlidingTabLayout.class);
    target.redBagCenterViewpager = Utils.findRequiredViewAsType(source, R.id.redbag_center_viewpager1, "field 'redBagCenterViewpager'", WrapContentHeightViewPager.class);
    target.redBagScrollView = Utils.findRequiredViewAsType(source, R.id.redbag_center_scroll, "field 'redBagScrollView'", FadingScrollView.class);
    target.redBagLineOutside = Utils.findRequiredViewAsType(source, R.id.redbag_line_outside, "field 'redBagLineOutside'", LinearLayout.class);
    target.redBagLineScroll = Utils.findRequiredViewAsType(source, R.id.redbag_line_scroll, "field 'redBagLineScroll'", LinearLayout.class);
    target.redBagCenterTitleRel = Utils.findRequiredViewAsType(source, R.id.red_bag_center_title_rel, "field 'redBagCenterTitleRel'", RelativeLayout.class);
    target.redBagCenterTitle = Utils.findRequiredViewAsType(source, R.id.red_bag_center_title, "field 'redBagCenterTitle'", TextView.class);
    // This view gets a listener but is stored in no field on the activity.
    view = Utils.findRequiredView(source, R.id.red_bag_center_back, "method 'onViewClicked'");
    view7f09087a = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a fast double tap runs onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RedBagCenterActivity target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redBagCenterImg = null;
    target.redBagCenterTab = null;
    target.redBagCenterViewpager = null;
    target.redBagScrollView = null;
    target.redBagLineOutside = null;
    target.redBagLineScroll = null;
    target.redBagCenterTitleRel = null;
    target.redBagCenterTitle = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    view7f09087a.setOnClickListener(null);
    view7f09087a = null;
  }
}
