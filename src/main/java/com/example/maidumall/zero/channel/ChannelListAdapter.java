/*
 * Binds each GoodInfoBean of a list to a GoodsOneViewHolder row inflated from zero_channel_colums
 * for a RecyclerView. onBindViewHolder fills the product name, with a leading badge image when the
 * brand's shop name contains the flagship or big-brand marker. It also fills the tag text built
 * from label3 names, the paid count and a bounty label, and sets two click listeners that open the
 * goods detail or goods list screen. The first label3 entry's image loads asynchronously, and a
 * tag on ivLogo keeps a recycled row from taking another item's bitmap. The list is stored by
 * reference, not copied.
 */
package com.example.maidumall.zero.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.example.maidumall.R;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.label3Bean;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.view.VerticalAlignImageSpan;
import com.example.maidumall.viewhold.GoodsOneViewHolder;

import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter<GoodsOneViewHolder> {
    private final List<GoodInfoBean> list;
    private final Context context;
    /**
     * Only checked for null: once it is set to any non-null value, detail clicks also pass the
     * clicked item's own shop code.
     */
    private String shopCode;

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public ChannelListAdapter(Context context, List<GoodInfoBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public GoodsOneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View model = LayoutInflater.from(context).inflate(R.layout.zero_channel_colums, parent, false);
        return new GoodsOneViewHolder(model);
    }

    @Override
    public void onBindViewHolder(GoodsOneViewHolder goodsViewHolder, int position) {
        // Final so the click listeners and the Glide callback below can capture this item.
        final GoodInfoBean bean = list.get(position);
        GlideUtil.INSTANCE.loadRoundImage(goodsViewHolder.ivPic,bean.getImage(),24);
        if (bean.getBrand() != null && bean.getBrand().getShop_name()!=null) {
            // The two leading spaces give the image span a character to replace at index 0, with a
            // space left before the name; for example "Tea" becomes "  Tea" and the badge covers
            // index 0 to 1.
            SpannableString spannableString = new SpannableString("  "+bean.getProduct_name());
            //旗舰店或大牌剪标在商品名前显示对应的标签图
            if (!TextUtils.isEmpty(bean.getBrand().getShop_name()) && bean.getBrand().getShop_name().contains("旗舰店")){
                Drawable drawable = context.getResources().getDrawable(R.mipmap.goods_qjd);
                // An ImageSpan draws nothing without bounds; intrinsic size keeps the badge at its
                // native size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                spannableString.setSpan(new VerticalAlignImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                goodsViewHolder.tvGoodsName.setText(spannableString);
            }else if (!TextUtils.isEmpty(bean.getBrand().getShop_name()) && bean.getBrand().getShop_name().contains("大牌剪标")){
                //大牌剪标
                Drawable drawable = context.getResources().getDrawable(R.mipmap.good_dpjb);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                spannableString.setSpan(new VerticalAlignImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                goodsViewHolder.tvGoodsName.setText(spannableString);
            }else {
                // The shop name matches neither marker, so the name is shown without a badge.
                goodsViewHolder.tvGoodsName.setText(bean.getProduct_name());
            }
        } else {
            goodsViewHolder.tvGoodsName.setText(bean.getProduct_name());
        }
        // Each label3 name is followed by one space, so names "A" and "B" give "A B "; it stays
        // empty when label3 is null.
        StringBuilder mTags = new StringBuilder("");
        if (bean.getLabel3() != null) {
            for (label3Bean kj : bean.getLabel3()) {
                mTags.append(kj.getName());
                mTags.append(" ");
            }
        }

        goodsViewHolder.tvShoppingName.setText(mTags.toString());

        // Shows the sale count followed by the text for number of payers, e.g. 12 gives "12人付款".
        goodsViewHolder.tvBuyNum.setText(bean.getSalenum() + "人付款");

        // Only an empty value or the exact string "0" hides the bounty views; any other string
        // shows them.
        if (TextUtils.isEmpty(bean.getBounty()) || bean.getBounty().equals("0")) {
            goodsViewHolder.sl.setVisibility(View.GONE);
            goodsViewHolder.tvRedPacket.setVisibility(View.GONE);
        } else {
            goodsViewHolder.sl.setVisibility(View.VISIBLE);
            goodsViewHolder.tvRedPacket.setVisibility(View.VISIBLE);
        }
        // The text is set in both branches, so a row that becomes visible on a later bind already
        // holds the current amount.
        goodsViewHolder.tvRedPacket.setText(" 瓜分" + bean.getBounty() + "元 ");
        // A new listener is set on every bind, replacing the one left by the row's previous item.
        goodsViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                if (shopCode!=null){
                    intent.putExtra("shopCode",bean.getShopcode());
                }
                intent.putExtra("extendId", bean.getExtend_id());
                // Every detail screen opened from this adapter gets freebuy set to 1.
                intent.putExtra("freebuy", 1);
                ActivityUtils.startActivity(intent);
            }
        });
        goodsViewHolder.tvShoppingName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsListActivity.class);
                // With no brand id the click does nothing and the built Intent is dropped.
                if (TextUtils.isEmpty(bean.getBrand_id())) {
                    return;
                }
                // The brand id must be a decimal integer string for parseInt to succeed.
                intent.putExtra("brandId", Integer.parseInt(bean.getBrand_id()));
                ActivityUtils.startActivity(intent);
            }
        });

        // The tag is set before the request starts so the callback can tell whether the row still
        // shows this item.
        goodsViewHolder.ivLogo.setTag(bean);
        // The logo loads only when label3 has a first entry with a non-null image path; otherwise
        // the view is hidden.
        if (bean.getLabel3()!=null && bean.getLabel3().size()>0&&((label3Bean) bean.getLabel3().get(0)).getImgpath()!=null){
            Glide.with(context)
                    .asBitmap()
                    .load(((label3Bean) bean.getLabel3().get(0)).getImgpath())
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .into(new SimpleTarget<Bitmap>(){
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // An identity check: if the holder was rebound to another item while
                            // the image loaded, the result is dropped.
                            if (goodsViewHolder.ivLogo.getTag() != bean) {
                                return;
                            }
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            ViewGroup.LayoutParams layoutParams = goodsViewHolder.ivLogo.getLayoutParams();
                            // The view takes the bitmap's pixel size, so a 60 by 20 bitmap gives a
                            // 60 by 20 pixel logo.
                            layoutParams.height=height;
                            layoutParams.width=width;
                            goodsViewHolder.ivLogo.setLayoutParams(layoutParams);
                            goodsViewHolder.ivLogo.setImageBitmap(resource);
                        }

                    });
            goodsViewHolder.ivLogo.setVisibility(View.VISIBLE);
        }else {
            goodsViewHolder.ivLogo.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so changes to the caller's list show up after a notify.
        return list.size();
    }



}
