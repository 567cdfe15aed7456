/*
 * Binds, and later clears, the six widget fields of the goods row holder in
 * OrderNoApplyAfterSaleAdapter. The holder's constructor calls ButterKnife.bind(this, itemView),
 * which creates this class, and unbind reverses each assignment.
 */
package com.example.maidumall.afterSale.model;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the goods row holder. Every id must exist in adapter_order_no_apply_after_sale
 * with the stated widget type, or creating the holder throws and names the field.
 */
public class OrderNoApplyAfterSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderNoApplyAfterSaleAdapter.ViewHolder target;

    @UiThread
    public OrderNoApplyAfterSaleAdapter$ViewHolder_ViewBinding(OrderNoApplyAfterSaleAdapter.ViewHolder target, View source) {
        // Kept so that unbind can clear the same holder later.
        this.target = target;

        // Lookups search only the inflated row view source, so ids in other layouts cannot satisfy
        // them. The image must be an ImageView and the button a Button.
        target.orderNoApplyImg = Utils.findRequiredViewAsType(source, R.id.order_no_apply_img, "field 'orderNoApplyImg'", ImageView.class);
        target.orderNoApplyName = Utils.findRequiredViewAsType(source, R.id.order_no_apply_name, "field 'orderNoApplyName'", TextView.class);
        target.orderNoApplyAttr = Utils.findRequiredViewAsType(source, R.id.order_no_apply_attr, "field 'orderNoApplyAttr'", TextView.class);
        target.orderNoApplyPrice = Utils.findRequiredViewAsType(source, R.id.order_no_apply_price, "field 'orderNoApplyPrice'", TextView.class);
        target.orderNoApplyNum = Utils.findRequiredViewAsType(source, R.id.order_no_apply_num, "field 'orderNoApplyNum'", TextView.class);
        target.orderNoApplyBtn = Utils.findRequiredViewAsType(source, R.id.order_no_apply_btn, "field 'orderNoApplyBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderNoApplyAfterSaleAdapter.ViewHolder target = this.target;
        // A second call to unbind throws here, because the first call already dropped target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All six fields go back to null, mirroring the constructor, so the row's widgets can no
        // longer be reached through the holder.
        target.orderNoApplyImg = null;
        target.orderNoApplyName = null;
        target.orderNoApplyAttr = null;
        target.orderNoApplyPrice = null;
        target.orderNoApplyNum = null;
        target.orderNoApplyBtn = null;
    }
}
