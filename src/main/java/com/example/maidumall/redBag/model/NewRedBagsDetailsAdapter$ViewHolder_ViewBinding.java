/*
 * Connects the five views of a share row to the holder's fields. It looks each id up in the
 * inflated row and checks its widget type. unbind clears the fields again. ButterKnife.bind in the
 * holder runs this constructor. unbind works once; a second call throws because target is already
 * null.
 */
package com.example.maidumall.redBag.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the share row holder. Every id must exist in
 * adapter_new_red_bags_details with the stated widget type, or creating the holder throws and names
 * the field.
 */
public class NewRedBagsDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set between binding and unbind; null marks the binding as cleared.
     */
    private NewRedBagsDetailsAdapter.ViewHolder target;

    @UiThread
    public NewRedBagsDetailsAdapter$ViewHolder_ViewBinding(NewRedBagsDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.redDetailsItemLl = Utils.findRequiredViewAsType(source, R.id.red_details_item_ll, "field 'redDetailsItemLl'", LinearLayout.class);
        target.redDetailsItemImg = Utils.findRequiredViewAsType(source, R.id.red_details_item_img, "field 'redDetailsItemImg'", ImageView.class);
        target.redDetailsItemName = Utils.findRequiredViewAsType(source, R.id.red_details_item_name, "field 'redDetailsItemName'", TextView.class);
        target.redDetailsItemTime = Utils.findRequiredViewAsType(source, R.id.red_details_item_time, "field 'redDetailsItemTime'", TextView.class);
        target.redDetailsItemMoney = Utils.findRequiredViewAsType(source, R.id.red_details_item_money, "field 'redDetailsItemMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewRedBagsDetailsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at once instead of clearing twice.
        this.target = null;

        target.redDetailsItemLl = null;
        target.redDetailsItemImg = null;
        target.redDetailsItemName = null;
        target.redDetailsItemTime = null;
        target.redDetailsItemMoney = null;
    }
}
