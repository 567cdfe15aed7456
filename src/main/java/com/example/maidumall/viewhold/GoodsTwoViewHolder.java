/*
 * Resolves and keeps the widgets of a goods row once, so binding a recycled row only sets values
 * on these public fields. It mirrors GoodsTwoView2Holder, including tvBuyNum2 and the
 * ShapeConstraintLayout field cllayout, but binds the min0, min1, min2, max1 and max2 ids instead
 * of min11 to max12.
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

public class GoodsTwoViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivPic;
    public TextView sll;
    public ImageView ivLogo;
    public TextView tvGoodsName;
    public TextView tvShoppingName;
    public TextView min0;
    public TextView min1;
    public TextView min2;
    public TextView max1;
    public TextView max2;
    public TextView tex_min1;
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
     * The adapter must inflate a layout carrying these ids before constructing the holder; each
     * missing id just leaves its field null, with no error at this point.
     */
    public GoodsTwoViewHolder(View itemView) {
        super(itemView);
        ivPic = itemView.findViewById(R.id.iv_pic);
        sll = itemView.findViewById(R.id.sll);
        ivLogo = itemView.findViewById(R.id.iv_logo);
        tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
        tvShoppingName = itemView.findViewById(R.id.tv_shopping_name);
        min0 = itemView.findViewById(R.id.min0);
        min1 = itemView.findViewById(R.id.min1);
        min2 = itemView.findViewById(R.id.min2);
        max1 = itemView.findViewById(R.id.max1);
        max2 = itemView.findViewById(R.id.max2);
        tex_min1 = itemView.findViewById(R.id.tex_min1);
        ll_min1 = itemView.findViewById(R.id.ll_min1);
        tvBuyNum = itemView.findViewById(R.id.tv_buy_num);
        tvBuyNum2 = itemView.findViewById(R.id.tv_buy_num2);
        sl = itemView.findViewById(R.id.sl);
        sl_chaoji = itemView.findViewById(R.id.sl_chaoji);
        tvRedPacket = itemView.findViewById(R.id.tv_red_packet);
        // rl_height_total_layout is read as a ShapeConstraintLayout here but as a LinearLayout in
        // the goods-one holders, so the row layouts of the two kinds cannot be swapped between
        // holder types.
        cllayout = itemView.findViewById(R.id.rl_height_total_layout);
        llShoppingName = itemView.findViewById(R.id.ll_shopping_name);
        tvDescribe = itemView.findViewById(R.id.tv_describe);
    }
}
