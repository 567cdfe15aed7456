/*
 * Renders a mixed home-page feed in a RecyclerView, where each GoodInfoBean in the list becomes
 * one of five row kinds: a classify spacer, an image carousel, a single poster, an empty row, or a
 * goods card. getItemViewType reads the bean's type string, onCreateViewHolder inflates a matching
 * layout, and onBindViewHolder fills it. For goods cards, the constructor's showType and index
 * together pick a three-column, two-column or one-column layout. The carousel rows attach a custom
 * touch listener that drives page jumps and taps by hand, using the adapter-wide bannerIndex and
 * isRet fields. Clicks on carousel pages, posters and goods open detail, list, shop or web
 * screens, chosen by a link-type code.
 */
package com.example.maidumall.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.example.maidumall.goods.model.BannerInfo;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.label3Bean;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.ScreenUtils;
import com.example.maidumall.viewhold.BannerViewHolder;
import com.example.maidumall.viewhold.EmptyViewHolder;
import com.example.maidumall.viewhold.GoodsClassifyViewHolder;
import com.example.maidumall.viewhold.GoodsOneView2Holder;
import com.example.maidumall.viewhold.GoodsThirdViewHolder;
import com.example.maidumall.viewhold.GoodsTwoView2Holder;
import com.example.maidumall.viewhold.PosterViewHolder;
import com.example.maidumall.webview.WebAc;
import com.google.gson.Gson;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * Every position maps to exactly one view type, and onCreateViewHolder and onBindViewHolder must
 * pick the same layout branch for it. Both therefore repeat the same showType/index test for goods
 * rows, so a change to one branch must be made in both.
 */
public class HomeTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing data, held by reference and never copied or changed here. getItemCount is its size,
     * and each bind reads the bean at the same position.
     */
    private final List<GoodInfoBean> list;
    /**
     * Used for inflating rows, for Glide requests, for building Intents, and for one direct
     * startActivity call in the three-column shop button.
     */
    private final Context context;

    /**
     * Pixel height forced onto each classify row's view at bind time; it is passed in by the
     * constructor's caller.
     */
    private int calssHeight;
    private final static int TYPE_CLASSIFY = 1;
    private final static int TYPE_BANNER = 2;
    private final static int TYPE_POSTER = 3;
    private final static int TYPE_EMPTY = 4;
    private final static int TYPE_GOODS_list = 5;
    private final static int TYPE_FOOLR = 6;
    /**
     * Column-layout code for goods rows: "3" or "2" are tested, and any other value falls to the
     * one-column layout. It is compared with equals on every goods bind and create, so it must not
     * be null.
     */
    private String showType;
    /**
     * Only matters when showType is "3": index 0 gives the three-column layout, and any index
     * above 0 gives the two-column layout.
     */
    private int index;

    /**
     * Stores its arguments as given; nothing is inflated or loaded until RecyclerView asks for
     * holders.
     */
    public HomeTabAdapter(Context mContext, List<GoodInfoBean> list,String showType,int calssHeight,int index) {
        this.context = mContext;
        this.list = list;
        this.showType = showType;
        this.calssHeight = calssHeight;
        this.index = index;
    }

    /**
     * Inflates one of five layouts per viewType, each wrapped in its own holder class. Goods rows
     * use the same showType/index rule as onBindViewHolder, so that the cast made there matches. A
     * viewType outside the listed cases leaves holder null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_CLASSIFY: {
                view = LayoutInflater.from(context).inflate(R.layout.layout_home_goods_classify, parent, false);
                holder = new GoodsClassifyViewHolder(view);
                break;
            }
            case TYPE_BANNER: {
                view = LayoutInflater.from(context).inflate(R.layout.layout_banner, parent, false);
                holder = new BannerViewHolder(view);
                break;
            }
            case TYPE_POSTER: {
                view = LayoutInflater.from(context).inflate(R.layout.layout_home_good_poster, parent, false);
                holder = new PosterViewHolder(view);
                break;
            }
            case TYPE_EMPTY: {
                view = LayoutInflater.from(context).inflate(R.layout.layout_empty, parent, false);
                holder = new EmptyViewHolder(view);
                break;
            }
            // Three-way choice for goods rows. For example, showType "3" with index 0 gives the
            // three-column holder, "3" with index 2 or "2" with any index gives the two-column
            // holder, and "1" gives the one-column holder.
            case TYPE_GOODS_list:{
                if(showType.equals("3")&& index==0){
                    view = LayoutInflater.from(context).inflate(R.layout.layout_top_home_third_colums, parent, false);
                    holder = new GoodsThirdViewHolder(view);
                }else if((showType.equals("2"))||(showType.equals("3")&& index>0)){
                    view = LayoutInflater.from(context).inflate(R.layout.layout_top_home_two_colums, parent, false);
                    holder = new GoodsTwoView2Holder(view);
                }else{
                    view = LayoutInflater.from(context).inflate(R.layout.layout_top_home_one_colums, parent, false);
                    holder = new GoodsOneView2Holder(view);
                }
                break;
            }

        }

        // Always returns the holder built in the matching case; getItemViewType only yields values
        // that have a case here.
        return holder;
    }

    /**
     * Re-derives the view type from the position and casts the holder to match, then fills it.
     * Holders are recycled, so each branch resets every visibility it may have changed earlier
     * rather than relying on the XML defaults.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_CLASSIFY:{
                GoodsClassifyViewHolder holder1 =(GoodsClassifyViewHolder)holder;
                GoodInfoBean bean = list.get(position);
                // The cast requires the classify layout's root to sit inside a LinearLayout
                // parent, or getLayoutParams returns another type and the cast fails.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder1.view.getLayoutParams();
                // Only the height is changed; the bean fetched above plays no part in this row's
                // content.
                layoutParams.height = calssHeight;
                holder1.view.setLayoutParams(layoutParams);
                break;
            }
            case TYPE_BANNER:{
                BannerViewHolder bannerViewHolder =(BannerViewHolder)holder;
                GoodInfoBean model = list.get(position);
                MyLogUtils.Log_e("轮播数据>"+(new Gson().toJson(model)));
                // Half the screen width after removing 30dp. For example, a 1080px screen at
                // density 3 gives (1080 - 90) / 2 = 495px, so the carousel becomes 495 wide and
                // 742 tall (495 × 1.5 truncated).
                int scWidth = (ScreenUtils.getScreenWidth(context) -SizeUtils.dp2px(30))/2;
                // A new BannerImageAdapter is set on every bind, so a recycled carousel always
                // shows this bean's banner list. The indicator, page listener and click listener
                // below are chained onto the same banner.
                bannerViewHolder.bannar.setAdapter(new BannerImageAdapter<BannerInfo>(model.getBannerList()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerInfo data, int position, int size) {

                        // Resizes the banner view itself, not the page, each time a page is bound,
                        // to width scWidth and height 1.5 × scWidth.
                        ViewGroup.LayoutParams layoutParams = bannerViewHolder.bannar.getLayoutParams();
                        layoutParams.height = (int) (scWidth *1.5);
                        layoutParams.width = (int) (scWidth);
                        bannerViewHolder.bannar.setLayoutParams(layoutParams);


                        // Loads each page as a bitmap, centre-cropped, with 16px rounded corners,
                        // at exactly the banner's computed size, so the decoded bitmap matches the
                        // view.
                        Glide.with(HomeTabAdapter.this.context)
                                .asBitmap()
                                .load(data.getImgpath())
                                .transform(new CenterCrop(), new RoundedCorners(16))
                                .override(scWidth, (int) (scWidth *1.5))
                                .into(holder.imageView);
                    }
                }).setIndicator(new RectangleIndicator(context)).addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    // Keeps the adapter-wide bannerIndex in step with the visible page and
                    // re-enables swipe handling. The touch listener reads both fields to decide
                    // jumps and which page a tap opens.
                    @Override
                    public void onPageSelected(int position) {
                        bannerIndex = position;
                        isRet = true;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                }).setOnBannerListener(new OnBannerListener<BannerInfo>() {
                    // Link-type codes: "1" opens goods details by product id, "2" opens a goods
                    // list with the product id as categoryId, "3" opens a shop list with it as
                    // brandId, and "4" opens the web screen with the item's http value. An empty
                    // or other code does nothing.
                    @Override
                    public void OnBannerClick(BannerInfo data, int position) {

                        if (!TextUtils.isEmpty(data.getLinktype())) {
                            if (data.getLinktype().equals("1")) {
                                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                                intent.putExtra("extendId", data.getProductid());
                                ActivityUtils.startActivity(intent);
                            } else if (data.getLinktype().equals("2")) {

                                Intent intent = new Intent(context, GoodsListActivity.class);
                                intent.putExtra("categoryId", data.getProductid());
                                ActivityUtils.startActivity(intent);

                            } else if (data.getLinktype().equals("3")) {
                                Intent intent = new Intent(context, ShopListActivity.class);
                                intent.putExtra("brandId", data.getProductid());
                                ActivityUtils.startActivity(intent);
                            } else if (data.getLinktype().equals("4")) {
                                Intent intent = new Intent(context, WebAc.class);
                                intent.putExtra("rootUrl", data.getHttp());
                                ActivityUtils.startActivity(intent);
                            }
                        }
                    }
                });

                // Handles gestures on the banner container by hand. DOWN records the start point
                // and pauses autoplay, each MOVE may trigger a one-page jump, and UP restarts
                // autoplay and, if no horizontal swipe was seen, acts as a tap on the page at
                // bannerIndex.
                bannerViewHolder.bannarView.setOnTouchListener(new View.OnTouchListener() {
                    // Start point of the current gesture, written on ACTION_DOWN. Both swipe
                    // checks measure distance from it.
                    private float downX;
                    private float downY;
                    private float upX;
                    private float upY;
                    private float slideThreshold = 10f;  // 滑动阈值
                    // Set when any MOVE of the current gesture was a horizontal swipe beyond 5px.
                    // Both flags are cleared on DOWN, and together they separate a swipe from a
                    // tap on UP.
                    private boolean isLeft = false; // 是否向左滑动 touchLeftEvent
                    private boolean isRight = false; // 是否向右滑动 touchRightEvent

                    // Treats the move as a left swipe when horizontal travel beats vertical travel
                    // and exceeds 5px leftward. If isRet allows it, it jumps one page forward,
                    // wrapping from the last page to pager item 1. It always returns false; its
                    // effect is only through the fields and the banner.
                    public boolean touchLeftEvent(MotionEvent event) {
                        upX = event.getX();
                        upY = event.getY();
                        // 计算X轴方向的移动距离
                        float distanceX = upX - downX;
                        // 计算Y轴方向的移动距离
                        float distanceY = upY - downY;
                        // 如果X轴方向的移动距离大于Y轴方向的移动距离，则根据X轴方向的移动方向判断是左滑还是右滑
                        if (Math.abs(distanceX) > Math.abs(distanceY)) {
                            // The 5px minimum keeps small finger jitter from counting as a swipe,
                            // so such a gesture can still end as a tap.
                            if (Math.abs(distanceX) > 5) {
                                // A negative distance means the finger moved left, for example
                                // from x = 300 to x = 200 gives -100.
                                if (distanceX < 0) {
                                    //手指向左滑动，到最后一张时就重置到第一张
                                    isLeft = true;
                                    //下标对应图片
                                    if (isRet) {
                                        // Jumps only when there is more than one banner item. With
                                        // zero or one item, isRet is still cleared below and
                                        // restored after the delay.
                                        if (model.getBannerList() != null) {
                                            if (model.getBannerList().size() > 1) {
                                                int a = model.getBannerList().size() - 1;
                                                MyLogUtils.Log_e("左左左左滑，下标>" + bannerIndex + "  a>" + a + "  isRet>" + isRet);
                                                // The numbers passed treat pager item n as banner
                                                // index n - 1. With four items and bannerIndex 1,
                                                // the jump is setCurrentItem(3), which is index 2.
                                                // At bannerIndex 3, the last one, it is
                                                // setCurrentItem(1), which is index 0.
                                                if (bannerIndex == model.getBannerList().size() - 1) {
                                                    //从第一张开始
                                                    MyLogUtils.Log_e("滑动重置0开始");
                                                    bannerViewHolder.bannar.setCurrentItem(1);
                                                } else {
                                                    //+1
                                                    int d = bannerIndex + 2;
                                                    MyLogUtils.Log_e("滑动+1>" + d);
                                                    bannerViewHolder.bannar.setCurrentItem(d);
                                                }
                                            }
                                        }

                                        // Blocks further jumps from later MOVE events in the same
                                        // drag. Without this, every MOVE past 5px would advance
                                        // another page.
                                        isRet = false;

                                        // Re-allows jumps and resumes autoplay after 500ms.
                                        // onPageSelected may also re-allow them sooner when the
                                        // jump lands.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                isRet = true;
                                                bannerViewHolder.bannar.start();
                                            }
                                        }, 500);
                                    }
                                }

                            }
                        }
                        return false;
                    }

                    // Mirror of touchLeftEvent for rightward travel. It jumps one page back,
                    // wrapping from the first page to the last, and uses the same 5px rule, isRet
                    // gate and 500ms re-enable. It always returns false.
                    public boolean touchRightEvent(MotionEvent event) {
                        upX = event.getX();
                        upY = event.getY();
                        // 计算X轴方向的移动距离
                        float distanceX = upX - downX;
                        // 计算Y轴方向的移动距离
                        float distanceY = upY - downY;
                        // 如果X轴方向的移动距离大于Y轴方向的移动距离，则根据X轴方向的移动方向判断是左滑还是右滑
                        if (Math.abs(distanceX) > Math.abs(distanceY)) {
                            if (Math.abs(distanceX) > 5) {
                                // A positive distance means the finger moved right, for example
                                // from x = 200 to x = 320 gives +120.
                                if (distanceX > 0) {
                                    //手指向右滑动，到第一张就重置到最后一张
                                    isRight = true;
                                    if (isRet) {
                                        if (model.getBannerList() != null) {
                                            if (model.getBannerList().size() > 1) {
                                                int a = model.getBannerList().size();
                                                MyLogUtils.Log_e("右右右右滑，下标>" + bannerIndex + "  a>" + (a - 1) + "  isRet>" + isRet);

                                                // With four items and bannerIndex 0,
                                                // setCurrentItem(4) is used, which is index 3 under
                                                // the n - 1 mapping, the last page.
                                                if (bannerIndex == 0) {
                                                    MyLogUtils.Log_e("滑动第一张");
                                                    bannerViewHolder.bannar.setCurrentItem(a);
                                                } else {
                                                    int d = bannerIndex;
                                                    MyLogUtils.Log_e("滑动-1>" + d);
                                                    // Otherwise passing bannerIndex itself lands on
                                                    // index bannerIndex - 1. For example, bannerIndex 2
                                                    // goes to setCurrentItem(2), which is index 1.
                                                    bannerViewHolder.bannar.setCurrentItem(d);
                                                }
                                            }
                                        }

                                        // Same one-jump-per-drag gate as the left swipe.
                                        isRet = false;

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                isRet = true;
                                                bannerViewHolder.bannar.start();
                                            }
                                        }, 500);
                                    }

                                }
                            }
                        }
                        return false;
                    }


                    // Returns true for every event, so the container consumes the whole gesture
                    // and the page changes come only from the setCurrentItem calls above.
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Action codes other than these four fall through with no effect.
                        switch (event.getAction()) {
                            // Resets both swipe flags so a new gesture starts as a possible tap,
                            // and pauses autoplay while the finger is down.
                            case MotionEvent.ACTION_DOWN:
                                downX = event.getX();
                                downY = event.getY();
                                isLeft = false;
                                isRight = false;
                                // Autoplay stays paused until UP, CANCEL or the 500ms timer
                                // restarts it.
                                bannerViewHolder.bannar.stop();
                                break;
                            // A cancelled gesture only resumes autoplay; it never opens a link.
                            case MotionEvent.ACTION_CANCEL:
                                bannerViewHolder.bannar.start();
                                break;
                            // Both checks run on each MOVE; at most one can match, since one needs
                            // a negative and the other a positive horizontal distance.
                            case MotionEvent.ACTION_MOVE:
                                touchLeftEvent(event);
                                touchRightEvent(event);
                                break;
                            // Autoplay resumes before the tap check, whether or not a link is
                            // opened.
                            case MotionEvent.ACTION_UP:
                                bannerViewHolder.bannar.start();
                                // A tap is a gesture with no horizontal move beyond 5px. It opens
                                // the link for the page at bannerIndex with the same four
                                // link-type codes as OnBannerClick.
                                if ((isRight == false) && (isLeft == false)) {
                                    if (model.getBannerList() != null) {
                                        // The size check keeps a stale bannerIndex left by another
                                        // carousel row from reading past the end of this row's
                                        // list. For example, a bannerIndex of 5 with a three-item
                                        // list is skipped.
                                        if (model.getBannerList().size() > bannerIndex) {
                                            if (!TextUtils.isEmpty(model.getBannerList().get(bannerIndex).getLinktype())) {
                                                if (model.getBannerList().get(bannerIndex).getLinktype().equals("1")) {
                                                    Intent intent = new Intent(context, GoodsDetailsActivity.class);
                                                    intent.putExtra("extendId", model.getBannerList().get(bannerIndex).getProductid());
                                                    ActivityUtils.startActivity(intent);
                                                } else if (model.getBannerList().get(bannerIndex).getLinktype().equals("2")) {
                                                    Intent intent = new Intent(context, GoodsListActivity.class);
                                                    intent.putExtra("categoryId", model.getBannerList().get(bannerIndex).getProductid());
                                                    ActivityUtils.startActivity(intent);

                                                } else if (model.getBannerList().get(bannerIndex).getLinktype().equals("3")) {
                                                    Intent intent = new Intent(context, ShopListActivity.class);
                                                    intent.putExtra("brandId", model.getBannerList().get(bannerIndex).getProductid());
                                                    ActivityUtils.startActivity(intent);

                                                } else if (model.getBannerList().get(bannerIndex).getLinktype().equals("4")) {
                                                    Intent intent = new Intent(context, WebAc.class);
                                                    intent.putExtra("rootUrl", model.getBannerList().get(bannerIndex).getHttp());
                                                    ActivityUtils.startActivity(intent);
                                                }
                                            }

                                        }
                                    }
                                }
                                break;
                        }
                        // The event is always consumed, including for the unhandled action codes.
                        return true;
                    }
                });

                break;
            }
            // Shows only the first entry of the bean's poster list, so that list must hold at
            // least one item. Its width is fixed at half the screen minus 30dp, the same as the
            // carousel, and its height follows the loaded bitmap.
            case TYPE_POSTER:{
                PosterViewHolder posterViewHolder =(PosterViewHolder)holder;
                GoodInfoBean info = list.get(position);
                // For example, with a 1080px screen at density 3, sWidth is (1080 - 90) / 2 = 495.
                int sWidth = (ScreenUtils.getScreenWidth(context) -SizeUtils.dp2px(30))/2;
                // The listener runs before Glide puts the bitmap into the view, so the image's
                // size is set from the bitmap in the same pass.
                Glide.with(context)
                        .asBitmap()
                        .load(info.getPosterList().get(0).getImgpath())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            // Sets the view height to the bitmap's own pixel height and the width
                            // to sWidth. Returning false lets Glide still display the bitmap.
                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                // The cast requires the poster image to sit inside a LinearLayout.
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) posterViewHolder.image.getLayoutParams();
                                params.height = height;
                                params.width = sWidth;
                                posterViewHolder.image.setLayoutParams(params);
                                return false;}
                        }).transform(new CenterCrop(), new RoundedCorners(16))
                        .into(posterViewHolder.image);

                // Logs the whole bean as JSON, then routes by the first poster's link type.
                posterViewHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyLogUtils.Log_e("点击事件>"+new Gson().toJson(info));

                        // Link-type codes "1" to "4" act as in the carousel. "5" also opens the
                        // web screen with the http value, the same as "4". An empty or other code
                        // does nothing.
                        if (!TextUtils.isEmpty(info.getPosterList().get(0).getLinktype())) {
                            if (info.getPosterList().get(0).getLinktype().equals("1")) {
                                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                                intent.putExtra("extendId", info.getPosterList().get(0).getProductid());
                                ActivityUtils.startActivity(intent);
                            } else if (info.getPosterList().get(0).getLinktype().equals("2")) {
                                Intent intent = new Intent(context, GoodsListActivity.class);
                                intent.putExtra("categoryId", info.getPosterList().get(0).getProductid());
                                ActivityUtils.startActivity(intent);
                            } else if (info.getPosterList().get(0).getLinktype().equals("3")) {
                                Intent intent = new Intent(context, ShopListActivity.class);
                                intent.putExtra("brandId", info.getPosterList().get(0).getProductid());
                                ActivityUtils.startActivity(intent);
                            } else if (info.getPosterList().get(0).getLinktype().equals("4")) {
                                Intent intent = new Intent(context, WebAc.class);
                                intent.putExtra("rootUrl", info.getPosterList().get(0).getHttp());
                                ActivityUtils.startActivity(intent);
                            } else if (info.getPosterList().get(0).getLinktype().equals("5")) {
                                Intent intent = new Intent(context, WebAc.class);
                                intent.putExtra("rootUrl", info.getPosterList().get(0).getHttp());
                                ActivityUtils.startActivity(intent);
                            }
                        }
                    }
                });

                break;
            }
            // Empty rows need no binding; the inflated layout is shown as it is.
            case TYPE_EMPTY:{
                EmptyViewHolder emptyViewHolder =(EmptyViewHolder)holder;
                GoodInfoBean bean = list.get(position);

                break;
            }
            // Goods rows branch on the same showType/index rule used in onCreateViewHolder, so
            // each cast below matches the holder built there.
            case TYPE_GOODS_list:{
                // The three-column card shows one shop header (name, category text, logo, a button
                // to the shop) and up to three products from getProductsB1, B2 and B3.
                if(showType.equals("3")&& index==0){
                    GoodsThirdViewHolder goodsViewHolder = (GoodsThirdViewHolder) holder;
                    GoodInfoBean bean = list.get(position);
                    MyLogUtils.Log_e("精选>>>>>>>>>>>" +new Gson().toJson(bean));
                    goodsViewHolder.tv_name.setText(bean.getName());
                    // The badge is hidden first because the holder may be recycled from a row that
                    // showed it. It is then shown only when the shop name contains one of the two
                    // keywords, checked in this order.
                    goodsViewHolder.iv_qjd.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(bean.getShop_name())){
                        if(bean.getShop_name().contains("旗舰店")){
                            goodsViewHolder.iv_qjd.setVisibility(View.VISIBLE);
                            goodsViewHolder.iv_qjd.setImageResource(R.mipmap.goods_qjd);
                        }else if(bean.getShop_name().contains("大牌剪标")){
                            goodsViewHolder.iv_qjd.setVisibility(View.VISIBLE);
                            goodsViewHolder.iv_qjd.setImageResource(R.mipmap.good_dpjb);
                        }
                    }
                    // The memo line shows the bean's classcname value.
                    goodsViewHolder.tv_memo.setText(bean.getClasscname());
                    GlideUtil.INSTANCE.loadRoundImage2(goodsViewHolder.ivLogo, bean.getImage(), (float) 16);
                    // The shop button opens the shop list with brand_id as an int. brand_id must
                    // be a decimal integer string, or parseInt throws NumberFormatException on
                    // click.
                    goodsViewHolder.tv_search_action_top.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(HomeTabAdapter.this.context, ShopListActivity.class);
                            intent.putExtra("brandId", Integer.parseInt(bean.getBrand_id()));
                            HomeTabAdapter.this.context.startActivity(intent);
                        }
                    });

                    // A missing product slot is made INVISIBLE rather than GONE, so it keeps its
                    // space and the other two slots stay in place.
                    if(bean.getProductsB1()==null){
                        goodsViewHolder.rl1.setVisibility(View.INVISIBLE);
                    }else{
                        goodsViewHolder.rl1.setVisibility(View.VISIBLE);
                        // Splits a price string into whole and fractional parts for two text
                        // views. For example, "12.50" shows "12." and "50", while "12" shows "12"
                        // and clears the fraction view. Both active max and min must be non-null.
                        if (bean .getProductsB1().getActive().getMax().contains(".")) {
                            goodsViewHolder.max11.setText(bean .getProductsB1().getActive().getMax().split("\\.")[0] + ".");
                            goodsViewHolder.max12.setText(bean .getProductsB1().getActive().getMax().split("\\.")[1]);
                        } else {
                            goodsViewHolder.max11.setText(bean .getProductsB1().getActive().getMax());
                            goodsViewHolder.max12.setText(null);
                        }
                        // The same whole/fraction split is applied to the min price.
                        if (bean .getProductsB1().getActive().getMin().contains(".")) {
                            goodsViewHolder.min11.setText(bean .getProductsB1().getActive().getMin().split("\\.")[0] + ".");
                            goodsViewHolder.min12.setText(bean .getProductsB1().getActive().getMin().split("\\.")[1]);
                        } else {
                            goodsViewHolder.min11.setText(bean .getProductsB1().getActive().getMin());
                            goodsViewHolder.min12.setText(null);
                        }
                        GlideUtil.INSTANCE.loadRoundImage2(goodsViewHolder.iv1, bean.getProductsB1().getImage(), (float) 16);
                        goodsViewHolder.tv_now_money_number1.setText("" + bean.getProductsB1().getBounty());
                        // The bounty must parse as a number. Any value equal to zero, including
                        // "0.00", hides the mid and min rows and switches the label text. Other
                        // values show both rows with the other label.
                        if(Double.parseDouble(bean.getProductsB1().getBounty())==0){
                            goodsViewHolder.ll_mid1.setVisibility(View.INVISIBLE);
                            goodsViewHolder.ll_min1.setVisibility(View.GONE);
                            goodsViewHolder.tex_min1.setText("优惠价");
                        }else{
                            goodsViewHolder.ll_mid1.setVisibility(View.VISIBLE);
                            goodsViewHolder.ll_min1.setVisibility(View.VISIBLE);
                            goodsViewHolder.tex_min1.setText("减后");
                        }
                        // Opens goods details with this product's extend_id and also passes the
                        // whole shop bean as the Serializable extra "_bean".
                        goodsViewHolder.rl1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(HomeTabAdapter.this.context, GoodsDetailsActivity.class);
                                intent.putExtra("extendId", bean.getProductsB1().getExtend_id());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("_bean", bean);
                                intent.putExtras(bundle);
                                ActivityUtils.startActivity(intent);
                            }
                        });

                    }

                    // Second slot; same rules as the first, using getProductsB2 and the views
                    // ending in 2.
                    if(bean.getProductsB2()==null){
                        goodsViewHolder.rl2.setVisibility(View.INVISIBLE);
                    }else{
                        goodsViewHolder.rl2.setVisibility(View.VISIBLE);
                        if (bean .getProductsB2().getActive().getMax().contains(".")) {
                            goodsViewHolder.max21.setText(bean .getProductsB2().getActive().getMax().split("\\.")[0] + ".");
                            goodsViewHolder.max22.setText(bean .getProductsB2().getActive().getMax().split("\\.")[1]);
                        } else {
                            goodsViewHolder.max21.setText(bean .getProductsB2().getActive().getMax());
                            goodsViewHolder.max22.setText(null);
                        }
                        if (bean .getProductsB2().getActive().getMin().contains(".")) {
                            goodsViewHolder.min21.setText(bean .getProductsB2().getActive().getMin().split("\\.")[0] + ".");
                            goodsViewHolder.min22.setText(bean .getProductsB2().getActive().getMin().split("\\.")[1]);
                        } else {
                            goodsViewHolder.min21.setText(bean .getProductsB2().getActive().getMin());
                            goodsViewHolder.min22.setText(null);
                        }
                        GlideUtil.INSTANCE.loadRoundImage2(goodsViewHolder.iv2, bean.getProductsB2().getImage(), (float) 16);
                        goodsViewHolder.tv_now_money_number2.setText("" + bean.getProductsB2().getBounty());
                        if(Double.parseDouble(bean.getProductsB2().getBounty())==0){
                            goodsViewHolder.ll_mid2.setVisibility(View.INVISIBLE);
                            goodsViewHolder.ll_min2.setVisibility(View.GONE);
                            goodsViewHolder.tex_min2.setText("优惠价");
                        }else{
                            goodsViewHolder.ll_mid2.setVisibility(View.VISIBLE);
                            goodsViewHolder.ll_min2.setVisibility(View.VISIBLE);
                            goodsViewHolder.tex_min2.setText("减后");
                        }
                        goodsViewHolder.rl2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(HomeTabAdapter.this.context, GoodsDetailsActivity.class);
                                intent.putExtra("extendId", bean.getProductsB2().getExtend_id());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("_bean", bean);
                                intent.putExtras(bundle);
                                ActivityUtils.startActivity(intent);
                            }
                        });

                    }

                    // Third slot; same rules, using getProductsB3 and the views ending in 3.
                    if(bean.getProductsB3()==null){
                        goodsViewHolder.rl3.setVisibility(View.INVISIBLE);
                    }else{
                        goodsViewHolder.rl3.setVisibility(View.VISIBLE);
                        if (bean .getProductsB3().getActive().getMax().contains(".")) {
                            goodsViewHolder.max31.setText(bean .getProductsB3().getActive().getMax().split("\\.")[0] + ".");
                            goodsViewHolder.max32.setText(bean .getProductsB3().getActive().getMax().split("\\.")[1]);
                        } else {
                            goodsViewHolder.max31.setText(bean .getProductsB3().getActive().getMax());
                            goodsViewHolder.max32.setText(null);
                        }
                        if (bean .getProductsB3().getActive().getMin().contains(".")) {
                            goodsViewHolder.min31.setText(bean .getProductsB3().getActive().getMin().split("\\.")[0] + ".");
                            goodsViewHolder.min32.setText(bean .getProductsB3().getActive().getMin().split("\\.")[1]);
                        } else {
                            goodsViewHolder.min31.setText(bean .getProductsB3().getActive().getMin());
                            goodsViewHolder.min32.setText(null);
                        }
                        GlideUtil.INSTANCE.loadRoundImage2(goodsViewHolder.iv3, bean.getProductsB3().getImage(), (float) 16);
                        goodsViewHolder.tv_now_money_number3.setText("" + bean.getProductsB3().getBounty());
                        if(Double.parseDouble(bean.getProductsB3().getBounty())==0){
                            goodsViewHolder.ll_mid3.setVisibility(View.INVISIBLE);
                            goodsViewHolder.ll_min3.setVisibility(View.GONE);
                            goodsViewHolder.tex_min3.setText("优惠价");
                        }else{
                            goodsViewHolder.ll_mid3.setVisibility(View.VISIBLE);
                            goodsViewHolder.ll_min3.setVisibility(View.VISIBLE);
                            goodsViewHolder.tex_min3.setText("减后");
                        }
                        goodsViewHolder.rl3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(HomeTabAdapter.this.context, GoodsDetailsActivity.class);
                                intent.putExtra("extendId", bean.getProductsB3().getExtend_id());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("_bean", bean);
                                intent.putExtras(bundle);
                                ActivityUtils.startActivity(intent);
                            }
                        });

                    }



                }else if((showType.equals("2"))||(showType.equals("3")&& index>0)){
                    // The card is half the screen minus 30dp. With a 1080px screen at density 3
                    // that is 495px, so the image is 495 × 643 when a lang_image is present (495 ×
                    // 1.3 truncated) and 495 × 495 otherwise.
                    int itemWidth = (ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(30)) / 2;
                    GoodsTwoView2Holder goodsViewHolder = (GoodsTwoView2Holder) holder;
                    GoodInfoBean bean = list.get(position);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) goodsViewHolder.ivPic.getLayoutParams();
                    if(!TextUtils.isEmpty(bean.getLang_image())){
                        MyLogUtils.Log_e("需要3：4>"+bean.getLang_image());
                        // The same non-empty lang_image test chooses both the taller size here and
                        // the image source below, so the picture and its frame always agree.
                        layoutParams.height = (int) ((double)itemWidth * 1.3);
                    }else{
                        layoutParams.height = itemWidth;
                    }
                    layoutParams.width = itemWidth;
                    goodsViewHolder.ivPic.setLayoutParams(layoutParams);


                    // Prefers lang_image over image, with 24px corners.
                    if(!TextUtils.isEmpty(bean.getLang_image())){
                        GlideUtil.INSTANCE.loadRoundImage2(goodsViewHolder.ivPic,bean.getLang_image(),(float) 24);
                    }else{
                        GlideUtil.INSTANCE.loadRoundImage2(goodsViewHolder.ivPic,bean.getImage(),(float) 24);
                    }
                    goodsViewHolder.tvGoodsName.setText(bean.getName());
                    goodsViewHolder.tvDescribe.setVisibility(View.GONE);
                    // The shop line uses "describe shop_name" when the brand has both, shop_name
                    // alone when describe is null, and falls back to brand_name when there is no
                    // brand or shop_name.
                    if(bean.getBrand()!=null && bean.getBrand().getShop_name()!=null){
                        if(bean.getBrand().getDescribe()!=null) {
                            goodsViewHolder.tvShoppingName.setText(bean.getBrand().getDescribe() + " " + bean.getBrand().getShop_name());
                        }else{
                            goodsViewHolder.tvShoppingName.setText(bean.getBrand().getShop_name());
                        }
                    }else{
                        // brand_name may be null, which leaves the text empty.
                        goodsViewHolder.tvShoppingName.setText(bean.getBrand_name());
                    }
                    MyLogUtils.Log_e("价格>>>"+bean.getActive().getMin()+"   ~"+bean.getActive().getMax());
                    // Same whole/fraction split as the three-column card. For example, "99.9"
                    // shows "99." and "9". getActive must not be null.
                    if (bean.getActive().getMax().contains(".")) {
                        goodsViewHolder.max11.setText(bean.getActive().getMax().split("\\.")[0] + ".");
                        goodsViewHolder.max12.setText(bean.getActive().getMax().split("\\.")[1]);
                    } else {
                        goodsViewHolder.max11.setText( bean.getActive().getMax());
                        goodsViewHolder.max12.setText(null);
                    }
                    if (bean.getActive().getMin().contains(".")) {
                        goodsViewHolder.min11.setText(bean.getActive().getMin().split("\\.")[0] + ".");
                        goodsViewHolder.min12.setText(bean.getActive().getMin().split("\\.")[1]);
                    } else {
                        goodsViewHolder.min11.setText(bean.getActive().getMin());
                        goodsViewHolder.min12.setText(null);
                    }
                    // Both sales-count views get the same text; the delayed block below picks
                    // which one is visible.
                    goodsViewHolder.tvBuyNum.setText(bean.getSalenum()+"人已抢");
                    goodsViewHolder.tvBuyNum2.setText(bean.getSalenum()+"人已抢");

                    goodsViewHolder.tvRedPacket.setText(bean.getBounty());


                    // Visibility is applied 100ms later on the main thread. The runnable captures
                    // this bean and holder, so it runs against whatever that holder shows at the
                    // time it fires.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // A string test: only an empty bounty or exactly "0" counts as no
                            // reward. A value like "0.00" takes the reward branch here, unlike the
                            // three-column card, which parses the number.
                            if(!TextUtils.isEmpty(bean.getBounty()) && !bean.getBounty().equals("0")){
                                goodsViewHolder.tvBuyNum.setVisibility(View.VISIBLE);
                                goodsViewHolder.tvBuyNum2.setVisibility(View.GONE);
                                goodsViewHolder.tvRedPacket.setVisibility(View.VISIBLE);
                                goodsViewHolder.ll_min1.setVisibility(View.VISIBLE);
                                goodsViewHolder.tex_min1.setText("补后最低");
                                // The label3 view shows only when the first label3 entry has a
                                // non-null image path. Otherwise the plain label is shown with its
                                // text cleared.
                                if(bean.getLabel3()!=null && bean.getLabel3().size()>0 && bean.getLabel3().get(0).getImgpath()!=null){
                                    goodsViewHolder.sl_chaoji.setVisibility(View.VISIBLE);
                                    goodsViewHolder.sll.setVisibility(View.GONE);
                                }else{
                                    goodsViewHolder.sl_chaoji.setVisibility(View.GONE);
                                    goodsViewHolder.sll.setVisibility(View.VISIBLE);
                                    goodsViewHolder.sll.setText("");
                                }
                            }else{
                                //普通无奖励价
                                goodsViewHolder.tvRedPacket.setVisibility(View.GONE);
                                // The no-reward branch hides the reward views and shows the second
                                // sales-count view in place of the first.
                                goodsViewHolder.ll_min1.setVisibility(View.GONE);
                                goodsViewHolder.tex_min1.setText("优惠价");
                                goodsViewHolder.sl_chaoji.setVisibility(View.GONE);
                                goodsViewHolder.sl.setVisibility(View.GONE);
                                goodsViewHolder.tvBuyNum.setVisibility(View.GONE);
                                goodsViewHolder.tvBuyNum2.setVisibility(View.VISIBLE);
                            }



                        }
                    }, 100);



                    // Opening details passes extend_id and the bean as the Serializable "_bean"
                    // extra, the same as each three-column slot.
                    goodsViewHolder.cllayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(HomeTabAdapter.this.context, GoodsDetailsActivity.class);
                            intent.putExtra("extendId", bean.getExtend_id());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("_bean", bean);
                            intent.putExtras(bundle);
                            ActivityUtils.startActivity(intent);
                        }
                    });


                }else{
                    // The one-column card uses the bean's image only, never lang_image, and keeps
                    // the layout's own image size.
                    GoodsOneView2Holder goodsViewHolder = (GoodsOneView2Holder) holder;
                    GoodInfoBean bean = list.get(position);
                    // This uses loadRoundImage with an int radius, unlike the loadRoundImage2
                    // calls elsewhere.
                    GlideUtil.INSTANCE.loadRoundImage(goodsViewHolder.ivPic,bean.getImage(),24);
                    goodsViewHolder.tvGoodsName.setText(bean.getName());
                    goodsViewHolder.tvDescribe.setVisibility(View.GONE);
                    // Same shop-line rule as the two-column card.
                    if(bean.getBrand()!=null && bean.getBrand().getShop_name()!=null){
                        if(bean.getBrand().getDescribe()!=null){
                            goodsViewHolder.tvShoppingName.setText(bean.getBrand().getDescribe() + " " + bean.getBrand().getShop_name());
                        }else{
                            goodsViewHolder.tvShoppingName.setText(bean.getBrand().getShop_name());
                        }
                    }else{
                        goodsViewHolder.tvShoppingName.setText(bean.getBrand_name());
                    }
                    // Same whole/fraction split of active max and min into two views each.
                    if (bean.getActive().getMax().contains(".")) {
                        goodsViewHolder.max11.setText(bean .getActive().getMax().split("\\.")[0] + ".");
                        goodsViewHolder.max12.setText(bean .getActive().getMax().split("\\.")[1]);
                    } else {
                        goodsViewHolder.max11.setText(bean .getActive().getMax());
                        goodsViewHolder.max12.setText(null);
                    }
                    if (bean .getActive().getMin().contains(".")) {
                        goodsViewHolder.min11.setText(bean .getActive().getMin().split("\\.")[0] + ".");
                        goodsViewHolder.min12.setText(bean .getActive().getMin().split("\\.")[1]);
                    } else {
                        goodsViewHolder.min11.setText(bean .getActive().getMin());
                        goodsViewHolder.min12.setText(null);
                    }
                    goodsViewHolder.tvBuyNum.setText(bean.getSalenum()+"人已抢");


                    // The reward or no-reward visibility is again applied after 100ms, with the
                    // same captured-holder behaviour as the two-column card.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Same string test as the two-column card: only empty or exactly "0"
                            // counts as no reward. With a reward, the bottom bar and red packet
                            // show, and the sales count and min label hide.
                            if(!TextUtils.isEmpty(bean.getBounty()) && !bean.getBounty().equals("0")){
                                goodsViewHolder.tvBuyNum.setVisibility(View.GONE);
                                goodsViewHolder.ll_bottom.setVisibility(View.VISIBLE);
                                goodsViewHolder.tvRedPacket.setVisibility(View.VISIBLE);
                                goodsViewHolder.ll_min1.setVisibility(View.VISIBLE);
                                goodsViewHolder.tex_min1.setVisibility(View.GONE);
                                // The label3 choice follows the two-column rule: a first entry
                                // with an image path shows sl_chaoji, otherwise sll shows with
                                // empty text.
                                if(bean.getLabel3()!=null && bean.getLabel3().size()>0 && bean.getLabel3().get(0).getImgpath()!=null){
                                    goodsViewHolder.sl_chaoji.setVisibility(View.VISIBLE);
                                    goodsViewHolder.sll.setVisibility(View.GONE);
                                }else{
                                    goodsViewHolder.sl_chaoji.setVisibility(View.GONE);
                                    goodsViewHolder.sll.setVisibility(View.VISIBLE);
                                    goodsViewHolder.sll.setText("");
                                }
                            }else{
                                //普通无奖励价
                                goodsViewHolder.tvRedPacket.setVisibility(View.GONE);
                                // Without a reward, the min label is forced visible with its text
                                // and fixed colour, and the bottom bar and sales count are hidden.
                                goodsViewHolder.ll_min1.setVisibility(View.GONE);
                                goodsViewHolder.tex_min1.setText("优惠价");
                                goodsViewHolder.tex_min1.setVisibility(View.VISIBLE);
                                goodsViewHolder.tex_min1.setTextColor(Color.parseColor("#FFE87C4A"));
                                goodsViewHolder.ll_bottom.setVisibility(View.GONE);
                                goodsViewHolder.tvBuyNum.setVisibility(View.GONE);
                                goodsViewHolder.sl_chaoji.setVisibility(View.GONE);
                            }



                        }
                    }, 100);

                    // The red-packet text is set at once; the delayed block only decides whether
                    // it is visible.
                    goodsViewHolder.tvRedPacket.setText("" + bean.getBounty());

                    // The whole card opens goods details with extend_id and the bean as "_bean".
                    goodsViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(HomeTabAdapter.this.context, GoodsDetailsActivity.class);
                            intent.putExtra("extendId", bean.getExtend_id());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("_bean", bean);
                            intent.putExtras(bundle);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    /**
     * One row per bean, including carousel, poster and empty rows.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Maps the bean's type string to a row kind: "twoClassify", "banner", "poster" and "empty" get
     * their own kinds. A null type or any other string becomes a goods row, so no position ever
     * lacks a holder.
     */
    @Override
    public int getItemViewType(int position) {
        String type = list.get(position).getType();
        // The null check must come before the equals calls, which would otherwise throw.
        if(type ==null){
            return TYPE_GOODS_list;
        }
        if(type.equals("twoClassify")){
            return TYPE_CLASSIFY;
        }else if(type.equals("banner")){
            return TYPE_BANNER;
        } else if(type.equals("poster")){
            return TYPE_POSTER;
        }else if (type.equals("empty")){
            return TYPE_EMPTY;
        }else{
            return TYPE_GOODS_list;
        }
    }


    /**
     * Position callback for whole-row clicks, delivered through Click.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Null until setRecyclerViewOnItemClickListener is called; Click checks it on each click.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener  = null;

    /**
     * Replaces any earlier listener. Passing null makes Click do nothing.
     */
    public void setRecyclerViewOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //点击事件
    public class Click implements View.OnClickListener {
        /**
         * The row position is fixed when the Click is built, so it reports that number even if
         * rows are later inserted above it.
         */
        private final int position;

        /**
         * Stores the position to report; nothing is dispatched until onClick.
         */
        public Click(int i) {
            this.position = i;
        }

        /**
         * Forwards the stored position only when a listener is set, and otherwise ignores the
         * click.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        }

    }

    /**
     * Last selected carousel page, shared by every carousel row in this adapter. onPageSelected
     * writes it, and the touch listener reads it for wrap-around jumps and tap links.
     */
    private int bannerIndex = 0;
    /**
     * Swipe-jump gate shared by all carousel rows. It is cleared after a jump and set again by
     * onPageSelected or by the 500ms timer.
     */
    boolean isRet = true;

}
