package com.example.maidumall.goods.controller;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.base.EventActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MeasureUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.adapter.RecomendListAdapter;
import com.example.maidumall.goods.adapter.RedBagMsgAdapter;
import com.example.maidumall.goods.model.CartContBean;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.goods.model.LookHistoryModel;
import com.example.maidumall.goods.model.SourceAddressBean;
import com.example.maidumall.goods.view.SkuPopDialog;
import com.example.maidumall.home.controller.HomePageFgm2;
import com.example.maidumall.order.model.SubmitOrderBeanv1;
import com.example.maidumall.popwindow.CarvePacketPopup;
import com.example.maidumall.popwindow.TipPermissionsPopup;
import com.example.maidumall.pushMessage.model.MessageNumBean;
import com.example.maidumall.redBag.model.RedBagMsgBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.SharePreUtil;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.view.CommonPopWindow;
import com.example.maidumall.view.FadingScrollView;
import com.fuusy.common.widget.tablayout.TabNavigatorAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Product detail page. It can prefill from a GoodInfoBean passed in the intent, then loads the
 * rest over the network. It also acts as the click listener for ToastContentDialog.
 */
public class GoodsDetailsActivity extends EventActivity implements ToastContentDialog.ToastDialogClickListener {

    /**
     * Share link prefix. It ends in "extendid=", so the extend id is appended directly to it.
     */
    private final                        String                            goodsDetailsShareUrl = "https://activity.mall-app.example/#/pages/detail/index/?extendid="; //商品详情页分享c端
    private              ToastContentDialog                toastDialog;

    /**
     * Tab titles for the top navigator. Their order sets the tab index that each section maps to.
     */
    private String[]                                     navigationTag                 = {"商品", "评价", "详情", "精选"};
    int                                                  num                           = 1;
    int                                                  isStar                        = 1;
    int                                                  a;
    @BindView(R.id.tabla_layout)
    MagicIndicator topTab;
    private              int                               provinceID                    = 0;
    private              int                               startId                       = 0;
    private boolean                                      tagFlag                       = false;
    private              int                               lastTagIndex                  = 0;       //记录导航标签更改之前的位置
    private              boolean                           content2NavigateFlagInnerLock = false;  //导航栏内部锁
    @BindView(R.id.tv_estimate)TextView                                     tvEstimate;
    @BindView(R.id.webview)
    WebView webView;
    SelectAddressBean.DataBean addressDataBean;
    @BindView(R.id.tv_gf_price)
    TextView  tvGfPrice;//购定价格
    private boolean again;
    private boolean isMs;//是否是秒杀
    @BindView(R.id.tv_miaosha1)
    TextView                                             tv_miaosha1;
    @BindView(R.id.tv_miaosha2)
    TextView                                             tv_miaosha2;
    @BindView(R.id.cdv_time_down_detail)
    CountdownView                                        cdTimeDown;
    @BindView(R.id.cdv_time_down_detail2)
    CountdownView                                        cdTimeDown2;
    @BindView(R.id.cl_time_down_layout)
    LinearLayout                                         clTimeDownLayout;
    @BindView(R.id.cl_time_down_layout2)
    LinearLayout                                         clTimeDownLayout2;
    @BindView(R.id.ll_miaosha_bg)
    LinearLayout                                         ll_miaosha_bg;
    @BindView(R.id.tv_miaosha3)
    TextView                                             tv_miaosha3;
    @BindView(R.id.tv_see_credit)
    TextView                                             tv_see_credit;
    @BindView(R.id.ll_miaosha)
    LinearLayout                                         ll_miaosha;
    @BindView(R.id.ll_guoqi)
    LinearLayout                                         ll_guoqi;
    @BindView(R.id.min1)
    TextView                                             min1;
    @BindView(R.id.max1)
    TextView                                             max1;
    @BindView(R.id.tv_price_label)
    TextView                                             tvPriceLabel;
    @BindView(R.id.tv_price_label2)
    TextView                                             tvPriceLabel2;
    @BindView(R.id.tv_price_label3)
    TextView                                             tvPriceLabel3;
    @BindView(R.id.tv_price_label3a)
    TextView                                             tvPriceLabel3a;
    @BindView(R.id.tv_credit)
    TextView                                             tv_credit;
    @BindView(R.id.ll_credit)
    LinearLayout                                         ll_credit;
    @BindView(R.id.min1a)
    TextView min1a;                                                                 //低价格
    @BindView(R.id.max1a)
    TextView max1a;                                                                 //最高价格

    @BindView(R.id.shop_freight_tv)
    TextView                                             sopFreightTv;
    @BindView(R.id.shop_type_tv)
    TextView                                             sopTypeTv;
    @BindView(R.id.tv_miaosha2a)
    TextView                                             tv_miaosha2a;
    @BindView(R.id.tv_miaosha3a)
    TextView                                             tv_miaosha3a;
    @BindView(R.id.tv_credit2)
    TextView                                             tv_credit2;                //可用积分
    @BindView(R.id.ll_credit2)
    LinearLayout                                         ll_credit2;
    @BindView(R.id.tv_miaosha1a)
    TextView                                             tv_miaosha1a;
    @BindView(R.id.tv_credit22)
    TextView                                             tv_credit22;               //可用积分
    @BindView(R.id.ll_miaosha_bga)
    LinearLayout                                         ll_miaosha_bga;
    @BindView(R.id.iv_miaosha)
    ImageView                                            iv_miaosha;
    @BindView(R.id.iv_miaoshaa)
    ImageView                                            iv_miaoshaa;
    @BindView(R.id.tv_yuan)
    TextView                                             tv_yuan;
    @BindView(R.id.tv_yuana)
    TextView                                             tv_yuana;
    @BindView(R.id.yx_num_tv)
    TextView                                             yxNumTv;
    SelectAddressBean selectAddressBean;
    SourceAddressBean sourceAddressBean;
    @BindView(R.id.store_name_tv)
    TextView                                             storeNameTv;
    @BindView(R.id.store_classify_tv)
    TextView                                             storeClassifyTv;
    @BindView(R.id.store_brand_tv)
    TextView                                             storeBrandTv;
    String shopCode = "";

    @BindView(R.id.goods_comments_num)          TextView                   goodsCommentsNum;
    int coupon_money = 1;
    private              String                            order_no;
    private              String                            orderPrice;
    private              GoodsDetailsBean                  goodsDetailsBean;
    private static TipPermissionsPopup tipPerPop;
    /**
     * Created during field initialisation on the thread that builds the activity. It holds only a
     * weak reference, so queued messages do not keep the page alive.
     */
    private              MyHandler                         mHandler = new MyHandler(this);

    @BindView(R.id.iv_redbagReceive) ImageView iv_redbagReceive;

    @BindView(R.id.lin_header)                  RelativeLayout             linHeader;
    @BindView(R.id.shop_user_share)             ImageView                  shop_user_share;
    @BindView(R.id.view_red_top_ll)             View                       view_red_top_ll;

    @BindView(R.id.rv_my_rollview)
    ViewFlipper                                          myRollView;
    private boolean mAnimating=false;
    private boolean mAnimating2=false;

    @BindView(R.id.go_to_shop_car_iv)
    RelativeLayout                         goToShopCar;
    @BindView(R.id.details_btn_back)
    ImageView                              detailsBtnBack;
    @BindView(R.id.details_btn_more)
    ImageView                              detailsBtnMore;
    @BindView(R.id.details_recommend_rec)
    RecyclerView                           detailsRecommendRec;
    @BindView(R.id.carriage_address)
    TextView                               carriageAddress;
    @BindView(R.id.details_btn_top)
    ImageView                              detailsBtnTop;
    ValueAnimator                          valueAnimator;
    @BindView(R.id.details_comments_rec)
    RecyclerView                           detailsCommentsRec;//评论列表
    CommonNavigator                        commonNavigator;
    TabNavigatorAdapter                    tabNavigatorAdapter;
    CommonPopWindow.Builder                moreBuilder;
    private boolean                        isPop = false;
    @BindView(R.id.recy_comment_lable) RecyclerView           recy_comment_lable;
    @BindView(R.id.recy_lable)         RecyclerView           recy_lable;
    private String                                       Str="";
    private String bounty="";//赏金
    private String                                       credit;
    private String                                       classcid;
    private String                                       redbag;
    private String                                       redbags;
    private String                                       redmoney;
    private String                                       key = "";
    private boolean                                      isllCredit2 = false;
    private SubmitOrderBeanv1 submitOrderBean;
    private                  int                               shopNum         = 1;//购买商品件数
    @Override
    protected void onResume() {
        super.onResume();
        MyLogUtils.Log_e("缓存的属性>"+SharePreUtil.getStringData("_openIdArray"));

    }

    private int brandId = 0;
    private String newcomerId = "";

    private int getNewComer = -1;
    private int getSeckill  = -1;
    @BindView(R.id.details_recommend_header)
    View                           detailsRecommendHeader;
    private boolean                isTimer;
    private float                                      title_height;
    private RecomendListAdapter                        productTypeGridListAdapter   = null;
    private List<GoodInfoBean>                         listGoodsData                = new ArrayList<>();//默认数据
    private List<List<GoodInfoBean>>                   listRecomendGoodsData        = new ArrayList<>();
    private RedBagMsgAdapter                       myScrollAdapter = null;
    private ArrayList<RedBagMsgBean.DataBean> listRedData = new ArrayList<>();


    //打开红包弹框
    private CarvePacketPopup                             carvePop = null;
    private int redbagReceive                              = -1;

    private int payType = 1;//支付方式
    private boolean isShowPuTong                                       = false;

    private View                                         skupop;
    private SkuPopDialog                               skuPop;

    List<String> payTypeList = new ArrayList<>();
    @BindView(R.id.goods_details_shop_iv_rl)
    RelativeLayout                         goodsDetailsShopIvLl;
    @BindView(R.id.attribute_ll)
    RelativeLayout                         attributeLl;
    private float                     head_height;
    @BindView(R.id.ll_page_num1)
    LinearLayout                                          llPageNum1;
    @BindView(R.id.page_num1)
    TextView                                              pageNum1;
    @BindView(R.id.page_num2)
    TextView                                              pageNum2;//总页数
    @BindView(R.id.page_indicator)
    LinearLayout                                          pageIndicator;
    @BindView(R.id.pager_good_recomend)
    ViewPager                                             pagerGoodRecomend;
    @BindView(R.id.ll_good_recomend)
    LinearLayout                                          llGoodRecomend;
    @BindView(R.id.details_pager)
    ViewPager                                             viewPager;
    private boolean isShowSkuPop = false;
    @BindView(R.id.details_shopping_car)
    ImageView                                             shoppingCar;
    @BindView(R.id.details_name)
    TextView                                              detailsName;
    @BindView(R.id.details_address)
    TextView                                              detailsAddress;
    @BindView(R.id.min_money_tv)
    TextView                                              minMoneyTv;
    @BindView(R.id.min_money_tva)
    TextView                                              minMoneyTva;
    @BindView(R.id.details_real_total2)
    TextView                                              detailsRealTotal2;
    @BindView(R.id.tv_old_price2)
    TextView                                              tvOldPrice2;
    @BindView(R.id.iv_loadimg)
    ImageView                                             iv_loadimg;
    @BindView(R.id.git)
    ImageView                                             git;
    @BindView(R.id.flash_sale_details_btn_pay)
    TextView                                              flashSaleDetailsBtnPay;
    @BindView(R.id.ll_buy)
    LinearLayout                                          llBuy;
    @BindView(R.id.line_sku_pop1)
    LinearLayout                                          lineSkuPop;
    @BindView(R.id.line_details)
    LinearLayout                                          lineDetails;
    @BindView(R.id.line_details_bottom)
    View                                                  bottonView;
    @BindView(R.id.shoucang_iv)
    ImageView        shouCangIv;//显示用户是否收藏的标记
    @BindView(R.id.shop_bz_tv)
    ImageView shopBzTv;
    @BindView(R.id.baozhang_RecyclerView)
    RecyclerView                           baozhangRecyclerView;
    @BindView(R.id.details_scroll)
    FadingScrollView                       detailsScroll;         //渐变ScrollView
    @BindView(R.id.layout_top)
    View                                   mLayoutTop;
    @BindView(R.id.layout_bottom)
    View                                   mLayoutBottom;
    @BindView(R.id.layout_top2)
    View                                   mLayoutTop2;
    @BindView(R.id.layout_bottom2)
    View                                   mLayoutBottom2;
    @BindView(R.id.line_comments)
    ConstraintLayout                       lineComments;
    @BindView(R.id.store_image)
    ImageView                              storeImage;
    @BindView(R.id.shoucang_tv)
    TextView                              shouCangTv;  //是否收藏
    @BindView(R.id.rel_red_top_ll)
    RelativeLayout        relRedTopLl;  //红包顶部布局

      int extendId=0;
    int freebuy=0;
    int screeningsId=0;
    private String mRemark="";
    String TAG = "GoodsDetailsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every intent extra falls back to false or 0 when absent, so a plain launch opens the
        // normal, non-flash-sale page.
        again=getIntent().getBooleanExtra("again",false);
        isMs = getIntent().getBooleanExtra("isMs", false);
        extendId=getIntent().getIntExtra("extendId", 0);
        freebuy=getIntent().getIntExtra("freebuy", 0);
        // getStringExtra returns null when the extra is missing, so this can replace the ""
        // default with null.
        newcomerId = getIntent().getStringExtra("newcomer");

        // When a bean is supplied, name, sales, bounty, image and price range show at once instead
        // of waiting for the detail request.
        bean = (GoodInfoBean) getIntent().getSerializableExtra("_bean");
        skupop = LayoutInflater.from(this).inflate(R.layout.pop_details_pay2, null);

        skuPop = new SkuPopDialog(this, skupop, true, true);

        if(bean!=null) {
            // Returning here skips the rest of onCreate, including tab setup, listeners and the
            // recommend list, not just the prefill.
            if (isFinishing()) {
                return;
            }
            detailsName.setText(bean.getName());
            yxNumTv.setText(bean.getSalenum() + "人付款");
            minMoneyTv.setText(bean.getBounty() + "");
            // length() counts the characters of the bounty text. Anything over four, such as
            // "12.50", drops to size 22 so the figure stays on one line.
            if (minMoneyTv.length() > 4) {
                minMoneyTv.setTextSize(22);
            }
            // The preview image is forced square at the screen width. On a 1080-pixel-wide screen
            // it becomes 1080 by 1080.
            int frameWidth = MeasureUtil.getScreenWidth(this);
            ViewGroup.LayoutParams layoutParams = iv_loadimg.getLayoutParams();
            layoutParams.width = frameWidth;
            layoutParams.height = frameWidth;
            iv_loadimg.setLayoutParams(layoutParams);
            Glide.with(this)
                    .load(bean.getImage())
                    .thumbnail(1.0f)
                    .into(iv_loadimg);
            if (bean.getActive() != null) {
                // Each price bound is set only when non-empty, so a missing max or min keeps
                // whatever the layout already shows.
                if (!TextUtils.isEmpty(bean.getActive().getMax())) {
                    SpannableString scaleSpannableString = HomePageFgm2.scaleDecimalPart(bean
                            .getActive().getMax(), 0.8f);
                    max1.setText(scaleSpannableString);
                }
                if (!TextUtils.isEmpty(bean.getActive().getMin())) {
                    SpannableString scaleSpannableString = HomePageFgm2.scaleDecimalPart(bean
                            .getActive().getMin(), 0.8f);
                    min1.setText(scaleSpannableString);
                }
                tv_miaosha2.setText(bean.getDancixianling());

            }
        }
        MyLogUtils.Log_e("物品回显>"+new Gson().toJson(bean));

        LogUtils.d(TAG,"秒杀详情extendId == "+extendId);

        // Both ids are still 0 here, so this first estimate runs before any address has been
        // picked.
        getAddressEstimate(startId, provinceID);

        // Cached customer data is dropped every time the page opens, so an earlier page's value is
        // never reused.
        SPUtils.remove(this,"CustomerData");
        //初始化标签TabView
        tabView();
        installListener();

        detailsPagerShowMirror(true);
        MyLogUtils.Log_e("isMs>"+String.valueOf(isMs)+"   screeningsId>"+screeningsId);

        // The flash-sale path reads screeningsId and shopCode, hides the purchase price and loads
        // data directly. The address loads only for a logged-in user.
        if (isMs) {
            // Read only in this branch. Elsewhere screeningsId stays 0, which is also why the log
            // above always prints 0.
            screeningsId = getIntent().getIntExtra("screeningsId",0);
            LogUtils.d(TAG,"screeningsId == "+screeningsId);
            shopCode = getIntent().getStringExtra("shopCode");
            tvGfPrice.setVisibility(View.GONE);
            initData();
            // initAddress runs only when logged in.
            if(isLogin()){
                initAddress();
            }

        } else {
            detailsPagerShowMirror(true);
            // The normal path loads red-bag messages instead of calling initData here.
            getRedBagMsg();
        }

        // mutate() gives this view its own drawable state, so setting alpha to 0 does not also
        // make other views sharing the same background transparent. The header starts fully
        // see-through.
        linHeader.getBackground().mutate().setAlpha(0);

        //红包弹框：确认时关闭弹框并打开红包
        carvePop = new CarvePacketPopup(this, () -> {
            carvePop.dismiss();
            openRed();
            return null;
        }, () -> null);

        //推荐商品两列瀑布流
        productTypeGridListAdapter = new RecomendListAdapter(this, listGoodsData);
        // Two vertical columns. This gap strategy lets the layout move items between columns to
        // close holes left by cards of different heights.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        detailsRecommendRec.setAdapter(productTypeGridListAdapter);
        detailsRecommendRec.setLayoutManager(manager);
        doChange();

    }

    private String[]           skuOpenIdArray;
    private String[]           skuTypeArray;
    private String[]           skuNameArray;

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("GoodsDetailsActivity页面");
        return R.layout.activity_goods_details;
    }

    private void selectShopCarNum(TextView shopTv) {
        // The cart count updates the badge only when parsing gave a bean with data. A failed
        // request or bad body leaves the badge as it was.
        OkGo.<String>get("https://app.mall-app.example/api/v1/shopping/cartCount")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response can arrive after the user has left, so views of a finishing
                        // page are not touched.
                        if(isFinishing()){
                            return;
                        }
                        LogUtils.d("购物车商品数量",response.body());
                        CartContBean bean = com.alibaba.fastjson.JSON.parseObject(response.body(),CartContBean.class);
                        if(bean!=null&&bean.getData()!=null){
                            // A count of 0 or less hides the badge rather than showing "0".
                            if(bean.getData().getCount()>0){
                                shopTv.setVisibility(View.VISIBLE);
                                shopTv.setText(String.valueOf(bean.getData().getCount()));
                            }else{
                                shopTv.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    private GoodInfoBean                               bean;
    private void  selectMessageNum(TextView numTv){
        OkGo.<String>get("https://app.mall-app.example/api/v1/notices/news_num")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if(isFinishing()){
                            return;
                        }
                        LogUtils.d("消息通知",response.body());
                        MessageNumBean bean = com.alibaba.fastjson.JSON.parseObject(response.body(),MessageNumBean.class);

                        // A missing or false status hides the badge, just as a network error does
                        // below.
                        if(bean!=null&&bean.isStatus()){
                            if(bean.getData().getMessageCount()==0&&bean.getData().getCount()==0){
                                numTv.setVisibility(View.GONE);
                            }else{
                                numTv.setVisibility(View.VISIBLE);
                                // The badge shows the sum of both counters, capped at "99". For
                                // example, 60 + 50 = 110 displays as "99".
                                int num= bean.getData().getMessageCount()+bean.getData().getCount();
                                if(num>99){
                                    numTv.setText("99");
                                }else {
                                    numTv.setText( num+"");
                                }
                            }

                        }else {
                            numTv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("消息通知ERROR",response.body());
                        // On a failed request the badge is hidden rather than left showing a stale
                        // number.
                        numTv.setVisibility(View.GONE);
                    }
                });


    }

    //动画
    ObjectAnimator animator;

    private boolean isGujPay = false;

    @BindView(R.id.iv_close)
    ImageView                                    iv_close;
    @BindView(R.id.iv_hint)
    ImageView                                    iv_hint;
    @BindView(R.id.iv_chaoda)
    ImageView                                    iv_chaoda;

    /**
     * Only result, error and cancel show a toast. Start is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showShortToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showShortToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showShortToast("分享取消");
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token clears every pending message and callback, so nothing queued runs against
        // the destroyed page.
        mHandler.removeCallbacksAndMessages(null);
        // Releases the share SDK's hold on this activity.
        UMShareAPI.get(this).release();//销毁所有第三方Activity
        if(myScrollAdapter!=null){
            // The red-bag message list scrolls on its own and has to be stopped explicitly, or it
            // keeps running after the page closes.
            myScrollAdapter.stopAutoScroll();
        }
        doAdapterNull();
        // The open-id cache that onResume logs is cleared on exit, so the next detail page does
        // not see this product's SKU ids.
        SharePreUtil.saveStringData("_openIdArray", null);
    }

    List<String> goodsImgList = new ArrayList<>();//商品不同属性icon的集合
    List<String> skuOpenIdList = new ArrayList<>();
    private List<String> labelInfoList = new ArrayList<>();
    Map<Integer, String> buyerMap = new HashMap<>();

    /**
     * Static, so it holds no implicit reference to the activity. The weak reference lets the page
     * be collected while messages are still queued.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> atyRef;

        public MyHandler(Activity activity) {
            atyRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = atyRef.get();

            // If the activity has been collected, the message is dropped without action.
            if (activity != null) {
                switch (msg.what) {
                    // Message 10 is the only one handled. It closes the permission tip popup,
                    // which is kept in a static field.
                    case 10:
                        tipPerPop.dismiss();
                        break;
                    default:
                }

                // After handling, other queued messages with the same what are removed, so several
                // posts of 10 close the popup once.
                removeMessages(msg.what);
            }
        }
    }

    LookHistoryModel lookHistoryModel;


}
