/*
 * Binds a list of GoodInfoBean rows into one-column goods cards with a square image, a name badge,
 * split prices, a bounty block and two tap targets. The type string picks the layout in
 * onCreateViewHolder and is checked again while binding to show a plain name and hide the shop row
 * for "goodsShop". The image side x is fixed at construction as 36% of the screen width and used
 * both for the view size and for Glide's decode size. addData appends to the same list the caller
 * passed in and notifies only the inserted range.
 */
package com.example.maidumall.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.maidumall.R;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.view.VerticalAlignImageSpan;
import com.example.maidumall.viewhold.GoodsOneViewHolder;

import java.util.List;

public class ProductTypeListAdapter2 extends RecyclerView.Adapter<GoodsOneViewHolder> {
    /**
     * Image side in pixels, 36% of the screen width truncated; e.g. 1080 px gives (int) 388.8 =
     * 388.
     */
    private int x;
    private final Context context;
    private final List<GoodInfoBean> list;
    /**
     * Null with the two-argument constructor, which selects the home layout.
     */
    private String type;
    /**
     * Only tested for null: when set, detail taps carry each bean's own shop code, not this value.
     */
    private String shopCode;

    /**
     * The click listener reads the field at tap time, so this also affects cards that are already
     * bound.
     */
    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public ProductTypeListAdapter2(Context context, List<GoodInfoBean> list) {
        this.list = list;
        this.context = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;//屏幕宽度（像素）
        x = (int) (screenWidth * 0.36);
    }

    public ProductTypeListAdapter2(Context context, List<GoodInfoBean> list, String type) {
        this.list = list;
        this.context = context;
        this.type = type;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;//屏幕宽度（像素）
        x = (int) (screenWidth * 0.36);
        MyLogUtils.Log_e("屏幕宽度>" + screenWidth + "  图片宽度>" + x);
    }

    public void addData(List<GoodInfoBean> newList) {
        // The old size is the start of the insert range; e.g. 10 rows plus 5 new notifies
        // positions 10 to 14. addAll changes the caller's list, since the field holds that same
        // reference.
        int index = list.size();
        list.addAll(newList);
        notifyItemRangeInserted(index, newList.size());
    }

    @NonNull
    @Override
    public GoodsOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // A null or empty type gives the home layout, "goodsShop" the shop layout and "goodsList"
        // the goods layout.
        if (!TextUtils.isEmpty(type) && type.equals("goodsShop"))
            view = LayoutInflater.from(context).inflate(R.layout.layout_shop_one_colums, parent, false);
        else if (!TextUtils.isEmpty(type) && type.equals("goodsList"))
            view = LayoutInflater.from(context).inflate(R.layout.layout_good_one_colums, parent, false);
        else view = LayoutInflater.from(context).inflate(R.layout.layout_home_one_colums, parent, false);
        return new GoodsOneViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull GoodsOneViewHolder goodsViewHolder, int position) {
        GoodInfoBean bean = list.get(position);
        // Set on every bind because holders are reused; override(x, x) then decodes the image at
        // the same square size, with a placeholder until it loads.
        goodsViewHolder.ivPic.getLayoutParams().width = x;
        goodsViewHolder.ivPic.getLayoutParams().height = x;
        goodsViewHolder.ivPic.requestLayout();
        RequestBuilder requestBuilder = Glide.with(context).load(bean.getImage()).placeholder(R.mipmap.iv_loading_icon);
        ((RequestBuilder) requestBuilder.override(x, x)).into(goodsViewHolder.ivPic);
        if (!TextUtils.isEmpty(type) && type.equals("goodsShop")) {
            goodsViewHolder.tvGoodsName.setText(bean.getName());
        } else if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {
            // Two leading spaces: the badge span covers the first character (range 0 to 1) and the
            // second separates badge and name.
            SpannableString spannableString = new SpannableString("  " + bean.getName());
            // A shop-name match wins over a brand-name match; with neither, or for "goodsShop",
            // the name is shown plain.
            if (!TextUtils.isEmpty(bean.getBrand().getShop_name()) && bean.getBrand().getShop_name().contains("旗舰店")) {

                //旗舰店标签
                Drawable drawable = context.getResources().getDrawable(R.mipmap.goods_qjd);
                // Bounds at the drawable's own intrinsic size give the span its drawing size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                spannableString.setSpan(new VerticalAlignImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                goodsViewHolder.tvGoodsName.setText(spannableString);
            } else if (!TextUtils.isEmpty(bean.getBrand().getName()) && (bean.getBrand().getName().contains("大牌剪标"))) {  //大牌剪标

                Drawable drawable = context.getResources().getDrawable(R.mipmap.good_dpjb);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                spannableString.setSpan(new VerticalAlignImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                goodsViewHolder.tvGoodsName.setText(spannableString);
            } else {
                goodsViewHolder.tvGoodsName.setText(bean.getName());
            }
        } else {
            goodsViewHolder.tvGoodsName.setText(bean.getName());
        }
        // Hidden first so a reused holder does not keep an earlier row's description; shown again
        // only when describe is present.
        goodsViewHolder.tvDescribe.setVisibility(View.GONE);
        if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {                //有描述则显示描述
            if (bean.getBrand().getDescribe() != null) {
                goodsViewHolder.tvDescribe.setText(bean.getBrand().getDescribe());
                goodsViewHolder.tvDescribe.setVisibility(View.VISIBLE);
            }
            goodsViewHolder.tvShoppingName.setText(bean.getBrand().getShop_name());
        } else {
            goodsViewHolder.tvShoppingName.setText(bean.getBrand_name());
        }
        // Same split as the lower price below: "59.90" gives "59." and "90", while "59" fills max1
        // and max2 is cleared.
        if (bean.getActive().getMax().contains(".")) {
            goodsViewHolder.max1.setText(bean.getActive().getMax().split("\\.")[0] + ".");
            goodsViewHolder.max2.setText(bean.getActive().getMax().split("\\.")[1]);
        } else {
            goodsViewHolder.max1.setText(bean.getActive().getMax());
            goodsViewHolder.max2.setText(null);
        }
        if (bean.getActive().getMin().contains(".")) {
            goodsViewHolder.min1.setText(bean.getActive().getMin().split("\\.")[0] + ".");
            goodsViewHolder.min2.setText(bean.getActive().getMin().split("\\.")[1]);
        } else {
            goodsViewHolder.min1.setText(bean.getActive().getMin());
            goodsViewHolder.min2.setText(null);
        }
        goodsViewHolder.tvBuyNum.setText(bean.getSalenum() + "人已抢");


        // Runs at once during the bind. A bounty is present when it is
        // non-empty and not exactly "0".
        new Runnable() {
            @Override
            public void run() {
                // With a bounty tex_min1 is hidden; without one it shows a fixed label in the
                // second colour, and the sale count replaces the bottom bounty row.
                if (!TextUtils.isEmpty(bean.getBounty()) && !bean.getBounty().equals("0")) {  //有红包
                    goodsViewHolder.min0.setTextColor(Color.parseColor("#FFF35F03"));
                    goodsViewHolder.min1.setTextColor(Color.parseColor("#FFF35F03"));
                    goodsViewHolder.min2.setTextColor(Color.parseColor("#FFF35F03"));
                    goodsViewHolder.sl.setVisibility(View.VISIBLE);
                    goodsViewHolder.tvRedPacket.setVisibility(View.VISIBLE);
                    goodsViewHolder.tex_min1.setVisibility(View.GONE);
                    goodsViewHolder.ll_min1.setVisibility(View.VISIBLE);
                    goodsViewHolder.tvBuyNum.setVisibility(View.GONE);
                    goodsViewHolder.ll_bottom.setVisibility(View.VISIBLE);

                    if (bean.getLabel3() != null && bean.getLabel3().size() > 0 &&
                            bean.getLabel3().get(0).getImgpath() != null) {
                        goodsViewHolder.sl_chaoji.setVisibility(View.VISIBLE);
                        goodsViewHolder.sll.setVisibility(View.GONE);
                    } else {
                        goodsViewHolder.sl_chaoji.setVisibility(View.GONE);
                        goodsViewHolder.sll.setVisibility(View.VISIBLE);
                        // Badge text appends getDancixianling to a fixed prefix.
                        goodsViewHolder.sll.setText("红包 单次限领" + bean.getDancixianling());
                    }
                } else {
                    goodsViewHolder.sl.setVisibility(View.GONE);
                    goodsViewHolder.tvRedPacket.setVisibility(View.GONE);
                    goodsViewHolder.ll_min1.setVisibility(View.GONE);
                    goodsViewHolder.tex_min1.setText("优惠价");
                    goodsViewHolder.tex_min1.setTextColor(Color.parseColor("#FFFC3533"));
                    goodsViewHolder.tex_min1.setVisibility(View.VISIBLE);
                    goodsViewHolder.ll_bottom.setVisibility(View.GONE);
                    goodsViewHolder.tvBuyNum.setVisibility(View.VISIBLE);
                    goodsViewHolder.sl_chaoji.setVisibility(View.GONE);
                    goodsViewHolder.sl.setVisibility(View.GONE);
                    goodsViewHolder.min0.setTextColor(Color.parseColor("#FFFC3533"));
                    goodsViewHolder.min1.setTextColor(Color.parseColor("#FFFC3533"));
                    goodsViewHolder.min2.setTextColor(Color.parseColor("#FFFC3533"));
                }
            }
        }.run();
        // Set after the block; a null bounty shows "null", but that case has the red-packet view
        // hidden.
        goodsViewHolder.tvRedPacket.setText("" + bean.getBounty());
        goodsViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("_bean", bean);
                intent.putExtras(bundle);
                // Added only when setShopCode gave a non-null value.
                if (shopCode != null) intent.putExtra("shopCode", bean.getShopcode());
                intent.putExtra("extendId", bean.getExtend_id());
                ActivityUtils.startActivity(intent);
            }
        });
        goodsViewHolder.llShoppingName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopListActivity.class);
                // brand_id must parse as a decimal integer or the tap throws
                // NumberFormatException.
                intent.putExtra("brandId", Integer.parseInt(bean.getBrand_id()));
                ActivityUtils.startActivity(intent);
            }
        });
        // Shop cards hide the shop row, so its tap listener above cannot be reached there.
        if (!TextUtils.isEmpty(type) && type.equals("goodsShop")) {
            goodsViewHolder.llShoppingName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
