/*
 * Binds the ten @BindView fields of BalanceDetailsActivity to views found under the given root.
 * Clicks on the back icon and the transaction number, the ids in its @OnClick, go to
 * onViewClicked. unbind nulls those fields and detaches both listeners, and it throws if called a
 * second time.
 */
package com.example.maidumall.mine.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class BalanceDetailsActivity_ViewBinding implements Unbinder {
  private BalanceDetailsActivity target;

  /**
   * Holds the back icon so unbind can remove its listener. The next field does the same for the
   * transaction number.
   */
  private View view7f0900c0;

  private View view7f090b7d;

  public BalanceDetailsActivity_ViewBinding(BalanceDetailsActivity target) {
    // Roots the lookups at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDetailsActivity_ViewBinding(final BalanceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception naming the field and method, so every bound id
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.balance_details_back, "field 'balanceDetailsBack' and method 'onViewClicked'");
    target.balanceDetailsBack = Utils.castView(view, R.id.balance_details_back, "field 'balanceDetailsBack'", ImageView.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameDetails = Utils.findRequiredViewAsType(source, R.id.tv_name_details, "field 'tvNameDetails'", TextView.class);
    target.tvPriceDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_details, "field 'tvPriceDetails'", TextView.class);
    target.balanceName = Utils.findRequiredViewAsType(source, R.id.balance_name, "field 'balanceName'", TextView.class);
    target.balanceDetailsTime = Utils.findRequiredViewAsType(source, R.id.balance_details_time, "field 'balanceDetailsTime'", TextView.class);
    target.balanceMoney = Utils.findRequiredViewAsType(source, R.id.balance_money, "field 'balanceMoney'", TextView.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.orderRec = Utils.findRequiredViewAsType(source, R.id.order_rec, "field 'orderRec'", RecyclerView.class);
    // The transaction number always gets a listener, even though onViewClicked acts on the tap
    // only for pay modes 2 and 4.
    view = Utils.findRequiredView(source, R.id.transaction_number, "field 'transactionNumber' and method 'onViewClicked'");
    target.transactionNumber = Utils.castView(view, R.id.transaction_number, "field 'transactionNumber'", TextView.class);
    view7f090b7d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lineOrder is bound as-is; its visibility changes only when the order-number request returns
    // orders.
    target.lineOrder = Utils.findRequiredViewAsType(source, R.id.line_order, "field 'lineOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BalanceDetailsActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceDetailsBack = null;
    target.tvNameDetails = null;
    target.tvPriceDetails = null;
    target.balanceName = null;
    target.balanceDetailsTime = null;
    target.balanceMoney = null;
    target.orderName = null;
    target.orderRec = null;
    target.transactionNumber = null;
    target.lineOrder = null;

    // Removing the listeners drops the activity reference that the anonymous classes captured.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f090b7d.setOnClickListener(null);
    view7f090b7d = null;
  }
}
