/*
 * Feeds a RecyclerView from a list of GoodInfoBean rows, where each row's type string picks one of
 * three cells: a static image, an image carousel or a goods card. getItemViewType maps the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the same
 * list position, so all three must agree on the type codes. Goods cards are drawn in the
 * two-column layout only when showType is "2"; otherwise they get an empty placeholder view and
 * binding skips them. Taps on carousel slides and cards start the goods-detail, shop-list, login
 * or agreement screens, and the login path first clears the shared static ConstantsCode.ISLOADDATA
 * flag.
 */
package com.example.maidumall.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.example.maidumall.goods.model.BannerInfo;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.login.controller.UserAgreementActivity;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.ScreenUtils;
import com.example.maidumall.viewhold.BannerViewHolder;
import com.example.maidumall.viewhold.GoodsTwoViewHolder;
import com.example.maidumall.viewhold.TextViewHolder;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class KlKAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied; RecyclerView positions index straight into it, so
     * getItemCount, getItemViewType and binding all read the same rows.
     */
    private final List<GoodInfoBean> list;
    /**
     * Only the value "2" enables goods cards; equals is called on it during creation and binding,
     * so it must not be null whenever a goods row exists.
     */
    private String showType;
    /**
     * 图片
     */
    private final static int TYPE_PIC = 1;
    /**
     * 轮播类型
     */
    private final static int TYPE_BANNER = 2;
    /**
     * 商品列表
     */
    private final static int TYPE_GOODS_list = 3;

    public KlKAdapter(Context context, List<GoodInfoBean> list, String showType) {
        this.context = context;
        this.list = list;
        this.showType = showType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Left null only for a view type outside the three codes, which getItemViewType never
        // returns.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_PIC:
                view = LayoutInflater.from(context).inflate(R.layout.layout_text_pay_success, parent, false);
                holder = new TextViewHolder(view);
                break;
            case TYPE_BANNER:
                view = LayoutInflater.from(context).inflate(R.layout.layout_banner, parent, false);
                holder = new BannerViewHolder(view);
                break;
            case TYPE_GOODS_list:
                // Must match the check in onBindViewHolder, which casts the holder to
                // GoodsTwoViewHolder under the same condition.
                if (showType.equals("2")) {
                    view = LayoutInflater.from(context).inflate(R.layout.layout_home_two_colums, parent, false);
                    holder = new GoodsTwoViewHolder(view);
                } else {
                    // Empty placeholder so the row still has a holder; binding leaves it untouched
                    // because its showType check fails too.
                    holder = new RecyclerView.ViewHolder(new View(context)) {
                    };
                }
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the row rather than read from the holder, so binding follows the same
        // mapping that chose the layout.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_PIC:
                TextViewHolder TextViewHolder = (TextViewHolder) holder;
                GoodInfoBean bean = list.get(position);
                // getPic supplies an int resource id that is set directly on the image view.
                TextViewHolder.iv_title.setImageResource(bean.getPic());
                break;
            case TYPE_BANNER:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                GoodInfoBean bean1 = list.get(position);
                // Half the screen width after subtracting 30dp; e.g. a 1080 px screen at density 3
                // gives (1080 - 90) / 2 = 495 px. It is captured by the image listener below.
                int scWidth = (ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(30)) / 2;
                // A new carousel adapter holding this row's banner list is built on every bind;
                // each slide is loaded as a Bitmap so its pixel size is known when it arrives.
                bannerViewHolder.bannar.setAdapter(new BannerImageAdapter<BannerInfo>(bean1.getBannerList()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerInfo info, int position, int size) {
                        Glide.with(context)
                                .asBitmap()
                                .load(info.getImgpath())
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                                        int imageWidth = resource.getWidth();
                                        int imageHeight = resource.getHeight();
                                        // Resizes the whole carousel, not the slide: height
                                        // becomes the loaded bitmap's pixel height and width the
                                        // half-screen value, so each loaded slide sets the
                                        // carousel to its own height.
                                        ViewGroup.LayoutParams params = bannerViewHolder.bannar.getLayoutParams();
                                        params.height = imageHeight;
                                        params.width=scWidth;
                                        bannerViewHolder.bannar.setLayoutParams(params);
                                        // Returning false lets Glide still deliver the bitmap into
                                        // the slide's image view.
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        // Returning false leaves the failure to Glide's usual
                                        // handling; nothing extra is done here.
                                        return false;
                                    }
                                })
                                .transform(new CenterCrop(), new RoundedCorners(16))
                                .into(holder.imageView);
                    }
                })
                        .setIndicator(new RectangleIndicator(context))
                        .setOnBannerListener(new OnBannerListener<BannerInfo>() {
                            @Override
                            public void OnBannerClick(BannerInfo data, int position) {
                                // A null or empty link type makes the tap do nothing. "1" opens
                                // goods details with the product id as extendId; "2" and "3" open
                                // the shop list with that id as brandId, or login first when
                                // signed out; "4" opens UserAgreementActivity with getHttp as the
                                // "Url" extra; any other code is ignored.
                                if (!TextUtils.isEmpty(data.getLinktype())) {
                                    if (data.getLinktype().equals("1")) {
                                        Intent intent = new Intent(context, GoodsDetailsActivity.class);
                                        intent.putExtra("extendId", data.getProductid());
                                        ActivityUtils.startActivity(intent);
                                    } else if (data.getLinktype().equals("2") || data.getLinktype().equals("3")) {
                                        if (!BaseActivity.isLogin()) {
                                            // Shared static flag cleared before going to login;
                                            // the card's shop-name tap below does the same.
                                            ConstantsCode.ISLOADDATA = false;
                                            Intent intent = new Intent(context, LoginActivity.class);
                                            intent.putExtra("isGoodsDetails", true);
                                            context.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(context, ShopListActivity.class);
                                            intent.putExtra("brandId", data.getProductid());
                                            ActivityUtils.startActivity(intent);
                                        }
                                    } else if (data.getLinktype().equals("4")) {
                                        IntentUtil.get().goActivityPut(context, UserAgreementActivity.class, "Url", data.getHttp());
                                    }
                                }
                            }
                        });
                break;
            case TYPE_GOODS_list:
                // Same showType test as in creation; for any other value the placeholder holder is
                // left as it is.
                if (showType.equals("2")) {
                    // Square side for the product image, by the same half-width rule as the
                    // carousel: 495 px in the 1080 px example.
                    int imgX = (ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(30)) / 2;
                    GoodsTwoViewHolder goodsViewHolder = (GoodsTwoViewHolder) holder;
                    GoodInfoBean bean2 = list.get(position);
                    // The cast requires the image view's parent in layout_home_two_colums to be a
                    // ConstraintLayout.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) goodsViewHolder.ivPic.getLayoutParams();
                    layoutParams.height = imgX;
                    layoutParams.width = imgX;
                    goodsViewHolder.ivPic.setLayoutParams(layoutParams);

                    GlideUtil.INSTANCE.loadRoundImage2(goodsViewHolder.ivPic, bean2.getImage(), 16);
                    goodsViewHolder.tvGoodsName.setText(bean2.getName());
                    // Shop label is "describe shopName" when both exist, the shop name alone when
                    // describe is null, and getBrand_name when the brand or its shop name is
                    // missing.
                    if (bean2.getBrand() != null && bean2.getBrand().getShop_name() != null) {
                        if (bean2.getBrand().getDescribe() != null) {

                            goodsViewHolder.tvShoppingName.setText(bean2.getBrand().getDescribe() + " " + bean2.getBrand().getShop_name());
                        } else {
                            goodsViewHolder.tvShoppingName.setText(bean2.getBrand().getShop_name());
                        }
                    } else {
                        goodsViewHolder.tvShoppingName.setText(bean2.getBrand_name());
                    }
                    // The shop-name row is always hidden on this card, though its text and tap
                    // listener are still set.
                    goodsViewHolder.llShoppingName.setVisibility(View.GONE);
                    // Splits the price at the dot into the integer part with the dot kept and the
                    // decimals, shown in two views; e.g. "128.50" gives "128." and "50", while
                    // "128" goes wholly into max1 and max2 is cleared so a reused card shows no
                    // old decimals.
                    if (bean2.getActive().getMax().contains(".")) {
                        goodsViewHolder.max1.setText(bean2.getActive().getMax().split("\\.")[0] + ".");
                        goodsViewHolder.max2.setText(bean2.getActive().getMax().split("\\.")[1]);
                    } else {
                        goodsViewHolder.max1.setText(bean2.getActive().getMax());
                        goodsViewHolder.max2.setText(null);
                    }
                    // Same split for the lower price into min1 and min2.
                    if (bean2.getActive().getMin().contains(".")) {
                        goodsViewHolder.min1.setText(bean2.getActive().getMin().split("\\.")[0] + ".");
                        goodsViewHolder.min2.setText(bean2.getActive().getMin().split("\\.")[1]);
                    } else {
                        goodsViewHolder.min1.setText(bean2.getActive().getMin());
                        goodsViewHolder.min2.setText(null);
                    }
                    // Both sale-count views get the same text; the delayed block below decides
                    // which one is visible.
                    goodsViewHolder.tvBuyNum.setText(bean2.getSalenum() + "人付款");
                    goodsViewHolder.tvBuyNum2.setText(bean2.getSalenum() + "人付款");

                    // A Handler built without a Looper argument posts to the current thread's
                    // Looper; visibility and colours are applied 100 ms after binding, while every
                    // text set outside the block is applied at once.
                    new android.os.Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // A bounty counts only when non-empty and not exactly "0", so
                                    // "0.0" still counts as a bounty.
                                    if (!TextUtils.isEmpty(bean2.getBounty()) && !bean2.getBounty().equals("0")) {  //有红包
                                        goodsViewHolder.tvBuyNum2.setVisibility(View.GONE);
                                        goodsViewHolder.tvBuyNum.setVisibility(View.VISIBLE);

                                        // Both branches set the same four price colours and the
                                        // same badge, label and sale-count visibilities, so a
                                        // reused card never keeps the other branch's state.
                                        goodsViewHolder.tex_min1.setTextColor(Color.parseColor("#FFF35F03"));
                                        goodsViewHolder.min0.setTextColor(Color.parseColor("#FFF35F03"));
                                        goodsViewHolder.min1.setTextColor(Color.parseColor("#FFF35F03"));
                                        goodsViewHolder.min2.setTextColor(Color.parseColor("#FFF35F03"));
                                        goodsViewHolder.sl.setVisibility(View.VISIBLE);
                                        goodsViewHolder.sll.setVisibility(View.VISIBLE);

                                        goodsViewHolder.tex_min1.setText("补后最低");
                                        goodsViewHolder.ll_min1.setVisibility(View.VISIBLE);
                                        goodsViewHolder.tvRedPacket.setVisibility(View.VISIBLE);

                                        // A first label3 entry with an image path swaps the sll
                                        // badge for sl_chaoji; a null or empty label3 list, or a
                                        // null path, keeps sll.
                                        if (bean2.getLabel3() != null && bean2.getLabel3().size() > 0 &&
                                                bean2.getLabel3().get(0).getImgpath() != null) {
                                            goodsViewHolder.sl_chaoji.setVisibility(View.VISIBLE);
                                            goodsViewHolder.sll.setVisibility(View.GONE);
                                        } else {
                                            goodsViewHolder.sl_chaoji.setVisibility(View.GONE);
                                            goodsViewHolder.sll.setVisibility(View.VISIBLE);
                                        }
                                    } else { //没有红包
                                        goodsViewHolder.tvRedPacket.setVisibility(View.GONE);
                                        goodsViewHolder.tex_min1.setText("优惠价");
                                        goodsViewHolder.ll_min1.setVisibility(View.GONE);
                                        goodsViewHolder.sl_chaoji.setVisibility(View.GONE);
                                        goodsViewHolder.sl.setVisibility(View.GONE);
                                        goodsViewHolder.sll.setVisibility(View.GONE);
                                        goodsViewHolder.sl_chaoji.setVisibility(View.GONE);

                                        goodsViewHolder.tex_min1.setTextColor(Color.parseColor("#FFFC3533"));
                                        goodsViewHolder.min0.setTextColor(Color.parseColor("#FFFC3533"));
                                        goodsViewHolder.min1.setTextColor(Color.parseColor("#FFFC3533"));
                                        goodsViewHolder.min2.setTextColor(Color.parseColor("#FFFC3533"));
                                        goodsViewHolder.tvBuyNum.setVisibility(View.GONE);
                                        goodsViewHolder.tvBuyNum2.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            , 100);
                    // Set at once, before the delayed block runs; a null bounty shows the text
                    // "null", but that case hides tvRedPacket.
                    goodsViewHolder.tvRedPacket.setText("" + bean2.getBounty());
                    // Opens goods details with the extend id and the whole bean as the
                    // Serializable "_bean" extra.
                    goodsViewHolder.cllayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(context, GoodsDetailsActivity.class);
                            intent.putExtra("extendId",bean2.getExtend_id());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("_bean", bean2);
                            intent.putExtras(bundle);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                    // Signed-out users go to login; otherwise brand_id is parsed with
                    // Integer.parseInt, so it must be a decimal integer string or the tap throws
                    // NumberFormatException.
                    goodsViewHolder.tvShoppingName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!BaseActivity.isLogin()) {
                                ConstantsCode.ISLOADDATA = false;
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.putExtra("isGoodsDetails", true);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, ShopListActivity.class);
                                intent.putExtra("brandId", Integer.parseInt(bean2.getBrand_id()));
                                ActivityUtils.startActivity(intent);
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null type or any unknown string falls through to the goods card: "pic" gives TYPE_PIC,
        // "banner" gives TYPE_BANNER, and "goods" or null give TYPE_GOODS_list.
        String type = list.get(position).getType();
        if (type == null) {
            return TYPE_GOODS_list;
        } else if (type.equals("pic")) {
            return TYPE_PIC;
        } else if (type.equals("banner")) {
            return TYPE_BANNER;
        } else {
            return TYPE_GOODS_list;
        }
    }
}
