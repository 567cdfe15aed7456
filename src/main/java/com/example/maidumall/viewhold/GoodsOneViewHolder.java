/*
 * Keeps references to the widgets of one goods row, found once when the holder is created, so the
 * adapter can set text and images on a recycled row without repeated lookups. It shares most ids
 * with GoodsOneView2Holder but resolves min0, min1, min2, max1 and max2 in place of that holder's
 * four min and max ids.
 */
package com.example.maidumall.viewhold;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

public class GoodsOneViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivPic;
    public LinearLayout ll_bottom;//下部
    public TextView tvGoodsName;
    public LinearLayout ll_min1; //下
    public TextView tvShoppingName;
    public TextView tvBuyNum;
    public ConstraintLayout sl;
    public TextView sll;
    public TextView min0;
    public TextView min1;
    public TextView min2;
    public TextView max1;
    public TextView max2;
    public TextView tex_min1;
    public ImageView sl_chaoji;
    public TextView tvRedPacket;
    public LinearLayout layout;
    public ImageView ivLogo;
    public LinearLayout llShoppingName;
    public TextView tvDescribe;

    /**
     * Each lookup is scoped to itemView, so the same ids in other rows never collide; a missing id
     * yields a null field rather than an error here.
     */
    public GoodsOneViewHolder(View itemView) {
        super(itemView);
        ivPic = itemView.findViewById(R.id.iv_pic);
        ll_bottom = itemView.findViewById(R.id.ll_bottom);
        tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
        ll_min1 = itemView.findViewById(R.id.ll_min1);
        tvShoppingName = itemView.findViewById(R.id.tv_shopping_name);
        tvBuyNum = itemView.findViewById(R.id.tv_buy_num);
        sl = itemView.findViewById(R.id.sl);
        sll = itemView.findViewById(R.id.sll);
        min0 = itemView.findViewById(R.id.min0);
        min1 = itemView.findViewById(R.id.min1);
        min2 = itemView.findViewById(R.id.min2);
        max1 = itemView.findViewById(R.id.max1);
        max2 = itemView.findViewById(R.id.max2);
        tex_min1 = itemView.findViewById(R.id.tex_min1);
        sl_chaoji = itemView.findViewById(R.id.sl_chaoji);
        tvRedPacket = itemView.findViewById(R.id.tv_red_packet);
        // Here rl_height_total_layout is typed LinearLayout, as in GoodsOneView2Holder, while both
        // goods-two holders type it ShapeConstraintLayout, so each holder must be paired with a
        // row layout that declares the matching view type.
        layout = itemView.findViewById(R.id.rl_height_total_layout);
        ivLogo = itemView.findViewById(R.id.iv_logo);
        llShoppingName = itemView.findViewById(R.id.ll_shopping_name);
        tvDescribe = itemView.findViewById(R.id.tv_describe);
    }

}
