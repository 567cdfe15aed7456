/*
 * Connects the five views of one red-bag row to the holder's fields when the holder is created,
 * and clears them again on unbind. The constructor looks up each id in the inflated row and casts
 * it to the field's type; unbind may run once, after which the holder's fields are null.
 */
package com.example.maidumall.redBag.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the red-bag row holder. Every id must exist in adapter_red_bag_list
 * with the stated widget type, or creating the holder throws and names the field.
 */
public class RedBagListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RedBagListAdapter.ViewHolder target;

    @UiThread
    public RedBagListAdapter$ViewHolder_ViewBinding(RedBagListAdapter.ViewHolder target, View source) {
        // Kept so unbind knows which holder to clear and can detect a second call.
        this.target = target;

        target.redBagListItemLl = Utils.findRequiredViewAsType(source, R.id.red_bag_list_item_ll, "field 'redBagListItemLl'", LinearLayout.class);
        target.redBagListItemCode = Utils.findRequiredViewAsType(source, R.id.red_bag_list_item_code, "field 'redBagListItemCode'", TextView.class);
        target.redBagListItemTime = Utils.findRequiredViewAsType(source, R.id.red_bag_list_item_time, "field 'redBagListItemTime'", TextView.class);
        target.redBagListItemMoney = Utils.findRequiredViewAsType(source, R.id.red_bag_list_item_money, "field 'redBagListItemMoney'", TextView.class);
        target.redBagListItemState = Utils.findRequiredViewAsType(source, R.id.red_bag_list_item_state, "field 'redBagListItemState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedBagListAdapter.ViewHolder target = this.target;
        // A second unbind finds target null and fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's views are null, so binding data to it again would throw.
        target.redBagListItemLl = null;
        target.redBagListItemCode = null;
        target.redBagListItemTime = null;
        target.redBagListItemMoney = null;
        target.redBagListItemState = null;
    }
}
