package com.example.maidumall.mine.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the order-number row holder. Every id must exist in adapter_order_id
 * with the stated widget type, or creating the holder throws and names the field.
 */
public class OrderIdAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderIdAdapter.ViewHolder target;

    @UiThread
    public OrderIdAdapter$ViewHolder_ViewBinding(OrderIdAdapter.ViewHolder target, View source) {
        this.target = target;

        target.orderIdLl = Utils.findRequiredViewAsType(source, R.id.order_id_ll, "field 'orderIdLl'", LinearLayout.class);
        target.orderIdNumber = Utils.findRequiredViewAsType(source, R.id.order_id_number, "field 'orderIdNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderIdAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderIdLl = null;
        target.orderIdNumber = null;
    }
}
