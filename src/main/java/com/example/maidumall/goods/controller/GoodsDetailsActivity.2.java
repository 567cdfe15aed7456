package com.example.maidumall.goods.controller;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.EventActivity;
import com.example.maidumall.classify.model.CategoryDateBean;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.TimeUtil;
import com.example.maidumall.daoManager.LookHistoryDaoUtil;
import com.example.maidumall.goods.model.DetailsPagerAdapter;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.goods.model.LookHistoryModel;
import com.example.maidumall.redBag.model.RedBagMsgBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.view.FadingScrollView;
import com.fuusy.common.widget.tablayout.OnTabClickListener;
import com.fuusy.common.widget.tablayout.TabNavigatorAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Goods detail screen. It shows a banner of video and images, a red-bag winners ticker and four
 * content sections linked to the top tabs, and it fades the header while scrolling.
 */
public class GoodsDetailsActivity extends EventActivity implements ToastContentDialog.ToastDialogClickListener {
    // 商品活动信息bean
    private GoodInfoBean bean;

    @BindView(R.id.details_shopping_car)
    ImageView shoppingCar;

    @BindView(R.id.shop_user_share)
    ImageView shop_user_share;

    //评论标签
    @BindView(R.id.recy_comment_lable)
    RecyclerView recy_comment_lable;

    @BindView(R.id.details_comments_rec)
    RecyclerView detailsCommentsRec;


    private GoodsDetailsBean goodsDetailsBean;


    private String[] navigationTag;


    /**
     * Tab clicks set this false and every scroll event sets it true. Scroll-driven tab
     * highlighting runs only while it is true.
     */
    private boolean tagFlag;
    /**
     * Index of the section that was current at the last scroll event, from 0 to 3.
     */
    private int lastTagIndex;
    /**
     * Set once the current section's tab has been processed. It is cleared when the section index
     * changes, so the tab refresh runs once per section change and not on every scroll pixel.
     */
    private boolean content2NavigateFlagInnerLock;


    CommonNavigator commonNavigator;
    TabNavigatorAdapter tabNavigatorAdapter;

    String shopCode;
    private String Str;

    // 推荐
    @BindView(R.id.details_recommend_rec)
    RecyclerView detailsRecommendRec;

    @BindView(R.id.details_btn_top)
    ImageView detailsBtnTop;
    @BindView(R.id.details_btn_back)
    ImageView detailsBtnBack;
    @BindView(R.id.details_btn_more)
    ImageView detailsBtnMore;
    @BindView(R.id.lin_header)
    RelativeLayout linHeader;
    @BindView(R.id.tabla_layout)
    MagicIndicator topTab;
    @BindView(R.id.details_scroll)
    FadingScrollView detailsScroll;
    /**
     * Both heights are read at the end of banner(). They stay 0 until it runs.
     */
    private float title_height;
    private float head_height;
    @BindView(R.id.line_comments)
    ConstraintLayout lineComments;
    @BindView(R.id.attribute_ll)
    RelativeLayout attributeLl;
    @BindView(R.id.line_details)
    LinearLayout lineDetails;
    @BindView(R.id.details_recommend_header)
    View detailsRecommendHeader;
    ObjectAnimator animator;
    ValueAnimator valueAnimator;
    @BindView(R.id.webview)
    WebView webView;
    // 详情页顶部 大图
    @BindView(R.id.details_pager)
    ViewPager viewPager;
    @BindView(R.id.pager_good_recomend)
    ViewPager pagerGoodRecomend;
    //服务保障
    @BindView(R.id.baozhang_RecyclerView)
    RecyclerView baozhangRecyclerView;
    //活动标签
    @BindView(R.id.recy_lable)
    RecyclerView recy_lable;
    //页码
    @BindView(R.id.page_num1)
    TextView pageNum1;
    @BindView(R.id.page_num2)
    TextView pageNum2;
    @BindView(R.id.rv_my_rollview)
    ViewFlipper myRollView;

    private ArrayList<RedBagMsgBean.DataBean> listRedData = new ArrayList<>();

    /**
     * 销毁不用的
     */
    private void doAdapterNull() {

        // Adapters and layout managers are detached so the lists drop their references to items
        // and this activity.
        if (detailsRecommendRec != null) {
            detailsRecommendRec.setAdapter(null);
            detailsRecommendRec.setLayoutManager(null);
        }
        if (detailsCommentsRec != null) {
            detailsCommentsRec.setAdapter(null);
            detailsCommentsRec.setLayoutManager(null);
        }
        if (recy_lable != null) {
            recy_lable.setAdapter(null);
            recy_lable.setLayoutManager(null);
        }
        if (pagerGoodRecomend != null) {
            pagerGoodRecomend.setAdapter(null);
        }
        if (baozhangRecyclerView != null) {
            baozhangRecyclerView.setAdapter(null);
            baozhangRecyclerView.setLayoutManager(null);
        }
        if (recy_comment_lable != null) {
            recy_comment_lable.setAdapter(null);
            recy_comment_lable.setLayoutManager(null);
        }
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }

        if (myRollView != null) {
            myRollView.stopFlipping();
        }
        if (commonNavigator != null) commonNavigator.setAdapter(null);


        // Glide requires clearMemory to be called on the main thread.
        Glide.get(this).clearMemory();


        if (animator != null) animator.cancel();
        if (valueAnimator != null) valueAnimator.cancel();


        // Clients are removed before destroy so no callback reaches this activity afterwards. The
        // field is nulled so a second call skips the block.
        if (webView != null) {
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);

            //    清除webView缓存
            webView.clearCache(true);

            //    清除浏览记录
            webView.clearHistory();
            //    清除所有表单信息
            webView.clearFormData();
            //    清除查找匹配信息
            webView.clearMatches();

            webView.destroy();
            webView = null;
        }

    }

    LookHistoryModel lookHistoryModel;

    /**
     * 浏览历史记录插入
     */
    private void insertHistory() {
        LookHistoryDaoUtil lookHistoryDaoUtil = new LookHistoryDaoUtil();
        lookHistoryModel = new LookHistoryModel();

        if (ObjectUtils.isNotEmpty(goodsDetailsBean) && ObjectUtils.isNotEmpty(
                lookHistoryModel)) {
            lookHistoryModel.setExtendid(goodsDetailsBean.getData().getProduct().getExtendid());
            if (TextUtils.isEmpty(goodsDetailsBean.getData().getProduct().getThumbnail())) {
                lookHistoryModel.setImage(goodsDetailsBean.getData().getProduct().getThumbnail());
            } else {
                lookHistoryModel.setImage(
                        goodsDetailsBean.getData().getProduct().getDetails().getImages().get(0));
            }
            lookHistoryModel.setProductid(goodsDetailsBean.getData().getProduct().getProductid());
            // The name column packs three values as "name@label3@activeJson", for example
            // "Tea@new@{...}". Readers must split on "@".
            lookHistoryModel.setName(goodsDetailsBean.getData().getProduct().getName() + "@" +
                    goodsDetailsBean.getData().getProduct().getLabel3() + "@" + new Gson().toJson(
                    goodsDetailsBean.getData().getProduct().getActive()));
            lookHistoryModel.setShopcode(shopCode);
            if (ObjectUtils.isNotEmpty(
                    goodsDetailsBean.getData().getProduct().getActive().getRedbags() + ""))
                lookHistoryModel.setRed_money(
                        goodsDetailsBean.getData().getProduct().getActive().getRedbags() + "");
            lookHistoryModel.setReal_total(goodsDetailsBean.getData().getProduct().getReal_total());
            lookHistoryDaoUtil.insertLookHistoryData(lookHistoryModel);
            LogUtils.d("GreenDao",
                    goodsDetailsBean.getData().getProduct().getName() + "已插入浏览记录");
            LogUtils.d("商品数据", "\n" + new Gson().toJson(goodsDetailsBean));
        } else {
            Log.e("shuju", "lookHistoryModel 为空" + lookHistoryModel);
        }
    }


    private void getRedBagMsg() {
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/winning").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The response can arrive after the screen is closing. Touching the views then
                // would act on a finished activity.
                if (isFinishing()) {
                    return;
                }
                RedBagMsgBean resultBean = JSON.parseObject(response.body(), RedBagMsgBean.class);
                if (resultBean.isStatus()) {
                    MyLogUtils.Log_e("瓜分榜>" + response.body());
                    String data = GsonUtil.getFieldValue(response.body(), "data");
                    listRedData.clear();
                    ArrayList<RedBagMsgBean.DataBean> list = (ArrayList) GsonUtil.jsonToArrayList(data,
                            RedBagMsgBean.DataBean.class);
                    // Old rows are removed first so a repeated request does not add a second set.
                    myRollView.removeAllViews();
                    for (int i = 0; i < list.size(); i++) {
                        View view = LayoutInflater.from(GoodsDetailsActivity.this).inflate(R.layout.item_details_guafenban, null);
                        TextView textView = (TextView) view.findViewById(R.id.msg);
                        ImageView imageView = (ImageView) view.findViewById(R.id.comments_head);
                        if(TextUtils.isEmpty(list.get(i).getUser_img())){
                            Glide.with(GoodsDetailsActivity.this).load(R.mipmap.user_image).error(R.mipmap.icon_default_loading).into(imageView);
                        }else{
                            Glide.with(GoodsDetailsActivity.this).load(list.get(i).getUser_img()).error(R.mipmap.icon_default_loading).into(imageView);
                        }
                        // Only the bounty is wrapped in a red font tag, so only the amount shows
                        // in colour.
                        textView.setText(Html.fromHtml(list.get(i).getNickname() + " " + TimeUtil.friendlyTime(list.get(i).getCurrent_time())
                                + " 领取 <font color='#FF2F23'>" + list.get(i).getBounty()
                                + "</font> 元红包"));
                        myRollView.addView(view);
                        myRollView.setAutoStart(true);
                    }
                    // Each winner row stays on screen for 3000 ms before flipping.
                    myRollView.setFlipInterval(3000); // 设置间隔时间


                    myRollView.startFlipping(); // 开始轮播
                }
            }
        });
    }

    private void installListener() {

        detailsScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
                return false;
            }
        });
        detailsScroll.setScrollViewListener(new FadingScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx,
                                        int oldy) {
                float scrollY = 0;
                float AlphaFile = 0;
                float AlphaPartFile = 0;
                // scrollY is clamped to the banner height, so the header alpha tops out at 255.
                // For example, with a height of 800 and y = 200, alpha is 0.25 × 255 = 63.
                scrollY = y > viewPager.getHeight() ? viewPager.getHeight() : y;
                AlphaFile = (scrollY / (viewPager.getHeight()));
                linHeader.getBackground().mutate().setAlpha((int) (AlphaFile * 255));
                // 控制标题栏
                float desiy = head_height - title_height;
                boolean hiddenAction = false;
                if (oldy > y) {
                    scrollY = y;
                    hiddenAction = true;
                } else {
                    scrollY = y;
                    hiddenAction = false;
                }
                // Title tab alpha follows y / (head_height - title_height) while within that
                // range. Past it, the alpha is fixed at 1 when scrolling down and left unchanged
                // when scrolling up.
                if (!hiddenAction && scrollY <= desiy) {
                    TitleAlphaChange(y, desiy);
                } else if (!hiddenAction && scrollY > desiy) {
                    scrollY = 1;
                    AlphaPartFile = 1;
                    TitleAlphaChange(1, 1);
                } else if (hiddenAction && scrollY > desiy) {
                    scrollY = 1;
                    AlphaPartFile = 1;
                } else if (hiddenAction && scrollY <= desiy) {
                    TitleAlphaChange(y, desiy);
                }

                // 控制按钮
                if (y < viewPager.getHeight() / 2) {
                    detailsBtnBack.setImageResource(R.mipmap.back_only_white2);
                    detailsBtnMore.setImageResource(R.mipmap.more_only_white2);
                    shop_user_share.setImageResource(R.mipmap.share_only_white2);
                    shoppingCar.setImageResource(R.mipmap.shopping_car_white2);
                    if (y > viewPager.getHeight() / 2) {
                        AlphaFile = 1;
                    } else {
                        AlphaFile =
                                Float.parseFloat(String.valueOf(y)) / (viewPager.getHeight() >> 1);
                    }
                    detailsBtnBack.setAlpha(1 - AlphaFile);
                    detailsBtnMore.setAlpha(1 - AlphaFile);
                    shop_user_share.setAlpha(1 - AlphaFile);
                    shoppingCar.setAlpha(1 - AlphaFile);
                    detailsBtnTop.setVisibility(View.INVISIBLE);
                } else {
                    // Below half the banner: black icons fade in. With a height of 800 and y =
                    // 600, alpha is (600 - 400)/400 = 0.5, and from y = 800 on it stays 1. The
                    // back-to-top button shows only in this range.
                    detailsBtnBack.setImageResource(R.mipmap.back_only_black);
                    detailsBtnMore.setImageResource(R.mipmap.black_more);
                    shop_user_share.setImageResource(R.mipmap.share_shop_blick_iv);
                    shoppingCar.setImageResource(R.mipmap.shopping_car_black);
                    if (y - (viewPager.getHeight() >> 1) <= viewPager.getHeight() >> 1) {
                        AlphaPartFile =
                                Float.parseFloat(String.valueOf(y - (viewPager.getHeight() >> 1))) / (
                                        viewPager.getHeight() >> 1);
                    } else {
                        AlphaPartFile = 1;
                    }
                    detailsBtnBack.setAlpha(AlphaPartFile);
                    detailsBtnMore.setAlpha(AlphaPartFile);
                    shoppingCar.setAlpha(AlphaPartFile);
                    shop_user_share.setAlpha(AlphaPartFile);
                    detailsBtnTop.setVisibility(View.VISIBLE);
                }
                // Scrolling re-enables the scroll-driven tab highlight that a tab click turned
                // off.
                tagFlag = true;
                scrollRefreshNavigationTag(scrollView);
            }

            @Override
            public void onScrollStop(boolean isTouchUp) {
            }
        });
    }

    private void TitleAlphaChange(int y, float desiy) {
        // The division is in float because desiy is a float. For example, y = 340 and desiy = 680
        // give 0.5.
        desiy = (float) (1.0 * (Math.abs(y) / Math.abs(desiy)));
        topTab.setAlpha(desiy);
    }

    private void tabView() {
        List<CategoryDateBean.DataBean.CategoryBean> tab_list=new ArrayList<>();

        // Each tab label is wrapped in a category bean because the adapter takes that type. The
        // id, image and show type are fixed filler values.
        for(String s:navigationTag){
            CategoryDateBean.DataBean.CategoryBean categoryBean=new CategoryDateBean.DataBean.CategoryBean();
            categoryBean.setName(s);
            categoryBean.setId(0);
            categoryBean.setImage("");
            categoryBean.setProduct_list_show_type("1");
            tab_list.add(categoryBean);
        };
        tabNavigatorAdapter = new TabNavigatorAdapter(tab_list);
        tabNavigatorAdapter.setColor(R.color.color_222222, R.color.color_fa4616,
                R.color.color_fa4616);

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(tabNavigatorAdapter);
        // Non-adjust mode lets tabs keep their own width and scroll, instead of stretching to fill
        // the bar.
        commonNavigator.setAdjustMode(false);
        topTab.setNavigator(commonNavigator);

        tabNavigatorAdapter.setOnTabClickListener(new OnTabClickListener() {
            @Override
            public void onTabClick(View view, int position) {
                // Tab 0 scrolls to the very top. The other tabs use the same section offsets and
                // 100dp margin as scrollRefreshNavigationTag, so the landing position maps back to
                // the clicked tab.
                int scrollY = 0;
                tagFlag = false;
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        // The section tops are added to attributeLl's top, so each section's
                        // getTop is taken relative to attributeLl.
                        scrollY = (attributeLl.getTop() + lineComments.getTop()) - DisplayUtil.dp2px(
                                GoodsDetailsActivity.this, 100);
                        break;
                    case 2:
                        scrollY = (attributeLl.getTop() + lineDetails.getTop()) - DisplayUtil.dp2px(
                                GoodsDetailsActivity.this, 100);
                        break;
                    case 3:
                        scrollY = (attributeLl.getTop() + detailsRecommendHeader.getTop())
                                - DisplayUtil.dp2px(GoodsDetailsActivity.this, 100);
                        break;
                }
                detailsScroll.smoothScrollTo(0, scrollY);

                topTab.onPageSelected(position);
                tabNavigatorAdapter.notifyDataSetChanged();
            }
        });
    }

    private void scrollRefreshNavigationTag(NestedScrollView scrollView) {
        if (scrollView == null) {
            return;
        }
        // The 100dp added here matches the margin taken off when scrolling to a tab, so a section
        // counts as current once it reaches that line below the top.
        int offset = scrollView.getScrollY() + DisplayUtil.dp2px(GoodsDetailsActivity.this, 100);
        // Sections are tested from the bottom up, so the deepest one already reached wins.
        if (offset >= (attributeLl.getTop() + detailsRecommendHeader.getTop())) {
            refreshContentNavigationFlag(3);
        } else if (offset >= (attributeLl.getTop() + lineDetails.getTop())) {
            refreshContentNavigationFlag(2);
        } else if (offset >= (attributeLl.getTop() + lineComments.getTop())) {
            refreshContentNavigationFlag(1);
        } else {
            refreshContentNavigationFlag(0);
        }
    }

    private void refreshContentNavigationFlag(int flag) {
        if (lastTagIndex != flag) {
            content2NavigateFlagInnerLock = false;
        }

        if (!content2NavigateFlagInnerLock) {
            content2NavigateFlagInnerLock = true;
            if (tagFlag) {
                topTab.onPageSelected(flag);
                tabNavigatorAdapter.notifyDataSetChanged();
            }
        }
        lastTagIndex = flag;
    }


    /**
     * banner 数据
     */
    private void banner() {
        // Without a product there is nothing to show, and the banner and page counter stay unset.
        if (goodsDetailsBean.getData().getProduct() == null) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        //图片URL的集合
        ArrayList<String> imageUrls = new ArrayList<>();

        if (ObjectUtils.isNotEmpty(imageUrls)) {
            imageUrls.clear();
        } else {
            imageUrls.addAll(goodsDetailsBean.getData().getProduct().getDetails().getImages());
        }
        // The video page, when present, is inserted before the images, which moves every image
        // page up by one index.
        if (!goodsDetailsBean.getData().getProduct().getDetails().getVideo().isEmpty()) {
            // No fragments are created once the activity is finishing.
            if(isFinishing()){
                return;
            }
            try {
                fragments.add(VideoFragment.newInstance(
                        goodsDetailsBean.getData().getProduct().getDetails().getVideo(),
                        goodsDetailsBean.getData().getProduct().getDetails().getImages().get(0)
                        , false));
            }catch (Exception e){
                MyLogUtils.Log_e("商品详情加载图片出错了>" + e.getMessage());
            }
        }

        // Each image page gets the full URL list plus its own URL and index.
        for (int i = 0; i < goodsDetailsBean.getData().getProduct().getDetails().getImages().size();
             i++) {
            if(isFinishing()){
                return;
            }
            try {
                fragments.add(ImageFragment.newInstance(imageUrls, imageUrls.get(i), i));
            }catch (Exception e){
                MyLogUtils.Log_e("商品详情加载视频出错了>" + e.getMessage());
            }
        }
        // The total shown counts the video page as well as the images.
        pageNum2.setText(String.valueOf(fragments.size()));
        viewPager.setAdapter(new DetailsPagerAdapter(getSupportFragmentManager(), 0, fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shown page numbers are 1-based.
                pageNum1.setText(String.valueOf(position + 1));
                if (!goodsDetailsBean.getData().getProduct().getDetails().getVideo().isEmpty()) {
                    // The position is reduced by one when a video leads, so it indexes the image
                    // list. The video page itself yields -1.
                    ConstantsCode.viewpagerPosition = position - 1;
                } else {
                    ConstantsCode.viewpagerPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // These heights are read right after the adapter is set. They are 0 if layout has not
        // happened yet.
        title_height = topTab.getHeight();
        head_height = viewPager.getHeight();
    }


    @Override
    protected void onPause() {
        super.onPause();
        Str = "";
    }

}
