/*
 * Holds the widgets of a goods row whose rl_height_total_layout view is a ShapeConstraintLayout
 * from the hjq shape library, resolving each id once in the constructor for the adapter to bind
 * later. It has no ll_bottom field and adds a second text, tv_buy_num2, next to tv_buy_num.
 */
package com.example.maidumall.viewhold;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class GoodsTwoView2Holder extends RecyclerView.ViewHolder {
    public ImageView ivPic;
    public ImageView ivLogo;
    public TextView tvGoodsName;
    public TextView tvShoppingName;
    public TextView min11;
    public TextView min12;
    public TextView max11;
    public TextView max12;
    public TextView tex_min1;
    public TextView sll;
    public LinearLayout ll_min1;
    public TextView tvBuyNum;
    public TextView tvBuyNum2;
    public ConstraintLayout sl;
    public ImageView sl_chaoji;
    public TextView tvRedPacket;
    public ShapeConstraintLayout cllayout;
    public LinearLayout llShoppingName;
    public TextView tvDescribe;

    /**
     * Ids absent from the inflated layout leave their fields null. The min and max texts use the
     * min11, min12, max11 and max12 ids, the same set as GoodsOneView2Holder rather than the min0
     * to max2 set.
     */
    public GoodsTwoView2Holder(View itemView) {
        super(itemView);
        ivPic = itemView.findViewById(R.id.iv_pic);
        ivLogo = itemView.findViewById(R.id.iv_logo);
        tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
        tvShoppingName = itemView.findViewById(R.id.tv_shopping_name);
        min11 = itemView.findViewById(R.id.min11);
        min12 = itemView.findViewById(R.id.min12);
        max11 = itemView.findViewById(R.id.max11);
        max12 = itemView.findViewById(R.id.max12);
        sll = itemView.findViewById(R.id.sll);
        tex_min1 = itemView.findViewById(R.id.tex_min1);
        ll_min1 = itemView.findViewById(R.id.ll_min1);
        tvBuyNum = itemView.findViewById(R.id.tv_buy_num);
        tvBuyNum2 = itemView.findViewById(R.id.tv_buy_num2);
        sl = itemView.findViewById(R.id.sl);
        sl_chaoji = itemView.findViewById(R.id.sl_chaoji);
        tvRedPacket = itemView.findViewById(R.id.tv_red_packet);
        // Assigning to a ShapeConstraintLayout field casts the found view, so a layout that
        // declares this id as another view type fails with ClassCastException when the holder is
        // built.
        cllayout = itemView.findViewById(R.id.rl_height_total_layout);
        llShoppingName = itemView.findViewById(R.id.ll_shopping_name);
        tvDescribe = itemView.findViewById(R.id.tv_describe);

    }
}
