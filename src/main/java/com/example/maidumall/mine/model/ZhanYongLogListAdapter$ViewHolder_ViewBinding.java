/*
 * Connects the fields of ZhanYongLogListAdapter.ViewHolder to the views in one row layout and
 * detaches them again. The constructor looks up each id in the given row view, checks its type and
 * stores it on the holder. unbind clears the same six fields and may run only once per binding.
 */
package com.example.maidumall.mine.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class ZhanYongLogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZhanYongLogListAdapter.ViewHolder target;

  public ZhanYongLogListAdapter$ViewHolder_ViewBinding(ZhanYongLogListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted field name goes into that error message.
    target.itemBalanceName = Utils.findRequiredViewAsType(source, R.id.item_balance_name, "field 'itemBalanceName'", TextView.class);
    target.price_real = Utils.findRequiredViewAsType(source, R.id.price_real, "field 'price_real'", TextView.class);
    target.itemBalanceDate = Utils.findRequiredViewAsType(source, R.id.item_balance_date, "field 'itemBalanceDate'", TextView.class);
    target.itemBalanceMoney = Utils.findRequiredViewAsType(source, R.id.item_balance_money, "field 'itemBalanceMoney'", TextView.class);
    target.tv_credit1 = Utils.findRequiredViewAsType(source, R.id.tv_credit1, "field 'tv_credit1'", TextView.class);
    target.item_balance_image = Utils.findRequiredViewAsType(source, R.id.item_balance_image, "field 'item_balance_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhanYongLogListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBalanceName = null;
    target.price_real = null;
    target.itemBalanceDate = null;
    target.itemBalanceMoney = null;
    target.tv_credit1 = null;
    target.item_balance_image = null;
  }
}
