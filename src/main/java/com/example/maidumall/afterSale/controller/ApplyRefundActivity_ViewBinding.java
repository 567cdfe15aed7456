/*
 * Wires the activity's view fields and their click handling in the constructor and undoes both in
 * unbind(). The constructor writes straight into the activity's non-private fields, so each field
 * name and view class here has to match ApplyRefundActivity and the ids of its layout. Only the
 * three clickable views are also kept in fields of this class, which is what lets unbind() take
 * their listeners off after the activity's eleven fields are nulled; the other eight views are
 * bound as fields only.
 */
package com.example.maidumall.afterSale.controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Binds ApplyRefundActivity's fields to the views of its layout and sends clicks on the back arrow,
 * the reason row and the refund button to its onViewClicked(View). unbind() clears all of it.
 */
public class ApplyRefundActivity_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and set to null by unbind(), which is the state its null check
     * reads.
     */
    private ApplyRefundActivity target;

    /**
     * Kept only so unbind() can reach this view's listener after the target's own field for it has
     * been nulled; the same holds for the two fields below.
     */
    private View refundBackView;

    private View refundReasonView;

    private View btnRefundView;

    /**
     * Meant for the main thread, as every view access in this class is.
     */
    @UiThread
    public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
        // Looks the views up in the whole window, so setContentView must have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has another class.
        view = Utils.findRequiredView(source, R.id.refund_back, "field 'refundBack' and method 'onViewClicked'");
        // castView fails unless the view found under this id is an ImageView or a subclass of it.
        target.refundBack = Utils.castView(view, R.id.refund_back, "field 'refundBack'", ImageView.class);
        refundBackView = view;
        // The debouncing listener drops repeat clicks that come in quick succession; all three
        // listeners hand the clicked view to the same onViewClicked(View), so only that view tells
        // which of them was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the final constructor parameter, not this.target, so the listener
                // works no matter what happens to the field; unbind() takes the listener off
                // instead.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund_reason, "field 'refundReason' and method 'onViewClicked'");
        target.refundReason = Utils.castView(view, R.id.refund_reason, "field 'refundReason'", TextView.class);
        refundReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the class check in one step; these views get
        // no listener.
        target.refundAmount = Utils.findRequiredViewAsType(source, R.id.refund_amount, "field 'refundAmount'", TextView.class);
        target.refundDetails = Utils.findRequiredViewAsType(source, R.id.refund_details, "field 'refundDetails'", TextView.class);
        target.refundType = Utils.findRequiredViewAsType(source, R.id.refund_type, "field 'refundType'", TextView.class);
        target.refundTips = Utils.findRequiredViewAsType(source, R.id.refund_tips, "field 'refundTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btnRefund' and method 'onViewClicked'");
        target.btnRefund = Utils.castView(view, R.id.btn_refund, "field 'btnRefund'", Button.class);
        btnRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toastTv = Utils.findRequiredViewAsType(source, R.id.order_toast_tv, "field 'toastTv'", TextView.class);
        // The layout must declare this id as a RelativeLayout, or the cast check fails.
        target.returnLuckyMoneyLl = Utils.findRequiredViewAsType(source, R.id.return_lucky_money_ll, "field 'returnLuckyMoneyLl'", RelativeLayout.class);
        target.returnLuckyMoneyDiKouTv = Utils.findRequiredViewAsType(source, R.id.return_lucky_money_di_kou_tv, "field 'returnLuckyMoneyDiKouTv'", TextView.class);
        target.returnShopMoneyTv = Utils.findRequiredViewAsType(source, R.id.return_shop_money_tv, "field 'returnShopMoneyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy, because the field is cleared before the target's own fields are nulled.
        ApplyRefundActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity sees null in every bound field, so any view access from it after
        // unbind() fails.
        target.refundBack = null;
        target.refundReason = null;
        target.refundAmount = null;
        target.refundDetails = null;
        target.refundType = null;
        target.refundTips = null;
        target.btnRefund = null;
        target.toastTv = null;
        target.returnLuckyMoneyLl = null;
        target.returnLuckyMoneyDiKouTv = null;
        target.returnShopMoneyTv = null;

        // Taking the listeners off stops the views from holding on to the target.
        refundBackView.setOnClickListener(null);
        refundBackView = null;
        refundReasonView.setOnClickListener(null);
        refundReasonView = null;
        btnRefundView.setOnClickListener(null);
        btnRefundView = null;
    }
}
