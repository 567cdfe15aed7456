/*
 * Caches the widgets of one goods row so a RecyclerView adapter can fill them on each bind without
 * searching the view tree again. The constructor resolves every id once against the inflated row
 * and stores the result in a public field that the adapter reads directly.
 */
package com.example.maidumall.viewhold;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

public class GoodsOneView2Holder extends RecyclerView.ViewHolder {
    public ImageView ivPic;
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
    public LinearLayout ll_bottom;//下部
    public ConstraintLayout sl;
    public ImageView sl_chaoji;
    public TextView tvRedPacket;
    public LinearLayout layout;
    public ImageView ivLogo;
    public LinearLayout llShoppingName;
    public TextView tvDescribe;

    /**
     * itemView must be the root of a row layout holding these ids; findViewById returns null for
     * any id that layout lacks, which leaves that field null. Unlike GoodsOneViewHolder, this
     * holder binds min11, min12, max11 and max12 rather than min0 through max2.
     */
    public GoodsOneView2Holder(View itemView) {
        super(itemView);
        ivPic = itemView.findViewById(R.id.iv_pic);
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
        ll_bottom = itemView.findViewById(R.id.ll_bottom);
        sl = itemView.findViewById(R.id.sl);
        sl_chaoji = itemView.findViewById(R.id.sl_chaoji);
        tvRedPacket = itemView.findViewById(R.id.tv_red_packet);
        // The view with id rl_height_total_layout must be a LinearLayout here, or the typed
        // assignment throws ClassCastException when the holder is built.
        layout = itemView.findViewById(R.id.rl_height_total_layout);
        ivLogo = itemView.findViewById(R.id.iv_logo);
        llShoppingName = itemView.findViewById(R.id.ll_shopping_name);
        tvDescribe = itemView.findViewById(R.id.tv_describe);
    }
}
