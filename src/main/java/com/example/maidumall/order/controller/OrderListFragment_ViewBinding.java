package com.example.maidumall.order.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds OrderListFragment's refresh layout, list and empty-list views from the fragment's view,
 * when BaseFragment binds it in onViewCreated. unbind() clears the fields.
 */
public class OrderListFragment_ViewBinding implements Unbinder {
    private OrderListFragment target;

    @UiThread
    public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class.
        target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SmartRefreshLayout.class);
        target.orderListRec = Utils.findRequiredViewAsType(source, R.id.order_list_rec, "field 'orderListRec'", RecyclerView.class);
        target.orderListBlank = Utils.findRequiredViewAsType(source, R.id.order_list_blank, "field 'orderListBlank'", LinearLayout.class);
        target.orderListBlankData = Utils.findRequiredViewAsType(source, R.id.order_list_blank_data, "field 'orderListBlankData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRefresh = null;
        target.orderListRec = null;
        target.orderListBlank = null;
        target.orderListBlankData = null;
    }
}
