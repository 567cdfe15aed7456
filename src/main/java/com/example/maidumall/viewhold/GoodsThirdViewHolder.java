/*
 * Finds each view of a shop row once, when RecyclerView creates the holder, and keeps it in a
 * public field so the adapter can write to it on every bind without searching the row again. The
 * fields fall into the shop head and three slots built the same way, so a slot's fields and its
 * lookups in the constructor change together.
 */
package com.example.maidumall.viewhold;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

/**
 * Holder for a shop row with up to three products (layout_top_home_third_colums). The head shows
 * the shop (logo, name, badge, memo and a link into the shop); slots 1 to 3 each show one product
 * with its picture, price range, bounty and labels. The field numbers give the slot: max21 is the
 * whole part of the second product's top price, max22 its fraction.
 */
public class GoodsThirdViewHolder extends RecyclerView.ViewHolder {
    /**
     * These are the head fields; findViewById leaves any of them null if the inflated row has no
     * view with that id.
     */
    public TextView tv_name;
    public ImageView iv_qjd;
    public TextView tv_memo;
    public ImageView ivLogo;
    /**
     * Typed as View, so without a cast only View methods such as visibility and click listeners
     * apply; the same holds for rl, ll_mid and ll_min in each slot.
     */
    public View tv_search_action_top;

    public View rl1;
    public ImageView iv1;
    public TextView max11;
    public TextView max12;
    public TextView min11;
    public TextView min12;
    public TextView tv_now_money_number1;
    public View ll_mid1;
    public View ll_min1;
    public TextView tex_min1;

    /**
     * Slot 2 copies slot 1 with the first digit of every name changed to 2, and slot 3 does the
     * same with 3; keep the three sets in step with each other.
     */
    public View rl2;
    public ImageView iv2;
    public TextView max21;
    public TextView max22;
    public TextView min21;
    public TextView min22;
    public TextView tv_now_money_number2;
    public View ll_mid2;
    public View ll_min2;
    public TextView tex_min2;

    public View rl3;
    public ImageView iv3;
    public TextView max31;
    public TextView max32;
    public TextView min31;
    public TextView min32;
    public TextView tv_now_money_number3;
    public View ll_mid3;
    public View ll_min3;
    public TextView tex_min3;

    /**
     * Each lookup searches only itemView and its descendants, so a view with the same id in
     * another row of the list is never matched.
     */
    public GoodsThirdViewHolder(View itemView) {
        super(itemView);
        tv_name = itemView.findViewById(R.id.tv_name);
        iv_qjd = itemView.findViewById(R.id.iv_qjd);
        tv_memo = itemView.findViewById(R.id.tv_memo);
        ivLogo = itemView.findViewById(R.id.iv_logo);
        tv_search_action_top = itemView.findViewById(R.id.tv_search_action_top);

        rl1 = itemView.findViewById(R.id.rl1);
        iv1 = itemView.findViewById(R.id.iv1);
        max11 = itemView.findViewById(R.id.max11);
        max12 = itemView.findViewById(R.id.max12);
        min11 = itemView.findViewById(R.id.min11);
        min12 = itemView.findViewById(R.id.min12);
        tv_now_money_number1 = itemView.findViewById(R.id.tv_now_money_number1);
        ll_mid1 = itemView.findViewById(R.id.ll_mid1);
        ll_min1 = itemView.findViewById(R.id.ll_min1);
        tex_min1 = itemView.findViewById(R.id.tex_min1);

        rl2 = itemView.findViewById(R.id.rl2);
        iv2 = itemView.findViewById(R.id.iv2);
        max21 = itemView.findViewById(R.id.max21);
        max22 = itemView.findViewById(R.id.max22);
        min21 = itemView.findViewById(R.id.min21);
        min22 = itemView.findViewById(R.id.min22);
        tv_now_money_number2 = itemView.findViewById(R.id.tv_now_money_number2);
        ll_mid2 = itemView.findViewById(R.id.ll_mid2);
        ll_min2 = itemView.findViewById(R.id.ll_min2);
        tex_min2 = itemView.findViewById(R.id.tex_min2);

        rl3 = itemView.findViewById(R.id.rl3);
        iv3 = itemView.findViewById(R.id.iv3);
        max31 = itemView.findViewById(R.id.max31);
        max32 = itemView.findViewById(R.id.max32);
        min31 = itemView.findViewById(R.id.min31);
        min32 = itemView.findViewById(R.id.min32);
        tv_now_money_number3 = itemView.findViewById(R.id.tv_now_money_number3);
        ll_mid3 = itemView.findViewById(R.id.ll_mid3);
        ll_min3 = itemView.findViewById(R.id.ll_min3);
        tex_min3 = itemView.findViewById(R.id.tex_min3);
    }
}
