/*
 * Binds one GoodInfoBean to each row of a single-column product list: a square picture sized from
 * the screen width, a title that may start with a shop badge, shop and sales labels, max and min
 * prices split at the decimal point, and a bounty block. BaseQuickAdapter calls convert with a
 * recycled holder, so each view whose state depends on the bean is set on every path. The bounty
 * block is switched inside a Runnable posted from convert, so it runs after convert returns and
 * after the price texts are filled. isZeroBounty decides whether a bounty counts. Two click
 * listeners open the goods detail screen or the shop list.
 */
package com.example.maidumall.goods.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.label3Bean;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.ScreenUtils;
import com.example.maidumall.view.VerticalAlignImageSpan;

import java.math.BigDecimal;

/**
 * The layout resource id passed to the constructor must contain every view id that convert looks
 * up.
 */
public class ProductTypeList2Adapter extends BaseQuickAdapter<GoodInfoBean, BaseViewHolder> {
    public ProductTypeList2Adapter(int layoutResId) {
        super(layoutResId);

    }

    /**
     * Parsing with BigDecimal lets a zero at any scale match: "0", "0.00" and "-0" all have signum
     * 0 and return true, while "5.5" returns false. A non-numeric string such as "abc" throws
     * NumberFormatException and returns false, so the caller treats it as a real bounty. The
     * caller rules out null and empty with TextUtils.isEmpty first.
     */
    private static boolean isZeroBounty(String bounty) {
        try {
            return new BigDecimal(bounty).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodInfoBean bean) {
        // Worked example: a 1080px screen at 3x density gives 30dp = 90px, so width = 990 and
        // height = (int)(990 * 0.4) = 396.
        int width = (ScreenUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(30)) ;
        int height = (int) (width * 0.4);
        ViewGroup.LayoutParams lp2 = helper.getView(R.id.iv_pic).getLayoutParams();
        // The picture's width and height both take the 40% value, so it is a square of that side.
        lp2.width=height;
        // Both branches give the same height; a non-empty lang_image only adds a log line.
        if (!TextUtils.isEmpty(bean.getLang_image())) {
            MyLogUtils.Log_e("需要3：4>"+bean.getLang_image());
            lp2.height=height;
        }else {

            lp2.height=height;
        }
        helper.getView(R.id.iv_pic).setLayoutParams(lp2);
        // lang_image is preferred over image whenever it is non-empty. Both are loaded with the
        // same corner radius of 16.
        if (!TextUtils.isEmpty(bean.getLang_image())){
            GlideUtil.INSTANCE.loadRoundImage2((ImageView) helper.getView(R.id.iv_pic),bean.getLang_image(), 16);

        }else {
            GlideUtil.INSTANCE.loadRoundImage2((ImageView) helper.getView(R.id.iv_pic),bean.getImage(), 16);
        }
        if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {
            // There are two leading spaces because the span at index 0 to 1 replaces the first
            // space with the badge, and the second space separates the badge from the name.
            SpannableString ss = new SpannableString("  "+bean.getName());
            // The substrings are checked in order, so when a shop name contains more than one of
            // them, the first match picks the badge.
            if (!TextUtils.isEmpty(bean.getBrand().getShop_name()) && bean.getBrand().getShop_name().contains("旗舰店")){
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.goods_qjd);
                // Bounds are set to the intrinsic size because a Drawable's bounds start empty,
                // and an ImageSpan with empty bounds would draw nothing.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置边界
                ImageSpan span = new VerticalAlignImageSpan(drawable);
                ss.setSpan(span, 0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                helper.setText(R.id.tv_goods_name,ss);

            }else if (!TextUtils.isEmpty(bean.getBrand().getShop_name()) && bean.getBrand().getShop_name().contains("大牌剪标")){
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.good_dpjb);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置边界
                ImageSpan span = new VerticalAlignImageSpan(drawable);
                ss.setSpan(span, 0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                helper.setText(R.id.tv_goods_name,ss);

            }else if (!TextUtils.isEmpty(bean.getBrand().getShop_name()) && bean.getBrand().getShop_name().contains("麦都全球购")){
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.goods_mdgj);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置边界
                ImageSpan span = new VerticalAlignImageSpan(drawable);
                ss.setSpan(span, 0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_goods_name,ss);
            }else {
                // With no matching substring, the name is shown as-is, without the two-space
                // prefix.
                helper.setText(R.id.tv_goods_name, bean.getName());
            }

        } else {

            helper.setText(R.id.tv_goods_name, bean.getName());
        }
        // Hiding the description first keeps a recycled row from showing a previous item's text;
        // it is shown again only when the brand has a describe value.
        helper.getView(R.id.tv_describe).setVisibility(View.GONE);
        if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {

            if (bean.getBrand().getDescribe() != null) {
                helper.setText(R.id.tv_describe, bean.getBrand().getDescribe());
                helper.getView(R.id.tv_describe).setVisibility(View.VISIBLE);
            }

            // tv_shopping_name takes the brand's shop name when there is one, and falls back to
            // brand_name otherwise.
            helper.setText(R.id.tv_shopping_name, bean.getBrand().getShop_name());
        } else {
            helper.setText(R.id.tv_shopping_name, bean.getBrand_name());

        }
        // The sales label is always filled here; whether it stays visible is decided by the posted
        // Runnable.
        helper.setText(R.id.tv_buy_num, bean.getSalenum() + "人已抢");
        // Runs on this thread's looper 100ms after binding, so these visibility and colour
        // settings replace whatever the row showed before. Any bounty other than empty or a numeric
        // zero such as "0" or "0.00" counts.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //显示红包文字
                if (!TextUtils.isEmpty(bean.getBounty()) && !isZeroBounty(bean.getBounty())) {
                    helper.getView(R.id.tv_buy_num).setVisibility(View.GONE);
                    helper.getView(R.id.ll_bottom).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_red_packet).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_min1).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.min12)).setTextColor(Color.parseColor("#FFE87C4A"));
                    ((TextView) helper.getView(R.id.min11)).setTextColor(Color.parseColor("#FFE87C4A"));
                    ((TextView) helper.getView(R.id.min10)).setTextColor(Color.parseColor("#FFE87C4A"));
                    ((TextView) helper.getView(R.id.tex_min1)).setVisibility(View.GONE);

                    // The sl_chaoji view is shown only when label3 has a first element with a
                    // non-null image path. Otherwise the plain sl label shows the per-claim limit
                    // from getDancixianling.
                    if (bean.getLabel3()!=null&&bean.getLabel3().size()>0&&((label3Bean) bean.getLabel3().get(0)).getImgpath()!=null){
                        helper.getView(R.id.sl_chaoji).setVisibility(View.VISIBLE);
                        helper.getView(R.id.sl).setVisibility(View.GONE);
                    }else {
                        helper.getView(R.id.sl_chaoji).setVisibility(View.GONE);
                        helper.getView(R.id.sl).setVisibility(View.VISIBLE);
                        ((TextView)helper.getView(R.id.sl)).setText("红包 " +"单次限领"+bean.getDancixianling());

                    }
                } else {
                    // This branch undoes every visibility and colour change of the bounty branch,
                    // so a recycled row that last showed a bounty is fully reset.
                    helper.getView(R.id.tv_red_packet).setVisibility(View.GONE);
                    helper.getView(R.id.ll_min1).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tex_min1)).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_bottom).setVisibility(View.GONE);
                    helper.getView(R.id.tv_buy_num).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.min12)).setTextColor(Color.parseColor("#FFFC3533"));
                    ((TextView) helper.getView(R.id.min11)).setTextColor(Color.parseColor("#FFFC3533"));
                    ((TextView) helper.getView(R.id.min10)).setTextColor(Color.parseColor("#FFFC3533"));
                }



            }
        }, 100);

        ((TextView)helper.getView(R.id.tv_red_packet)).setText(""+bean.getBounty());
        // For example, "12.50" puts "12." in max11 and "50" in max12, while "12" puts "12" in
        // max11 and null in max12, which clears the leftover fraction.
        if (bean.getActive().getMax().contains(".")) {
            ((TextView) helper.getView(R.id.max11)).setText(bean.getActive().getMax().split("\\.")[0]+".");
            ((TextView) helper.getView(R.id.max12)).setText(bean.getActive().getMax().split("\\.")[1]);

        } else {

            ((TextView) helper.getView(R.id.max11)).setText(bean.getActive().getMax());
            ((TextView) helper.getView(R.id.max12)).setText(null);
        }

        // Same split for the minimum price. The min11 and min12 colours are set later by the
        // posted Runnable.
        if (bean.getActive().getMin().contains(".")) {
            ((TextView) helper.getView(R.id.min11)).setText(bean.getActive().getMin().split("\\.")[0]+".");
            ((TextView) helper.getView(R.id.min12)).setText(bean.getActive().getMin().split("\\.")[1]);

        } else {
            ((TextView) helper.getView(R.id.min11)).setText(bean.getActive().getMin());
            ((TextView) helper.getView(R.id.min12)).setText(null);
        }





        // Tapping the row passes the whole bean as a Serializable under "_bean" together with its
        // extend id to GoodsDetailsActivity.
        helper.getView(R.id.rl_height_total_layout).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("_bean", bean);
            intent.putExtras(b);
            intent.putExtra("extendId", bean.getExtend_id());
            ActivityUtils.startActivity(intent);
        });
        helper.getView(R.id.ll_shopping_name).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ShopListActivity.class);
            // brand_id must be a decimal integer string, because Integer.parseInt throws
            // NumberFormatException otherwise.
            intent.putExtra("brandId", Integer.parseInt(bean.getBrand_id()));
            getContext().startActivity(intent);

        });
    }


}
