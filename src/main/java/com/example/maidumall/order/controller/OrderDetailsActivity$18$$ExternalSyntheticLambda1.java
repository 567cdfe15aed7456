package com.example.maidumall.order.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.maidumall.pay.bean.BeforePayOrderBeanv1;

/**
 * Click handler that passes the captured views and order bean to the lambda body in
 * OrderDetailsActivity$18. The arguments go in the order they were captured, with the clicked view
 * last. The lambda holds no state of its own.
 */
public final class OrderDetailsActivity$18$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final OrderDetailsActivity$18 f$0;
    public final ImageView f$1;
    public final BeforePayOrderBeanv1 f$2;
    public final TextView f$3;
    public final TextView f$4;
    public final TextView f$5;
    public final TextView f$6;
    public final TextView f$7;
    public final ImageView f$8;
    public final ImageView f$9;

    public OrderDetailsActivity$18$$ExternalSyntheticLambda1(OrderDetailsActivity$18 callback, ImageView imageView, BeforePayOrderBeanv1 beforePayOrderBeanv1, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView2, ImageView imageView3) {
        this.f$0 = callback;
        this.f$1 = imageView;
        this.f$2 = beforePayOrderBeanv1;
        this.f$3 = textView;
        this.f$4 = textView2;
        this.f$5 = textView3;
        this.f$6 = textView4;
        this.f$7 = textView5;
        this.f$8 = imageView2;
        this.f$9 = imageView3;
    }

    @Override
    public final void onClick(View view) {
        this.f$0._lambda$onNesSuccess$1$com_example_maidumall_order_controller_OrderDetailsActivity$18(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, view);
    }
}
