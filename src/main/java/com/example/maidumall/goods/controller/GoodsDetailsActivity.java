/*
 * Shows one product and drives its purchase, from loading the data through the cashier and
 * payment. Regular items load through netWork and flash-sale items through initData. Both paths
 * store the response in goodsDetailsBean, then fill the page through initView and banner. The
 * address, freight and arrival estimate form a chain of three requests: an address response picks
 * addressDataBean, getCarriage fetches the origin and the freight fee, and getAddressEstimate
 * shows the arrival time. Buying goes through the single SkuPopDialog, whose listeners are set
 * again each time showSku or showKillSku runs. A direct order then passes through
 * creteOrderAndLotteryRedbag, doNext, goToNewPay and, for the balance pay types, moneyQuery and
 * getRoder, sharing payTypeList, order_no, orderPrice and submitOrderBean along the way.
 */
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
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.classify.model.CategoryDateBean;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.TimeUtil;
import com.example.maidumall.daoManager.LookHistoryDaoUtil;
import com.example.maidumall.goods.model.DetailsPagerAdapter;
import com.example.maidumall.utils.DisplayUtil;
import com.fuusy.common.widget.tablayout.OnTabClickListener;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.example.maidumall.address.model.EstimateBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.goods.adapter.CommentLableAdapter;
import com.example.maidumall.goods.model.LabelInfoBean;
import com.example.maidumall.goods.view.GuaranteePop;
import com.example.maidumall.home.adapter.BaoZhang2Adapter;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.example.maidumall.goods.adapter.GoodRecomendPagerAdapter;
import com.example.maidumall.goods.model.GoodsListBean;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.animation.DecelerateInterpolator;
import androidx.core.view.ViewCompat;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.goods.adapter.DetailLableAdapter;
import com.example.maidumall.goods.model.DetailsCommentsAdapter;
import com.example.maidumall.remark.controller.GoodsRemarkActivity;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.view.VerticalAlignImageSpan;
import android.content.Intent;
import com.example.maidumall.goods.model.DetailsSkuBean;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.order.model.SupplierInfo;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import java.util.Arrays;
import android.view.Gravity;
import android.widget.Button;
import butterknife.OnClick;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.example.maidumall.MainActivity;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.customerService.controller.FeedbackActivity;
import com.example.maidumall.goods.model.KeFuBean;
import com.example.maidumall.goods.model.RedBagRuleDialog;
import com.example.maidumall.goods.model.crmBean;
import com.example.maidumall.goods.model.sayBean;
import com.example.maidumall.goods.view.SharePop;
import com.example.maidumall.mine.controller.XinYongFenListActivity;
import com.example.maidumall.pushMessage.controller.NewMessage2Activity;
import com.example.maidumall.shopcar.controller.ShoppingCart2Activity;
import com.example.maidumall.webview.KFWebAc;
import com.umeng.socialize.media.UMImage;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import org.greenrobot.eventbus.EventBus;
import android.view.KeyEvent;
import android.view.animation.LinearInterpolator;
import com.example.maidumall.common.constant.MessageEvent;
import com.example.maidumall.pay.alipay.AliPayUtil;
import com.example.maidumall.pay.model.LingBean;
import com.example.maidumall.pay.model.NewAliPayBean;
import com.example.maidumall.pay.model.NewWxPayBean;
import com.example.maidumall.pay.model.PasswordPopWindow;
import com.example.maidumall.pay.model.WeChatOrderModel;
import com.example.maidumall.view.CurrencyBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.pay.bean.BeforePayOrderBeanv1;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.pay.model.PayQueryBean;
import com.example.maidumall.pay_password.data.BackBean;
import com.example.maidumall.widget.ButtomDialogView;

/**
 * Extends EventActivity so it can override onEventMainThread and initEvent further down, which
 * receive spec selections, reload requests after login, and paid-order events. The
 * ToastContentDialog listener methods act on the toastDialog field.
 */
public class GoodsDetailsActivity extends EventActivity implements ToastContentDialog.ToastDialogClickListener {

    private final                        String                            goodsDetailsShareUrl = "https://activity.mall-app.example/#/pages/detail/index/?extendid="; //商品详情页分享c端
    private              ToastContentDialog                toastDialog;

    /**
     * Tab titles in page order. Index 0 is the top of the page, 1 the comments block, 2 the
     * rich-text details and 3 the recommendation header. The tab click handler and
     * scrollRefreshNavigationTag both rely on this index-to-section mapping, so reordering the
     * array also means changing their offsets.
     */
    private String[]                                     navigationTag                 = {"商品", "评价", "详情", "精选"};
    /**
     * Purchase quantity. It is sent as num to get_source_address and placed in the order body by
     * creteOrderAndLotteryRedbag. The spec popup's number and check-finish callbacks overwrite it.
     */
    int                                                  num                           = 1;
    /**
     * Type for the set_collection request: 1 adds the product, 2 removes it. It is chosen from the
     * current collection flag just before the request, and read again in the callback to decide
     * which icon and label to show.
     */
    int                                                  isStar                        = 1;
    /**
     * Buy option index reported by the pay popup. 0 takes the direct purchase path. Any other
     * value goes through the red bag popup, and after the order returns the red bag screen opens
     * instead of the cashier.
     */
    int                                                  a;
    @BindView(R.id.tabla_layout)
    MagicIndicator topTab;
    /**
     * Destination province id for the arrival estimate. It is 0 until an address response or the
     * address picker sets it from the chosen address.
     */
    private              int                               provinceID                    = 0;
    /**
     * Origin province id. getCarriage sets it from get_source_address just before calling
     * getAddressEstimate, so the estimate uses the warehouse province when one is known.
     */
    private              int                               startId                       = 0;
    /**
     * Set to true by the scroll listener before it calls scrollRefreshNavigationTag, and cleared
     * by a tab click. refreshContentNavigationFlag selects a tab only while it is true.
     */
    private boolean                                      tagFlag                       = false;
    private              int                               lastTagIndex                  = 0;       //记录导航标签更改之前的位置
    /**
     * True while the tab bar already shows the current section, so repeated scroll events inside
     * one section do not select the same tab again and again. It is cleared whenever the computed
     * section differs from lastTagIndex.
     */
    private              boolean                           content2NavigateFlagInnerLock = false;
    @BindView(R.id.tv_estimate)
    TextView tvEstimate;
    @BindView(R.id.webview)
    WebView webView;//详情页面地址

    /**
     * Address used for freight, order submission and the spec popup. It stays null until an
     * address list arrives or the picker returns one. creteOrderAndLotteryRedbag reads its id
     * without a null check.
     */
    SelectAddressBean.DataBean addressDataBean;
    @BindView(R.id.tv_gf_price)
    TextView  tvGfPrice;//购定价格
    /**
     * Launch flag. When true, netWork opens the spec popup in "pay" mode as soon as the details
     * are bound.
     */
    private boolean again;
    /**
     * Chooses initData and the address load in onCreate, and showKillSku instead of showSku when
     * the spec row is tapped.
     */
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
    /**
     * Shop code. Flash-sale launches pass it in, and each details response overwrites it.
     * Recommendation, spec and flash-sale requests send it.
     */
    String shopCode = "";

    @BindView(R.id.goods_comments_num)          TextView                   goodsCommentsNum;
    /**
     * State of the stored-balance checkbox in the cashier: 1 selected, 0 not selected. The confirm
     * handler declares a local String with the same name, which does not touch this field.
     */
    int coupon_money = 1;
    /**
     * Trade number read from the pay_order_v1 response. moneyQuery sends it as out_trade_no, and
     * getRoder passes it on to the finish screen.
     */
    private              String                            order_no;
    /**
     * Payable total from beforePayOrder_v1, passed through Double first, so "100" is stored as
     * "100.0". The cashier splits it at the dot into an integer part and a fraction part for
     * display.
     */
    private              String                            orderPrice;
    /**
     * Latest parsed details response, written by netWork, initData or not at all if both fail.
     * Most handlers below dereference it, and several of them skip their work while it is still
     * null.
     */
    private              GoodsDetailsBean                  goodsDetailsBean;

    /**
     * Static so that the static MyHandler can reach it. MyHandler dismisses it when message 10
     * arrives.
     */
    private static TipPermissionsPopup tipPerPop;
    /**
     * onDestroy empties its queue with removeCallbacksAndMessages(null), so no queued message
     * outlives the screen.
     */
    private              MyHandler                         mHandler = new MyHandler(this);

    @BindView(R.id.iv_redbagReceive)
    ImageView iv_redbagReceive;

    @BindView(R.id.lin_header)                  RelativeLayout             linHeader;
    @BindView(R.id.shop_user_share)             ImageView                  shop_user_share;
    @BindView(R.id.view_red_top_ll)             View                       view_red_top_ll;

    @BindView(R.id.rv_my_rollview)
    ViewFlipper                                          myRollView;
    /**
     * Guards for the two flip animations in initView. Each is set when its flip starts, so a
     * second post cannot start an overlapping flip, and each is reset in its own end action.
     */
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
    /**
     * Created by animal() and cancelled in doAdapterNull.
     */
    ValueAnimator                          valueAnimator;
    @BindView(R.id.details_comments_rec)
    RecyclerView                           detailsCommentsRec;//评论列表
    CommonNavigator                        commonNavigator;
    TabNavigatorAdapter                    tabNavigatorAdapter;
    CommonPopWindow.Builder                moreBuilder;
    /**
     * True while the more menu is shown. The menu's dismiss listener resets it, and the more
     * button uses it to decide between closing the menu and opening it.
     */
    private boolean                        isPop = false;

    //评论标签
    @BindView(R.id.recy_comment_lable)
    RecyclerView recy_comment_lable;
    @BindView(R.id.recy_lable)         RecyclerView           recy_lable;
    /**
     * Attribute names joined with a trailing space each, for example "Color Size ". It is built
     * once per details response and used in the "请选择" prompt. onPause empties it, so the next
     * response rebuilds it instead of appending again.
     */
    private String                                       Str="";
    /**
     * Set from active.redbags only when that value parses above 0. It is shown in the integral
     * label and passed to the spec popup after trim().
     */
    private String bounty="";//赏金
    /**
     * The user's red bag credit from the product's active block. A value below 30 switches
     * initView to the ordinary purchase presentation.
     */
    private String                                       credit;
    private String                                       classcid;
    /**
     * Red bag value from beforePayOrder_v1, passed to the pay helpers in goToNewPay.
     */
    private String                                       redbag;
    /**
     * Full and limited red bag amounts from the active block. When the two strings differ,
     * initView shows the limit banner and runs the flip animation.
     */
    private String                                       redbags;
    private String                                       redmoney;
    /**
     * Key returned by password verification and sent with pay_order_v1. It stays empty until
     * setPassWord gets a response.
     */
    private String                                       key = "";
    /**
     * Set when the limit banner is shown. From then on the pay popup's amount is replaced by the
     * product's red_money before the red bag popup opens.
     */
    private boolean                                      isllCredit2 = false;

    /**
     * Order response from creteOrderAndLotteryRedbag. getRoder and event code 5 read the order ids
     * and red bag from it.
     */
    private SubmitOrderBeanv1 submitOrderBean;
    /**
     * Updated together with num by the popup's number listener, and passed back into setSkuPopup
     * so the popup reopens with the same count.
     */
    private                  int                               shopNum         = 1;//购买商品件数
    /**
     * Only logs the open-id array that the flash-sale pay path stores; onDestroy clears it again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyLogUtils.Log_e("缓存的属性>"+SharePreUtil.getStringData("_openIdArray"));

    }

    /**
     * Brand id from the details response. It is sent to the shop list screen and to the customer
     * service screen.
     */
    private int brandId = 0;
    /**
     * Newcomer marker from the intent. When it is non-empty, the details and product requests add
     * newcomer=1.
     */
    private String newcomerId = "";

    /**
     * Both stay -1 until initView copies the product's newcomer and seckill flags.
     * creteOrderAndLotteryRedbag adds the newcomer parameter only once the value is no longer -1,
     * and both values are passed to the spec popup.
     */
    private int getNewComer = -1;
    private int getSeckill  = -1;
    @BindView(R.id.details_recommend_header)
    View                           detailsRecommendHeader;
    /**
     * Set on the first successful flash-sale load; nothing else shown here reads it.
     */
    private boolean                isTimer;
    /**
     * Both heights are captured at the end of banner(). The scroll listener treats head_height
     * minus title_height as the distance over which the tab bar fades in.
     */
    private float title_height;
    private RecomendListAdapter                        productTypeGridListAdapter   = null;
    /**
     * Holds the full recommendation list for the two-column grid. listRecomendGoodsData below
     * holds the same items cut into pages of six for the pager.
     */
    private List<GoodInfoBean>                         listGoodsData                = new ArrayList<>();//默认数据
    private List<List<GoodInfoBean>>                   listRecomendGoodsData        = new ArrayList<>();
    /**
     * Stopped in onDestroy when it has been set.
     */
    private RedBagMsgAdapter                       myScrollAdapter = null;

    private ArrayList<RedBagMsgBean.DataBean> listRedData = new ArrayList<>();


    //打开红包弹框
    private CarvePacketPopup                             carvePop = null;
    /**
     * -1 means unknown or not logged in. initView parses it from active.redbagReceive, and a value
     * of 0 selects the "credit occupied" presentation.
     */
    private int redbagReceive                              = -1;

    /**
     * Selects the pay code in the cashier confirm handler: 1 becomes W2 and 2 becomes A2, unless
     * the stored balance covers the whole order.
     */
    private int payType = 1;//支付方式
    /**
     * Set when initView takes one of its two early-return ordinary branches, and passed to the
     * spec popup on every open.
     */
    private boolean isShowPuTong                                       = false;

    /**
     * The popup view is inflated once in onCreate and wrapped in the single SkuPopDialog. Its
     * listeners are replaced on each call to showSku or showKillSku.
     */
    private View                                         skupop;
    private SkuPopDialog                               skuPop;

    //选择的支付方式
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
    /**
     * True from the start of a spec request until its response or error arrives. showKillSku
     * returns at once while it is set; showSku sets it but does not check it.
     */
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

      /**
       * Variant id from the intent. The spec check-finish callback in showSku replaces it with the
       * chosen variant, so later orders, share links and customer service links use the selection.
       */
      int extendId=0;
    /**
     * Launch flag sent with both the details request and the order.
     */
    int freebuy=0;
    /**
     * Flash-sale session id. It is read from the intent only on the isMs path.
     */
    int screeningsId=0;
    /**
     * Buyer note from the pay popup. creteOrderAndLotteryRedbag sends it as info, keyed by
     * supplier id, when it is non-empty.
     */
    private String mRemark="";
    String TAG = "GoodsDetailsActivity";

    /**
     * Reads the launch extras and, when a list item was passed, shows its name, sales, amount and
     * image before any network reply. It then sets up the tabs, the scroll listener and the banner
     * size, chooses the flash-sale or the winners ticker path, and starts the details request
     * through doChange at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        again=getIntent().getBooleanExtra("again",false);
        isMs = getIntent().getBooleanExtra("isMs", false);
        extendId=getIntent().getIntExtra("extendId", 0);
        freebuy=getIntent().getIntExtra("freebuy", 0);
        newcomerId = getIntent().getStringExtra("newcomer");

        // Optional list item. Whatever it fills is overwritten later when initView binds the
        // details response.
        bean = (GoodInfoBean) getIntent().getSerializableExtra("_bean");
        skupop = LayoutInflater.from(this).inflate(R.layout.pop_details_pay2, null);

        // Built before any data arrives so every later handler reuses the same dialog and view.
        skuPop = new SkuPopDialog(this, skupop, true, true);

        if(bean!=null) {
            if (isFinishing()) {
                return;
            }
            detailsName.setText(bean.getName());
            yxNumTv.setText(bean.getSalenum() + "人付款");
            minMoneyTv.setText(bean.getBounty() + "");
            // Amounts longer than four characters, such as "1234.5", are drawn at size 22 so they
            // fit.
            if (minMoneyTv.length() > 4) {
                minMoneyTv.setTextSize(22);
            }
            // The placeholder image is made square at the screen width, matching the banner size
            // that detailsPagerShowMirror sets. initView hides it one second after binding, unless
            // one of its branches returns early.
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
                if (!TextUtils.isEmpty(bean.getActive().getMax())) {
                    // Both price ends are formatted through HomePageFgm2.scaleDecimalPart with a
                    // 0.8 factor, the same call initView and updateMinMax use later.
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

        // Both ids are still 0 here. getCarriage calls this again once the origin and destination
        // provinces are known.
        getAddressEstimate(startId, provinceID);

        SPUtils.remove(this,"CustomerData");
        //初始化标签TabView
        tabView();
        // Must run after tabView, because the scroll listener calls scrollRefreshNavigationTag,
        // which uses the tabNavigatorAdapter created there.
        installListener();

        detailsPagerShowMirror(true);
        MyLogUtils.Log_e("isMs>"+String.valueOf(isMs)+"   screeningsId>"+screeningsId);

        // A flash-sale launch loads through initData with the session id and shop code, and loads
        // addresses when logged in. A regular launch starts the winners ticker instead. doChange
        // at the end of onCreate runs in both cases, so a flash-sale launch sends initData and the
        // regular details request.
        if (isMs) {
            screeningsId = getIntent().getIntExtra("screeningsId",0);
            LogUtils.d(TAG,"screeningsId == "+screeningsId);
            shopCode = getIntent().getStringExtra("shopCode");
            tvGfPrice.setVisibility(View.GONE);
            initData();
            if(isLogin()){
                initAddress();
            }

        } else {
            detailsPagerShowMirror(true);
            getRedBagMsg();
        }

        // The header background starts fully transparent, and the scroll listener raises its alpha
        // as the banner scrolls away. mutate() keeps that alpha change off drawables that share
        // the same resource state.
        linHeader.getBackground().mutate().setAlpha(0);

        //红包弹框：确认时关闭弹框并打开红包
        carvePop = new CarvePacketPopup(this, () -> {
            carvePop.dismiss();
            openRed();
            return null;
        }, () -> null);

        //推荐商品两列瀑布流
        productTypeGridListAdapter = new RecomendListAdapter(this, listGoodsData);
        // With two vertical spans, GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the layout move
        // items between columns to close gaps left by cards of different heights.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        detailsRecommendRec.setAdapter(productTypeGridListAdapter);
        detailsRecommendRec.setLayoutManager(manager);
        // Starts the regular details request for every launch, with or without a logged-in user.
        doChange();

    }

    /**
     * Three parallel arrays indexed by attribute position. The details response fills the type
     * names and leaves the open ids and value names null until the spec popup's check-finish
     * callback replaces all three arrays.
     */
    private String[]           skuOpenIdArray;
    private String[]           skuTypeArray;
    private String[]           skuNameArray;

    /**
     * The base class inflates the layout returned here before the ButterKnife-bound views are used
     * in onCreate.
     */
    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("GoodsDetailsActivity页面");
        return R.layout.activity_goods_details;
    }

    /**
     * Fills the cart badge in the more menu. A count above 0 is shown and 0 hides the badge. A
     * null bean or null data leaves the badge as it was.
     */
    private void selectShopCarNum(TextView shopTv) {
        OkGo.<String>get("https://app.mall-app.example/api/v1/shopping/cartCount")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(isFinishing()){
                            return;
                        }
                        LogUtils.d("购物车商品数量",response.body());
                        CartContBean bean = com.alibaba.fastjson.JSON.parseObject(response.body(),CartContBean.class);
                        if(bean!=null&&bean.getData()!=null){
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
    /**
     * The badge shows the message count plus the notice count, capped at "99". For example 80 + 30
     * = 110 shows "99". A zero total, a failed status or a request error hides the badge.
     */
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

                        if(bean!=null&&bean.isStatus()){
                            if(bean.getData().getMessageCount()==0&&bean.getData().getCount()==0){
                                numTv.setVisibility(View.GONE);
                            }else{
                                numTv.setVisibility(View.VISIBLE);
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
     * The share popup reports its outcome here, and each outcome becomes a short toast. onStart
     * does nothing.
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


    /**
     * Drops queued handler work first, then releases the share API, stops the ticker adapter, and
     * detaches views in doAdapterNull. Last it clears the "_openIdArray" preference that the
     * flash-sale pay path writes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        UMShareAPI.get(this).release();//销毁所有第三方Activity
        if(myScrollAdapter!=null){
            myScrollAdapter.stopAutoScroll();
        }
        doAdapterNull();
        SharePreUtil.saveStringData("_openIdArray", null);
    }

    List<String> goodsImgList = new ArrayList<>();//商品不同属性icon的集合
    List<String> skuOpenIdList = new ArrayList<>();
    private List<String> labelInfoList = new ArrayList<>();
    Map<Integer, String> buyerMap = new HashMap<>();

    /**
     * Static with a weak reference, so a queued message does not keep a finished activity alive,
     * and a message that arrives after the activity is gone is dropped. Only message code 10 has
     * an effect: it dismisses the static permissions tip.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<Activity> atyRef;

        public MyHandler(Activity presenter) {
            this.atyRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = atyRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 10:
                    tipPerPop.dismiss();
                    break;

            }
            // Removes any further queued messages with the same code, so a burst of code 10
            // messages is handled once.
            removeMessages(msg.what);
        }

    }

    LookHistoryModel lookHistoryModel;

    /**
     * 销毁不用的
     */
    private void doAdapterNull() {

        // Detaches adapters and layout managers from every list and pager, stops the flipper,
        // clears Glide's memory cache, cancels both animators and tears down the WebView. Each
        // view is null-checked first. webView is set to null at the end, so web() returns early if
        // it is called afterwards.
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


        Glide.get(this).clearMemory();


        if (animator != null) animator.cancel();
        if (valueAnimator != null) valueAnimator.cancel();


        if (webView != null) {
            // The clients are cleared before destroy() so no page callback runs into the destroyed
            // view.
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

    /**
     * 浏览历史记录插入
     */
    private void insertHistory() {
        // Writes one browsing-history row through LookHistoryDaoUtil. The name field joins three
        // values with '@': the product name, label3 and the active block as JSON. The image is the
        // thumbnail, or the first detail image when the thumbnail is empty. Both callers invoke
        // this only for logged-in users after a successful load.
        LookHistoryDaoUtil lookHistoryDaoUtil = new LookHistoryDaoUtil();
        lookHistoryModel = new LookHistoryModel();

        if (ObjectUtils.isNotEmpty(goodsDetailsBean) && ObjectUtils.isNotEmpty(
                lookHistoryModel)) {
            lookHistoryModel.setExtendid(goodsDetailsBean.getData().getProduct().getExtendid());
            if (!TextUtils.isEmpty(goodsDetailsBean.getData().getProduct().getThumbnail())) {
                lookHistoryModel.setImage(goodsDetailsBean.getData().getProduct().getThumbnail());
            } else {
                lookHistoryModel.setImage(
                        goodsDetailsBean.getData().getProduct().getDetails().getImages().get(0));
            }
            lookHistoryModel.setProductid(goodsDetailsBean.getData().getProduct().getProductid());
            lookHistoryModel.setName(goodsDetailsBean.getData().getProduct().getName() + "@" +
                    goodsDetailsBean.getData().getProduct().getLabel3() + "@" + new Gson().toJson(
                    goodsDetailsBean.getData().getProduct().getActive()));
            lookHistoryModel.setShopcode(shopCode);
            if (goodsDetailsBean.getData().getProduct().getActive() != null && ObjectUtils.isNotEmpty(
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


    /**
     * Loads recent red bag winners into the ViewFlipper. Each call removes the old rows and
     * inflates one row per winner, with an avatar (a default image when the URL is empty) and HTML
     * text naming the nickname, the relative time and the amount in red. Flipping starts with a
     * 3000 ms interval.
     */
    private void getRedBagMsg() {
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/winning").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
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
                        textView.setText(Html.fromHtml(list.get(i).getNickname() + " " + TimeUtil.friendlyTime(list.get(i).getCurrent_time())
                                + " 领取 <font color='#FF2F23'>" + list.get(i).getBounty()
                                + "</font> 元红包"));
                        myRollView.addView(view);
                        myRollView.setAutoStart(true);
                    }
                    myRollView.setFlipInterval(3000); // 设置间隔时间


                    myRollView.startFlipping(); // 开始轮播
                }
            }
        });
    }

    /**
     * The touch listener returns false, so the scroll view still handles every touch. The scroll
     * listener derives everything from y: the header background alpha, the tab bar alpha, the icon
     * set and alpha of the floating buttons, and the highlighted tab.
     */
    private void installListener() {

        detailsScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        detailsScroll.setScrollViewListener(new FadingScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx,
                                        int oldy) {
                // Header alpha is y capped at the pager height, divided by that height, times 255.
                // With a 1000 px pager and y = 250 the alpha is 63, and from y = 1000 on it stays
                // 255.
                float scrollY = 0;
                float AlphaFile = 0;
                float AlphaPartFile = 0;
                scrollY = y > viewPager.getHeight() ? viewPager.getHeight() : y;
                AlphaFile = (scrollY / (viewPager.getHeight()));
                linHeader.getBackground().mutate().setAlpha((int) (AlphaFile * 255));
                // 控制标题栏
                float desiy = head_height - title_height;
                boolean hiddenAction = false;
                // The scroll direction comes from comparing oldy with y. The fade distance desiy
                // is the pager height minus the tab bar height, both captured in banner(). Before
                // banner() has run, both heights are 0.
                if (oldy > y) {
                    scrollY = y;
                    hiddenAction = true;
                } else {
                    scrollY = y;
                    hiddenAction = false;
                }
                // Scrolling down within desiy fades the tab bar in proportion to y, and past desiy
                // the bar is fully opaque. Scrolling up past desiy leaves the alpha unchanged;
                // within it the proportional fade applies again.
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
                    // In the top half of the banner the buttons use the white icons and fade out
                    // as 1 - y / (h / 2). With h = 1000 and y = 250 the alpha is 0.5. The
                    // back-to-top button stays hidden here.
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
                    // Below half the banner the dark icons fade in as (y - h / 2) / (h / 2),
                    // capped at 1. With h = 1000, y = 750 gives 0.5 and y = 1200 gives 1. The
                    // back-to-top button shows.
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
                // Set before the refresh so refreshContentNavigationFlag updates the tab; a tab
                // click had cleared it.
                tagFlag = true;
                scrollRefreshNavigationTag(scrollView);
            }

            @Override
            public void onScrollStop(boolean isTouchUp) {
            }
        });
    }

    /**
     * The second parameter is reused to hold the result |y| / |desiy|. For example, y = 200 and
     * desiy = 800 give 0.25. Callers pass either y <= desiy or (1, 1), which keeps the value
     * between 0 and 1.
     */
    private void TitleAlphaChange(int y, float desiy) {
        desiy = (float) (1.0 * (Math.abs(y) / Math.abs(desiy)));
        topTab.setAlpha(desiy);
    }

    /**
     * Builds four tab items from navigationTag with a placeholder id, image and show type,
     * attaches a new navigator to topTab, and maps tab clicks to scroll positions. It runs again
     * after the collection state changes, which replaces both the navigator and the adapter.
     */
    private void tabView() {
        List<CategoryDateBean.DataBean.CategoryBean> tab_list=new ArrayList<>();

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
        commonNavigator.setAdjustMode(false);
        topTab.setNavigator(commonNavigator);

        tabNavigatorAdapter.setOnTabClickListener(new OnTabClickListener() {
            @Override
            public void onTabClick(View view, int position) {
                // Targets are section tops measured inside attributeLl, minus 100 dp to leave room
                // for the header. Tab 0 keeps scrollY at 0, the page top. For example, with
                // attributeLl at 1200, lineComments at 300 and 100 dp being 300 px, the comments
                // tab scrolls to 1200.
                int scrollY = 0;
                tagFlag = false;
                switch (position) {
                    case 0:
                        break;
                    case 1:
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
                // This smooth scroll fires the scroll listener, which sets tagFlag again and
                // recomputes the tab from the new position.
                detailsScroll.smoothScrollTo(0, scrollY);

                // Marks the tapped tab at once instead of waiting for the scroll to reach its
                // section.
                topTab.onPageSelected(position);
                tabNavigatorAdapter.notifyDataSetChanged();
            }
        });
    }

    private void scrollRefreshNavigationTag(NestedScrollView scrollView) {
        if (scrollView == null) {
            return;
        }
        // Sections are checked from the bottom up, so the deepest section whose top is at or above
        // scrollY + 100 dp wins. The 100 dp matches the tab click offset, so a clicked tab and the
        // tab computed from scrolling agree.
        int offset = scrollView.getScrollY() + DisplayUtil.dp2px(GoodsDetailsActivity.this, 100);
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
        // Lock trace: at first lastTagIndex is 0 and the lock is false, so flag 0 selects tab 0
        // and sets the lock. Further events with flag 0 do nothing. Flag 1 differs from
        // lastTagIndex, so the lock is cleared, tab 1 is selected and the lock is set again.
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
        // Builds the banner pages. A video page comes first when the product has a video, then one
        // image page per detail image. The page counter counts all pages, the page listener
        // updates the current page and the shared image index, and the pager and tab heights are
        // stored for the scroll listener.
        if (goodsDetailsBean.getData().getProduct() == null) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        //图片URL的集合
        ArrayList<String> imageUrls = new ArrayList<>();

        // imageUrls was just created empty, so this fills it with the product's detail images.
        if (ObjectUtils.isNotEmpty(imageUrls)) {
            imageUrls.clear();
        } else {
            imageUrls.addAll(goodsDetailsBean.getData().getProduct().getDetails().getImages());
        }
        // The video page gets the video URL and the first detail image. An exception while
        // building it is logged, and the image pages are still added.
        if (!goodsDetailsBean.getData().getProduct().getDetails().getVideo().isEmpty()) {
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

        // The finishing check inside the loop stops adding pages once the activity is finishing.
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
        // The total includes the video page. For example, one video and four images show 5.
        pageNum2.setText(String.valueOf(fragments.size()));
        // Passing 0 as the adapter's second argument keeps the fragment pages in the activity's
        // fragment manager.
        viewPager.setAdapter(new DetailsPagerAdapter(getSupportFragmentManager(), 0, fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The displayed page number is one-based. With a video at index 0, pager position
                // 2 is image index 1, hence position - 1. Without a video the position already is
                // the image index.
                pageNum1.setText(String.valueOf(position + 1));
                if (!goodsDetailsBean.getData().getProduct().getDetails().getVideo().isEmpty()) {
                    ConstantsCode.viewpagerPosition = position - 1;
                } else {
                    ConstantsCode.viewpagerPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Captured here, after the pager has an adapter. The scroll listener reads both values to
        // compute desiy.
        title_height = topTab.getHeight();
        head_height = viewPager.getHeight();
    }


    /**
     * Clearing Str makes the next details response rebuild the spec prompt instead of appending to
     * the old one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Str = "";
    }

    /**
     * Loads the product's HTML body into the WebView with a null base URL. The touch listener
     * consumes every touch, so the WebView's own touch handling never runs. A script appended to
     * the HTML stretches images to full width, and a script injected when the page starts and
     * again when it finishes rewrites inline line-height values to 1.1.
     */
    private void web(String str) {
        MyLogUtils.Log_e("富文本>" + str);
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        //允许使用js
        settings.setJavaScriptEnabled(true);
        //视图适配手机屏幕
        settings.setLoadWithOverviewMode(true);
        //缩放操作
        settings.setSupportZoom(false);
        //隐藏缩放工具
        settings.setBuiltInZoomControls(false);
        //在加载网络图片时不显示
        settings.setBlockNetworkImage(true);
        // Local file access and form saving are off, while DOM storage is on for scripts in the
        // HTML.
        settings.setAllowFileAccess(false);
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            // Every element whose inline style mentions line-height has that value replaced with
            // 1.1, and the body gets the same line height.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 在页面加载完成后注入 JavaScript 代码以设置页面行间距
                view.loadUrl("javascript:(function() {" +
                        "var elements = document.querySelectorAll('[style*=\"line-height\"]');" +
                        "for (var i = 0; i < elements.length; i++) {" +
                        "    var element = elements[i];" +
                        "    var style = element.getAttribute('style');" +
                        "    var newStyle = style.replace(/line-height:\\s*[^;]+/g, 'line-height: 1.1');" +
                        "    element.setAttribute('style', newStyle);" +
                        "}" +
                        "var bodyStyle = document.body.style;" +
                        "bodyStyle.lineHeight = '1.1';" +
                        "})()");
            }

            // Runs the same line-height script as onPageFinished, at the start of each load.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 在页面加载开始时注入 JavaScript 代码以设置页面行间距
                view.loadUrl("javascript:(function() {" +
                        "var elements = document.querySelectorAll('[style*=\"line-height\"]');" +
                        "for (var i = 0; i < elements.length; i++) {" +
                        "    var element = elements[i];" +
                        "    var style = element.getAttribute('style');" +
                        "    var newStyle = style.replace(/line-height:\\s*[^;]+/g, 'line-height: 1.1');" +
                        "    element.setAttribute('style', newStyle);" +
                        "}" +
                        "var bodyStyle = document.body.style;" +
                        "bodyStyle.lineHeight = '1.1';" +
                        "})()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回false,意味着请求过程里，不管有多少次的跳转请求（即新的请求地址），均交给webView自己处理，这也是此方法的默认处理
                return false;
            }

        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Network images are enabled here, before the load, so images inside the HTML are fetched.
        webView.getSettings().setBlockNetworkImage(false);
        webView.setWebChromeClient(new WebChromeClient());
        // The appended script runs after the body, sets every img to full width with automatic
        // height, and sets a size style on every text element.
        webView.loadDataWithBaseURL(null, str +
                "<script type=\"text/javascript\">" +
                "var imgs = document.getElementsByTagName('img');" +
                "for(var i = 0; i<imgs.length; i++){" +
                "imgs[i].style.width = '100%';" +
                "imgs[i].style.height = 'auto';" +
                "}" +
                "var str = document.getElementsByTagName('text');" +
                "for(var i = 0; i<str.length; i++){" +
                "str[i].style.size = '100%';" +
                "}</script>", "text/html; charset=UTF-8", "utf-8", null);
    }
    /**
     * Requests the regular details with extendid, freebuy and newcomer=1 when newcomerId is set. A
     * successful response fills the sku arrays, the prompt, the guarantee labels, the history row,
     * the page and the banner, and opens the popup when launched with again. A not-found error
     * replaces the product view with the expired view and hot goods.
     */
    private void netWork() {
        HttpParams params = new HttpParams();
        params.put("extendid", extendId, new boolean[0]);
        params.put("freebuy", freebuy, new boolean[0]);
        if (ObjectUtils.isNotEmpty(newcomerId)) {
            params.put("newcomer", "1", new boolean[0]);
        }
        GetRequest<String> stringGetRequest = (GetRequest<String>) OkGo.<String>get("https://app.store.example/api/v1/goods/details").params(params);
        stringGetRequest.execute(new OkGoCallBack() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The not-found case requires both the message text and the code string in the
                // body. Only then are the product sections hidden, the expired view shown and hot
                // goods loaded instead of shop recommendations.
                if (!TextUtils.isEmpty(response.body())) {
                    String aa = response.body();
                    if (aa.contains("商品不存在")&&aa.contains("41111")) {
                        goodsDetailsShopIvLl.setVisibility(View.GONE);
                        bottonView.setVisibility(View.GONE);
                        linHeader.setVisibility(View.GONE);
                        attributeLl.setVisibility(View.GONE);
                        ll_guoqi.setVisibility(View.VISIBLE);
                        getGoodRecommend("no");//推荐商品
                    }
                }
            }

            @Override
            public void onNesSuccess(Response<String> response) {
                // The address request starts before parsing, but its callback runs later. By then
                // goodsDetailsBean is set, which getCarriage requires before it sends anything.
                if (BaseActivity.isLogin()) {
                    netAddress();
                }
                goodsDetailsBean = new Gson().fromJson(response.body(), GoodsDetailsBean.class);
                if (goodsDetailsBean != null) {
                    GoodsDetailsBean.DataBean.ProductBean data = goodsDetailsBean.getData().getProduct();
                    if (ObjectUtils.isNotEmpty(data)) {
                        // The brand is dereferenced without a null check, while initView checks it
                        // later.
                        brandId = data.getBrand().getId();
                        classcid = data.getClasscid();
                        shopCode = data.getShopcode();
                        // shopCode is assigned on the line above because the recommendation
                        // request sends it.
                        getGoodRecommend("yes");//推荐商品
                        setTabView(goodsDetailsBean);
                        // Arrays are sized to the attribute count. Only the type names are filled
                        // here; open ids and value names stay null until a spec is chosen.
                        skuTypeArray = new String[data.getAttr().size()];
                        skuOpenIdArray = new String[data.getAttr().size()];
                        skuNameArray = new String[data.getAttr().size()];
                        for (int i = 0; i < data.getAttr().size(); i++) {
                            skuTypeArray[i] = data.getAttr().get(i).getName();
                        }
                        yxNumTv.setText(data.getSalenum() + "人付款");
                        if (data.getAttr() != null && data.getAttr().size() > 0) {
                            // Builds the prompt only when Str is empty. For attributes "Color" and
                            // "Size" the text reads "请选择Color Size ".
                            if (TextUtils.isEmpty(Str)) {
                                for (int i = 0; i < data.getAttr().size(); i++) {
                                    Str += data.getAttr().get(i).getName() + " ";
                                }
                                sopTypeTv.setText("请选择" + Str);
                                doSopTypeTvColor();
                            }
                        }
                        getCommentLable(classcid);
                    }
                    // Guarantee labels are rebuilt from label_info on every response. Tapping any
                    // of them opens the same popup with the whole list.
                    List<LabelInfoBean> bean1 = goodsDetailsBean.getData().getLabel_info();
                    labelInfoList.clear();
                    if (bean1 != null && bean1.size() > 0) {
                        for (int i = 0; i < bean1.size(); i++) {
                            String n = bean1.get(i).getName();
                            labelInfoList.add(n);
                        }
                        baozhangRecyclerView.setLayoutManager(new LinearLayoutManager(GoodsDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        BaoZhang2Adapter baoZhangAdapter = new BaoZhang2Adapter();
                        baoZhangAdapter.setNewData(labelInfoList);
                        baozhangRecyclerView.setAdapter(baoZhangAdapter);
                        baoZhangAdapter.setiDialogListenter(new BaoZhang2Adapter.IDialogListenter() {
                            @Override
                            public void onClick(int i) {
                                new GuaranteePop(GoodsDetailsActivity.this).setSharePop(shopBzTv, labelInfoList);
                            }
                        });
                    }
                    if (BaseActivity.isLogin()) {
                        insertHistory();
                    }
                    // initView runs before banner so the text and prices are bound before the
                    // pager pages are built.
                    initView(goodsDetailsBean.getData());
                    banner();
                    // Opens the spec popup in pay mode only after goodsDetailsBean has been set,
                    // which showSku requires.
                    if (again) {
                        showSku("pay");
                    }
                }
            }
        });
    }

    /**
     * Prompt text containing "请选择" is drawn in #fa4616, and a chosen spec text in #333333. The
     * spec callbacks call this after each text change.
     */
    private void doSopTypeTvColor() {
        if (!TextUtils.isEmpty(sopTypeTv.getText().toString())&&
                sopTypeTv.getText().toString().contains("请选择")){
            sopTypeTv.setTextColor(Color.parseColor("#fa4616"));
        }else {
            sopTypeTv.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Fetches comment tags for the category. A code of 200 with a JSON array in data shows the
     * tags as wrapping chips in rows. Any other shape leaves the list untouched, and a body that
     * fails to parse is rethrown as an unchecked exception.
     */
    private void getCommentLable(String classcid) {
        HttpParams p = new HttpParams();
        p.put("classcid", classcid, new boolean[0]);
        GetRequest<String> stringGetRequest = (GetRequest<String>) OkGo.<String>get("https://app.store.example/api/v1/evaluate/labels")
                .params(p);
        stringGetRequest.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                if (response.body() != null) {
                    try {
                        JSONObject responseJosnObject = new JSONObject(response.body());
                        int code = responseJosnObject.getInt("code");
                        if (code == 200) {
                            Object o = responseJosnObject.get("data");
                            if (o instanceof JSONArray) {
                                JSONArray jsonArray = (JSONArray) o;
                                List<String> list = new ArrayList();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    list.add(jsonArray.getString(i));
                                }
                                // Flex rows that wrap and start-align let tags of any width flow
                                // onto new lines.
                                FlexboxLayoutManager manager = new FlexboxLayoutManager(mActivity);
//                设置主轴排列方式
                                manager.setFlexDirection(FlexDirection.ROW);
//                设置是否换行
                                manager.setFlexWrap(FlexWrap.WRAP);
//                设置对齐方式
                                manager.setJustifyContent(JustifyContent.FLEX_START);
                                recy_comment_lable.setLayoutManager(manager);
                                CommentLableAdapter lableAdapter = new CommentLableAdapter(mActivity, R.layout.adapter_comment_lable,list);
                                recy_comment_lable.setAdapter(lableAdapter);
                            }
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    /**
     * Loads the user's addresses and picks one. Each address with isdefault 1 becomes
     * addressDataBean and triggers getCarriage. If none matched and addressDataBean is still null,
     * the first address is used. An empty list or a failed status shows the "choose an address"
     * text.
     */
    private void netAddress() {
        GetRequest<String> tMapRequest = (GetRequest<String>) OkGo.<String>get("https://app.store.example/api/v1/user/get_address");
        tMapRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> tMapResponse) {
                if (isFinishing()) {
                    return;
                }
                selectAddressBean = JSON.parseObject(tMapResponse.body(), SelectAddressBean.class);
                MyLogUtils.Log_e("地址列表>"+ new Gson().toJson(selectAddressBean));
                LogUtils.d(TAG,"地址详情"+tMapResponse.body());
                if (selectAddressBean.isStatus() && selectAddressBean.getData().size() > 0) {
                    for (SelectAddressBean.DataBean dataBean : selectAddressBean.getData()) {
                        if (dataBean.getIsdefault() == 1) {
                            addressDataBean = dataBean;
                            detailsAddress.setText("配送至: " + addressDataBean.getProvince() + addressDataBean.getCity() + addressDataBean.getArea());
                            LogUtils.d(TAG,"---getCarriage---");
                            // provinceID is assigned after the call, but getCarriage is
                            // asynchronous, so its estimate request later reads the updated value.
                            getCarriage(addressDataBean.getProvince_id());
                            provinceID = addressDataBean.getProvince_id();
                        }
                    }
                    // The fallback runs only while addressDataBean is null, so an address kept
                    // from an earlier response or from the picker is not replaced.
                    if (addressDataBean == null) {
                        addressDataBean = selectAddressBean.getData().get(0);
                        detailsAddress.setText("配送至: " + addressDataBean.getProvince() + addressDataBean.getCity() + addressDataBean.getArea());
                        provinceID = addressDataBean.getProvince_id();
                        getCarriage(addressDataBean.getProvince_id());
                    }
                }else {
                    detailsAddress.setText("配送至:请选择您的地址！");
                }
            }
        });
    }

    /**
     * Posts the origin and destination province ids. When the response has a time, it is shown
     * after the freight text; a thetime of "X" becomes "，预计X前送达". Missing data leaves the text as
     * it was.
     */
    private void getAddressEstimate(int start_address_id, int end_address_id) {
        PostRequest<String> stringPostRequest = (PostRequest<String>) OkGo.<String>post("https://app.store.example/api/v1/logistic/addressEstimate")
                .params("start_address_id", start_address_id)
                .params("end_address_id", end_address_id);
        stringPostRequest.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                MyLogUtils.Log_e("获取到货时间>"+response.body());
                EstimateBean estimateBean = JSON.parseObject(response.body(), EstimateBean.class);
                if (estimateBean != null && estimateBean.getData() != null && !TextUtils.isEmpty(estimateBean.getData().getThetime())) {
                    tvEstimate.setText("，预计" + estimateBean.getData().getThetime() + "前送达");
                }
            }
        });
    }

    private void initData() {
        LogUtils.d("秒杀详情", "秒杀详情参数 : screenings_id = " + screeningsId + "\n" + "shopCode = " + shopCode + "\n" + "extendId = " + extendId);
        // Flash-sale details keyed by session id and shop code. A successful status fills the same
        // fields as netWork, with monthly sales in place of the paid count. Any other status
        // closes the screen and shows the server message.
        OkGo.<String>get("https://app.shop.example/api/v1/seckill/goods_details")
                .params("screenings_id", screeningsId)
                .params("shopcode", shopCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtils.d("秒杀详情", response.body());
                        goodsDetailsBean = JSON.parseObject(response.body(), GoodsDetailsBean.class);
                        // A false status or missing data finishes the activity before the toast;
                        // the toast still shows over the next screen.
                        if (goodsDetailsBean.isStatus() && goodsDetailsBean.getData() != null) {
                            brandId = goodsDetailsBean.getData().getProduct().getBrand().getId();
                            shopCode = goodsDetailsBean.getData().getProduct().getShopcode();
                            getGoodRecommend("yes");
                            skuTypeArray = new String[goodsDetailsBean.getData().getProduct().getAttr().size()];
                            skuOpenIdArray = new String[goodsDetailsBean.getData().getProduct().getAttr().size()];
                            skuNameArray = new String[goodsDetailsBean.getData().getProduct().getAttr().size()];
                            for (int i = 0; i < goodsDetailsBean.getData().getProduct().getAttr().size(); i++) {
                                skuTypeArray[i] = goodsDetailsBean.getData().getProduct().getAttr().get(i).getName();
                            }
                            if (isTimer) {
                            } else {
                                isTimer = true;
                            }
                            // Shows the sales text in the flash-sale wording, where netWork uses
                            // the paid-count wording.
                            yxNumTv.setText("月销 " + goodsDetailsBean.getData().getProduct().getSalenum());
                            if (goodsDetailsBean.getData().getProduct().getAttr() != null && goodsDetailsBean.getData().getProduct().getAttr().size() > 0) {
                                if (TextUtils.isEmpty(Str)) {
                                    for (int i = 0; i < goodsDetailsBean.getData().getProduct().getAttr().size(); i++) {
                                        Str = Str + goodsDetailsBean.getData().getProduct().getAttr().get(i).getName() + " ";
                                    }
                                    sopTypeTv.setText("请选择" + Str);
                                    doSopTypeTvColor();
                                }
                            }
                            setTabView(goodsDetailsBean);
                            if (BaseActivity.isLogin()) {
                                insertHistory();
                            }
                            initView(goodsDetailsBean.getData());
                            banner();
                        } else {
                            finish();
                            ToastUtil.showShortToast(goodsDetailsBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("秒杀", response.message() + "AA");
                        LogUtils.d("秒杀", response.body() + "AA");
                    }
                });
    }

    /**
     * Flash-sale variant of netAddress. It shows province, city and "市", and does not update
     * provinceID, so the estimate uses whatever provinceID already holds. The default-then-first
     * selection works the same way.
     */
    private void initAddress() {
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_address")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isFinishing()) {
                            return;
                        }
                        selectAddressBean = JSON.parseObject(response.body(), SelectAddressBean.class);
                        MyLogUtils.Log_e("地址列表>" + new Gson().toJson(selectAddressBean));
                        if (selectAddressBean.isStatus() && selectAddressBean.getData().size() > 0) {
                            for (SelectAddressBean.DataBean bean : selectAddressBean.getData()) {
                                if (bean.getIsdefault() == 1) {
                                    addressDataBean = bean;
                                    detailsAddress.setText(addressDataBean.getProvince() + addressDataBean.getCity() + "市");
                                    getCarriage(addressDataBean.getProvince_id());
                                }
                            }
                            if (addressDataBean == null) {
                                addressDataBean = selectAddressBean.getData().get(0);
                                detailsAddress.setText(addressDataBean.getProvince() + addressDataBean.getCity() + "市");
                                getCarriage(addressDataBean.getProvince_id());
                            }
                        } else {
                            detailsAddress.setText("配送至:请选择您的地址！");
                        }
                    }
                });
    }

    private void setTabView(GoodsDetailsBean bean) {
        bean.getData().getProduct().getShowattr();
    }

    /**
     * "no" fetches page 1 of the hot list, used after a not-found product. Any other value fetches
     * recommendations for shopCode. Both responses go through getOhterGoods.
     */
    private void getGoodRecommend(String type) {
        if (type.equals("no")) {
            OkGo.<String>get("https://app.shop.example/api/v1/home/get_hot")
                    .params("page", 1)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("获取热销商品", response.body());
                            getOhterGoods(response.body());
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // onFinish runs after the success callback, so this sees the pages
                            // that response produced. With no full page of six, the recommendation
                            // block is hidden.
                            if (listRecomendGoodsData.isEmpty()) {//代表没有数据 不显示
                                llGoodRecomend.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            OkGo.<String>get("https://app.shop.example/api/v1/home/get_recommend")
                    .params("shopcode", shopCode)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (isFinishing()) {
                                return;
                            }
                            MyLogUtils.Log_e("详情推荐" + response.body());
                            getOhterGoods(response.body());
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (listRecomendGoodsData.isEmpty()) { //代表没有数据 不显示
                                llGoodRecomend.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }


    /**
     * The same parsed list feeds both the paged pager and the flat grid adapter. The grid list is
     * cleared and refilled here, so each call replaces it.
     */
    private void getOhterGoods(String response) {
        // Cuts the list into pages of six for the pager. Integer division drops a partial last
        // page: 14 items make 2 pages, and items 12 and 13 appear only in the grid. The pages are
        // subList views of the parsed list. With fewer than six items no pager adapter is set.
        GoodsListBean bean2 = JSON.parseObject(response, GoodsListBean.class);
        if (bean2.isStatus()) {
            List<GoodInfoBean> data = bean2.getData().getData();
            // The old pages are cleared first so a second response does not add to the first one.
            listRecomendGoodsData.clear();
            int pageSize = 6; // 每页显示的项数
            int totalPages = data.size() / pageSize;
            for (int i = 0; i < totalPages; i++) {
                int startIndex = i * pageSize;
                int endIndex = startIndex + pageSize;
                List<GoodInfoBean> pageItems = data.subList(startIndex, endIndex);
                listRecomendGoodsData.add(pageItems);
            }
            MyLogUtils.Log_e("详情推荐长度>" + listRecomendGoodsData.size());
            if (!listRecomendGoodsData.isEmpty()) {
                LayoutInflater inflater = getLayoutInflater();
                pagerGoodRecomend.setAdapter(new GoodRecomendPagerAdapter(listRecomendGoodsData,inflater));
            }
            // The grid always gets every parsed item, including those left out of the pager.
            listGoodsData.clear();
            listGoodsData.addAll(bean2.getData().getData());
            productTypeGridListAdapter.notifyDataSetChanged();
            // Dots are rebuilt from scratch to match the new page count, and the first dot is
            // marked active.
            pageIndicator.removeAllViews();
            initPageIndicator(listRecomendGoodsData.size());
            updatePageIndicator(0); //默认选中第一项
            // Old listeners are removed so repeated responses do not stack page listeners.
            pagerGoodRecomend.clearOnPageChangeListeners();
            pagerGoodRecomend.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    //Empty Func
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    updatePageIndicator(position);
                }
            });
        }
    }


    /**
     * Adds one dot per page with 8 px left and right margins; updatePageIndicator later swaps
     * their images.
     */
    private void initPageIndicator(int count) {
        for (int i = 0; i < count; i++) {
            // 创建指示器点
            ImageView dot = new ImageView(this);
            dot.setImageResource(R.drawable.page_indicator_dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(8, 0, 8, 0);
            dot.setLayoutParams(params);
            // 添加指示器点到布局
            pageIndicator.addView(dot);
        }
    }

    private void updatePageIndicator(int position) {
        // 更新指示器点的状态
        for (int i = 0; i < pageIndicator.getChildCount(); i++) {
            // Exactly the dot at the given position gets the active image, and every other dot the
            // normal one.
            ImageView dot = (ImageView) pageIndicator.getChildAt(i);
            if (i == position) {
                dot.setImageResource(R.drawable.page_indicator_dot_active);
            } else {
                dot.setImageResource(R.drawable.page_indicator_dot);
            }
        }
    }

    /**
     * Asks for the origin and freight for this product, quantity and destination province. It does
     * nothing until goodsDetailsBean is set. A province name shows province plus city and updates
     * startId; otherwise the text reads "全国多仓发货". A fee above 0 shows "快递：N元", and 0 shows free
     * shipping.
     */
    private void getCarriage(int position) {
        if (goodsDetailsBean != null) {
            OkGo.<String>post("https://app.shop.example/api/v1/logistic/get_source_address")
                    .params("productid", goodsDetailsBean.getData().getProduct().getProductid())
                    .params("num", num)
                    .params("address[province]", position)
                    .params("extendid", goodsDetailsBean.getData().getProduct().getExtendid())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (isFinishing()) {
                                return;
                            }
                            LogUtils.d(TAG, "获取供应商位置以及快递信息" + response.body());
                            sourceAddressBean = JSON.parseObject(response.body(), SourceAddressBean.class);
                            MyLogUtils.Log_e("发货地>" + new Gson().toJson(sourceAddressBean));
                            if (sourceAddressBean.isStatus()) {
                                if (!TextUtils.isEmpty(sourceAddressBean.getData().getProvince_name())) {
                                    carriageAddress.setText(sourceAddressBean.getData().getProvince_name() + sourceAddressBean.getData().getCity_name());
                                    startId = sourceAddressBean.getData().getProvince();
                                } else {
                                    carriageAddress.setText("全国多仓发货");
                                }
                                if (sourceAddressBean.getData().getFree() > 0) {
                                    sopFreightTv.setText("快递：" + sourceAddressBean.getData().getFree() + "元");
                                } else {
                                    sopFreightTv.setText("快递包邮");
                                }
                            }
                            // Runs whatever the status was, using startId as it now stands.
                            getAddressEstimate(startId,provinceID);
                        }
                    });
        }
    }

    /**
     * Binds a details response to the page: theme colours, category, brand, the rich text, the
     * name badge, the red bag or plain price header, the flash-sale or newcomer styling, labels,
     * collection state and comments. Then comes the red bag and credit logic, whose ordinary and
     * occupied branches return early, and whose limit branch schedules the flip. Reaching the end
     * hides the placeholder image after one second.
     */
    private void initView(GoodsDetailsBean.DataBean data) {
        MyLogUtils.Log_e("商品详情11>"+new Gson().toJson(data));
        if (isFinishing()) return;
        // A non-empty label3 switches to the "super red bag" look. The flash-sale block further
        // down runs afterwards, so its colours replace these for flash-sale products.
        if(data.getLabel3().size()>0){
            MyLogUtils.Log_e("商品详情超大红包");
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)iv_miaosha.getLayoutParams();
            params.leftMargin = 8;
            iv_miaosha.setLayoutParams(params);
            iv_miaosha.setImageResource(R.mipmap.xiajiang0);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)iv_miaoshaa.getLayoutParams();
            params2.leftMargin = 8;
            iv_miaoshaa.setLayoutParams(params2);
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

        // Clears the saved red bag amount. The eligible branch below saves it again, so the
        // preference only holds a value for the current eligible product.
        SharePreUtil.saveStringData("redbagReceive",null);

        //设置商品类别
        storeClassifyTv.setText(data.getProduct().getClassfname());

        storeBrandTv.setText(data.getProduct().getBrand().getDescribe());
        // The header is set as the scroll view's fading view here, once data has arrived.
        MyUtil.setTouchDelegate(detailsBtnBack, 20);  //扩大头部返回按钮点击监听范围

        detailsScroll.setFadingView(topTab);
        //商品详情html拼接
        if (data.getProduct().getDetails().getContent() != null) {
            web(data.getProduct().getDetails().getContent());
        }

        if(data.getProduct().getBrand()!=null){
            // The two leading spaces leave character 0 for an icon span. A shop name containing
            // "旗舰店" or "麦都全球购", or the brand name "大牌剪标", picks the icon. Any other brand shows
            // the plain name.
            SpannableString spannableString = new SpannableString("  "+data.getProduct().getName());

            if (!TextUtils.isEmpty(data.getProduct().getBrand().getShop_name()) && data.getProduct().getBrand().getShop_name().contains("旗舰店")) {
                Drawable drawable = getResources().getDrawable(R.mipmap.goods_qjd);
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
            if (!isDestroy(this)) {
                MyLogUtils.Log_e("店铺的logo>"+data.getProduct().getBrand().getLogo());
                Glide.with(this).load(data.getProduct().getBrand().getLogo()).into(storeImage);
                storeNameTv.setText(data.getProduct().getBrand().getShop_name());
            }
        }
        // redbags must be present and parse above 0. For example "12.5" sets bounty to "12.5", and
        // "0" leaves bounty and the amount text unchanged.
        if(data.getProduct().getActive()!=null&&!TextUtils.isEmpty(data.getProduct().getActive().getRedbags())&&Double.parseDouble(data.getProduct().getActive().getRedbags())>0){
            bounty =""+data.getProduct().getActive().getRedbags();
            minMoneyTv.setText(""+data.getProduct().getActive().getRedbags());
            if(minMoneyTv.length()>4){
                minMoneyTv.setTextSize(22);
            }
        }

        // Same test as above. A positive red bag shows the red header and the "领包购买" button;
        // otherwise the plain price, the struck-through reference price and an optional countdown
        // are shown.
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

            // The countdown is given milliseconds. An end of 1000 and a current time of 400 give
            // 600 s, which is 600000 ms. The multiplication is int arithmetic, so a difference
            // above 2147483 s wraps around.
            if (ObjectUtils.isNotEmpty(data.getProduct().getTime_end()) && ObjectUtils.isNotEmpty(data.getProduct().getTime_current())) {
                clTimeDownLayout.setVisibility(View.VISIBLE);
                int diff = data.getProduct().getTime_end()-data.getProduct().getTime_current();
                cdTimeDown.start(diff * 1000);
            }
            flashSaleDetailsBtnPay.setText("立即购买");
        }
        //秒杀商品
        getNewComer = data.getProduct().getNewcomer();
        // The flags are saved for the spec popup and the order. A flash-sale product hides the
        // cart button, switches to the flash-sale colours and labels, and starts the second
        // countdown. A newcomer product hides the cart and shows the newcomer label. Other
        // products hide the countdown and the label.
        getSeckill = data.getProduct().getSeckill();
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
            iv_miaoshaa.setLayoutParams(params2);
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
        // The adapter's data is replaced with label2, or with an empty list when label2 is null.
        List lable2 = new ArrayList<>();

        if(data.getLabel2()!=null){
            lable2.addAll(data.getLabel2());
        }

        DetailLableAdapter detailLableAdapter = new DetailLableAdapter(R.layout.adapter_detail_lable);
        recy_lable.setAdapter(detailLableAdapter);
        detailLableAdapter.replaceData(lable2);
        //是否收藏
        if (data.isCollection()) {
            // Only the collected state is applied here; the uncollected icon and text from the
            // layout stay otherwise. tabView is rebuilt as well.
            shouCangIv.setImageResource(R.mipmap.detail_collected);
            shouCangTv.setText("已收藏");
            tabView();
        }
        //商品详情下部评价列表
        detailsCommentsRec.setNestedScrollingEnabled(false);
        // Both lists sit inside the outer scroll view, so nested scrolling is turned off and the
        // page scrolls as one.
        detailsRecommendRec.setNestedScrollingEnabled(false);
        detailsCommentsRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // With no comments the list and its tags are hidden and the count reads 0. The adapter is
        // still attached with the empty remark.
        if (data.getRemark().getCount() > 0) {
            goodsCommentsNum.setText("评价（" + data.getRemark().getCount() + "）");
        } else {
            detailsCommentsRec.setVisibility(View.GONE);
            recy_comment_lable.setVisibility(View.GONE);
            goodsCommentsNum.setText("评价（0）");
        }
        DetailsCommentsAdapter adapter1 = new DetailsCommentsAdapter(this, data.getRemark());
        detailsCommentsRec.setAdapter(adapter1);

        // Tapping any comment opens the full comment list for this product.
        adapter1.setOnItemClickListener((view, position) -> {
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

            // redbagReceive is parsed as an int. credit is kept from an earlier response when the
            // new value is null.
            if(data.getProduct().getActive().getRedbagReceive()!=null){
                redbagReceive = Integer.parseInt(data.getProduct().getActive().getRedbagReceive());
            }
            if(data.getProduct().getActive().getCredit()!=null){
                credit = data.getProduct().getActive().getCredit();
            }
            redbags = data.getProduct().getActive().getRedbags();
            redmoney = data.getProduct().getActive().getRed_money();

            iv_redbagReceive.setVisibility(View.GONE);
            // The eligible case needs a positive bounty and redbagReceive equal to 0. Then the
            // span covers the amount and the space after it. For "12.5", t = "+ 12.5 积分", length1
            // = 5, and the span runs from 2 to 7 at size 16 dp. The amount is also saved to
            // preferences.
            if(!TextUtils.isEmpty(bounty)&&Double.parseDouble(bounty)>0&&redbagReceive==0) {
                String t = "+ " + bounty + " 积分";
                SpannableString spannableString = new SpannableString(t);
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
                // A credit below 30 shows the ordinary flow: the credit notice with minus signs
                // written as "负", direct-buy text and the integral label at 14 dp. Returning also
                // skips the limit branch and the delayed placeholder hide at the end of the
                // method.
                iv_redbagReceive.setVisibility(View.VISIBLE);
                ll_credit.setVisibility(View.VISIBLE);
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

            // Reached with credit 30 or more and redbagReceive 0. It shows the "credit occupied"
            // notice and returns before the limit check and the placeholder hide.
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

            // Different redbags and red_money mean the red bag is limited. The full amount is
            // shown, the limit banner appears, and after 2 s the banner slides out and the price
            // headers flip to the limited figures.
            if(!redbags.equals(redmoney)){
                minMoneyTv.setText("" + redbags);
                if (minMoneyTv.length() > 4) {
                    minMoneyTv.setTextSize(22);
                }

                ll_credit2.setVisibility(View.VISIBLE);
                isllCredit2 = true;

                //规格进行反转
                new Handler().postDelayed(new Runnable(){
                    // The 2 s delay lets the first header show; the post inside then runs after
                    // layout, so the heights used below are measured values.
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

                                // The top header slides up by its own height while the bottom one
                                // starts one height below and slides to 0, both over 1500 ms. Its
                                // end action hides the top header and clears the guard.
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
                                                    mLayoutTop.setVisibility(View.GONE);
                                                    mAnimating = false;
                                                }).start();

                                    }
                                });

                                // Same flip for the second header pair, with its own guard.
                                mLayoutTop2.post(new Runnable() {
                                    @Override
                                    public void run() {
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

                // The label shows the difference between the full and the limited amount,
                // formatted by StringUtils.getTwoDecimal2; when either string is empty, 0.0 is
                // formatted instead.
                String t = "+" + StringUtils.getTwoDecimal2("" + (!TextUtils.isEmpty(redbags) && !TextUtils.isEmpty(redmoney)
                        ? Double.parseDouble(redbags) - Double.parseDouble(redmoney) : 0.0)) + "积分";

                SpannableString spannableString = new SpannableString(t);

                // The span length is taken from the formatted credit, not from the difference, so
                // the end is clamped to t.length(). With credit formatted as "35.00", length1 is 6
                // and the end is min(8, t.length()).
                int length1 = (""+StringUtils.getTwoDecimal2(""+Double.parseDouble(credit))).length() + 1;
                spannableString.setSpan(new AbsoluteSizeSpan(14, true),
                        2, Math.min(length1+2, t.length()),//起始坐标，结束坐标
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //开区间

                tvGfPrice.setText(spannableString);
                tvGfPrice.setVisibility(View.VISIBLE);

                tv_credit2.setText(redbags);
                tv_credit22.setText(Html.fromHtml("元，当前您红包积分<font color='#FF263C'><b>"+credit + "</b></font>，红包已限额"));

                // Closing hides the limit banner but leaves isllCredit2 set, so the pay popup
                // still uses red_money.
                iv_close.setOnClickListener(new OnNoDoubleClickUtil() {
                    @Override
                    public void onOverClick(View view) {

                        ll_credit2.setVisibility(View.GONE);

                    }
                });
                // The limit branch also returns before the placeholder hide below.
                return;

            }else{
                if(!TextUtils.isEmpty(bounty)){
                    Double.parseDouble(bounty);
                }
            }
        }

        // Reached only when none of the red bag branches returned. It hides the placeholder image
        // one second later, once the banner has had time to show.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if (iv_loadimg != null) {
                    iv_loadimg.setVisibility(View.GONE);
                }
            }
        }, 1000);  //毫秒
    }

    private void startMoveOutAnimation(LinearLayout tipLayout) {
        //源布局文件的位移移动 移出可视区域
        animator = ObjectAnimator.ofFloat(tipLayout, "translationY", 0f, -tipLayout.getHeight());
        // Slides the banner up by its own height over 400 ms. It is kept in animator so
        // doAdapterNull can cancel it.
        animator.setDuration(400);
        animator.start();
    }

    private void doChange() {
        // Both branches call netWork. Without a stored logged-in user, the red bag state is reset
        // to unknown and the credit notice is hidden. onCreate and event code 3 call this.
        UserInfoBean userInfo = (UserInfoBean) SPUtils.getObject(GoodsDetailsActivity.this, "UserInfo");
        if (userInfo != null && userInfo.isStatus()) {
            netWork();
        } else {
            netWork();
            redbagReceive = -1;
            ll_credit.setVisibility(View.GONE);
        }
        MyLogUtils.Log_e("是否可以抢红包>" + redbagReceive);
    }

    //获取默认属性
    private void showSku(String flag) {
        // Opens the spec popup for regular products in mode "all", "pay" or "car". The popup is
        // shown before the request, which fills it with prices for the current open ids. The same
        // call replaces the popup's check-finish, cart, pay and number listeners with the regular
        // versions.
        isShowSkuPop = true;
        if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
            skuPop.setSkuPopDialog(skuTypeArray, skuOpenIdArray, skuNameArray,
                    goodsDetailsBean,
                    shopCode, 0);
            skuPop.show();
            // When arrayUnEmptyLength for skuOpenIdArray equals the number of attrmin entries, the
            // array becomes skuOpenIdList. When it returns 0 and the list is still empty, the list
            // is seeded with every attrmin open id. Otherwise the list from the previous call is
            // sent unchanged.
            if (com.example.maidumall.common.util.StringUtils.arrayUnEmptyLength(skuOpenIdArray) == goodsDetailsBean.getData().getProduct().getAttrmin().size()) {
                skuOpenIdList = new ArrayList<>(Arrays.asList(skuOpenIdArray));
            } else if (com.example.maidumall.common.util.StringUtils.arrayUnEmptyLength(skuOpenIdArray) == 0 && skuOpenIdList.size() == 0) {
                for (int i = 0; i < goodsDetailsBean.getData().getProduct().getAttrmin().size(); i++) {
                    skuOpenIdList.add(goodsDetailsBean.getData().getProduct().getAttrmin().get(i).getOpenid());
                }
            }
            HttpParams params = new HttpParams();
            params.put("shopcode", shopCode, new boolean[0]);
            params.put("extendid", extendId, new boolean[0]);
            // attrcur is the open-id list as a JSON array.
            params.put("attrcur", JSON.toJSONString(skuOpenIdList), new boolean[0]);
            if (ObjectUtils.isNotEmpty(newcomerId))
                params.put("newcomer", "1", new boolean[0]);
            OkGo.<String>post("https://app.shop.example/api/v1/goods/product_details")
                    .params(params)
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            if (isFinishing()) return;
                            // The flag is cleared on both success and error, so a later spec tap
                            // can open the popup again.
                            isShowSkuPop = false;
                            DetailsSkuBean bean = JSON.parseObject(response.body(), DetailsSkuBean.class);
                            LogUtils.d(TAG, "获取默认属性 =  = " + response.body());
                            LogUtils.d(TAG, "获取默认属性 == " + new Gson().toJson(bean));
                            if (bean.isStatus()) {
                                LogUtils.d(TAG, "获取默认属性 =  = " + getNewComer);
                                // Fills the popup with the price, the trimmed bounty, the
                                // quantity, the flags and the address. A false status leaves the
                                // popup as it was first shown.
                                skuPop.setSkuPopup(bottonView, flag, bean, 0, bean.getData().getReal_total(), bounty.trim(), shopNum, getNewComer, getSeckill, addressDataBean, isShowPuTong);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            isShowSkuPop = false;
                            skuPop.cancelPop();
                            ToastUtil.showShortToast("获取默认属性失败");
                        }
                    });

            // A chosen spec updates the prompt, falling back to "请选择" plus Str when the text is
            // empty. It replaces the three arrays, the quantity and this activity's extendId, and
            // refreshes the price header from the chosen variant.
            skuPop.setOnCheckFinishListener((typeArray, nameArray, openIdArray, number, extendId, sopText, bofore, bean) -> {
                MyLogUtils.Log_e("切换属性1>" + new Gson().toJson(typeArray) + "  >" + new Gson().toJson(nameArray) + "  >" + new Gson().toJson(openIdArray) + "  >" + number + "  >" + extendId + "  >" + sopText + "  >" + bofore);
                if (!TextUtils.isEmpty(sopText)) {
                    sopTypeTv.setText(sopText);
                } else {
                    sopTypeTv.setText("请选择" + Str);
                }
                doSopTypeTvColor();
                skuTypeArray = typeArray;
                skuNameArray = nameArray;
                skuOpenIdArray = openIdArray;
                num = number;
                this.extendId = extendId;
                updateMinMax(bean);
            });

            skuPop.setOnClickCarListener(new SkuPopDialog.onClickCarListener() {
                @Override
                public void onClick(int extendId, int supplierId, int num) {
                    UserInfoBean userInfo = (UserInfoBean) SPUtils.getObject(GoodsDetailsActivity.this,
                            "UserInfo");
                    // Adding to the cart requires a stored logged-in user; otherwise the login
                    // screen opens and the popup closes.
                    if (userInfo != null && userInfo.isStatus()) {
                        //加入购物车
                        MyLogUtils.Log_e("加入购物车");
                        OkGo.<String>post("https://app.shop.example/api/v1/goods/create_shop_cart")
                                .params("extend_id", extendId, new boolean[0])
                                .params("num", num, new boolean[0])
                                .params("supplierid", supplierId, new boolean[0])
                                .execute(new com.lzy.okgo.callback.StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        if (isFinishing()) return;
                                        // Success is detected by the body containing "200"
                                        // anywhere. Only then does the popup close with a toast;
                                        // the response is logged either way.
                                        if (response.body().contains("200")) {
                                            //成功加入购物车了
                                            skuPop.cancelPop();
                                            ToastUtil.showShortToast("加入购物车成功");
                                        }
                                        LogUtils.d("加入购物车", supplierId + response.body());
                                        LogUtils.d("加入购物车", num + "-------" + extendId);
                                    }
                                });
                    } else {
                        Intent intent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                        intent.putExtra("isGoodsDetails", true);
                        startActivity(intent);
                        ToastUtil.showShortToast("请先登录");
                        skuPop.cancelPop();
                    }
                }
            });

            skuPop.setOnClickPayListener(new SkuPopDialog.onClickPayListener() {
                @Override
                public void onClick(int extendId, int goodsNum, String mRemark, String redMoney, int dataIndex) {
                    //立即购买
                    GoodsDetailsActivity.this.mRemark = mRemark;
                    // Direct purchase (dataIndex 0) places the order immediately. Any other index
                    // opens the red bag popup with the amount cut to its integer part, unless that
                    // popup is already showing. Confirming there places the same order through
                    // openRed. Not logged in opens the login screen.
                    UserInfoBean userInfo = (UserInfoBean) SPUtils.getObject(GoodsDetailsActivity.this, "UserInfo");
                    if (userInfo != null && userInfo.isStatus()) {
                        skuPop.cancelPop();
                        SharePreUtil.saveStringData("buyMessage", null);
                        MyLogUtils.Log_e("跳转订单页");

                        GoodsDetailsActivity.this.a = dataIndex;
                        if (GoodsDetailsActivity.this.a == 0) {
                            MyLogUtils.Log_e("直接购买");
                            creteOrderAndLotteryRedbag();
                        } else if (!carvePop.isShowing()) {
                            if (isllCredit2)
                                redMoney = goodsDetailsBean.getData().getProduct().getActive().getRed_money();
                            if (ObjectUtils.isNotEmpty(redMoney)) {
                                // Only the integer part is passed on: "15.80" becomes "15". An
                                // empty amount opens nothing.
                                if (redMoney.contains("."))
                                    redMoney = redMoney.substring(0, redMoney.indexOf("."));
                                carvePop.setData(redMoney);
                                carvePop.showPopWindow();
                            }
                        }
                    } else {
                        Intent intent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                        intent.putExtra("isGoodsDetails", true);
                        startActivity(intent);
                        ToastUtil.showShortToast("请先登录");
                        skuPop.cancelPop();
                    }
                }
            });
            // Keeps shopNum and num in step, so the order body and the next popup use the same
            // count.
            skuPop.setOnSelectNumListener(new SkuPopDialog.OnSelectNumListener() {
                @Override
                public void isNumSelect(int num) {
                    shopNum = num;
                    GoodsDetailsActivity.this.num = num;
                }
            });
        }
    }

    private void creteOrderAndLotteryRedbag() {
        // Creates the order for one variant and quantity under the product's supplier. A
        // successful response with buy index 0 goes to the cashier in doNext, and any other index
        // opens the red bag screen with the new bag's code and id. An error shows the body's msg
        // when present.
        showLoading();
        HttpParams params = new HttpParams();
        List<SupplierInfo.ArrBean> list = new ArrayList<>();
        list.add(new SupplierInfo.ArrBean(extendId, num));
        SupplierInfo info = new SupplierInfo();
        info.setArr(list);
        info.setLogid(0);
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        try {
            // The body maps the supplier id to the info object. For supplier 7, variant 42 and
            // quantity 2 it is {"7":{"arr":[{...42, 2}],"logid":0}}, with the item's JSON keys
            // coming from SupplierInfo.ArrBean.
            jsonObject.put(goodsDetailsBean.getData().getProduct().getSupplierid() + "", com.alibaba.fastjson.JSONArray.toJSON(info));
        } catch (com.alibaba.fastjson.JSONException e) {
            throw new RuntimeException(e);
        }
        params.put("json", jsonObject.toJSONString(), new boolean[0]);
        params.put("pay_id", JSON.toJSONString(new SupplierInfo.ArrBean(extendId, num)), new boolean[0]);
        // addressDataBean must be set before ordering; its id is read here without a check.
        params.put("address", addressDataBean.getId(), new boolean[0]);
        if (getNewComer != -1) params.put("newcomer", getNewComer, new boolean[0]);
        params.put("freebuy", freebuy, new boolean[0]);
        // The note is sent as a map from supplier id to text; buyerMap is cleared first so only
        // this product's note is sent.
        if (!TextUtils.isEmpty(mRemark)) {
            buyerMap.clear();
            buyerMap.put(goodsDetailsBean.getData().getProduct().getSupplierid(), mRemark);
            params.put("info", new Gson().toJson(buyerMap), new boolean[0]);
        }
        MyLogUtils.Log_e("提交入参>" + params.urlParamsMap);
        OkGo.<String>post("https://app.shop.example/api/v1/order/creteOrderAndLotteryRedbag")
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        MyLogUtils.Log_e("提交订单>" + response.body());
                        submitOrderBean = new Gson().fromJson(response.body(), SubmitOrderBeanv1.class);
                        if (submitOrderBean != null && submitOrderBean.getData() != null && submitOrderBean.isStatus()) {
                            // a was set by the pay popup before this request, so the response
                            // branch follows the option the user picked.
                            if (GoodsDetailsActivity.this.a == 0) {
                                doNext(submitOrderBean);
                            } else {
                                Intent intent = new Intent(GoodsDetailsActivity.this, RedBagDetailsNoPayActivity.class);
                                intent.putExtra("RedBagCode", submitOrderBean.getData().getRedbag().getCode());
                                intent.putExtra("TurnId", submitOrderBean.getData().getRedbag().getId());
                                intent.putExtra("isOpenRed", true);
                                startActivity(intent);
                                hideLoading();
                            }
                        } else {
                            ToastUtil.showShortToastCenter("数据为空请重试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        try {
                            // The error body is read as JSON for its msg. A missing body or one
                            // that does not parse shows a generic failure toast.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response.body()));
                            if (jsonObject.has("msg"))
                                ToastUtil.showShortToast(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            ToastUtil.showShortToast("提交订单失败");
                        }
                    }
                });
    }

    private void openRed() {
        // Called when the red bag popup is confirmed. creteOrderAndLotteryRedbag calls showLoading
        // again itself.
        showLoading();
        creteOrderAndLotteryRedbag();
    }

    //****************************************************秒杀***************************************************************
    //获取秒杀默认属性
    private void showKillSku(String flag) {
        // Flash-sale version of showSku. It returns while a spec request is pending. Otherwise it
        // fills missing open ids, shows the popup, requests switch_attr for the session and
        // replaces the check-finish and pay listeners with flash-sale versions. The cart and
        // number listeners are not replaced here.
        if (isShowSkuPop) return;
        isShowSkuPop = true;
        // When no open id is set, each attrmin open id is written into skuOpenIdArray by index.
        // The array is sized by the attribute count, so it needs at least as many slots as attrmin
        // has entries.
        if (com.example.maidumall.common.util.StringUtils.arrayUnEmptyLength(skuOpenIdArray) == 0) {
            for (int i = 0; i < goodsDetailsBean.getData().getProduct().getAttrmin().size(); i++) {
                skuOpenIdArray[i] = goodsDetailsBean.getData().getProduct().getAttrmin().get(i).getOpenid();
            }
        }
        skuPop.setSkuPopDialog(skuTypeArray, skuOpenIdArray, skuNameArray,
                goodsDetailsBean,
                shopCode, 0);
        skuPop.show();
        OkGo.<String>post("https://app.shop.example/api/v1/seckill/switch_attr")
                .params("shopcode", shopCode, new boolean[0])
                .params("screenings_id", screeningsId, new boolean[0])
                .params("attrcur", JSON.toJSONString(skuOpenIdArray), new boolean[0])
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isFinishing()) return;
                        isShowSkuPop = false;
                        DetailsSkuBean bean = JSON.parseObject(response.body(), DetailsSkuBean.class);
                        // Flash-sale prices come from the response, so the popup gets a fixed
                        // price "0" and an empty bounty.
                        skuPop.setSkuPopup(bottonView, flag, bean, screeningsId, "0", "", shopNum, getNewComer, getSeckill, addressDataBean, isShowPuTong);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        isShowSkuPop = false;
                        skuPop.cancelPop();
                        ToastUtil.showShortToast("获取商品属性失败");
                    }
                });

        skuPop.setOnCheckFinishListener(new SkuPopDialog.OnCheckFinishListener() {
            @Override
            public void isFinish(String[] typeArray, String[] nameArray, String[] openIdArray, int num, int extendId, String sopText, int bofore, DetailsSkuBean.DataBean bean) {
                MyLogUtils.Log_e("切换属性2>" + JSON.toJSONString(openIdArray) + "MMMM");
                if (!TextUtils.isEmpty(sopText)) {
                    sopTypeTv.setText(sopText);
                } else {
                    sopTypeTv.setText("请选择" + Str);
                }
                doSopTypeTvColor();
                skuTypeArray = typeArray;
                skuNameArray = nameArray;
                skuOpenIdArray = openIdArray;
                GoodsDetailsActivity.this.num = num;
                updateMinMax(bean);
                // After a spec change the flash-sale details are fetched again for the new variant
                // and bound with initView, which reruns the red bag logic and may start the flip
                // again.
                OkGo.<String>get("https://app.shop.example/api/v1/seckill/goods_details")
                        .params("screenings_id", screeningsId, new boolean[0])
                        .params("extendid", extendId, new boolean[0])
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                if (isFinishing()) return;
                                GoodsDetailsBean bean = JSON.parseObject(response.body(), GoodsDetailsBean.class);
                                if (bean.isStatus()) {
                                    initView(bean.getData());
                                }
                            }
                        });
            }
        });
        skuPop.setOnClickPayListener(new SkuPopDialog.onClickPayListener() {
            @Override
            public void onClick(int extendId, int goodsNum, String mRemark, String redMoney, int dataIndex) {
                UserInfoBean userInfo = (UserInfoBean) SPUtils.getObject(GoodsDetailsActivity.this, "UserInfo");
                if (userInfo != null && userInfo.isStatus()) {
                    skuPop.cancelPop();
                    SharePreUtil.saveStringData("buyMessage", null);
                    //跳转订单页
                    Intent intent = new Intent(GoodsDetailsActivity.this, SubmitOrderActivity.class);
                    // Stores the chosen open ids for the order screen; onDestroy clears the
                    // preference. A positive address id is passed on when one is known.
                    SharePreUtil.saveStringData("_openIdArray", new Gson().toJson(skuOpenIdArray));
                    intent.putExtra("screenings_id", screeningsId);
                    intent.putExtra("extendId", extendId);
                    intent.putExtra("goodsNum", goodsNum);
                    intent.putExtra("tag", "details");
                    intent.putExtra("newcomer", getNewComer);
                    if (addressDataBean != null && addressDataBean.getId() > 0) {
                        intent.putExtra("address", addressDataBean.getId());
                    }
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                    intent.putExtra("isGoodsDetails", true);
                    startActivity(intent);
                    ToastUtil.showShortToast("请先登录");
                    skuPop.cancelPop();
                }
            }
        });
    }

    private void updateMinMax(DetailsSkuBean.DataBean bean){
        // The size check reads the text from before this update, so a long amount set here takes
        // the smaller size only on the next call. The red bag amount and the price range come from
        // the chosen variant's active block.
        if (isFinishing()) {
            return;
        }
        if (minMoneyTv.length() > 4) {
            minMoneyTv.setTextSize(22);
        }

        if (bean.getActive()!=null){
            minMoneyTv.setText(bean.getActive().getRed_money()+"");
            if (!TextUtils.isEmpty(bean.getActive().getMax())) {
                SpannableString spannableString = HomePageFgm2.scaleDecimalPart(bean.getActive().getMax(), 0.8f);
                max1.setText(spannableString);
            }

            if (!TextUtils.isEmpty(bean.getActive().getMin())) {
                SpannableString spannableString = HomePageFgm2.scaleDecimalPart(bean.getActive().getMin(), 0.8f);
                min1.setText(spannableString);
            }

        }
    }

    private void showMorePop(View anchor,int x, int y) {
        // Builds the more menu from pop_goods_details_more. The user is read once when the menu
        // opens, so the message, history and feedback buttons use the login state from that
        // moment. The cart button reads it again when tapped. The menu shows at x minus the
        // anchor's width and at y.
        UserInfoBean mUserInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        moreBuilder = CommonPopWindow.newBuilder();
        moreBuilder.setView(R.layout.pop_goods_details_more)
                .setViewOnClickListener((window, layoutView, layoutRes) -> {
                    // Dismissal by any path clears isPop, so the next tap on the more button opens
                    // the menu again.
                    window.setOnDismissListener(() -> {
                        //弹窗消失
                        isPop = false;
                    });

                    TextView msgBtn = layoutView.findViewById(R.id.goods_more_message);
                    TextView messageNumTv = layoutView.findViewById(R.id.message_num_tv);
                    Button homeBtn = layoutView.findViewById(R.id.goods_more_search);
                    TextView starBtn = layoutView.findViewById(R.id.goods_more_star);
                    TextView shopNumTv = layoutView.findViewById(R.id.shop_num_tv);
                    Button lookHistoryBtn = layoutView.findViewById(R.id.goods_more_look_history);
                    Button feedbackBtn = layoutView.findViewById(R.id.goods_more_feedback);

                    // Both badges load asynchronously after the menu is shown.
                    isPop = true;
                    //设置购物车数量
                    selectShopCarNum(shopNumTv);
                    selectMessageNum(messageNumTv);

                    msgBtn.setOnClickListener(v -> {
                        //消息
                        if (mUserInfoBean != null && mUserInfoBean.isStatus()) {
                            startActivity(new Intent(this, NewMessage2Activity.class));
                        } else {
                            Intent intent = new Intent(this, LoginActivity.class);
                            intent.putExtra("isGoodsDetails", true);
                            startActivity(intent);
                        }
                        window.dismiss();
                    });
                    homeBtn.setOnClickListener(v -> {
                        //首页
                        AtyHelper.INSTANCE.startActivity(MainActivity.class);
                        // The sticky event waits for a subscriber, so the main screen receives it
                        // even if it registers after this post.
                        EventBus.getDefault().postSticky("ShowHome");
                        window.dismiss();
                    });
                    starBtn.setOnClickListener(v -> {
                        //购物车
                        UserInfoBean mUserInfoBean1 = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
                        if (mUserInfoBean1 != null && mUserInfoBean1.isStatus()) {
                            startActivity(new Intent(this, ShoppingCart2Activity.class));
                        } else {
                            Intent intent = new Intent(this, LoginActivity.class);
                            intent.putExtra("isGoodsDetails", true);
                            startActivity(intent);
                        }
                        window.dismiss();
                    });
                    lookHistoryBtn.setOnClickListener(v -> {
                        //浏览历史
                        if (mUserInfoBean != null && mUserInfoBean.isStatus()) {
                            IntentUtil.get().goActivity(this, LookHistoryActivity.class);
                        } else {
                            Intent intent = new Intent(this, LoginActivity.class);
                            intent.putExtra("isGoodsDetails", true);
                            startActivity(intent);
                        }
                        window.dismiss();
                    });
                    feedbackBtn.setOnClickListener(v -> {
                        if (mUserInfoBean != null && mUserInfoBean.isStatus()) {
                            IntentUtil.get().goActivity(this, FeedbackActivity.class);
                        } else {
                            Intent intent = new Intent(this, LoginActivity.class);
                            intent.putExtra("isGoodsDetails", true);
                            startActivity(intent);
                        }
                        window.dismiss();
                    });


                }).build(this).showAtLocation(anchor, Gravity.NO_GRAVITY, x - anchor.getWidth(), y);
    }

    @OnClick({R.id.shou_cang_ll, R.id.shop_user_share, R.id.line_comments,
            R.id.details_btn_more, R.id.details_btn_back, R.id.details_btn_top,
            R.id.details_select_address, R.id.details_shopping_car,
            R.id.store_all_ll,
            R.id.line_sku_pop1, R.id.ll_layout_kefu, R.id.ll_layout_home,
            R.id.home_back1, R.id.home_back2, R.id.guarantee_pop_rl, R.id.rel_red_top_ll,
            R.id.ll_buy, R.id.go_to_shop_car_iv, R.id.iv_redbagReceive, R.id.tv_see_credit, R.id.iv_ll_credit_close})
    public void onViewClicked(View view) {
        // Handles every bound tap. Taps while finishing, and taps that OnClickUtil.isTooFast
        // rejects, are ignored. The user from preferences is read once here for the cases that
        // need it.
        if (isFinishing()) {
            return;
        }
        if (OnClickUtil.isTooFast()) {
            return;
        }
        UserInfoBean mUserInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        switch (view.getId()) {
            case R.id.details_btn_more:
                //跳转更多
                if (isPop) {
                    // A second tap on the button closes the open menu instead of opening another
                    // one.
                    moreBuilder.onDismiss();
                } else {
                    //展开
                    int[] location = new int[2];
                    // x is the button's screen x minus its width, minus 20 dp, minus 50 px, and
                    // showMorePop subtracts the width again. y is just below the button plus 8 dp
                    // and 5 px.
                    view.getLocationOnScreen(location);
                    //设置位置
                    int x = location[0] - view.getWidth() - ConvertUtils.dp2px(20) - 50;
                    int y = location[1] + view.getHeight() + ConvertUtils.dp2px(8) + 5;
                    showMorePop(view,x, y);
                }
                break;
            case R.id.details_btn_back:
                // When ConstantsCode.isDetailReturn is set, the flag is cleared and result code
                // 100 is set before closing. The back key does the same in onKeyDown.
                if (ConstantsCode.isDetailReturn) {
                    ConstantsCode.isDetailReturn = false;
                    Intent intent = new Intent();
                    setResult(100, intent);
                }
                finish();
                break;
            case R.id.details_btn_top:
                //滚动到最上方
                detailsScroll.smoothScrollTo(0, 0);
                break;

            case R.id.store_all_ll:
                Intent allIntent = new Intent(GoodsDetailsActivity.this, ShopListActivity.class);
                allIntent.putExtra("brandId", brandId);
                startActivity(allIntent);
                break;
            case R.id.details_select_address:
                //选择收货地址
                if (mUserInfoBean!=null&&mUserInfoBean.isStatus()){
                    Intent intent = new Intent();
                    intent.putExtra("addressCode", 1);
                    if (addressDataBean!=null) {
                        intent.putExtra("currentId", addressDataBean.getId());
                    }
                    intent.setClass(this, SelectAddressActivity.class);
                    // Request code 2 is answered in onActivityResult, where result 1 brings the
                    // chosen address. Without a stored logged-in user this tap does nothing.
                    startActivityForResult(intent,2);
                }

                break;
            case R.id.home_back1:
            case R.id.home_back2:
                finish();
                break;
            case R.id.details_shopping_car:
                //进入购物车
                UserInfoBean mUserInfoBean1 = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
                if (mUserInfoBean1 != null && mUserInfoBean1.isStatus()) {
                    startActivity(new Intent(this, ShoppingCart2Activity.class));
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("isGoodsDetails", true);
                    startActivity(intent);
                }
                break;
            case R.id.shou_cang_ll:
                //需要注意点赞的数据
                if (!isLogin()) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("isGoodsDetails", true);
                    startActivity(intent);
                } else {
                    // The request is skipped until details have loaded.
                    if (goodsDetailsBean == null || goodsDetailsBean.getData() == null) {
                        return;
                    }
                    // A product already collected sends type 2 to remove it; otherwise type 1 adds
                    // it.
                    if (goodsDetailsBean.getData().isCollection()) {
                        isStar = 2;
                    } else {
                        isStar = 1;
                    }
                    GetRequest<String> url = OkGo.<String>get("https://app.shop.example/api/v1/goods/set_collection")
                            .params("product_id", goodsDetailsBean.getData().getProduct().getProductid());
                    url.params("type", isStar);
                    url.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (isFinishing()) {
                                return;
                            }

                            // Success is detected by the body containing "true". Any other body
                            // sends the user to login. The local flag and the icon change only on
                            // success.
                            if (response.body().contains("true")) {
                                if (isStar == 1) {
                                    goodsDetailsBean.getData().setCollection(true);
                                    shouCangIv.setImageResource(R.mipmap.detail_collected);
                                    shouCangTv.setText("已收藏");
                                } else if (isStar == 2) {
                                    shouCangIv.setImageResource(R.mipmap.detail_collect);
                                    goodsDetailsBean.getData().setCollection(false);
                                    shouCangTv.setText("收藏");
                                }
                                tabView();
                            } else {
                                Intent intent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                                intent.putExtra("isGoodsDetails", true);
                                startActivity(intent);
                                ToastUtil.showShortToast("请先登录");
                            }

                        }
                    });
                }
                break;
            case R.id.shop_user_share:
                //需要注意分享的数据
                if (goodsDetailsBean != null&&goodsDetailsBean.isStatus()
                        && goodsDetailsBean.getData() != null) {
                    //根据规则生成文字
                    String shareContact = "";

                    // The share text adds the bounty only when it is above 0. For a total of 99
                    // and a bounty of 5 it reads "售价¥99 瓜分5红元".
                    if (ObjectUtils.isNotEmpty(goodsDetailsBean.getData().getProduct().getBounty()) && goodsDetailsBean.getData().getProduct().getBounty() > 0) {
                        shareContact = "售价¥" + goodsDetailsBean.getData().getProduct().getTotal() + " 瓜分" + goodsDetailsBean.getData().getProduct().getBounty() + "红元";
                    } else {
                        shareContact = "售价¥" + goodsDetailsBean.getData().getProduct().getTotal();
                    }

                    SharePop sharePop = new SharePop(GoodsDetailsActivity.this);
                    String imgUrl = goodsDetailsBean.getData().getProduct().getThumbnail();
                    // A thumbnail URL is shared as the image; without one, an image built from a
                    // single space is passed.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        //网络图片
                        sharePop.setSharePop(shop_user_share, "https://activity.shop.example/#/pages/detail/index/?extendid=" + extendId,
                                "购物还能赚钱！\n试试手气，幸运即免单！", goodsDetailsBean.getData().getProduct().getName() + shareContact, new UMImage(GoodsDetailsActivity.this, imgUrl),
                                shareListener);
                    } else {
                        sharePop.setSharePop(shop_user_share,  "https://activity.shop.example/#/pages/detail/index/?extendid=" + extendId, "购物还能赚钱！\n试试手气，幸运即免单！",
                                goodsDetailsBean.getData().getProduct().getName() + shareContact, new UMImage(GoodsDetailsActivity.this, " "), shareListener);
                    }
                }
                break;
            case R.id.line_sku_pop1:  //弹出购买/规格列表
                if (!isLogin()) {
                    ConstantsCode.ISLOADDATA = false;
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("isGoodsDetails", true);
                    startActivity(intent);
                    return;
                }
                // Flash-sale products open the flash-sale spec popup, and others the regular popup
                // in "all" mode. Both require login first.
                if (isMs) {
                    showKillSku("seckill");
                } else {
                    showSku("all");
                }
                break;
            case R.id.ll_buy:
                if (!isLogin()) {
                    ConstantsCode.ISLOADDATA = false;
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("isGoodsDetails", true);
                    startActivity(intent);
                    return;
                }
                showSku("pay");
                break;
            case R.id.line_comments:
                if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
                    // A product with no comments shows a toast instead of opening the list.
                    if (goodsDetailsBean.getData().getRemark().getCount() <= 0) {
                        ToastUtil.showLongToastCenter("暂无相关评价~");
                        return;
                    }
                    IntentUtil.get().goActivityPut(this, GoodsRemarkActivity.class, "product_id", goodsDetailsBean.getData().getProduct().getProductid());
                }
                break;
            case R.id.ll_layout_kefu:
                if (isLogin()) {
                    //客服
                    if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
                        // Fetches the customer service config for this product's supplier. On
                        // success, the product card and the user's id and nickname are appended to
                        // the returned URL, which opens in KFWebAc with the config name as title.
                        // A failed status opens nothing.
                        GetRequest<String> request = OkGo.<String>get("https://app.shop.example/api/v1/customer_service/getJiaxinConfig")
                                .params("supplierId", goodsDetailsBean.getData().getProduct().getSupplierid());
                        request.params("type", "jiaxinShouqian");
                        request.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                if (isFinishing()) {
                                    return;
                                }

                                MyLogUtils.Log_e("获取客服token>" + response.body());
                                String serviceUrl = "";
                                KeFuBean keFuBean = new Gson().fromJson(response.body(), KeFuBean.class);
                                if (keFuBean.isStatus() && keFuBean.getData() != null) {
                                    serviceUrl = keFuBean.getData().getUrl();
                                    String title = keFuBean.getData().getName();
                                    //产品bean
                                    sayBean bean = new sayBean();
                                    MyLogUtils.Log_e("商品详情22>" + new Gson().toJson(goodsDetailsBean.getData().getProduct()));
                                    bean.setShow("1");
                                    bean.setTitle(goodsDetailsBean.getData().getProduct().getName());
                                    bean.setPrice("￥" + goodsDetailsBean.getData().getProduct().getReal_total());
                                    bean.setPicture(goodsDetailsBean.getData().getProduct().getImage());
                                    bean.setUrl("https://activity.shop.example/#/pages/detail/index/?extendid=" + extendId);
                                    bean.setConfirm("0");
                                    //可以获取的用户数据
                                    UserInfoBean mUserInfoBean = (UserInfoBean) SPUtils.getObject(GoodsDetailsActivity.this, "UserInfo");
                                    crmBean crm = new crmBean();
                                    sayBean thirdJson = new sayBean();
                                    // The stored user is read without a null check; the enclosing
                                    // branch has already required login.
                                    thirdJson.setCid(mUserInfoBean.getData().getId() + "");
                                    crm.setName(mUserInfoBean.getData().getNickname());
                                    thirdJson.setCrm(crm);

                                    String encode = null;
                                    try {
                                        encode = URLEncoder.encode(new Gson().toJson(bean), "UTF-8");
                                        // The product JSON is URL-encoded once, and the user JSON
                                        // twice. The appended text starts with "&", so the
                                        // returned URL is expected to already carry a query.
                                        serviceUrl = serviceUrl
                                                + "&product="
                                                + encode
                                                + "&thirdJson="
                                                + URLEncoder.encode(URLEncoder.encode(new Gson().toJson(thirdJson), "UTF-8"), "UTF-8");
                                    } catch (UnsupportedEncodingException e) {
                                        throw new RuntimeException(e);
                                    }


                                    MyLogUtils.Log_e("客服url>" + serviceUrl);
                                    Intent intent = new Intent(GoodsDetailsActivity.this, KFWebAc.class);
                                    intent.putExtra("rootUrl", serviceUrl);
                                    intent.putExtra("title", title);

                                    intent.putExtra("brandId", brandId + "");

                                    ActivityUtils.startActivity(intent);


                                }

                            }
                        });
                    }
                } else {
                    // Not logged in, the supplier id goes to the login screen with the detail
                    // flag, and only once details have loaded.
                    if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("supplierId", goodsDetailsBean.getData().getProduct().getSupplierid());
                        intent.putExtra("isGoodsDetails", true);
                        startActivity(intent);
                    }

                }
                break;
            case R.id.ll_layout_home:
                Intent intent = new Intent(GoodsDetailsActivity.this, ShopListActivity.class);
                intent.putExtra("brandId", brandId);
                startActivity(intent);
                break;
            case R.id.guarantee_pop_rl:
                GuaranteePop guaranteePop = new GuaranteePop(GoodsDetailsActivity.this);
                guaranteePop.setSharePop(shopBzTv, labelInfoList);
                break;

            case R.id.rel_red_top_ll:
            case R.id.iv_redbagReceive:
                setShowRedBagRuleDialog();
                break;

            case R.id.tv_see_credit:
                Intent seeCreditIntent = new Intent(GoodsDetailsActivity.this, XinYongFenListActivity.class);
                // Reads the credit from the user read at the top of this method without a null
                // check, so this path expects a stored logged-in user.
                seeCreditIntent.putExtra("credit", mUserInfoBean.getData().getCredit());
                startActivity(seeCreditIntent);
                break;
            case R.id.iv_ll_credit_close:
                ll_credit.setVisibility(View.GONE);
                break;
            case R.id.go_to_shop_car_iv:
                if (!isLogin()) {
                    ConstantsCode.ISLOADDATA = false;
                    Intent shopCarIntent = new Intent(this, LoginActivity.class);
                    shopCarIntent.putExtra("isGoodsDetails", true);
                    startActivity(shopCarIntent);
                    return;
                }
                // Opens the spec popup in cart mode after the login check.
                showSku("car");

                break;
            default:
                break;
        }


    }


    @Override
    public void toastDialogCancel() {
        // Opens the credit list with the stored user's credit, then dismisses toastDialog.
        UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(GoodsDetailsActivity.this, "UserInfo");
        Intent seeCreditIntent = new Intent(GoodsDetailsActivity.this, XinYongFenListActivity.class);
        seeCreditIntent.putExtra("credit", userInfoBean.getData().getCredit());
        startActivity(seeCreditIntent);
        toastDialog.dismiss();
    }

    @Override
    public void toastDialogReally(int type) {
        toastDialog.dismiss();
    }

    private void setShowRedBagRuleDialog() {
        // Shows the red bag rules dialog for both the red header tap and the receive icon tap.
        RedBagRuleDialog redBagRuleDialog = new RedBagRuleDialog(this, null);
        redBagRuleDialog.show();
    }

    private void detailsPagerShowMirror(boolean isShow) {
        // Sizes the banner and the shop row to the screen width plus three spacing dimensions.
        // With isShow, a negative bottom margin of those dimensions pulls the content up over the
        // banner's lower strip. The page counter is lifted by the same amount plus 8 dp. For
        // example, a 1080 px screen and dimensions summing to 150 px give heights of 1230 and a
        // margin of -150.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) goodsDetailsShopIvLl.getLayoutParams();
        int imageTop = MeasureUtil.getScreenWidth(this);
        layoutParams.width = imageTop;
        layoutParams2.width = imageTop;
        layoutParams.height = imageTop + getResources().getDimensionPixelSize(R.dimen.ten_dp) + getResources().getDimensionPixelSize(R.dimen.image_top_height) + getResources().getDimensionPixelSize(R.dimen.dp20);
        layoutParams2.height = imageTop + getResources().getDimensionPixelSize(R.dimen.ten_dp) + getResources().getDimensionPixelSize(R.dimen.image_top_height) + getResources().getDimensionPixelSize(R.dimen.dp20);
        if (isShow) {
            layoutParams2.bottomMargin = -(getResources().getDimensionPixelSize(R.dimen.ten_dp) + getResources().getDimensionPixelSize(R.dimen.image_top_height) + getResources().getDimensionPixelSize(R.dimen.dp20));
            viewPager.setLayoutParams(layoutParams);
        }
        goodsDetailsShopIvLl.setLayoutParams(layoutParams2);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) llPageNum1.getLayoutParams();
        // The page counter sits the extra dimensions plus dp8 above the banner's bottom edge, so
        // it stays visible above the overlapping row.
        layoutParams1.bottomMargin = getResources().getDimensionPixelSize(R.dimen.ten_dp) + getResources().getDimensionPixelSize(R.dimen.image_top_height) + getResources().getDimensionPixelSize(R.dimen.dp20) + getResources().getDimensionPixelSize(R.dimen.dp8);
        llPageNum1.setLayoutParams(layoutParams1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 101 from request 1 gives an image index. A video page at index 0 shifts it by
        // one, so image 2 becomes pager item 3. The jump is not animated.
        if (requestCode == 1 && resultCode == 101) {
            int position = data.getExtras().getInt("pagePosition");
            int videoShow = 0;
            if (!goodsDetailsBean.getData().getProduct().getDetails().getVideo().isEmpty()) {//判断有视频就+1，没有就直接展示图片
                videoShow = 1;
            }
            viewPager.setCurrentItem(position + videoShow, false);
        }

        // Result 1 from the picker replaces the address, refreshes freight through getCarriage,
        // updates the text and passes the address to the popup. A null address is ignored.
        if (requestCode == 2) {
            if (resultCode == 1) {
                SelectAddressBean.DataBean dataBean=(SelectAddressBean.DataBean)data.getExtras().getSerializable("addressBean");
                if (dataBean!=null) {
                    this.addressDataBean = dataBean;
                    provinceID = dataBean.getProvince_id();
                    getCarriage(dataBean.getProvince_id());
                    detailsAddress.setText("配送至: " + addressDataBean.getProvince() + addressDataBean.getCity()+addressDataBean.getArea());
                    if (skuPop != null) {
                        skuPop.setAddress(dataBean);
                    }
                }
            }
        }

        // Always forwarded so the share SDK can finish its own result handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        super.onEventMainThread(messageEvent);
        switch (messageEvent.getCode()) {
            case MessageEvent.EVENT_MESSAGE_SELECT_SKU:
                // A non-empty spec selection event is passed on to the popup.
                if (!TextUtils.isEmpty(messageEvent.getData().toString())) {
                    if (skuPop != null) {
                        skuPop.setSkuContent(messageEvent.getData().toString());
                    }
                }
            break;
            default:
            break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here with the same result-100 rule as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ConstantsCode.isDetailReturn) {
                ConstantsCode.isDetailReturn = false;
                setResult(100, new Intent());
            }
            this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void animal() {// 1.0f -- 1.2f -- 1.0f
        // Pulses mLayoutTop2 between scale 1.0 and 1.2 every second, repeating forever in reverse.
        // Alpha follows 1 - (scale - 1) × 0.2, so at 1.2 it is 0.96. doAdapterNull cancels it.
        valueAnimator = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f);
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float value = (float) animation.getAnimatedValue();

                mLayoutTop2.setScaleX(value);
                mLayoutTop2.setScaleY(value);
                mLayoutTop2.setAlpha(1 - (value - 1) * 0.2f);
            }
        });
        valueAnimator.start();
    }

    private void goToNewPay(List<Integer> arrayList, String price) {

        // Requests a payment for the order ids, with the password key, the balance deduction and
        // the single pay code in payTypeList. A successful response is routed by that code: A2 and
        // W2 start the external pay flows, while M2 and D2 confirm through moneyQuery. A failed
        // status toasts its message.
        HttpParams httpParams = new HttpParams();
        // The order ids are sent as the list's string form, for example "[12, 13]".
        httpParams.put("order", String.valueOf(arrayList));
        httpParams.put("is_active", false);
        httpParams.put("key", key);
        httpParams.put("coupon_money", price);//活动减免
        httpParams.put("type", JSON.toJSONString(payTypeList));
        MyLogUtils.Log_e("支付入参>" + httpParams.urlParamsMap);
        OkGo.<String>post("https://app.shop.example/api/v1/pay/pay_order_v1").params(httpParams).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("新购物金付款接口", response.body());
                CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                LogUtils.d("新购物金付款接口", new Gson().toJson(currencyBean));
                if (currencyBean.isStatus()) {
                    if (payTypeList.contains("A2")) {
                        NewAliPayBean aliPayBean = JSON.parseObject(response.body(), NewAliPayBean.class);
                        order_no = aliPayBean.getData().getTrade_no();
                        AliPayUtil aliPayUtil;
                        // When the stored balance is in use, the amount passed on is the order
                        // price minus the deduction. For "100.0" and "30.0" that is "70.0".
                        // Otherwise the full price is passed.
                        if (isGujPay) {
                            aliPayUtil = new AliPayUtil(GoodsDetailsActivity.this, arrayList, "A2", +Double.parseDouble(orderPrice) - Double.parseDouble(price) + "", Double.parseDouble(orderPrice) - Double.parseDouble(price) + "", redbag);
                        } else {
                            aliPayUtil = new AliPayUtil(GoodsDetailsActivity.this, arrayList, "A2", orderPrice, orderPrice, redbag);
                        }
                        LogUtils.d("支付宝支付", new Gson().toJson(aliPayBean));
                        aliPayUtil.pay(aliPayBean.getData().getData());
                    } else if (payTypeList.contains("W2")) {
                        NewWxPayBean newWxPayBean = JSON.parseObject(response.body(), NewWxPayBean.class);
                        LogUtils.d("微信支付", new Gson().toJson(newWxPayBean));
                        order_no = newWxPayBean.getData().getTrade_no();
                        WeChatOrderModel weChatOrderModel;
                        if (isGujPay) {
                            weChatOrderModel = new WeChatOrderModel(order_no, arrayList, "W2", Double.parseDouble(orderPrice) - Double.parseDouble(price) + "", Double.parseDouble(orderPrice) - Double.parseDouble(price) + "", redbag);
                        } else {
                            weChatOrderModel = new WeChatOrderModel(order_no, arrayList, "W2", orderPrice, orderPrice, redbag);
                        }
                        // The order model is saved to preferences before sending the request, so
                        // the pay result can be matched to this order later.
                        SPUtils.setObject(GoodsDetailsActivity.this, "WeChatOrderModel", weChatOrderModel);
                        IWXAPI api = WXAPIFactory.createWXAPI(GoodsDetailsActivity.this, "YOUR_WECHAT_APP_ID", false);
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";
                        request.partnerId = newWxPayBean.getData().getData().getPartnerid();
                        request.prepayId = newWxPayBean.getData().getData().getPrepayid();
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = newWxPayBean.getData().getData().getNoncestr();
                        request.timeStamp = newWxPayBean.getData().getData().getTimestamp();
                        request.sign = newWxPayBean.getData().getData().getSign();
                        api.sendReq(request);
                    } else if (payTypeList.contains("M2")) {
                        LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                        order_no = lingBean.getData().getTrade_no();
                        moneyQuery("https://app.shop.example/api/v1/pay/money_query", "M2");
                    } else if (payTypeList.contains("D2")) {
                        LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                        order_no = lingBean.getData().getTrade_no();
                        moneyQuery("https://app.shop.example/api/v1/pay/lock_money_query", "D2");
                    }
                } else {
                    ToastUtil.showShortToast(currencyBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.d("新购物金付款接口", "error ==== " + response.body());
            }
        });
    }

    //下一步支付
    private void doNext(SubmitOrderBeanv1 submitOrderBean) {
        // Fetches the cashier data for the new order and shows the pay dialog. The dialog splits
        // the total at the dot, offers the stored balance when there is one, greys out the online
        // options when the balance covers everything, and on confirm sends a single pay code to
        // goToNewPay. Closing asks for confirmation first.
        List<Integer> orderId = submitOrderBean.getData().getOrder_ids();
        OkGo.<String>post("https://api.shop.example/api/v1/pay/beforePayOrder_v1")
                .params("order_id", String.valueOf(orderId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {

                        MyLogUtils.Log_e("收银台页面数据" + response.body());
                        BeforePayOrderBeanv1 beforePayOrderBean = JSON.parseObject(response.body(), BeforePayOrderBeanv1.class);
                        if (beforePayOrderBean != null && beforePayOrderBean.isStatus() && beforePayOrderBean.getData() != null) {
                            orderPrice = beforePayOrderBean.getData().getPrice() + "";//价格
                            // Passing through Double normalises the text, so "100" becomes "100.0"
                            // and the split below always finds a dot.
                            orderPrice = Double.parseDouble(orderPrice) + "";
                            redbag = beforePayOrderBean.getData().getRedbag() + "";
                            // The old pay code is cleared so a fresh cashier starts with no choice
                            // carried over.
                            payTypeList.clear();
                            View buftomView = LayoutInflater.from(GoodsDetailsActivity.this).inflate(R.layout.dialog_payv1, null);
                            ButtomDialogView dialogView = new ButtomDialogView(GoodsDetailsActivity.this, buftomView, false, false);
                            ImageView wx_pay_iv = buftomView.findViewById(R.id.pop_pay_wx_pay_iv);
                            ImageView zfb_pay_iv = buftomView.findViewById(R.id.pop_pay_zfb_pay_iv);
                            TextView lqzf_tv = buftomView.findViewById(R.id.lqzf_tv);
                            TextView return_ll = buftomView.findViewById(R.id.pop_pay_pay_ll);
                            TextView lock_money = buftomView.findViewById(R.id.lock_money);
                            TextView tv_is_gwj = buftomView.findViewById(R.id.tv_is_gwj);//告知购物金不足
                            TextView tv_use_lock_money = buftomView.findViewById(R.id.tv_use_lock_money);//使用购物金
                            TextView ll_lock_money_n = buftomView.findViewById(R.id.ll_lock_money_n);//没有购物金
                            LinearLayout wx_pay_ll = buftomView.findViewById(R.id.pop_pay_wx_pay_ll);
                            LinearLayout zfb_pay_ll = buftomView.findViewById(R.id.pop_pay_zfb_pay_ll);
                            LinearLayout ll_lock_money_y = buftomView.findViewById(R.id.ll_lock_money_y);//有购物金
                            ImageView iv_view = buftomView.findViewById(R.id.pop_pay_close_iv);//关闭
                            ImageView iv_lock_money = buftomView.findViewById(R.id.iv_lock_money);//购物金复选
                            iv_view.setOnClickListener(v -> {
                                ToastContentDialog toastDialog = new ToastContentDialog(GoodsDetailsActivity.this, "是否放弃订单？");
                                toastDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
                                    @Override
                                    public void toastDialogCancel() {
                                        toastDialog.dismiss();
                                    }

                                    @Override
                                    public void toastDialogReally(int type) {
                                        dialogView.dismiss();
                                        toastDialog.dismiss();
                                    }
                                });
                                toastDialog.show();
                                toastDialog.setLeftTitle("取消");
                                toastDialog.setRightTitle("确定");
                            });
                            // The M2 option is hidden from view, but its click handler stays set.
                            lqzf_tv.setVisibility(View.INVISIBLE);
                            lqzf_tv.setOnClickListener(new OnNoDoubleClickUtil() {
                                @Override
                                public void onOverClick(View v) {
                                    if (OnClickUtil.isTooFast()) {
                                        return;
                                    }
                                    payTypeList.clear();
                                    lqzf_tv.setClickable(false);
                                    payTypeList.add("M2");
                                    // M2 asks for the pay password; setPassWord then calls
                                    // goToNewPay with no deduction.
                                    setPassWord(orderId);
                                    dialogView.dismiss();
                                }
                            });
                            TextView price_tv = buftomView.findViewById(R.id.pop_pay_price_tv1);
                            TextView price_tv1 = buftomView.findViewById(R.id.pop_pay_price_tv2);
                            // The price is split at the first dot: "100.5" shows "100" and ".5".
                            // With no dot, ".00" is appended.
                            if (!TextUtils.isEmpty(orderPrice)) {
                                if (orderPrice.contains(".")) {
                                    int lastIndex = orderPrice.indexOf(".");
                                    String diaString = orderPrice.substring(0, lastIndex);
                                    price_tv.setText(diaString);
                                    diaString = orderPrice.substring(lastIndex + 1);
                                    price_tv1.setText("." + diaString);
                                } else {
                                    price_tv.setText(orderPrice);
                                    price_tv1.setText(".00");
                                }
                            } else {
                                price_tv.setText(orderPrice);
                                price_tv1.setText(".00");
                            }
                            // A positive stored balance starts selected. If it exceeds the price,
                            // the dialog offers "购物金付款" and greys out both online options.
                            // Otherwise the remainder is shown: 100.0 - 30 = 70, formatted by
                            // StringUtils.getTwoDecimal2.
                            if (beforePayOrderBean.getData().getLock_money() > 0) {
                                isGujPay = true;
                                coupon_money = 1;
                                //显示购物金
                                lock_money.setText("(余额￥" + beforePayOrderBean.getData().getLock_money() + ")");
                                ll_lock_money_y.setVisibility(View.VISIBLE);
                                ll_lock_money_n.setVisibility(View.GONE);
                                // The display uses > while the confirm handler uses >=. With a
                                // balance of exactly 100 on a price of 100.0, the dialog shows a
                                // remainder of 0, and confirming sends D2.
                                if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                    tv_use_lock_money.setText("-" + orderPrice);
                                    tv_is_gwj.setVisibility(View.VISIBLE);
                                    return_ll.setText("购物金付款");
                                    wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);//灰色
                                    zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);//灰色
                                } else {
                                    tv_use_lock_money.setText("-" + beforePayOrderBean.getData().getLock_money());
                                    tv_is_gwj.setVisibility(View.INVISIBLE);
                                    return_ll.setText("确认付款");
                                    double price = Double.parseDouble(orderPrice) - beforePayOrderBean.getData().getLock_money();
                                    String mPrice = StringUtils.getTwoDecimal2(price + "");
                                    if (mPrice.contains(".")) {
                                        int lastIndex = mPrice.indexOf(".");
                                        String diaString = mPrice.substring(0, lastIndex);
                                        price_tv.setText(diaString);
                                        diaString = mPrice.substring(lastIndex + 1);
                                        price_tv1.setText("." + diaString);
                                    } else {
                                        price_tv.setText(mPrice);
                                        price_tv1.setText(".00");
                                    }

                                }

                            } else {
                                lock_money.setVisibility(View.INVISIBLE);
                                ll_lock_money_y.setVisibility(View.GONE);
                                ll_lock_money_n.setVisibility(View.VISIBLE);

                            }

                            ll_lock_money_y.setOnClickListener(v -> {
                                // Toggles the stored balance. Selecting it repeats the full-cover
                                // or remainder display. Deselecting restores the full price and
                                // re-highlights whichever of payType 1 or 2 was chosen.
                                if (coupon_money == 0) {
                                    //选中状态
                                    coupon_money = 1;
                                    isGujPay = true;
                                    iv_lock_money.setImageResource(R.mipmap.gouwujin_choose_y);
                                    if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                        //使用购物金后设置并显示实付款
                                        tv_is_gwj.setVisibility(View.VISIBLE);
                                        return_ll.setText("购物金付款");
                                        wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);//灰色
                                        zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_no);//灰色
                                    } else {
                                        tv_is_gwj.setVisibility(View.INVISIBLE);
                                        double price = Double.parseDouble(orderPrice) - beforePayOrderBean.getData().getLock_money();
                                        String mPrice = StringUtils.getTwoDecimal2(price + "");
                                        if (mPrice.contains(".")) {
                                            int lastIndex = mPrice.indexOf(".");
                                            String diaString = mPrice.substring(0, lastIndex);
                                            price_tv.setText(diaString);
                                            diaString = mPrice.substring(lastIndex + 1);
                                            price_tv1.setText("." + diaString);
                                        } else {
                                            price_tv.setText(mPrice);
                                            price_tv1.setText(".00");
                                        }
                                        //使用购物金后设置并显示实付款
                                        return_ll.setText("确认付款");
                                    }

                                } else {
                                    isGujPay = false;
                                    coupon_money = 0;
                                    //不选中
                                    iv_lock_money.setImageResource(R.mipmap.gouwujin_choose_n);
                                    tv_is_gwj.setVisibility(View.INVISIBLE);
                                    if (!TextUtils.isEmpty(orderPrice)) {
                                        if (orderPrice.contains(".")) {
                                            int lastIndex = orderPrice.indexOf(".");
                                            String diaString = orderPrice.substring(0, lastIndex);
                                            price_tv.setText(diaString);
                                            diaString = orderPrice.substring(lastIndex + 1);
                                            price_tv1.setText("." + diaString);
                                        } else {
                                            price_tv.setText(orderPrice);
                                            price_tv1.setText(".00");
                                        }
                                    } else {
                                        price_tv.setText(orderPrice);
                                        price_tv1.setText(".00");
                                    }
                                    return_ll.setText("确认付款");
                                    if (payType == 1) {
                                        //未使用购物金后设置并显示实付款
                                        wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                        zfb_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                        payType = 1;
                                    } else {
                                        //未使用购物金后设置并显示实付款
                                        zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                        wx_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                        payType = 2;
                                    }
                                }
                            });
                            wx_pay_ll.setOnClickListener(v -> {
                                // An option whose icon currently shares state with
                                // pop_pay_click_no is greyed out, so the tap is ignored.
                                Drawable.ConstantState no = wx_pay_iv.getDrawable().getConstantState();
                                Drawable.ConstantState yes = getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState();
                                if (no.equals(yes)) {
                                    //灰色时不能选中
                                    return;
                                }
                                wx_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                zfb_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                payType = 1;
                            });
                            zfb_pay_ll.setOnClickListener(v -> {
                                Drawable.ConstantState no = zfb_pay_iv.getDrawable().getConstantState();
                                Drawable.ConstantState yes = getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState();
                                if (no.equals(yes)) {
                                    //灰色时不能选中
                                    return;
                                }
                                zfb_pay_iv.setImageResource(R.mipmap.pop_pay_click_iv);
                                wx_pay_iv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                payType = 2;
                            });
                            return_ll.setOnClickListener(new OnNoDoubleClickUtil() {
                                @Override
                                public void onOverClick(View v) {
                                    // payType 1 sends W2 and 2 sends A2. With the balance
                                    // selected, full cover replaces the code with D2 and sends a
                                    // deduction of 0; partial cover keeps the online code and
                                    // sends the balance as the deduction. The local coupon_money
                                    // string shadows the int field.
                                    payTypeList.clear();
                                    switch (payType) {
                                        case 1: {
                                            payTypeList.add("W2");
                                            String coupon_money = "0";
                                            if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {//购物金大于或等于实付款
                                                payTypeList.clear();
                                                payTypeList.add("D2");
                                            } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {//购物金小于实付款
                                                coupon_money = beforePayOrderBean.getData().getLock_money() + "";
                                            }
                                            goToNewPay(orderId, coupon_money);
                                            dialogView.dismiss();
                                        }
                                        break;
                                        case 2: {
                                            payTypeList.add("A2");
                                            String coupon_money = "0";
                                            if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice) && isGujPay) {//购物金大于或等于实付款
                                                payTypeList.clear();
                                                payTypeList.add("D2");
                                            } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice) && isGujPay) {//购物金小于实付款
                                                coupon_money = beforePayOrderBean.getData().getLock_money() + "";
                                            }
                                            goToNewPay(orderId, coupon_money);
                                            dialogView.dismiss();
                                        }
                                        break;
                                    }

                                }
                            });
                            dialogView.show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("收银台页面数据ERROR", response.body());
                    }
                });
    }

    final void setPassWord(List<Integer> orderId) {
        // After the password is entered it is verified for these orders. The returned key is
        // stored first, and only a message equal to "验证成功" continues to goToNewPay with no
        // deduction.
        PasswordPopWindow.ask(this, orderPrice, password -> {
            OkGo.<String>post("https://api.shop.example/api/v1/user/verifyPayPassword")
                    .params("password", password)
                    .params("type", "1")
                    .params("order_ids", String.valueOf(orderId))
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("密码验证:", response.body());
                            BackBean bean = JSON.parseObject(response.body(), BackBean.class);
                            LogUtils.d("密码验证:", new Gson().toJson(bean));
                            key = bean.getData().getKey();
                            if ("验证成功".equals(bean.getMsg())) {
                                goToNewPay(orderId, "0");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }
                    });
        });
    }

    private void moneyQuery(String url, String type) {
        LogUtils.d("out_trade_no:", order_no);
        // Confirms a balance payment by trade number. A true status opens the finish screen with
        // the matching pay code, and any other status toasts its message. An error shows the raw
        // body.
        OkGo.<String>post(url).params("out_trade_no", order_no).execute(new OkGoCallBack() {

            @Override
            public void onNesSuccess(Response<String> response) {
                PayQueryBean bean = JSON.parseObject(response.body(), PayQueryBean.class);
                LogUtils.d("零钱支付成功:", response.body());
                LogUtils.d("零钱支付成功:", new Gson().toJson(bean));
                if (bean.isStatus()) {
                    if (type.equals("M2")) {
                        ToastUtil.showShortToast("零钱支付成功");
                        getRoder("M2");
                    } else {
                        getRoder("D2");
                        ToastUtil.showShortToast("购物金付款成功");
                    }
                } else {
                    ToastUtil.showShortToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.d("money_query_error:", response.body());
                ToastUtil.showShortToastCenter(response.body());
            }
        });
    }

    //跳转到支付完成页面
    private void getRoder(String payTypeString) {
        // Opens the finish screen with the order ids, pay code, trade number and red bag code from
        // submitOrderBean. orderPrice is sent both as the paid amount and as the order amount.
        Intent payIntent = new Intent(this, PayFinishActivity.class);
        payIntent.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) submitOrderBean.getData().getOrder_ids());
        payIntent.putExtra("order_pay_type", payTypeString);//支付方式
        payIntent.putExtra("order_pay_price", orderPrice);//实付款
        payIntent.putExtra("order_no", order_no);//订单号
        payIntent.putExtra("md_order_price", orderPrice);//订单金额
        payIntent.putExtra("order_red_bag", submitOrderBean.getData().getRedbag().getCode());//红包
        startActivity(payIntent);
    }

    @Override
    public void initEvent(com.example.maidumall.bus.MessageEvent mEvent) {
        // Code 3 reloads the details and, when the popup exists, reloads the addresses and hands
        // the picked one to the popup. Code 5 opens the details of the first created order and
        // closes this screen.
        switch (mEvent.getEventCode()) {
            case 3:
                doChange();
                if (skuPop != null) {
                    OkGo.<String>get("https://api.shop.example/api/v1/user/get_address").execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (isFinishing()) {
                                return;
                            }
                            selectAddressBean = JSON.parseObject(response.body(), SelectAddressBean.class);
                            MyLogUtils.Log_e("地址列表>" + new Gson().toJson(selectAddressBean));
                            if (selectAddressBean.isStatus() && selectAddressBean.getData().size() > 0) {
                                for (SelectAddressBean.DataBean bean : selectAddressBean.getData()) {
                                    if (bean.getIsdefault() == 1) {
                                        addressDataBean = bean;
                                        detailsAddress.setText(addressDataBean.getProvince() + addressDataBean.getCity() + "市");
                                        getCarriage(addressDataBean.getProvince_id());
                                    }
                                }
                                //若未设置默认地址，则配送至选中第一个
                                if (addressDataBean == null) {
                                    // As in netAddress, this fallback runs only while no address
                                    // was picked yet, so an existing selection is kept.
                                    addressDataBean = selectAddressBean.getData().get(0);
                                    detailsAddress.setText(addressDataBean.getProvince() + addressDataBean.getCity() + "市");
                                    getCarriage(addressDataBean.getProvince_id());
                                }
                                skuPop.setAddress(addressDataBean);
                            } else {
                                detailsAddress.setText("配送至:请选择您的地址！");
                            }
                        }
                    });
                }
                break;
            case 5:
                if (submitOrderBean == null) break; // another screen's order went unpaid
                List<Integer> orderIds = submitOrderBean.getData().getOrder_ids();
                Intent intent = new Intent(GoodsDetailsActivity.this, OrderDetailsActivity.class);
                // The id is converted to text, and any square brackets are removed before it is
                // sent.
                intent.putExtra("order_id", orderIds.get(0).toString().replaceAll("\\[", "").replaceAll("]", ""));
                startActivity(intent);
                finish();
                break;

        }
    }


}
