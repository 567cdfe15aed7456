package com.example.maidumall.mine.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Fills the credit log row holder's view fields from its item view, when the holder's constructor
 * binds it. Each lookup is required and checks the view's class.
 */
public class CreditLogListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CreditLogListAdapter.ViewHolder target;

    @UiThread
    public CreditLogListAdapter$ViewHolder_ViewBinding(CreditLogListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class.
        target.itemBalanceName = Utils.findRequiredViewAsType(source, R.id.item_balance_name, "field 'itemBalanceName'", TextView.class);
        target.itemBalancePrice = Utils.findRequiredViewAsType(source, R.id.item_balance_price, "field 'itemBalancePrice'", TextView.class);
        target.itemBalanceDate = Utils.findRequiredViewAsType(source, R.id.item_balance_date, "field 'itemBalanceDate'", TextView.class);
        target.itemBalanceMoney = Utils.findRequiredViewAsType(source, R.id.item_balance_money, "field 'itemBalanceMoney'", TextView.class);
        target.item_balance_image = Utils.findRequiredViewAsType(source, R.id.item_balance_image, "field 'item_balance_image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditLogListAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemBalanceName = null;
        target.itemBalancePrice = null;
        target.itemBalanceDate = null;
        target.itemBalanceMoney = null;
        target.item_balance_image = null;
    }
}
