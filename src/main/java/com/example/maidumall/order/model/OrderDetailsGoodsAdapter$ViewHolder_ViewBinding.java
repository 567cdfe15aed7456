/*
 * Binds the nine views of one order-details goods row to the fields of
 * OrderDetailsGoodsAdapter.ViewHolder, and clears them again. ButterKnife.bind(this, itemView) in
 * that holder finds this class by name and calls the two-argument constructor with the row's item
 * view as the root.
 */
package com.example.maidumall.order.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class OrderDetailsGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null after unbind.
     */
    private OrderDetailsGoodsAdapter.ViewHolder target;

    /**
     * Each lookup is both required and typed. An item layout that lacks one of these ids, or uses
     * a different view class for it, throws IllegalStateException naming the field.
     */
    @UiThread
    public OrderDetailsGoodsAdapter$ViewHolder_ViewBinding(OrderDetailsGoodsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.orderDetailsGoodsImg = Utils.findRequiredViewAsType(source, R.id.order_details_goods_img, "field 'orderDetailsGoodsImg'", ImageView.class);
        target.orderDetailsGoodsName = Utils.findRequiredViewAsType(source, R.id.order_details_goods_name, "field 'orderDetailsGoodsName'", TextView.class);
        target.orderDetailsGoodsAttr = Utils.findRequiredViewAsType(source, R.id.order_details_goods_attr, "field 'orderDetailsGoodsAttr'", TextView.class);
        target.orderDetailsGoodsPrice = Utils.findRequiredViewAsType(source, R.id.order_details_goods_price, "field 'orderDetailsGoodsPrice'", TextView.class);
        target.orderDetailsGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_details_goods_num, "field 'orderDetailsGoodsNum'", TextView.class);
        target.orderDetailsGoodsIsReturn = Utils.findRequiredViewAsType(source, R.id.order_details_goods_is_return, "field 'orderDetailsGoodsIsReturn'", TextView.class);
        target.no_money = Utils.findRequiredViewAsType(source, R.id.no_money, "field 'no_money'", TextView.class);
        target.tvRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tvRedPacket'", TextView.class);
        target.sl_has_money = Utils.findRequiredViewAsType(source, R.id.sl_has_money, "field 'sl_has_money'", ShapeConstraintLayout.class);
    }

    /**
     * There are no listeners to detach here, so unbinding only nulls the holder's fields. The
     * target is nulled first so that a second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsGoodsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderDetailsGoodsImg = null;
        target.orderDetailsGoodsName = null;
        target.orderDetailsGoodsAttr = null;
        target.orderDetailsGoodsPrice = null;
        target.orderDetailsGoodsNum = null;
        target.orderDetailsGoodsIsReturn = null;
        target.no_money = null;
        target.tvRedPacket = null;
        target.sl_has_money = null;
    }
}
