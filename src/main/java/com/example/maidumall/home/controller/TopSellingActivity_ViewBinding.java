/*
 * Binds TopSellingActivity's list, blank view and refresh layout to its fields and routes
 * back-button clicks to its onClick(); unbind() undoes both once.
 */
package com.example.maidumall.home.controller;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopSellingActivity_ViewBinding implements Unbinder {

    private TopSellingActivity target;

    /**
     * Kept so unbind() can detach the click listener it set.
     */
    private View topSellingBackView;

    /**
     * Uses the window's decor view as the root, so any view in the activity's content can be found
     * by id.
     */
    public TopSellingActivity_ViewBinding(TopSellingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TopSellingActivity_ViewBinding(final TopSellingActivity target, View source) {
        this.target = target;
        target.topSellingRec = Utils.findRequiredViewAsType(source, R.id.top_selling_rec, "field 'topSellingRec'", RecyclerView.class);
        target.topSellingBlank = Utils.findRequiredViewAsType(source, R.id.top_selling_blank, "field 'topSellingBlank'", LinearLayout.class);
        target.topSellingRefresh = Utils.findRequiredViewAsType(source, R.id.top_selling_refresh, "field 'topSellingRefresh'", SmartRefreshLayout.class);
        topSellingBackView = Utils.findRequiredView(source, R.id.top_selling_back, "method 'onClick'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
        // passing one to target.onClick().
        topSellingBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onClick();
            }
        }
        );
    }

    @Override
    public void unbind() {
        TopSellingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topSellingRec = null;
        target.topSellingBlank = null;
        target.topSellingRefresh = null;

        // Detaching the listener keeps the back view from holding the activity through the
        // anonymous class after unbind.
        topSellingBackView.setOnClickListener(null);
        topSellingBackView = null;
    }
}
