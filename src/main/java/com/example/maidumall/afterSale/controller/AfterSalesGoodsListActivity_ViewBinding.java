/*
 * Binds the after-sales goods list screen's views to fields of its activity and sends clicks on
 * the back control to the activity's onViewClicked. The two-argument constructor looks up each
 * view by id under the given root, and fails at once if a view is absent or has the wrong type.
 * The one-argument form searches the activity window's decor view. unbind may run only once: it
 * nulls every bound field on the activity and removes the click listener.
 */
package com.example.maidumall.afterSale.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AfterSalesGoodsListActivity_ViewBinding implements Unbinder {
  private AfterSalesGoodsListActivity target;

  /**
   * Holds the only view that got a click listener, so that unbind can detach the listener later.
   */
  private View view7f0a006a;

  public AfterSalesGoodsListActivity_ViewBinding(AfterSalesGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSalesGoodsListActivity_ViewBinding(final AfterSalesGoodsListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string is put
    // into that error message.
    view = Utils.findRequiredView(source, R.id.order_after_sales_back, "field 'orderAfterSalesBack' and method 'onViewClicked'");
    target.orderAfterSalesBack = Utils.castView(view, R.id.order_after_sales_back, "field 'orderAfterSalesBack'", ImageView.class);
    view7f0a006a = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run the
    // activity's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.orderApplyAfterRec = Utils.findRequiredViewAsType(source, R.id.order_apply_after_rec, "field 'orderApplyAfterRec'", RecyclerView.class);
    target.orderAfterSalesBrandName = Utils.findRequiredViewAsType(source, R.id.order_after_sales_brand_name, "field 'orderAfterSalesBrandName'", TextView.class);
    target.orderNoApplyAfterRec = Utils.findRequiredViewAsType(source, R.id.order_no_apply_after_rec, "field 'orderNoApplyAfterRec'", RecyclerView.class);
    target.lineUnreturnTitle = Utils.findRequiredViewAsType(source, R.id.line_unreturn_title, "field 'lineUnreturnTitle'", LinearLayout.class);
    target.lineUnreturnAll = Utils.findRequiredViewAsType(source, R.id.line_unreturn_all, "field 'lineUnreturnAll'", LinearLayout.class);
    target.lineBrand = Utils.findRequiredViewAsType(source, R.id.line_brand, "field 'lineBrand'", LinearLayout.class);
    target.afterSalesGoodsMore = Utils.findRequiredViewAsType(source, R.id.after_sales_goods_more, "field 'afterSalesGoodsMore'", TextView.class);
    target.afterSalesGoodsRefresh = Utils.findRequiredViewAsType(source, R.id.after_sales_goods_refresh, "field 'afterSalesGoodsRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and then nulled, so a second unbind call reaches the null
    // check and throws instead of clearing everything again.
    AfterSalesGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderAfterSalesBack = null;
    target.orderApplyAfterRec = null;
    target.orderAfterSalesBrandName = null;
    target.orderNoApplyAfterRec = null;
    target.lineUnreturnTitle = null;
    target.lineUnreturnAll = null;
    target.lineBrand = null;
    target.afterSalesGoodsMore = null;
    target.afterSalesGoodsRefresh = null;

    // Removing the listener drops the anonymous class, which captures the activity, so this view
    // no longer keeps the activity reachable.
    view7f0a006a.setOnClickListener(null);
    view7f0a006a = null;
  }
}
