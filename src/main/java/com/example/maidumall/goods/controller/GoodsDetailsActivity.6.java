package com.example.maidumall.goods.controller;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.R;
import com.example.maidumall.address.model.SelectAddressBean;
import com.example.maidumall.base.EventActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.model.DetailsSkuBean;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.goods.view.SkuPopDialog;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.order.model.SubmitOrderBeanv1;
import com.example.maidumall.order.model.SupplierInfo;
import com.example.maidumall.popwindow.CarvePacketPopup;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.SharePreUtil;
import com.example.maidumall.utils.ToastContentDialog;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product details screen. It drives the SKU popup for normal and seckill goods, adding to the
 * cart, buying, and the red packet purchase path.
 */
public class GoodsDetailsActivity extends EventActivity implements ToastContentDialog.ToastDialogClickListener {
    String TAG;
    @BindView(R.id.ll_credit)
    LinearLayout ll_credit;
    @BindView(R.id.line_details_bottom)
    View bottonView;
    private SkuPopDialog skuPop;
    private String[] skuTypeArray;
    private String[] skuNameArray;  //sku属性名
    private String[] skuOpenIdArray;

    private boolean isShowSkuPop;
    private String mRemark;
    int freebuy;
    Map<Integer, String> buyerMap;
    private String Str;

    private boolean isllCredit2;
    int num;
    private int shopNum;
    String shopCode;
    int extendId;
    SelectAddressBean.DataBean addressDataBean;
    int screeningsId;
    private boolean isShowPuTong = false;

    private int getNewComer;
    private int getSeckill;

    List<String> skuOpenIdList;

    private GoodInfoBean bean;
    private GoodsDetailsBean goodsDetailsBean;
    private CarvePacketPopup carvePop = null;
    private SubmitOrderBeanv1 submitOrderBean;
    //0 直接购买，否则弹出红包
    int a;

    @BindView(R.id.shop_type_tv)
    TextView sopTypeTv;
    private String newcomerId;
    private String bounty;
    private int redbagReceive;

    ObjectAnimator animator;

    /**
     * The layout slides up by its own height over 400 ms. Before layout its height is 0, so it
     * does not move.
     */
    private void startMoveOutAnimation(LinearLayout tipLayout) {
        //源布局文件的位移移动 移出可视区域
        animator = ObjectAnimator.ofFloat(tipLayout, "translationY", 0f, -tipLayout.getHeight());
        animator.setDuration(400);
        animator.start();
    }

    /**
     * netWork runs in both branches. Only a missing or inactive login resets redbagReceive to -1
     * and hides the credit row. A valid login leaves redbagReceive as it was.
     */
    private void doChange() {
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
        // The flag is cleared only when the request below succeeds or fails. This method does not
        // return early on it.
        isShowSkuPop = true;
        if (goodsDetailsBean != null && goodsDetailsBean.getData() != null) {
            skuPop.setSkuPopDialog(skuTypeArray, skuOpenIdArray, skuNameArray,
                    goodsDetailsBean,
                    shopCode, 0);
            skuPop.show();
            // With three attributes, a non-empty count of 3 copies the current selection, a count
            // of 0 with an empty list loads the three default openids, and a count of 1 or 2 keeps
            // whatever list the previous call built. skuOpenIdList must already exist before the
            // first call.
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
            params.put("attrcur", JSON.toJSONString(skuOpenIdList), new boolean[0]);
            // The newcomer flag is sent only when a newcomer id is present.
            if (ObjectUtils.isNotEmpty(newcomerId))
                params.put("newcomer", "1", new boolean[0]);
            OkGo.<String>post("https://app.shop.example/api/v1/goods/product_details")
                    .params(params)
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            // Once the activity is finishing, the response is dropped so no dialog
                            // or view is touched.
                            if (isFinishing()) return;
                            isShowSkuPop = false;
                            DetailsSkuBean bean = JSON.parseObject(response.body(), DetailsSkuBean.class);
                            LogUtils.d(TAG, "获取默认属性 =  = " + response.body());
                            LogUtils.d(TAG, "获取默认属性 == " + new Gson().toJson(bean));
                            if (bean.isStatus()) {
                                LogUtils.d(TAG, "获取默认属性 =  = " + getNewComer);
                                // bounty is trimmed here, so it must be non-null whenever the
                                // request succeeds.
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

            // Each opening registers a new set of listeners on the shared popup.
            skuPop.setOnCheckFinishListener((typeArray, nameArray, openIdArray, number, extendId, sopText, bofore, bean) -> {
                MyLogUtils.Log_e("切换属性1>" + new Gson().toJson(typeArray) + "  >" + new Gson().toJson(nameArray) + "  >" + new Gson().toJson(openIdArray) + "  >" + number + "  >" + extendId + "  >" + sopText + "  >" + bofore);
                if (!TextUtils.isEmpty(sopText)) {
                    sopTypeTv.setText(sopText);
                } else {
                    // An empty selection text falls back to a prompt built from Str.
                    sopTypeTv.setText("请选择" + Str);
                }
                doSopTypeTvColor();
                skuTypeArray = typeArray;
                skuNameArray = nameArray;
                skuOpenIdArray = openIdArray;
                num = number;
                // Inside a lambda, this is the activity, so this.extendId is the field and the
                // bare extendId is the lambda parameter that overwrites it.
                this.extendId = extendId;
                updateMinMax(bean);
            });

            skuPop.setOnClickCarListener(new SkuPopDialog.onClickCarListener() {
                @Override
                public void onClick(int extendId, int supplierId, int num) {
                    UserInfoBean userInfo = (UserInfoBean) SPUtils.getObject(GoodsDetailsActivity.this,
                            "UserInfo");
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
                                        // Success is judged only by the text 200 appearing
                                        // somewhere in the body. Otherwise the popup stays open
                                        // and no toast is shown.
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
                        // A missing or inactive login closes the popup and opens login, marked as
                        // coming from the details screen.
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
                    UserInfoBean userInfo = (UserInfoBean) SPUtils.getObject(GoodsDetailsActivity.this, "UserInfo");
                    if (userInfo != null && userInfo.isStatus()) {
                        skuPop.cancelPop();
                        // The stored buyMessage is cleared before leaving so an earlier message is
                        // not reused.
                        SharePreUtil.saveStringData("buyMessage", null);
                        MyLogUtils.Log_e("跳转订单页");

                        // The choice is kept in a field because the order callback reads it later
                        // to pick between the direct-buy path and the red packet page.
                        GoodsDetailsActivity.this.a = dataIndex;
                        if (GoodsDetailsActivity.this.a == 0) {
                            MyLogUtils.Log_e("直接购买");
                            creteOrderAndLotteryRedbag();
                        } else if (!carvePop.isShowing()) {
                            // When isllCredit2 is set, the product's own red money replaces the
                            // value passed by the popup.
                            if (isllCredit2)
                                redMoney = goodsDetailsBean.getData().getProduct().getActive().getRed_money();
                            if (ObjectUtils.isNotEmpty(redMoney)) {
                                // Only the integer part goes to the popup, so "12.50" is shown as
                                // "12".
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
            skuPop.setOnSelectNumListener(new SkuPopDialog.OnSelectNumListener() {
                @Override
                public void isNumSelect(int num) {
                    // The quantity is kept in two fields: shopNum is handed back to the popup on
                    // its next opening, and num goes into the order.
                    shopNum = num;
                    GoodsDetailsActivity.this.num = num;
                }
            });
        }
    }

    /**
     * Builds a one-item order. json maps the supplier id, as a string, to an arr of one {extendId,
     * num} entry with logid 0, and pay_id repeats that entry. addressDataBean must be non-null.
     */
    private void creteOrderAndLotteryRedbag() {
        showLoading();
        HttpParams params = new HttpParams();
        List<SupplierInfo.ArrBean> list = new ArrayList<>();
        list.add(new SupplierInfo.ArrBean(extendId, num));
        SupplierInfo info = new SupplierInfo();
        info.setArr(list);
        info.setLogid(0);
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        try {
            jsonObject.put(goodsDetailsBean.getData().getProduct().getSupplierid() + "", com.alibaba.fastjson.JSONArray.toJSON(info));
        } catch (com.alibaba.fastjson.JSONException e) {
            throw new RuntimeException(e);
        }
        params.put("json", jsonObject.toJSONString(), new boolean[0]);
        params.put("pay_id", JSON.toJSONString(new SupplierInfo.ArrBean(extendId, num)), new boolean[0]);
        params.put("address", addressDataBean.getId(), new boolean[0]);
        // -1 marks "not a newcomer purchase", and then the parameter is left out.
        if (getNewComer != -1) params.put("newcomer", getNewComer, new boolean[0]);
        params.put("freebuy", freebuy, new boolean[0]);
        if (!TextUtils.isEmpty(mRemark)) {
            // The map is cleared first so the request carries only this supplier's remark.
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
                            // A stays 0 for direct purchase, which continues through doNext. Any
                            // other value opens the red packet page with the returned code and id.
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
                            // The error body is read as JSON for its msg. A body that does not
                            // parse ends in a RuntimeException thrown from the callback.
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.has("msg"))
                                ToastUtil.showShortToast(jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    private void openRed() {
        showLoading();
        creteOrderAndLotteryRedbag();
    }

    //****************************************************秒杀***************************************************************
    //获取秒杀默认属性
    private void showKillSku(String flag) {
        // A second call while a request is pending is ignored. The flag is cleared only by the
        // request callbacks.
        if (isShowSkuPop) return;
        isShowSkuPop = true;
        // Defaults are written into the existing array in place, so its length must be at least
        // the number of attributes.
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
                        // Seckill goods pass the session id, a fixed real total of "0" and an
                        // empty bounty instead of the normal pricing values.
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
                // The parameter num shadows the field inside this anonymous class, so the outer
                // instance has to be named to store the chosen quantity.
                GoodsDetailsActivity.this.num = num;
                updateMinMax(bean);
                OkGo.<String>get("https://app.shop.example/api/v1/seckill/goods_details")
                        .params("screenings_id", screeningsId, new boolean[0])
                        .params("extendid", extendId, new boolean[0])
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                if (isFinishing()) return;
                                GoodsDetailsBean bean = JSON.parseObject(response.body(), GoodsDetailsBean.class);
                                if (goodsDetailsBean.isStatus()) {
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
                    // The chosen openids go through shared preferences under "_openIdArray" rather
                    // than the intent, so the order page reads them from there.
                    SharePreUtil.saveStringData("_openIdArray", new Gson().toJson(skuOpenIdArray));
                    intent.putExtra("screenings_id", screeningsId);
                    intent.putExtra("extendId", extendId);
                    intent.putExtra("goodsNum", goodsNum);
                    intent.putExtra("tag", "details");
                    intent.putExtra("newcomer", getNewComer);
                    // The address is passed only when a saved address with a positive id exists.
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
}
