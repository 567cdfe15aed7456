/*
 * Connects ShoppingGoldActivity's annotated view fields and click handler to views under a root
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * that root. The two-argument one looks up each required view by id, failing with the field or
 * method name if it is absent, and gives balance_back, tv_msg and but_pay debounced listeners that
 * all forward to onViewClicked. Those three views are kept in fields so unbind can detach their
 * listeners.
 */
package com.example.maidumall.mine.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingGoldActivity_ViewBinding implements Unbinder {
    private ShoppingGoldActivity target;

    private View view7f0900bb;
    private View view7f090c3b;
    private View view7f09012c;

    public ShoppingGoldActivity_ViewBinding(ShoppingGoldActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShoppingGoldActivity_ViewBinding(final ShoppingGoldActivity target, View source) {
        this.target = target;

        View view;
        target.ll_has = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'll_has'", LinearLayout.class);
        target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_lock_money = Utils.findRequiredViewAsType(source, R.id.tv_lock_money, "field 'tv_lock_money'", TextView.class);
        target.mineImgHead = Utils.findRequiredViewAsType(source, R.id.mine_img_head, "field 'mineImgHead'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.lockMoneyRefresh = Utils.findRequiredViewAsType(source, R.id.lock_money_refresh, "field 'lockMoneyRefresh'", SmartRefreshLayout.class);
        target.lockMoneyRec = Utils.findRequiredViewAsType(source, R.id.lock_money_rec, "field 'lockMoneyRec'", RecyclerView.class);
        target.lockMoneyBlank = Utils.findRequiredViewAsType(source, R.id.lock_money_blank, "field 'lockMoneyBlank'", LinearLayout.class);
        // The local view variable is reused for each clickable view before being stored in its own
        // field.
        view = Utils.findRequiredView(source, R.id.balance_back, "method 'onViewClicked'");
        view7f0900bb = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before onViewClicked
        // runs its own isTooFast check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_msg, "method 'onViewClicked'");
        view7f090c3b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_pay, "method 'onViewClicked'");
        view7f09012c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Works only once: target is cleared first, so a second call throws IllegalStateException. It
     * then nulls every bound field and removes the three listeners, so those views no longer
     * reference the activity.
     */
    @Override
    public void unbind() {
        ShoppingGoldActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_has = null;
        target.ll_no = null;
        target.tv_phone = null;
        target.tv_lock_money = null;
        target.mineImgHead = null;
        target.tv_name = null;
        target.mRecyclerView = null;
        target.lockMoneyRefresh = null;
        target.lockMoneyRec = null;
        target.lockMoneyBlank = null;

        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
        view7f090c3b.setOnClickListener(null);
        view7f090c3b = null;
        view7f09012c.setOnClickListener(null);
        view7f09012c = null;
    }
}
