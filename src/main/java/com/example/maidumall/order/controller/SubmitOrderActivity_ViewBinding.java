/*
 * Connects the views of the submit-order screen to the fields of SubmitOrderActivity through
 * ButterKnife and later releases them. The constructor looks up each view by id under the given
 * root, casts it to the field's declared type and stores it on the activity. Seven clickable views
 * also get a debouncing listener that forwards to the activity's single onViewClicked, and this
 * object keeps those seven views in its own fields. unbind may be called at most once; afterwards
 * every bound activity field is null and those seven listeners are detached. A missing or wrongly
 * typed view makes construction fail rather than leave a field null.
 */
package com.example.maidumall.order.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.hjq.shape.view.ShapeTextView;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bindings. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private SubmitOrderActivity target;

    /**
     * These views hold a click listener and are kept here only so unbind can remove it.
     * btn_submit, iv_ll_credit_close, iv_close and submit_dai_jin_rl are stored only here and
     * never on the activity.
     */
    private View headBackClick;
    private View orderAddressClick;
    private View orderNoAddressClick;
    private View btnSubmitClick;
    private View ivLlCreditCloseClick;
    private View ivCloseClick;
    private View submitDaiJinRlClick;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity's content
     * view is set. If it runs earlier, the first lookup finds nothing and throws.
     */
    @UiThread
    public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view passed as source must contain every id below, because each lookup is required.
     */
    @UiThread
    public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with the description string in the
        // message, when the id is absent. The lookup and castView are separate steps because the
        // same view both fills a field and takes a listener.
        view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onViewClicked'");
        target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
        headBackClick = view;
        // All seven listeners call the same onViewClicked, so the activity must tell the clicked
        // view apart by its id. ButterKnife's debouncing base class drops a click that arrives
        // before its shared enable flag is reset on the main thread, which guards against rapid
        // double taps, including on the submit view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.headDelete = Utils.findRequiredViewAsType(source, R.id.head_delete, "field 'headDelete'", TextView.class);
        // order_address and order_no_address are stored as plain View with no cast, so any view
        // class in the layout satisfies them.
        view = Utils.findRequiredView(source, R.id.order_address, "field 'order_address' and method 'onViewClicked'");
        target.order_address = view;
        orderAddressClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_no_address, "field 'order_no_address' and method 'onViewClicked'");
        target.order_no_address = view;
        orderNoAddressClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each findRequiredViewAsType both requires the id and casts the view. A view of a
        // different class in the layout throws, and the message names the field.
        target.orderPlace = Utils.findRequiredViewAsType(source, R.id.order_place, "field 'orderPlace'", TextView.class);
        target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
        target.orderTel = Utils.findRequiredViewAsType(source, R.id.order_tel, "field 'orderTel'", TextView.class);
        target.orderRec = Utils.findRequiredViewAsType(source, R.id.order_rec, "field 'orderRec'", RecyclerView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvMoneyGoodsFreight = Utils.findRequiredViewAsType(source, R.id.tv_money_goods_freight, "field 'tvMoneyGoodsFreight'", TextView.class);
        target.tvGoodsFreight = Utils.findRequiredViewAsType(source, R.id.tv_goods_freight, "field 'tvGoodsFreight'", TextView.class);
        target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
        target.tvCouponBalance = Utils.findRequiredViewAsType(source, R.id.tv_coupon_balance, "field 'tvCouponBalance'", TextView.class);
        target.ll_gwj = Utils.findRequiredViewAsType(source, R.id.ll_gwj, "field 'll_gwj'", LinearLayout.class);
        // The field tvFinalPriceInt takes the view whose id is tv_final_price. Because the names
        // differ, search by id when editing the layout.
        target.tvFinalPriceInt = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPriceInt'", TextView.class);
        target.tvFinalPriceDot = Utils.findRequiredViewAsType(source, R.id.tv_final_price_dot, "field 'tvFinalPriceDot'", TextView.class);
        target.tvFinalPriceRmbTv = Utils.findRequiredViewAsType(source, R.id.tv_final_price_rmb_tv, "field 'tvFinalPriceRmbTv'", TextView.class);
        target.btnSubmitOrder = Utils.findRequiredViewAsType(source, R.id.btn_submit_order, "field 'btnSubmitOrder'", TextView.class);
        target.btnSubmitOrderTex = Utils.findRequiredViewAsType(source, R.id.btn_submit_order_tex, "field 'btnSubmitOrderTex'", TextView.class);
        target.submitScroll = Utils.findRequiredViewAsType(source, R.id.submit_scroll, "field 'submitScroll'", NestedScrollView.class);
        target.tv_coupon_balance_cb = Utils.findRequiredViewAsType(source, R.id.tv_coupon_balance_cb, "field 'tv_coupon_balance_cb'", ImageView.class);
        target.tv_coupon_balance_no_set_tv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_balance_no_set_tv, "field 'tv_coupon_balance_no_set_tv'", TextView.class);
        target.iv_submit_check_true = Utils.findRequiredViewAsType(source, R.id.iv_submit_check_true, "field 'iv_submit_check_true'", ImageView.class);
        target.price_dai_jin_quan_tv = Utils.findRequiredViewAsType(source, R.id.price_dai_jin_quan_tv, "field 'price_dai_jin_quan_tv'", TextView.class);
        target.price_dai_jin_quan_kou_tv = Utils.findRequiredViewAsType(source, R.id.price_dai_jin_quan_kou_tv, "field 'price_dai_jin_quan_kou_tv'", TextView.class);
        target.tv_xinyong = Utils.findRequiredViewAsType(source, R.id.tv_xinyong, "field 'tv_xinyong'", TextView.class);
        target.k_money_tv = Utils.findRequiredViewAsType(source, R.id.k_money_tv, "field 'k_money_tv'", TextView.class);
        target.k_money_tv1 = Utils.findRequiredViewAsType(source, R.id.k_money_tv1, "field 'k_money_tv1'", TextView.class);
        target.submitViewBubbleView = Utils.findRequiredViewAsType(source, R.id.submit_view_bubble_view, "field 'submitViewBubbleView'", ShapeTextView.class);
        // orderHead is bound as a plain View, like the two address views.
        target.orderHead = Utils.findRequiredView(source, R.id.order_head, "field 'orderHead'");
        target.min1 = Utils.findRequiredViewAsType(source, R.id.min1, "field 'min1'", TextView.class);
        target.min2 = Utils.findRequiredViewAsType(source, R.id.min2, "field 'min2'", TextView.class);
        target.max1 = Utils.findRequiredViewAsType(source, R.id.max1, "field 'max1'", TextView.class);
        target.max2 = Utils.findRequiredViewAsType(source, R.id.max2, "field 'max2'", TextView.class);
        target.redbags = Utils.findRequiredViewAsType(source, R.id.redbags, "field 'redbags'", TextView.class);
        target.mintomax = Utils.findRequiredViewAsType(source, R.id.mintomax, "field 'mintomax'", TextView.class);
        target.ll_min = Utils.findRequiredViewAsType(source, R.id.ll_min, "field 'll_min'", LinearLayout.class);
        target.ll_min1 = Utils.findRequiredViewAsType(source, R.id.ll_min1, "field 'll_min1'", LinearLayout.class);
        target.ll_min2 = Utils.findRequiredViewAsType(source, R.id.ll_min2, "field 'll_min2'", LinearLayout.class);
        target.orderDetailsBrandName = Utils.findRequiredViewAsType(source, R.id.order_details_brand_name, "field 'orderDetailsBrandName'", TextView.class);
        target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
        target.tv_credit2 = Utils.findRequiredViewAsType(source, R.id.tv_credit2, "field 'tv_credit2'", TextView.class);
        target.tv_credit22 = Utils.findRequiredViewAsType(source, R.id.tv_credit22, "field 'tv_credit22'", TextView.class);
        target.ll_credit = Utils.findRequiredViewAsType(source, R.id.ll_credit, "field 'll_credit'", LinearLayout.class);
        target.ll_credit2 = Utils.findRequiredViewAsType(source, R.id.ll_credit2, "field 'll_credit2'", LinearLayout.class);
        // The remaining four views are bound only for clicks. Their description names only the
        // method, and no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        btnSubmitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ll_credit_close, "method 'onViewClicked'");
        ivLlCreditCloseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_dai_jin_rl, "method 'onViewClicked'");
        submitDaiJinRlClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitOrderActivity target = this.target;
        // A second unbind call is treated as an error rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headBack = null;
        target.headTitle = null;
        target.headDelete = null;
        target.order_address = null;
        target.order_no_address = null;
        target.orderPlace = null;
        target.orderName = null;
        target.orderTel = null;
        target.orderRec = null;
        target.tvGoodsPrice = null;
        target.tvMoneyGoodsFreight = null;
        target.tvGoodsFreight = null;
        target.tvInvoice = null;
        target.tvCouponBalance = null;
        target.ll_gwj = null;
        target.tvFinalPriceInt = null;
        target.tvFinalPriceDot = null;
        target.tvFinalPriceRmbTv = null;
        target.btnSubmitOrder = null;
        target.btnSubmitOrderTex = null;
        target.submitScroll = null;
        target.tv_coupon_balance_cb = null;
        target.tv_coupon_balance_no_set_tv = null;
        target.iv_submit_check_true = null;
        target.price_dai_jin_quan_tv = null;
        target.price_dai_jin_quan_kou_tv = null;
        target.tv_xinyong = null;
        target.k_money_tv = null;
        target.k_money_tv1 = null;
        target.submitViewBubbleView = null;
        target.orderHead = null;
        target.min1 = null;
        target.min2 = null;
        target.max1 = null;
        target.max2 = null;
        target.redbags = null;
        target.mintomax = null;
        target.ll_min = null;
        target.ll_min1 = null;
        target.ll_min2 = null;
        target.orderDetailsBrandName = null;
        target.tv_credit = null;
        target.tv_credit2 = null;
        target.tv_credit22 = null;
        target.ll_credit = null;
        target.ll_credit2 = null;

        // Each anonymous listener holds this binding and the captured activity. Removing the
        // listeners stops the views from keeping the activity reachable through them.
        headBackClick.setOnClickListener(null);
        headBackClick = null;
        orderAddressClick.setOnClickListener(null);
        orderAddressClick = null;
        orderNoAddressClick.setOnClickListener(null);
        orderNoAddressClick = null;
        btnSubmitClick.setOnClickListener(null);
        btnSubmitClick = null;
        ivLlCreditCloseClick.setOnClickListener(null);
        ivLlCreditCloseClick = null;
        ivCloseClick.setOnClickListener(null);
        ivCloseClick = null;
        submitDaiJinRlClick.setOnClickListener(null);
        submitDaiJinRlClick = null;
    }
}
