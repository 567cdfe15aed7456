package com.example.maidumall.goods.controller;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.EventActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.goods.adapter.DetailLableAdapter;
import com.example.maidumall.goods.model.DetailsCommentsAdapter;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.home.controller.HomePageFgm2;
import com.example.maidumall.remark.controller.GoodsRemarkActivity;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.SharePreUtil;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.view.FadingScrollView;
import com.example.maidumall.view.VerticalAlignImageSpan;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsDetailsActivity extends EventActivity implements  ToastContentDialog.ToastDialogClickListener {

    @BindView(R.id.details_scroll)
    FadingScrollView detailsScroll;
    @BindView(R.id.details_recommend_rec)
    RecyclerView detailsRecommendRec;
    @BindView(R.id.tabla_layout)
    MagicIndicator topTab;
    @BindView(R.id.details_btn_back)
    ImageView detailsBtnBack;
    @BindView(R.id.details_name)
    TextView detailsName;
    @BindView(R.id.details_real_total2)
    TextView detailsRealTotal2;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.tv_credit2)
    TextView tv_credit2;
    @BindView(R.id.tv_credit22)
    TextView tv_credit22;
    @BindView(R.id.iv_loadimg)
    ImageView iv_loadimg;
    @BindView(R.id.details_comments_rec)
    RecyclerView detailsCommentsRec;

    @BindView(R.id.recy_lable)
    RecyclerView recy_lable;
    @BindView(R.id.recy_comment_lable)
    RecyclerView recy_comment_lable;

    @BindView(R.id.shoucang_iv)
    ImageView shouCangIv;
    @BindView(R.id.go_to_shop_car_iv)
    RelativeLayout goToShopCar;
    @BindView(R.id.tv_gf_price)
    TextView tvGfPrice;
    @BindView(R.id.tv_old_price2)
    TextView tvOldPrice2;
    @BindView(R.id.shoucang_tv)
    TextView shouCangTv;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.goods_comments_num)
    TextView goodsCommentsNum;
    @BindView(R.id.store_image)
    ImageView storeImage;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.store_classify_tv)
    TextView storeClassifyTv;
    @BindView(R.id.store_brand_tv)
    TextView storeBrandTv;
    @BindView(R.id.flash_sale_details_btn_pay)
    TextView flashSaleDetailsBtnPay;
    @BindView(R.id.cdv_time_down_detail)
    CountdownView cdTimeDown;
    @BindView(R.id.cdv_time_down_detail2)
    CountdownView cdTimeDown2;
    @BindView(R.id.tv_price_label)
    TextView tvPriceLabel;
    @BindView(R.id.tv_price_label2)
    TextView tvPriceLabel2;
    @BindView(R.id.tv_price_label3)
    TextView tvPriceLabel3;
    @BindView(R.id.tv_price_label3a)
    TextView tvPriceLabel3a;
    @BindView(R.id.cl_time_down_layout)
    LinearLayout clTimeDownLayout;
    @BindView(R.id.cl_time_down_layout2)
    LinearLayout clTimeDownLayout2;
    @BindView(R.id.min_money_tv)
    TextView minMoneyTv;
    @BindView(R.id.min_money_tva)
    TextView minMoneyTva;

    @BindView(R.id.rel_red_top_ll)
    RelativeLayout relRedTopLl;

    @BindView(R.id.ll_credit)
    LinearLayout ll_credit;

    @BindView(R.id.ll_credit2)
    LinearLayout ll_credit2;

    @BindView(R.id.ll_miaosha)
    LinearLayout ll_miaosha;

    @BindView(R.id.ll_miaosha_bg)
    LinearLayout ll_miaosha_bg;

    @BindView(R.id.ll_miaosha_bga)
    LinearLayout ll_miaosha_bga;

    @BindView(R.id.iv_miaosha)
    ImageView iv_miaosha;

    @BindView(R.id.iv_miaoshaa)
    ImageView iv_miaoshaa;

    @BindView(R.id.iv_hint)
    ImageView iv_hint;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.max1)
    TextView max1;

    @BindView(R.id.max1a)
    TextView max1a;

    @BindView(R.id.min1)
    TextView min1;

    @BindView(R.id.min1a)
    TextView min1a;

    @BindView(R.id.tv_miaosha1)
    TextView tv_miaosha1;

    @BindView(R.id.tv_miaosha1a)
    TextView tv_miaosha1a;

    @BindView(R.id.tv_miaosha2)
    TextView tv_miaosha2;

    @BindView(R.id.tv_miaosha2a)
    TextView tv_miaosha2a;

    @BindView(R.id.iv_redbagReceive)
    ImageView iv_redbagReceive;

    @BindView(R.id.iv_chaoda)
    ImageView iv_chaoda;

    @BindView(R.id.layout_top)
    View mLayoutTop;
    @BindView(R.id.layout_bottom)
    View mLayoutBottom;
    @BindView(R.id.layout_top2)
    View mLayoutTop2;
    @BindView(R.id.layout_bottom2)
    View mLayoutBottom2;

    private GoodsDetailsBean goodsDetailsBean;

    private String bounty;

    private String credit;

    private String redbags;

    private String redmoney;

    /**
     * Fills the whole detail page from one product record. The three early returns in the
     * active-packet block skip the delayed loader hide at the end, so code added after that block
     * only runs when none of them fires.
     */
    private void initView(GoodsDetailsBean.DataBean data) {
        MyLogUtils.Log_e("商品详情11>"+new Gson().toJson(data));
        // Stops before any view is touched once the activity is closing, since the data can arrive
        // after the page has been left.
        if (isFinishing()) return;
        // getLabel3() must be non-null. A non-empty list switches the header to the large-packet
        // styling, and seckill styling below can override it.
        if(data.getLabel3().size()>0){
            MyLogUtils.Log_e("商品详情超大红包");
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)iv_miaosha.getLayoutParams();
            params.leftMargin = 8;
            iv_miaosha.setLayoutParams(params);
            iv_miaosha.setImageResource(R.mipmap.xiajiang0);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)iv_miaoshaa.getLayoutParams();
            params2.leftMargin = 8;
            iv_miaoshaa.setLayoutParams(params);
            iv_miaoshaa.setImageResource(R.mipmap.xiajiang0);

            ll_miaosha_bg.setBackgroundResource(R.drawable.solid_ffffff_2_bg);
            ll_miaosha_bga.setBackgroundResource(R.drawable.solid_ffffff_2_bg);
            tv_miaosha1.setTextColor(Color.parseColor("#FFFF0038"));
            tv_miaosha2.setTextColor(Color.parseColor("#FFFF0038"));
            tv_miaosha3.setTextColor(Color.parseColor("#FFFF0038"));
            tv_miaosha1a.setTextColor(Color.parseColor("#FFFF0038"));
            tv_miaosha2a.setTextColor(Color.parseColor("#FFFF0038"));
            tv_miaosha3a.setTextColor(Color.parseColor("#FFFF0038"));

            relRedTopLl.setBackgroundResource(R.mipmap.money_red_top_bg_chaoji);
            minMoneyTv.setTextColor(Color.parseColor("#FFFB3B47"));
            tv_yuan.setTextColor(Color.parseColor("#FFFB3B47"));
            tv_yuana.setTextColor(Color.parseColor("#FFFB3B47"));
            iv_chaoda.setImageResource(R.mipmap.shouqihongbao_details_chaoji);

            if(data.getProduct().getShiyibutie()==1){
                int getSeckill =  data.getProduct().getSeckill();
            }
        }else{
            minMoneyTv.setTextColor(Color.parseColor("#FFB86447"));
            tv_yuan.setTextColor(Color.parseColor("#FFB86447"));
            tv_yuana.setTextColor(Color.parseColor("#FFB86447"));
            iv_chaoda.setImageResource(R.mipmap.shouqihongbao_details);
            if(data.getProduct().getShiyibutie()==1){
                int getSeckill =  data.getProduct().getSeckill();
            }
        }

        // Clears the stored bounty for each product, so a value from the previously viewed product
        // does not carry over. It is only stored again when a positive bounty is shown.
        SharePreUtil.saveStringData("redbagReceive",null);

        //设置商品类别
        storeClassifyTv.setText(data.getProduct().getClassfname());

        storeBrandTv.setText(data.getProduct().getBrand().getDescribe());
        MyUtil.setTouchDelegate(detailsBtnBack, 20);  //扩大头部返回按钮点击监听范围

        detailsScroll.setFadingView(topTab);
        //商品详情html拼接
        if (data.getProduct().getDetails().getContent() != null) {
            web(data.getProduct().getDetails().getContent());
        }

        if(data.getProduct().getBrand()!=null){
            // The two leading spaces are deliberate. The span over index 0..1 replaces the first
            // with the badge, and the second separates it from the name.
            SpannableString spannableString = new SpannableString("  "+data.getProduct().getName());

            // The first match wins: the shop-name marker is checked first, then the brand name,
            // then the second shop-name marker.
            if (!TextUtils.isEmpty(data.getProduct().getBrand().getShop_name()) && data.getProduct().getBrand().getShop_name().contains("旗舰店")) {
                Drawable drawable = getResources().getDrawable(R.mipmap.goods_qjd);
                // Bounds must be set before the drawable is used in a span, or it is drawn with
                // zero size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                VerticalAlignImageSpan imageSpan = new VerticalAlignImageSpan(drawable);
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                detailsName.setText(spannableString);
            } else if (!TextUtils.isEmpty(data.getProduct().getBrand().getName()) && data.getProduct().getBrand().getName().equals("大牌剪标")) {
                Drawable drawable = getResources().getDrawable(R.mipmap.good_dpjb);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                VerticalAlignImageSpan imageSpan = new VerticalAlignImageSpan(drawable);
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                detailsName.setText(spannableString);
            } else if(!TextUtils.isEmpty(data.getProduct().getBrand().getShop_name()) && data.getProduct().getBrand().getShop_name().contains("麦都全球购")){
                Drawable drawable = getResources().getDrawable(R.mipmap.goods_mdgj);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                VerticalAlignImageSpan imageSpan = new VerticalAlignImageSpan(drawable);
                spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                detailsName.setText(spannableString);
            }else{
                detailsName.setText(data.getProduct().getName());
            }
        }else{
            detailsName.setText(data.getProduct().getName());
        }
        //品牌信息
        if (data.getProduct().getBrand() != null) {
            // Glide refuses to start a load for a destroyed activity, so the logo load is skipped
            // once the page is gone.
            if (!isDestroy(this)) {
                MyLogUtils.Log_e("店铺的logo>"+data.getProduct().getBrand().getLogo());
                Glide.with(this).load(data.getProduct().getBrand().getLogo()).into(storeImage);
                storeNameTv.setText(data.getProduct().getBrand().getShop_name());
            }
        }
        // parseDouble throws NumberFormatException on non-numeric text. The emptiness check only
        // guards against blank values. bounty stays unset when there is no positive packet.
        if(data.getProduct().getActive()!=null&&!TextUtils.isEmpty(data.getProduct().getActive().getRedbags())&&Double.parseDouble(data.getProduct().getActive().getRedbags())>0){
            bounty =""+data.getProduct().getActive().getRedbags();
            minMoneyTv.setText(""+data.getProduct().getActive().getRedbags());
            // Values longer than 4 characters, such as "123.45", are shrunk to 22 so they fit in
            // the header.
            if(minMoneyTv.length()>4){
                minMoneyTv.setTextSize(22);
            }
        }

        // Same condition as the block above. The two must stay in sync, or the header could show a
        // bounty while the red-packet layout stays hidden.
        boolean show = data.getProduct().getActive()!=null&&!TextUtils.isEmpty(data.getProduct().getActive().getRedbags())&&Double.parseDouble(data.getProduct().getActive().getRedbags())>0;

        //红包价
        if (show) {
            relRedTopLl.setVisibility(View.VISIBLE);
            view_red_top_ll.setVisibility(View.GONE);
            detailsPagerShowMirror(true);
            flashSaleDetailsBtnPay.setText("领包购买");
            tvGfPrice.setVisibility(View.GONE);
        } else {
            relRedTopLl.setVisibility(View.GONE);
            view_red_top_ll.setVisibility(View.VISIBLE);
            tvGfPrice.setVisibility(View.GONE);
            ll_miaosha.setVisibility(View.VISIBLE);
            detailsRealTotal2.setText(data.getProduct().getReal_total());

            tvOldPrice2.setText("¥" + data.getProduct().getReference_price());
            tvOldPrice2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            if (ObjectUtils.isNotEmpty(data.getProduct().getTime_end()) && ObjectUtils.isNotEmpty(data.getProduct().getTime_current())) {
                clTimeDownLayout.setVisibility(View.VISIBLE);
                // Both times are in seconds, and the countdown takes milliseconds. For example,
                // 3600 s left gives 3,600,000 ms. The product is an int, so diff must stay below
                // 2,147,483 s (about 24.8 days) or it wraps negative.
                int diff = data.getProduct().getTime_end()-data.getProduct().getTime_current();
                cdTimeDown.start(diff * 1000);
            }
            flashSaleDetailsBtnPay.setText("立即购买");
        }
        //秒杀商品
        getNewComer = data.getProduct().getNewcomer();
        getSeckill = data.getProduct().getSeckill();
        // This branch runs after the label3 and red-packet branches, so its colours, header
        // background and badge image override theirs whenever seckill is 1. Seckill also takes
        // precedence over newcomer.
        if (data.getProduct().getSeckill() == 1) {
            minMoneyTv.setTextColor(Color.parseColor("#FFE02559"));
            tv_yuan.setTextColor(Color.parseColor("#FFE02559"));
            tv_yuana.setTextColor(Color.parseColor("#FFE02559"));
            iv_chaoda.setImageResource(R.mipmap.shouqihongbao_details_miaosha);
            relRedTopLl.setBackgroundResource(R.mipmap.money_red_top_bg3);
            ll_miaosha_bg.setBackgroundResource(R.drawable.solid_ffffff_2_bg);
            ll_miaosha_bga.setBackgroundResource(R.drawable.solid_ffffff_2_bg);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)iv_miaosha.getLayoutParams();
            params.leftMargin = 8;
            iv_miaosha.setLayoutParams(params);
            iv_miaosha.setImageResource(R.mipmap.xiajiang1);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)iv_miaoshaa.getLayoutParams();
            params2.leftMargin = 8;
            iv_miaoshaa.setLayoutParams(params);
            iv_miaoshaa.setImageResource(R.mipmap.xiajiang1);
            tv_miaosha1.setTextColor(Color.parseColor("#FFFB40A1"));
            tv_miaosha2.setTextColor(Color.parseColor("#FFFB40A1"));
            tv_miaosha3.setTextColor(Color.parseColor("#FFFB40A1"));
            tv_miaosha1a.setTextColor(Color.parseColor("#FFFB40A1"));
            tv_miaosha2a.setTextColor(Color.parseColor("#FFFB40A1"));
            tv_miaosha3a.setTextColor(Color.parseColor("#FFFB40A1"));
            tvPriceLabel.setVisibility(View.VISIBLE);
            tvPriceLabel.setText("距结束");

            tvPriceLabel3.setText("秒杀");
            tvPriceLabel3a.setText("秒杀");

            goToShopCar.setVisibility(View.GONE);
            llBuy.setBackgroundResource(R.drawable.shape_detail_pop_buy);
            if (ObjectUtils.isNotEmpty(data.getProduct().getTime_end()) && ObjectUtils.isNotEmpty(data.getProduct().getTime_current())) {
                clTimeDownLayout2.setVisibility(View.VISIBLE);
                tvPriceLabel2.setText("秒杀价");
                // Same seconds-to-milliseconds rule and the same int range as the first countdown.
                int diff = data.getProduct().getTime_end()-data.getProduct().getTime_current();
                cdTimeDown2.start(diff * 1000);
            }

        }else if(data.getProduct().getNewcomer() == 1){
            goToShopCar.setVisibility(View.GONE);
            llBuy.setBackgroundResource(R.drawable.shape_detail_pop_buy);
            tvPriceLabel.setText("新人价");
            clTimeDownLayout.setVisibility(View.GONE);
            tvPriceLabel.setVisibility(View.VISIBLE);

        }else {
            clTimeDownLayout.setVisibility(View.GONE);
            tvPriceLabel.setVisibility(View.GONE);
        }
        //标签
        recy_lable.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false));
        // Copied into a fresh list so a null label2 still gives the adapter an empty list.
        List lable2 = new ArrayList<>();

        if(data.getLabel2()!=null){
            lable2.addAll(data.getLabel2());
        }

        DetailLableAdapter detailLableAdapter = new DetailLableAdapter(R.layout.adapter_detail_lable);
        recy_lable.setAdapter(detailLableAdapter);
        detailLableAdapter.replaceData(lable2);
        //是否收藏
        if (data.isCollection()) {
            shouCangIv.setImageResource(R.mipmap.detail_collected);
            shouCangTv.setText("已收藏");
            tabView();
        }
        //商品详情下部评价列表
        detailsCommentsRec.setNestedScrollingEnabled(false);
        detailsRecommendRec.setNestedScrollingEnabled(false);
        detailsCommentsRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // getRemark() must be non-null. The adapter is still attached when the count is 0, only
        // hidden.
        if (data.getRemark().getCount() > 0) {
            goodsCommentsNum.setText("评价（" + data.getRemark().getCount() + "）");
        } else {
            detailsCommentsRec.setVisibility(View.GONE);
            recy_comment_lable.setVisibility(View.GONE);
            goodsCommentsNum.setText("评价（0）");
        }
        DetailsCommentsAdapter adapter1 = new DetailsCommentsAdapter(this, data.getRemark());
        detailsCommentsRec.setAdapter(adapter1);

        adapter1.setOnItemClickListener((view, position) -> {
            // Reads the product id from the goodsDetailsBean field rather than from data, so that
            // field must be set before a comment is tapped.
            IntentUtil.get().goActivityPut(this, GoodsRemarkActivity.class, "product_id", goodsDetailsBean.getData().getProduct().getProductid());
        });
        if(data.getProduct().getActive()!=null){
            if(!TextUtils.isEmpty(data.getProduct().getActive().getMax())){
                SpannableString spannableString = HomePageFgm2.scaleDecimalPart(data.getProduct().getActive().getMax() , 0.8f);
                max1.setText(spannableString);
            }
            if(!TextUtils.isEmpty(data.getProduct().getActive().getMin())){
                SpannableString spannableString = HomePageFgm2.scaleDecimalPart(data.getProduct().getActive().getMin() , 0.8f);
                min1.setText(spannableString);
            }
            tv_miaosha2.setText(data.getProduct().getDancixianling());

            if(data.getProduct().getActive().getRedbagReceive()!=null){
                // parseInt throws NumberFormatException on a non-integer string. When the value is
                // null, redbagReceive keeps whatever it held before.
                redbagReceive = Integer.parseInt(data.getProduct().getActive().getRedbagReceive());
            }
            if(data.getProduct().getActive().getCredit()!=null){
                credit = data.getProduct().getActive().getCredit();
            }
            redbags = data.getProduct().getActive().getRedbags();
            redmoney = data.getProduct().getActive().getRed_money();

            iv_redbagReceive.setVisibility(View.GONE);
            // Only runs when a positive bounty was set above and no packet has been received. It
            // also stores the bounty so later screens can read it.
            if(!TextUtils.isEmpty(bounty)&&Double.parseDouble(bounty)>0&&redbagReceive==0) {
                String t = "+ " + bounty + " 积分";
                SpannableString spannableString = new SpannableString(t);
                // t is "+ " + bounty + " 积分". The span starts after "+ " and covers the digits
                // plus the following space. For example, bounty "5.5" gives t "+ 5.5 积分" and span
                // 2..6, which is "5.5 ".
                int length1 = (""+bounty).length() + 1;
                spannableString.setSpan(new AbsoluteSizeSpan(16, true),
                        2, length1+2,//起始坐标，结束坐标
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //开区间
                tvGfPrice.setText(spannableString);
                tvGfPrice.setVisibility(View.VISIBLE);
                SharePreUtil.saveStringData("redbagReceive", StringUtils.getTwoDecimal2(""+Double.parseDouble(bounty)));
                flashSaleDetailsBtnPay.setText("直接购买 "+data.getProduct().getReal_total() + " 元");
            }

            //积分小于30时走普通红包流程
            if (!TextUtils.isEmpty(credit) && Double.parseDouble(credit) < 30) {
                iv_redbagReceive.setVisibility(View.VISIBLE);
                ll_credit.setVisibility(View.VISIBLE);
                // A negative credit has its minus sign replaced by a word so it reads as text
                // inside the HTML.
                tv_credit.setText(Html.fromHtml("当前红包积分为 <font color='#FD5061'>" + StringUtils.getTwoDecimal2(credit).replaceAll("-", "负") + "</font>，暂不可抢红包"));
                tv_see_credit.setVisibility(View.GONE);
                flashSaleDetailsBtnPay.setText("直接购买 "+data.getProduct().getReal_total() + " 元");

                String t = "+ " + bounty + " 积分";
                SpannableString spannableString = new SpannableString(t);
                int length1 = (""+bounty).length() + 1;
                spannableString.setSpan(new AbsoluteSizeSpan(14, true),
                        2, length1+2,//起始坐标，结束坐标
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //开区间
                tvGfPrice.setText(spannableString);
                tvGfPrice.setVisibility(View.VISIBLE);
                isShowPuTong = true;
                return;
            }

            // Reached only when credit is empty or at least 30.
            if(redbagReceive==0){
                iv_redbagReceive.setVisibility(View.VISIBLE);

                ll_credit.setVisibility(View.VISIBLE);
                tv_credit.setText("当前红包积分已被订单占用，暂不可抢红包");
                iv_hint.setVisibility(View.VISIBLE);
                flashSaleDetailsBtnPay.setText("直接购买 "+data.getProduct().getReal_total() + " 元");

                String t = "+ " + bounty + " 积分";
                SpannableString spannableString = new SpannableString(t);
                int length1 = (""+bounty).length() + 1;
                spannableString.setSpan(new AbsoluteSizeSpan(14, true),
                        2, length1+2,//起始坐标，结束坐标
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //开区间
                tvGfPrice.setText(spannableString);
                tvGfPrice.setVisibility(View.VISIBLE);
                isShowPuTong = true;
                return;
            }

            // redbags must be non-null here. When it differs from redmoney, the packet is limited:
            // the header first shows redbags, then swaps to redmoney and its min and max.
            if(!redbags.equals(redmoney)){
                minMoneyTv.setText("" + redbags);
                if (minMoneyTv.length() > 4) {
                    minMoneyTv.setTextSize(22);
                }

                ll_credit2.setVisibility(View.VISIBLE);
                isllCredit2 = true;

                //规格进行反转
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        ll_credit2.post(new Runnable() {
                            @Override
                            public void run() {
                                //规格进行反转在向下滑出
                                startMoveOutAnimation(ll_credit2);

                                //向上滑动
                                MyLogUtils.Log_e("限额金额变化>"+new Gson().toJson(data.getProduct().getActive()));
                                SpannableString spannableString2 = HomePageFgm2.scaleDecimalPart(data.getProduct().getActive().getRed_money_min(), 0.8f);
                                min1a.setText(spannableString2);

                                SpannableString spannableString5 = HomePageFgm2.scaleDecimalPart(data.getProduct().getActive().getRed_money_max(), 0.8f);
                                max1a.setText(spannableString5);

                                Double.parseDouble(data.getProduct().getActive().getRed_money_max());
                                Double.parseDouble(data.getProduct().getActive().getRed_money_min());

                                tv_miaosha2a.setText(data.getProduct().getDancixianling());
                                minMoneyTva.setText(redmoney);

                                // Posted to the view so getHeight() reads the laid-out height, not
                                // 0. mAnimating stops a second run from starting while one is in
                                // flight, and the end action clears it.
                                mLayoutTop.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mAnimating) {
                                            return;
                                        }
                                        mAnimating = true;

                                        int height = mLayoutTop.getHeight();
                                        mLayoutBottom.setTranslationY(height);
                                        mLayoutBottom.setVisibility(View.VISIBLE);

                                        // The top slides up by its own height while the bottom
                                        // starts one height below and slides to 0. Equal 1500 ms
                                        // durations keep the two moving in lockstep.
                                        ViewCompat.animate(mLayoutTop)
                                                .translationY(-height)
                                                .setDuration(1500)
                                                .setInterpolator(new DecelerateInterpolator())
                                                .start();

                                        ViewCompat.animate(mLayoutBottom)
                                                .translationY(0)
                                                .setDuration(1500)
                                                .setInterpolator(new DecelerateInterpolator())
                                                .withEndAction(() -> {
                                                    // The top view is hidden only after the bottom view
                                                    // has fully arrived, so nothing is left blank
                                                    // mid-animation.
                                                    mLayoutTop.setVisibility(View.GONE);
                                                    mAnimating = false;
                                                }).start();

                                    }
                                });

                                mLayoutTop2.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Separate flag from mAnimating, so the two header pairs
                                        // animate independently.
                                        if (mAnimating2) {
                                            return;
                                        }
                                        mAnimating2 = true;

                                        int height = mLayoutTop2.getHeight();
                                        mLayoutBottom2.setTranslationY(height);
                                        mLayoutBottom2.setVisibility(View.VISIBLE);

                                        ViewCompat.animate(mLayoutTop2)
                                                .translationY(-height)
                                                .setDuration(1500)
                                                .setInterpolator(new DecelerateInterpolator())
                                                .start();

                                        ViewCompat.animate(mLayoutBottom2)
                                                .translationY(0)
                                                .setDuration(1500)
                                                .setInterpolator(new DecelerateInterpolator())
                                                .withEndAction(() -> {
                                                    mLayoutTop2.setVisibility(View.GONE);
                                                    mAnimating2 = false;
                                                }).start();
                                    }
                                });
                            }
                        });

                    }
                }, 2000);  //毫秒

                // The points shown are redbags minus redmoney, for example "10" and "8" give 2.
                // When either is empty, it falls back to 0.0.
                String t = "+" + StringUtils.getTwoDecimal2("" + (!TextUtils.isEmpty(redbags) && !TextUtils.isEmpty(redmoney)
                        ? Double.parseDouble(redbags) - Double.parseDouble(redmoney) : 0.0)) + "积分";

                SpannableString spannableString = new SpannableString(t);

                // The span length comes from credit, not from the difference shown. The end is
                // clamped to t.length() because setSpan throws IndexOutOfBoundsException past the
                // text end. credit must parse as a number here.
                int length1 = (""+StringUtils.getTwoDecimal2(""+Double.parseDouble(credit))).length() + 1;
                spannableString.setSpan(new AbsoluteSizeSpan(14, true),
                        2, Math.min(length1+2, t.length()),//起始坐标，结束坐标
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //开区间

                tvGfPrice.setText(spannableString);
                tvGfPrice.setVisibility(View.VISIBLE);

                tv_credit2.setText(redbags);
                tv_credit22.setText(Html.fromHtml("元，当前您红包积分<font color='#FF263C'><b>"+credit + "</b></font>，红包已限额"));

                // The close button only hides the limit banner. The header swap still runs on its
                // own schedule.
                iv_close.setOnClickListener(new OnNoDoubleClickUtil() {
                    @Override
                    public void onOverClick(View view) {

                        ll_credit2.setVisibility(View.GONE);

                    }
                });
                return;

            }else{
                if(!TextUtils.isEmpty(bounty)){
                    Double.parseDouble(bounty);
                }
            }
        }

        // Hides the loading image one second after binding. The null check covers a run after the
        // bound views have been released.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if (iv_loadimg != null) {
                    iv_loadimg.setVisibility(View.GONE);
                }
            }
        }, 1000);  //毫秒
    }
}
