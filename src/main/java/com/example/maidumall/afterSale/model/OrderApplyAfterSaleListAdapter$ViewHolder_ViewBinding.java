/*
 * Connects the view fields of the after-sale list row holder to widgets in its item view, and
 * releases them again. The constructor stores the holder and assigns each field by looking up its
 * id in source. Later, unbind drops the stored holder and sets every field back to null. The two
 * calls pair one to one, and the holder's fields are usable only between them. Adding or renaming
 * a field means changing both its lookup and its matching clear here.
 */
package com.example.maidumall.afterSale.model;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Fills the after-sale row holder's view fields from its item view, when the holder's constructor
 * binds it. Each lookup is required and checks the view's class, so a row layout without one of
 * these ids, or with another widget type, throws when the holder is created.
 */
public class OrderApplyAfterSaleListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound, kept only so unbind can reach its fields later; this reference keeps
     * the holder alive until then.
     */
    private OrderApplyAfterSaleListAdapter.ViewHolder target;

    /**
     * Must run on the main thread because it touches views. The description strings name the field
     * in the exception thrown for a missing or mistyped view, so a broken layout points straight
     * at the field.
     */
    @UiThread
    public OrderApplyAfterSaleListAdapter$ViewHolder_ViewBinding(OrderApplyAfterSaleListAdapter.ViewHolder target, View source) {
        // Stored first, so that unbind clears the same holder these lookups fill.
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class.
        target.lineTip = Utils.findRequiredViewAsType(source, R.id.line_tip, "field 'lineTip'", LinearLayout.class);
        // Each widget type here must match the layout: a view declared there with another class
        // makes the type check fail.
        target.orderApplyAfterSalesIntervention = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_intervention, "field 'orderApplyAfterSalesIntervention'", Button.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.orderApplyAfterSalesText = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_text, "field 'orderApplyAfterSalesText'", TextView.class);
        target.orderApplyAfterSalesImg = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_img, "field 'orderApplyAfterSalesImg'", ImageView.class);
        target.orderApplyAfterSalesNumber = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_number, "field 'orderApplyAfterSalesNumber'", TextView.class);
        target.orderApplyAfterSalesTypeImg = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_type_img, "field 'orderApplyAfterSalesTypeImg'", ImageView.class);
        target.orderApplyAfterSalesTypeName = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_type_name, "field 'orderApplyAfterSalesTypeName'", TextView.class);
        target.orderApplyAfterSalesName = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_name, "field 'orderApplyAfterSalesName'", TextView.class);
        target.orderApplyAfterSalesAttr = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_attr, "field 'orderApplyAfterSalesAttr'", TextView.class);
        target.orderApplyAfterSalesNum = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_num, "field 'orderApplyAfterSalesNum'", TextView.class);
        target.orderApplyAfterSalesData = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_data, "field 'orderApplyAfterSalesData'", TextView.class);
        target.orderApplyAfterSalesCancel = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_cancel, "field 'orderApplyAfterSalesCancel'", Button.class);
        target.orderApplyAfterSalesUpdate = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_update, "field 'orderApplyAfterSalesUpdate'", Button.class);
        target.orderApplyAfterSalesUpdateNumber = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_update_number, "field 'orderApplyAfterSalesUpdateNumber'", Button.class);
        target.orderApplyAfterSalesOdd = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_odd, "field 'orderApplyAfterSalesOdd'", Button.class);
        target.orderApplyAfterSalesExpress = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_express, "field 'orderApplyAfterSalesExpress'", Button.class);
        target.orderApplyAfterSalesRemind = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_remind, "field 'orderApplyAfterSalesRemind'", Button.class);
        target.orderApplyAfterSalesApply = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_apply, "field 'orderApplyAfterSalesApply'", Button.class);
        // The description string repeats this field's snake_case name, so an error raised here
        // names order_apply_after_sales_pay.
        target.order_apply_after_sales_pay = Utils.findRequiredViewAsType(source, R.id.order_apply_after_sales_pay, "field 'order_apply_after_sales_pay'", Button.class);
        // This id and the next do not follow the order_apply_after_sales_ naming of the other
        // lookups. Both must still be present inside this row's item view, because the lookups
        // search only source.
        target.doorToDoorPickup = Utils.findRequiredViewAsType(source, R.id.order_apply_after_go_door_to_door_pickup, "field 'doorToDoorPickup'", Button.class);
        target.cancelDoorToDoor = Utils.findRequiredViewAsType(source, R.id.service_details_cancel_door_to_door, "field 'cancelDoorToDoor'", Button.class);
    }

    /**
     * Annotated CallSuper so that any subclass overriding unbind still runs this clearing.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderApplyAfterSaleListAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference lets the holder be collected once nothing else holds it.
        this.target = null;

        // Every field assigned in the constructor is nulled here in the same order. Code that
        // touches a holder view after unbind then gets a NullPointerException rather than a stale
        // widget from a released row.
        target.lineTip = null;
        target.orderApplyAfterSalesIntervention = null;
        target.cardView = null;
        target.orderApplyAfterSalesText = null;
        target.orderApplyAfterSalesImg = null;
        target.orderApplyAfterSalesNumber = null;
        target.orderApplyAfterSalesTypeImg = null;
        target.orderApplyAfterSalesTypeName = null;
        target.orderApplyAfterSalesName = null;
        target.orderApplyAfterSalesAttr = null;
        target.orderApplyAfterSalesNum = null;
        target.orderApplyAfterSalesData = null;
        target.orderApplyAfterSalesCancel = null;
        target.orderApplyAfterSalesUpdate = null;
        target.orderApplyAfterSalesUpdateNumber = null;
        target.orderApplyAfterSalesOdd = null;
        target.orderApplyAfterSalesExpress = null;
        target.orderApplyAfterSalesRemind = null;
        target.orderApplyAfterSalesApply = null;
        target.order_apply_after_sales_pay = null;
        target.doorToDoorPickup = null;
        target.cancelDoorToDoor = null;
    }
}
