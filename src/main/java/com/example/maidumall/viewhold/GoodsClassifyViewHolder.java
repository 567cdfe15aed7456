package com.example.maidumall.viewhold;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

/**
 * Holder for the classify row (layout_home_goods_classify). view is the classify list; its height
 * is set by the adapter, so it must sit directly in the row's LinearLayout.
 */
public class GoodsClassifyViewHolder extends RecyclerView.ViewHolder {
    public View view;

    public GoodsClassifyViewHolder(View itemView) {
        super(itemView);
        view = itemView.findViewById(R.id.rv_classify);
    }
}
