/*
 * Fills a RecyclerView with two-column product cards built from a shared list of GoodInfoBean. The
 * type string passed at construction picks the card layout and whether the name gets a shop badge
 * and the shop row shows. onCreateViewHolder inflates one of three layouts. onBindViewHolder sizes
 * the image from the screen width, fills the name, shop, price and sales text, and sets click
 * targets. It also posts a 100 ms delayed task that restyles the price block depending on whether
 * the item has a non-zero bounty. addData appends to the same list the caller handed in, so caller
 * and adapter share one list.
 */
package com.example.maidumall.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.maidumall.R;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.label3Bean;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.ScreenUtils;
import com.example.maidumall.view.VerticalAlignImageSpan;
import com.example.maidumall.viewhold.GoodsTwoViewHolder;

import java.util.List;

/**
 * The adapter does not copy the list. Changes made through addData are visible to the caller, and
 * changes by the caller need a matching notify call.
 */
public class RecomendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<GoodInfoBean> list;
    /**
     * Only its null state is read here. Once set to a non-null value, the detail screen gets a
     * "shopCode" extra taken from the clicked bean.
     */
    private  String shopCode;
    public void setShopCode(String shopCode){
        this.shopCode = shopCode;
    }
    /**
     * "goodsShop" and "goodsList" select dedicated layouts. Null, empty or any other value falls
     * back to the home layout.
     */
    private   String type;// 此处根据传入参数 来决定显示什么样的界面
    /**
     * Leaves type null, so cards use the home layout, show the shop row and may show the name
     * badge.
     */
    public RecomendListAdapter(Context context, List<GoodInfoBean> list) {
        this.context = context;
        this.list = list;
    }
    public RecomendListAdapter(Context context, List<GoodInfoBean> list,String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    /**
     * Every position uses the same view type. Because of that, the layout choice depends only on
     * the adapter-wide type field.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if(!TextUtils.isEmpty(type) && type.equals("goodsShop")){
            view = LayoutInflater.from(context).inflate(R.layout.layout_shop_two_colums, parent, false);
        }else if (!TextUtils.isEmpty(type) && type.equals("goodsList")){
            view = LayoutInflater.from(context).inflate(R.layout.layout_good_two_colums, parent, false);
        }
        else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_home_two_colums, parent, false);
        }
        return new GoodsTwoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Two cards share the screen width minus 30 dp of margins. For example, on a 1080 px
        // screen at density 3, 1080 - 90 = 990, so each card is 495 px wide.
        int dp2px = ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(30);
        int itemWidth = dp2px / 2;

        GoodsTwoViewHolder goodsViewHolder = (GoodsTwoViewHolder) holder;
        GoodInfoBean bean = list.get(position);

        // Width is always set, but height depends on whether a long image exists. A recycled
        // holder therefore never keeps the previous item's height.
        ViewGroup.LayoutParams params = goodsViewHolder.ivPic.getLayoutParams();
        params.width = itemWidth;
        // With a long image the card is 3:4-ish. A 495 px width gives (int)(495 * 1.3) = 643 px
        // height. Without one the image is square.
        if (!TextUtils.isEmpty(bean.getLang_image())) {
            MyLogUtils.Log_e("需要3：4>" + bean.getLang_image());
            params.height = (int) (itemWidth * 1.3);
        } else {
            params.height = itemWidth;
        }
        goodsViewHolder.ivPic.setLayoutParams(params);
        // Loads the long image when present, otherwise the regular image, with a corner radius of
        // 16.
        if (!TextUtils.isEmpty(bean.getLang_image())) {
            GlideUtil.INSTANCE.loadRoundImage2(goodsViewHolder.ivPic, bean.getLang_image(), 16);
        } else {
            GlideUtil.INSTANCE.loadRoundImage2(goodsViewHolder.ivPic, bean.getImage(), 16);
        }

        // Shop-mode cards show the plain name with no badge.
        if(!TextUtils.isEmpty(type) && type.equals("goodsShop")){
            goodsViewHolder.tvGoodsName.setText(bean.getName());
        }else {
            if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {
                // The two leading spaces give the badge span a character to replace at index 0 and
                // leave one space as a gap before the name.
                SpannableString spannableString = new SpannableString("  " + bean.getName());
                // The flagship-store match is checked first. A shop name containing both markers
                // gets the flagship badge.
                if (!TextUtils.isEmpty(bean.getBrand().getShop_name()) && bean.getBrand().getShop_name().contains("旗舰店")) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.goods_qjd);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // The drawable needs bounds set from its intrinsic size before use in a span,
                    // or it would draw with zero size.
                    spannableString.setSpan(new VerticalAlignImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    goodsViewHolder.tvGoodsName.setText(spannableString);
                }else if (!TextUtils.isEmpty(bean.getBrand().getShop_name()) && bean.getBrand().getShop_name().contains("大牌剪标")) {
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.good_dpjb);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    spannableString.setSpan(new VerticalAlignImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    goodsViewHolder.tvGoodsName.setText(spannableString);
                } else {
                    goodsViewHolder.tvGoodsName.setText(bean.getName());
                }
            } else {
                goodsViewHolder.tvGoodsName.setText(bean.getName());
            }
        }



        // Hidden first on every bind so a recycled holder does not keep a previous item's
        // description. It is shown again only when the brand has one.
        goodsViewHolder.tvDescribe.setVisibility(View.GONE);
        if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {
            if(bean.getBrand().getDescribe() != null){
                goodsViewHolder.tvDescribe.setText(bean.getBrand().getDescribe());
                goodsViewHolder.tvDescribe.setVisibility(View.VISIBLE);
            }
            // When the brand or its shop name is missing, the item-level brand name is shown
            // instead.
            goodsViewHolder.tvShoppingName.setText(bean.getBrand().getShop_name());
        } else {
            goodsViewHolder.tvShoppingName.setText(bean.getBrand_name());
        }

        // Splits the price at the decimal point into an integer part and a fraction part, styled
        // separately. For example, "129.90" gives "129." and "90". A price with no point leaves
        // the second view empty.
        if (bean.getActive().getMax().contains("."))
        {
            goodsViewHolder.max1.setText(bean.getActive().getMax().split("\\.")[0] + ".");
            goodsViewHolder.max2.setText(bean.getActive().getMax().split("\\.")[1]);
        } else {
            goodsViewHolder.max1.setText(bean.getActive().getMax());
            goodsViewHolder.max2.setText(null);
        }

        if (bean.getActive().getMin().contains("."))
        {
            goodsViewHolder.min1.setText(bean.getActive().getMin().split("\\.")[0] + ".");
            goodsViewHolder.min2.setText(bean.getActive().getMin().split("\\.")[1]);
        } else
        {
            goodsViewHolder.min1.setText(bean.getActive().getMin());
            goodsViewHolder.min2.setText(null);
        }
        // Both sales labels get the same text. The delayed task decides which one is visible.
        goodsViewHolder.tvBuyNum.setText(bean.getSalenum() + "人已抢");
        goodsViewHolder.tvBuyNum2.setText(bean.getSalenum() + "人已抢");

        // The Handler is created on the thread running onBindViewHolder. The restyling therefore
        // runs on that thread's looper 100 ms later, using the bean and holder captured now.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A bounty counts only when it is non-empty and not the literal "0". Such items
                // switch the price label to the after-subsidy wording and show the red-packet tag
                // and the badge rows in one color. Others revert to the discount wording in
                // another color.
                if (!TextUtils.isEmpty(bean.getBounty()) && !bean.getBounty().equals("0")) {
                    goodsViewHolder.tvBuyNum2.setVisibility(View.GONE);
                    goodsViewHolder.tvBuyNum.setVisibility(View.VISIBLE);
                    goodsViewHolder.tex_min1.setTextColor(Color.parseColor("#FFF35F03"));
                    goodsViewHolder.min0.setTextColor(Color.parseColor("#FFF35F03"));
                    goodsViewHolder.min1.setTextColor(Color.parseColor("#FFF35F03"));
                    goodsViewHolder.min2.setTextColor(Color.parseColor("#FFF35F03"));
                    goodsViewHolder.sl.setVisibility(View.VISIBLE);
                    goodsViewHolder.sll.setVisibility(View.VISIBLE);
                    goodsViewHolder.tvRedPacket.setVisibility(View.VISIBLE);
                    goodsViewHolder.tex_min1.setText("补后最低");
                    goodsViewHolder.ll_min1.setVisibility(View.VISIBLE);
                    // When the first label3 entry has an image path, the sl_chaoji row replaces
                    // the sll row.
                    if (bean.getLabel3() != null && bean.getLabel3().size() > 0 && ((label3Bean) bean.getLabel3().get(0)).getImgpath() != null) {
                        goodsViewHolder.sl_chaoji.setVisibility(View.VISIBLE);
                        goodsViewHolder.sll.setVisibility(View.GONE);
                    } else {
                        goodsViewHolder.sl_chaoji.setVisibility(View.GONE);
                        goodsViewHolder.sll.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Every view touched in the bounty branch is reset here as well. That keeps
                    // recycled holders consistent.
                    goodsViewHolder.sl.setVisibility(View.GONE);
                    goodsViewHolder.sll.setVisibility(View.GONE);
                    goodsViewHolder.tvRedPacket.setVisibility(View.GONE);
                    goodsViewHolder.tex_min1.setText("优惠价");
                    goodsViewHolder.ll_min1.setVisibility(View.GONE);
                    goodsViewHolder.sl_chaoji.setVisibility(View.GONE);
                    goodsViewHolder.tex_min1.setTextColor(Color.parseColor("#FFFC3533"));
                    goodsViewHolder.min0.setTextColor(Color.parseColor("#FFFC3533"));
                    goodsViewHolder.min1.setTextColor(Color.parseColor("#FFFC3533"));
                    goodsViewHolder.min2.setTextColor(Color.parseColor("#FFFC3533"));

                    goodsViewHolder.tvBuyNum.setVisibility(View.GONE);
                    goodsViewHolder.tvBuyNum2.setVisibility(View.VISIBLE);
                }
            }
        },100);
        //红包标签
        goodsViewHolder.tvRedPacket.setText("" + bean.getBounty());
        // Opens the detail screen with the whole bean passed as a Serializable under "_bean", plus
        // the item's extend id.
        goodsViewHolder.cllayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("_bean", bean);
                intent.putExtras(bundle);
                // The extra's value comes from the bean. The field only gates whether it is sent.
                if(shopCode != null){
                    intent.putExtra("shopCode",bean.getShopcode() );
                }
                intent.putExtra("extendId",bean.getExtend_id() );
                ActivityUtils.startActivity(intent);
            }
        });


        // Opens the shop list for this item's brand. The brand id string is parsed to an int for
        // the extra.
        goodsViewHolder.llShoppingName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopListActivity.class);
                intent.putExtra("brandId",Integer.parseInt(bean.getBrand_id()));
                context.startActivity(intent);
            }
        });
        // In shop mode the shop row is hidden after its listener is set, so it is not visible to
        // tap.
        if(!TextUtils.isEmpty(type) && type.equals("goodsShop")){
            goodsViewHolder.llShoppingName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Appends to the shared list and animates only the new rows. The parameter shadows the field,
     * so list.size() is the batch size. With 10 existing items and 6 new, rows 10 to 15 are
     * reported inserted.
     */
    public void addData(List<GoodInfoBean> list) {
        int size = this.list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }
}
