/*
 * Binds GoodsRemarkActivity's view fields to the views with the matching ids and routes clicks on
 * the back and more buttons to onViewClicked. Every lookup is required, so a missing id or a view
 * of the wrong type fails during construction. Clicks pass through DebouncingOnClickListener,
 * which ignores a click that follows another too closely. unbind reverses the work: it nulls the
 * fields and removes both click listeners, and it can run only once.
 */
package com.example.maidumall.remark.controller;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsRemarkActivity_ViewBinding implements Unbinder {
  private GoodsRemarkActivity target;

  /**
   * Both button views are kept so unbind can remove their click listeners.
   */
  private View remarkDetailsBtnBackView;

  private View remarkDetailsBtnMoreView;

  public GoodsRemarkActivity_ViewBinding(GoodsRemarkActivity target) {
    // Looks up views from the activity's window decor view, which holds its whole content.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsRemarkActivity_ViewBinding(final GoodsRemarkActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it is used only in the error raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.remark_details_btn_back, "field 'remarkDetailsBtnBack' and method 'onViewClicked'");
    target.remarkDetailsBtnBack = Utils.castView(view, R.id.remark_details_btn_back, "field 'remarkDetailsBtnBack'", Button.class);
    remarkDetailsBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_details_btn_more, "field 'remarkDetailsBtnMore' and method 'onViewClicked'");
    target.remarkDetailsBtnMore = Utils.castView(view, R.id.remark_details_btn_more, "field 'remarkDetailsBtnMore'", Button.class);
    remarkDetailsBtnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The other views are found and cast in one step, and none of them gets a listener.
    target.remarkLabel = Utils.findRequiredViewAsType(source, R.id.remark_label, "field 'remarkLabel'", LabelsView.class);
    target.remarkDetailsRec = Utils.findRequiredViewAsType(source, R.id.remark_details_rec, "field 'remarkDetailsRec'", RecyclerView.class);
    target.remarkDetailsNoMore = Utils.findRequiredViewAsType(source, R.id.remark_details_no_more, "field 'remarkDetailsNoMore'", TextView.class);
    target.goodsGoodRemark = Utils.findRequiredViewAsType(source, R.id.goods_good_remark, "field 'goodsGoodRemark'", TextView.class);
    target.remarkDetailsRefresh = Utils.findRequiredViewAsType(source, R.id.remark_details_refresh, "field 'remarkDetailsRefresh'", SmartRefreshLayout.class);
    target.shopGoodLl = Utils.findRequiredViewAsType(source, R.id.shop_good_ll, "field 'shopGoodLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsRemarkActivity target = this.target;
    // A second call throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkDetailsBtnBack = null;
    target.remarkDetailsBtnMore = null;
    target.remarkLabel = null;
    target.remarkDetailsRec = null;
    target.remarkDetailsNoMore = null;
    target.goodsGoodRemark = null;
    target.remarkDetailsRefresh = null;
    target.shopGoodLl = null;

    // Removing the listeners drops the references from the views back to the activity.
    remarkDetailsBtnBackView.setOnClickListener(null);
    remarkDetailsBtnBackView = null;
    remarkDetailsBtnMoreView.setOnClickListener(null);
    remarkDetailsBtnMoreView = null;
  }
}
