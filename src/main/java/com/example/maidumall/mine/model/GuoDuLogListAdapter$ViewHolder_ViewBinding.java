/*
 * Connects each view field of a GuoDuLogListAdapter.ViewHolder to its view in the row layout by
 * resource ID, and unbind later nulls those fields. ButterKnife.bind in the holder finds this
 * class by its name.
 */
package com.example.maidumall.mine.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class GuoDuLogListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GuoDuLogListAdapter.ViewHolder target;

    @UiThread
    public GuoDuLogListAdapter$ViewHolder_ViewBinding(GuoDuLogListAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing ID or a wrong view type throws an error naming the quoted field, at the moment
        // the row is created.
        target.itemBalanceName = Utils.findRequiredViewAsType(source, R.id.item_balance_name, "field 'itemBalanceName'", TextView.class);
        target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
        target.tv_xiane = Utils.findRequiredViewAsType(source, R.id.tv_xiane, "field 'tv_xiane'", TextView.class);
        target.itemBalanceDate = Utils.findRequiredViewAsType(source, R.id.item_balance_date, "field 'itemBalanceDate'", TextView.class);
        target.itemBalanceMoney = Utils.findRequiredViewAsType(source, R.id.item_balance_money, "field 'itemBalanceMoney'", TextView.class);
        target.item_balance_image = Utils.findRequiredViewAsType(source, R.id.item_balance_image, "field 'item_balance_image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuoDuLogListAdapter.ViewHolder target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemBalanceName = null;
        target.tv_yuan = null;
        target.tv_xiane = null;
        target.itemBalanceDate = null;
        target.itemBalanceMoney = null;
        target.item_balance_image = null;
    }
}
