/*
 * Binds GoodInfoBean items for a two-column product grid that follows the same steps as the
 * single-column list: image sizing, badge title, shop label, split prices, a bounty block posted
 * to a Handler, and two click listeners. Each cell is half of the screen width less 30dp wide. The
 * picture is taller when a lang_image exists and square otherwise. A bounty counts unless it is
 * empty or exactly "0". The row carries two sales labels, and the posted Runnable shows exactly
 * one of them. It also rewrites the tex_min1 caption and colour in both branches, because holders
 * are recycled.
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

public class RecomendList2Adapter extends BaseQuickAdapter<GoodInfoBean, BaseViewHolder> {
    public RecomendList2Adapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodInfoBean bean) {
        // Worked example: a 1080px screen at 3x density gives (1080 - 90) / 2 = 495px per column.
        int width = (ScreenUtils.getScreenWidth(getContext()) - SizeUtils.dp2px(30)) / 2;
        int height = width;
        ViewGroup.LayoutParams lp2 = helper.getView(R.id.iv_pic).getLayoutParams();
        lp2.width=width;
        if (!TextUtils.isEmpty(bean.getLang_image())) {
            MyLogUtils.Log_e("需要3：4>"+bean.getLang_image());
            // With a lang_image, the height is (int)(495 * 1.3) = 643 in that example; otherwise
            // it stays 495, a square.
            lp2.height= (int) (width*1.3);
        }else {

            lp2.height=height;
        }
        helper.getView(R.id.iv_pic).setLayoutParams(lp2);
        // The image URL follows the same rule that chose the height, so a tall frame always gets
        // the lang_image.
        if (!TextUtils.isEmpty(bean.getLang_image())){
            GlideUtil.INSTANCE.loadRoundImage2((ImageView) helper.getView(R.id.iv_pic),bean.getLang_image(), 16);

        }else {
            GlideUtil.INSTANCE.loadRoundImage2((ImageView) helper.getView(R.id.iv_pic),bean.getImage(), 16);
        }
        if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {
            // Index 0 becomes the badge below; the second space keeps a gap before the name.
            SpannableString ss = new SpannableString("  "+bean.getName());
            // The first matching substring in this order decides the badge.
            if (!TextUtils.isEmpty(bean.getBrand().getShop_name()) && bean.getBrand().getShop_name().contains("旗舰店")){
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.goods_qjd);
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
                helper.setText(R.id.tv_goods_name, bean.getName());
            }
        } else {

            helper.setText(R.id.tv_goods_name, bean.getName());
        }
        // The description is reset to GONE on each bind and shown only when the brand supplies
        // one.
        helper.getView(R.id.tv_describe).setVisibility(View.GONE);
        if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {

            if (bean.getBrand().getDescribe() != null) {
                helper.setText(R.id.tv_describe, bean.getBrand().getDescribe());
                helper.getView(R.id.tv_describe).setVisibility(View.VISIBLE);
            }

            helper.setText(R.id.tv_shopping_name, bean.getBrand().getShop_name());
            helper.setText(R.id.tv_shopping_name, bean.getBrand().getShop_name());

        } else {
            // With no brand shop name, brand_name is shown instead.
            helper.setText(R.id.tv_shopping_name, bean.getBrand_name());

        }
        // For example, "99.9" shows "99." in max11 and "9" in max12; a value with no dot clears
        // max12 to null.
        if (bean.getActive().getMax().contains(".")) {
            ((TextView) helper.getView(R.id.max11)).setText(bean.getActive().getMax().split("\\.")[0]+".");
            ((TextView) helper.getView(R.id.max12)).setText(bean.getActive().getMax().split("\\.")[1]);

        } else {

            ((TextView) helper.getView(R.id.max11)).setText(bean.getActive().getMax());
            ((TextView) helper.getView(R.id.max12)).setText(null);
        }

        // The minimum price is split the same way into min11 and min12.
        if (bean.getActive().getMin().contains(".")) {
            ((TextView) helper.getView(R.id.min11)).setText(bean.getActive().getMin().split("\\.")[0]+".");
            ((TextView) helper.getView(R.id.min12)).setText(bean.getActive().getMin().split("\\.")[1]);

        } else {
            ((TextView) helper.getView(R.id.min11)).setText(bean.getActive().getMin());
            ((TextView) helper.getView(R.id.min12)).setText(null);
        }

        // Both sales labels carry the same text, so whichever one the Runnable leaves visible
        // shows the current count.
        helper.setText(R.id.tv_buy_num, bean.getSalenum() + "人已抢");
        helper.setText(R.id.tv_buy_num2, bean.getSalenum() + "人已抢");

        // The Runnable runs 100ms later on the looper of the thread that built the Handler. The
        // comparison is a plain string test, so "0.00" or " 0" counts as a bounty here.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //显示红包文字
                if (!TextUtils.isEmpty(bean.getBounty()) && !bean.getBounty().equals("0")) {
                    ((TextView) helper.getView(R.id.tv_buy_num2)).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_buy_num)).setVisibility(View.VISIBLE);
                    // In the bounty branch, tv_buy_num is shown beside the red-packet block and
                    // tv_buy_num2 is hidden.
                    helper.getView(R.id.ll_bottom).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_red_packet).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_min1).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tex_min1)).setText("补后最低");
                    ((TextView) helper.getView(R.id.tex_min1)).setTextColor(Color.parseColor("#FFF35F03"));

                    ((TextView) helper.getView(R.id.min12)).setTextColor(Color.parseColor("#FFF35F03"));
                    ((TextView) helper.getView(R.id.min11)).setTextColor(Color.parseColor("#FFF35F03"));
                    ((TextView) helper.getView(R.id.min10)).setTextColor(Color.parseColor("#FFF35F03"));

                    // sl_chaoji is shown only when the first label3 entry has a non-null image
                    // path. Otherwise the plain sl view is shown with its text unchanged.
                    if (bean.getLabel3()!=null&&bean.getLabel3().size()>0&&((label3Bean) bean.getLabel3().get(0)).getImgpath()!=null){
                        helper.getView(R.id.sl_chaoji).setVisibility(View.VISIBLE);
                        helper.getView(R.id.sl).setVisibility(View.GONE);
                    }else {
                        helper.getView(R.id.sl_chaoji).setVisibility(View.GONE);
                        helper.getView(R.id.sl).setVisibility(View.VISIBLE);


                    }
                } else {
                    // The no-bounty branch sets the caption text, the colours and both sales
                    // labels back, so nothing carries over from a recycled bounty row.
                    helper.getView(R.id.tv_red_packet).setVisibility(View.GONE);
                    helper.getView(R.id.ll_min1).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tex_min1)).setText("优惠价");
                    helper.getView(R.id.ll_bottom).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tex_min1)).setTextColor(Color.parseColor("#FFFC3533"));
                    ((TextView) helper.getView(R.id.min12)).setTextColor(Color.parseColor("#FFFC3533"));
                    ((TextView) helper.getView(R.id.min11)).setTextColor(Color.parseColor("#FFFC3533"));
                    ((TextView) helper.getView(R.id.min10)).setTextColor(Color.parseColor("#FFFC3533"));
                    ((TextView) helper.getView(R.id.tv_buy_num)).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_buy_num2)).setVisibility(View.VISIBLE);
                }



            }
        }, 100);



        ((TextView)helper.getView(R.id.tv_red_packet)).setText(""+bean.getBounty());

        // The bean itself goes to the detail screen as a Serializable extra, along with extendId.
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
            // Integer.parseInt requires brand_id to be a decimal integer string, and it throws
            // when the listener runs if that is not the case.
            intent.putExtra("brandId", Integer.parseInt(bean.getBrand_id()));
            getContext().startActivity(intent);

        });
    }


}
