package com.example.maidumall.goods.controller;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.base.EventActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.customerService.controller.FeedbackActivity;
import com.example.maidumall.goods.model.DetailsSkuBean;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.goods.model.KeFuBean;
import com.example.maidumall.goods.model.RedBagRuleDialog;
import com.example.maidumall.goods.model.crmBean;
import com.example.maidumall.goods.model.sayBean;
import com.example.maidumall.goods.view.GuaranteePop;
import com.example.maidumall.goods.view.SharePop;
import com.example.maidumall.home.controller.HomePageFgm2;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.controller.XinYongFenListActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.pushMessage.controller.NewMessage2Activity;
import com.example.maidumall.remark.controller.GoodsRemarkActivity;
import com.example.maidumall.shopcar.controller.ShoppingCart2Activity;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.view.CommonPopWindow;
import com.example.maidumall.view.FadingScrollView;
import com.example.maidumall.webview.KFWebAc;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMImage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * This is the goods detail screen, handling collect, share, SKU, address, customer service and
 * more-menu actions. It listens to ToastContentDialog: the cancel button opens the credit list,
 * and the confirm button only closes the dialog.
 */
public class GoodsDetailsActivity extends EventActivity implements ToastContentDialog.ToastDialogClickListener {
    @BindView(R.id.details_scroll)
    FadingScrollView detailsScroll;
    @BindView(R.id.shop_user_share)
    ImageView shop_user_share;
    @BindView(R.id.shop_bz_tv)
    ImageView shopBzTv;
    @BindView(R.id.shoucang_iv)
    ImageView shouCangIv;
    @BindView(R.id.shoucang_tv)
    TextView shouCangTv;
    @BindView(R.id.min_money_tv)
    TextView minMoneyTv;
    @BindView(R.id.max1)
    TextView max1;
    @BindView(R.id.min1)
    TextView min1;

    @BindView(R.id.iv_redbagReceive)
    ImageView iv_redbagReceive;
    @BindView(R.id.tv_see_credit)
    TextView tv_see_credit;
    @BindView(R.id.ll_credit)
    LinearLayout ll_credit;
    private boolean isMs;
    SelectAddressBean.DataBean addressDataBean;
    CommonPopWindow.Builder moreBuilder;
    //是否打开更多弹窗对象
    private boolean isPop;
    //是否收藏 1 收藏  2 取消收藏
    int isStar;

    private GoodsDetailsBean goodsDetailsBean;
    private UMShareListener shareListener;

    private ToastContentDialog toastDialog;

    int extendId;
    private GoodInfoBean bean;

    private List<String> labelInfoList;

    private int brandId;

    /**
     * This shows red_money, max and min from the active block of a SKU. If getActive() is null, or
     * max or min is empty, the views keep whatever they showed before. The method returns early
     * once the screen is finishing, so late callbacks don't touch the views.
     */
    private void updateMinMax(DetailsSkuBean.DataBean bean){
        if (isFinishing()) {
            return;
        }
        // length() is read before the new text is set below, so the smaller size follows the text
        // already on screen.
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

    /**
     * A new builder is made on every open and kept in moreBuilder, so the more button can close
     * this popup through moreBuilder.onDismiss(). UserInfo is read once when the popup opens: the
     * message, history and feedback buttons use the login state from that moment, while the cart
     * button reads it again at tap time.
     */
    private void showMorePop(View anchor,int x, int y) {
        UserInfoBean mUserInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        moreBuilder = CommonPopWindow.newBuilder();
        moreBuilder.setView(R.layout.pop_goods_details_more)
                .setViewOnClickListener((window, layoutView, layoutRes) -> {
                    // Resetting isPop on dismiss matters whether the popup is closed by a button,
                    // by an outside tap or by onDismiss. Without it, the next tap on the more
                    // button would try to dismiss instead of open.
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

                    // isPop is set when the popup's view is bound, before the cart and message
                    // counts are loaded into it.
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
                        // The sticky post lets MainActivity receive "ShowHome" even if it
                        // subscribes after this event is sent.
                        EventBus.getDefault().postSticky("ShowHome");
                        window.dismiss();
                    });
                    // Despite the button's name, it opens the shopping cart. It reads UserInfo
                    // again at tap time, so it sees a login made after the popup opened.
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

    /**
     * This is the shared click handler. It drops taps once the screen is finishing, and also
     * whenever OnClickUtil.isTooFast() returns true. UserInfo is read once per accepted tap.
     */
    @OnClick({R.id.shou_cang_ll, R.id.shop_user_share, R.id.line_comments,
            R.id.details_btn_more, R.id.details_btn_back, R.id.details_btn_top,
            R.id.details_select_address, R.id.details_shopping_car,
            R.id.store_all_ll,
            R.id.line_sku_pop1, 2131297662, 2131297689, 2131297690,
            R.id.home_back1, R.id.home_back2, R.id.guarantee_pop_rl, R.id.rel_red_top_ll,
            R.id.ll_buy, R.id.go_to_shop_car_iv, R.id.iv_redbagReceive, R.id.tv_see_credit, R.id.iv_ll_credit_close})
    public void onViewClicked(View view) {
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
                    moreBuilder.onDismiss();
                } else {
                    //展开
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    //设置位置
                    int x = location[0] - view.getWidth() - ConvertUtils.dp2px(20) - 50;
                    int y = location[1] + view.getHeight() + ConvertUtils.dp2px(8) + 5;
                    showMorePop(view,x, y);
                }
                break;
            case R.id.details_btn_back:
                // Result code 100 is returned only while ConstantsCode.isDetailReturn is set.
                // Clearing the flag first makes it one-shot, so later detail screens finish
                // without a result.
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
                    // Request code 2 identifies the address pick result. Logged-out users get no
                    // action and no login redirect here. currentId is sent only once an address
                    // has been chosen.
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
                    // Collecting needs the loaded product id, so the tap is ignored until the
                    // detail data has arrived.
                    if (goodsDetailsBean == null || goodsDetailsBean.getData() == null) {
                        return;
                    }
                    // The request type follows the current state: 1 collects and 2 cancels. isStar
                    // is a field because the callback below reads it to decide which icon and text
                    // to show.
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

                            // Success is judged only by whether the body contains "true". Any
                            // other body, including an error message, is treated as a lost login
                            // and sends the user to the login screen.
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

                    // The bounty part is added only when the bounty is present and above zero.
                    // With a total of 99 and a bounty of 5, the text is "售价¥99 瓜分5红元"; with no
                    // bounty, it is "售价¥99".
                    if (ObjectUtils.isNotEmpty(goodsDetailsBean.getData().getProduct().getBounty()) && goodsDetailsBean.getData().getProduct().getBounty() > 0) {
                        shareContact = "售价¥" + goodsDetailsBean.getData().getProduct().getTotal() + " 瓜分" + goodsDetailsBean.getData().getProduct().getBounty() + "红元";
                    } else {
                        shareContact = "售价¥" + goodsDetailsBean.getData().getProduct().getTotal();
                    }

                    SharePop sharePop = new SharePop(GoodsDetailsActivity.this);
                    String imgUrl = goodsDetailsBean.getData().getProduct().getThumbnail();
                    // Without a thumbnail, a UMImage is still built from " ", so setSharePop
                    // always receives an image object.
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
                    // ConstantsCode.ISLOADDATA is cleared before every login redirect that comes
                    // from the SKU, buy and cart-add buttons.
                    ConstantsCode.ISLOADDATA = false;
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("isGoodsDetails", true);
                    startActivity(intent);
                    return;
                }
                // The seckill SKU popup is shown only when isMs is set; otherwise the full SKU
                // list opens.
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
                    // A count of zero or less shows a toast instead of opening an empty remark
                    // list.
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
                                // When status is false or data is null, nothing is opened and
                                // nothing is shown to the user.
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
                                    // The thirdJson value is URL-encoded twice, while product is
                                    // encoded once. A "{" becomes "%7B" in product but "%257B" in
                                    // thirdJson, so the receiving page must decode thirdJson one
                                    // extra time.
                                    thirdJson.setCid(mUserInfoBean.getData().getId() + "");
                                    crm.setName(mUserInfoBean.getData().getNickname());
                                    thirdJson.setCrm(crm);

                                    String encode = null;
                                    try {
                                        encode = URLEncoder.encode(new Gson().toJson(bean), "UTF-8");
                                        serviceUrl = serviceUrl
                                                + "&product="
                                                + encode
                                                + "&thirdJson="
                                                + URLEncoder.encode(URLEncoder.encode(new Gson().toJson(thirdJson), "UTF-8"), "UTF-8");
                                    } catch (UnsupportedEncodingException e) {
                                        // UTF-8 is a charset every Java platform must support, so
                                        // this branch is not reached in practice.
                                        throw new RuntimeException(e);
                                    }


                                    MyLogUtils.Log_e("客服url>" + serviceUrl);
                                    Intent intent = new Intent(GoodsDetailsActivity.this, KFWebAc.class);
                                    intent.putExtra("rootUrl", serviceUrl);
                                    intent.putExtra("title", title);

                                    // brandId is sent here as a String, while store_all_ll and
                                    // ll_layout_home put it as an int, so each receiver must read
                                    // the matching type.
                                    intent.putExtra("brandId", brandId + "");

                                    ActivityUtils.startActivity(intent);


                                }

                            }
                        });
                    }
                } else {
                    // The logged-out path passes supplierId to the login screen along with the
                    // usual isGoodsDetails flag.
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
                showSku("car");

                break;
            default:
                break;
        }


    }


    /**
     * The dialog's cancel action opens the credit list with the stored user's credit before
     * dismissing.
     */
    @Override
    public void toastDialogCancel() {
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
        // A new rule dialog is built on each tap, with null as its second argument.
        RedBagRuleDialog redBagRuleDialog = new RedBagRuleDialog(this, null);
        redBagRuleDialog.show();
    }
}
