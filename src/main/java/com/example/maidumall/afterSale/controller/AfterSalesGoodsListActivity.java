/*
 * Lists after-sale items in one of two modes, picked by the "orderId" extra: a single order's
 * returned and unreturned goods, or all of the user's after-sale records fetched page by page.
 * Both modes feed one shared row list, allGoodsListData, to the apply adapter; all-orders records
 * are first converted by getReturnBean into the single-order row type. Loads come from onCreate,
 * onResume, pull-to-refresh, load-more and adapter callbacks, and each branches on orderId. Row
 * buttons can start an Alipay or WeChat payment; the trade number is stored so that the next
 * onResume can post a status query. onPause and onDestroy cancel the adapter's row countdown
 * timers.
 */
package com.example.maidumall.afterSale.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.model.AfterSaleOrderGoodsListBean;
import com.example.maidumall.afterSale.model.AllAfterSaleGoodsBean;
import com.example.maidumall.afterSale.model.OrderApplyAfterSaleListAdapter;
import com.example.maidumall.afterSale.model.OrderNoApplyAfterSaleAdapter;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.pay.alipay.AliPayUtil;
import com.example.maidumall.pay.model.NewAliPayBean;
import com.example.maidumall.pay.model.NewWxPayBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesGoodsListActivity extends BaseActivity {
    @BindView(R.id.order_after_sales_back)
    ImageView orderAfterSalesBack;
    @BindView(R.id.order_apply_after_rec)
    RecyclerView orderApplyAfterRec;
    @BindView(R.id.order_no_apply_after_rec)
    RecyclerView orderNoApplyAfterRec;
    /**
     * Backing list of the apply adapter. In all-orders mode it is cleared or appended in place.
     * getOrderGoodsList instead swaps in the response's list, so any code holding the old
     * reference sees stale rows.
     */
    List<AfterSaleOrderGoodsListBean.DataBean.ReturnsBean> allGoodsListData = new ArrayList<>();
    OrderApplyAfterSaleListAdapter orderApplyAfterSaleAdapter;
    OrderNoApplyAfterSaleAdapter orderNoApplyAfterSaleAdapter;
    @BindView(R.id.line_unreturn_all)
    LinearLayout lineUnreturnAll;
    @BindView(R.id.line_unreturn_title)
    LinearLayout lineUnreturnTitle;
    @BindView(R.id.line_brand)
    LinearLayout lineBrand;
    @BindView(R.id.order_after_sales_brand_name)
    TextView orderAfterSalesBrandName;
    /**
     * 0 means all-orders mode; any other value is the order whose goods are loaded. Every load
     * path branches on this.
     */
    int orderId;
    AfterSaleOrderGoodsListBean afterSaleOrderGoodsListBean;
    @BindView(R.id.after_sales_goods_refresh)
    SmartRefreshLayout afterSalesGoodsRefresh;
    /**
     * Next page to request in all-orders mode: after page n loads it becomes n + 1. In order mode
     * it is incremented but never sent.
     */
    private int currentPage = 1;
    @BindView(R.id.after_sales_goods_more)
    TextView afterSalesGoodsMore;
    /**
     * Last all-orders response; the load-more listener reads its last_page to decide whether to
     * stop.
     */
    AllAfterSaleGoodsBean allAfterSaleGoodsBean;

    /**
     * Position of the row last opened for details, or -1 when none is pending for onResume.
     */
    private int index = -1;
    /**
     * Set true after a successful all-orders load; the next refresh gesture then finishes at once
     * and clears it.
     */
    private boolean isRefresh;
    /**
     * Load-more counterpart of isRefresh, set by the same successful load and cleared by the next
     * load-more gesture.
     */
    private boolean isLoadMore;


    /**
     * Pay types of the payment last started; getkuaidi100 sends them again with the status query.
     */
    List<String> mPayTypeList = new ArrayList<>();
    /**
     * Trade number of the payment last started. Null until a payment succeeds in starting, and
     * never cleared afterwards.
     */
    private String out_trade_no;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initData creates orderApplyAfterSaleAdapter, which initEvent
        // dereferences to attach listeners, so initEvent must run after initData.
        initView();
        initData();
        initEvent();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("AfterSalesGoodsList1Activity页面");
        // Layout resource handed to BaseActivity for this screen.
        return R.layout.activity_after_sales_goods_list;
    }

    private void initEvent() {
        //加载刷新
        loadAndRefresh();
        //条目点击事件
        orderApplyAfterSaleAdapter.setOnItemClickListener(new OrderApplyAfterSaleListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Remembered so the next onResume reloads only this row's page instead of the
                // whole list.
                index = position;
                Intent intent = new Intent(AfterSalesGoodsListActivity.this, AfterSaleDetailsActivity.class);
                // The details screen is keyed by the row's return id; the list itself is refreshed
                // by onResume when the user comes back.
                intent.putExtra("returnId", allGoodsListData.get(position).getReturn_info().getReturn_id());
                startActivityForResult(intent, 1);
            }

            @Override
            public void isRefresh() {
                // The adapter asks for a reload, by orderId in order mode and from page 1 otherwise.
                if (orderId == 0) {
                    currentPage = 1;
                    getAllGoodsListData();
                } else {
                    getOrderGoodsList();
                }

            }

        });
    }


    private void initData() {
        // A missing extra gives 0, i.e. all-orders mode.
        orderId = getIntent().getIntExtra("orderId", 0);
        // The adapter shares allGoodsListData. onSelected starts a payment for the given id, and
        // onShouHuo opens the manager screen for one row.
        orderApplyAfterSaleAdapter = new OrderApplyAfterSaleListAdapter(this, allGoodsListData, new OrderApplyAfterSaleListAdapter.Callback() {
            @Override
            public void onSelected(List<String> pay, String id) {
                goToNewPay(pay, id);
            }

            @Override
            public void onShouHuo(AfterSaleOrderGoodsListBean.DataBean.ReturnsBean position) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        intent.setClass(AfterSalesGoodsListActivity.this, AfterSalesManagerActivity.class);
                        Bundle bundle = new Bundle();
                        // The row travels as a Serializable extra, so ReturnsBean must implement
                        // Serializable for putSerializable to accept it.
                        bundle.putSerializable("returnsBean", position);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }).start();
            }
        });
        orderApplyAfterRec.setAdapter(orderApplyAfterSaleAdapter);
        // Order mode loads nothing here because onResume calls getOrderGoodsList on every resume,
        // including the first.
        if (orderId == 0) {
            getAllGoodsListData();//获取我的全部的售后列表数据
        }
    }

    /**
     * Posts the order id and the pay types as a JSON array, e.g. ["A2"] is sent as type=["A2"].
     * The body is first parsed as CurrencyBean only for status and message, then parsed again as
     * the bean of the chosen channel. A2 is tested before W2, so a list containing both takes the
     * Alipay branch; if it contains neither, a successful response does nothing.
     */
    private void goToNewPay(List<String> pay, String id) {
        mPayTypeList.clear();
        // Keeps the caller's list itself, not a copy, for the later status query.
        mPayTypeList = pay;
        OkGo.<String>post("https://shop.example/api/v1/pay/kuaidi100_pay")
                .params("orderId", id)
                .params("type", JSON.toJSONString(pay))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("新购物金支付接口", response.body());
                        CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                        LogUtils.d("新购物金支付接口", new Gson().toJson(currencyBean));
                        if (currencyBean.isStatus()) {
                            if (pay.contains("A2")) {
                                //支付宝支付
                                NewAliPayBean newAliPayBean = JSON.parseObject(response.body(), NewAliPayBean.class);
                                AliPayUtil aliPayUtil = new AliPayUtil(AfterSalesGoodsListActivity.this);
                                LogUtils.d("支付宝支付", new Gson().toJson(newAliPayBean));

                                // The Alipay order string comes from the nested data.data field of
                                // the response.
                                aliPayUtil.pay(newAliPayBean.getData().getData());
                                // Stored after launching payment so that getkuaidi100 can query it
                                // when the user returns to this screen.
                                out_trade_no = newAliPayBean.getData().getTrade_no();

                            } else if (pay.contains("W2")) {
                                NewWxPayBean newWxPayBean = JSON.parseObject(response.body(), NewWxPayBean.class);
                                LogUtils.d("微信支付", new Gson().toJson(newWxPayBean));
                                // The app is registered with the same id set on the request. All
                                // other PayReq fields except the fixed package value come from the
                                // response's data.data object.
                                final IWXAPI msgApi = WXAPIFactory.createWXAPI(AfterSalesGoodsListActivity.this, "WX_APP_ID_PLACEHOLDER", false);
                                msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
                                PayReq payRequest = new PayReq();
                                payRequest.appId = "WX_APP_ID_PLACEHOLDER";
                                payRequest.partnerId = newWxPayBean.getData().getData().getPartnerid();
                                payRequest.prepayId = newWxPayBean.getData().getData().getPrepayid();
                                payRequest.packageValue = "Sign=WXPay";
                                payRequest.nonceStr = newWxPayBean.getData().getData().getNoncestr();
                                payRequest.timeStamp = newWxPayBean.getData().getData().getTimestamp();
                                payRequest.sign = newWxPayBean.getData().getData().getSign();
                                msgApi.sendReq(payRequest);
                                // Same hand-off as the Alipay branch: onResume queries this trade
                                // number through getkuaidi100.
                                out_trade_no = newWxPayBean.getData().getTrade_no();
                            }
                        } else {
                            ToastUtil.showShortToast(currencyBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("新购物金支付接口", "error ==== " + response.body());
                    }
                });
    }

    private void initView() {
        // Enlarges the back button's touch area by 20 so small taps still reach it.
        MyUtil.setTouchDelegate(orderAfterSalesBack, 20);//屏幕左转按钮
        orderApplyAfterRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        orderNoApplyAfterRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Nested scrolling and touch-mode focus are turned off on both lists, so neither
        // RecyclerView joins nested scrolling with its parent or takes focus.
        orderApplyAfterRec.setNestedScrollingEnabled(false);
        orderNoApplyAfterRec.setNestedScrollingEnabled(false);
        orderApplyAfterRec.setFocusableInTouchMode(false);
        orderNoApplyAfterRec.setFocusableInTouchMode(false);
    }


    @OnClick(R.id.order_after_sales_back)
    public void onViewClicked() {
        // Rapid repeat taps are ignored, so finish is not called twice.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orderId == 0) {
            // index is set only when a row is opened for details. After that, the next resume in
            // all-orders mode reloads just that row's page instead of page 1.
            if (index != -1) {
                // Pages are treated as 20 rows each. Index 0 to 19 gives page 1; index 20 gives
                // ceil(21 / 20) = 2; index 45 gives ceil(46 / 20) = 3, and position % 20 = 5 then
                // picks its row within that page.
                int page = (int) Math.ceil(((index + 1) / 20.0));
                // Copied before index is reset, because the callback runs later and needs the
                // original position.
                final int position = index;
                index = -1;
                // onPause stopped every row's countdown; rebinding starts them again.
                orderApplyAfterSaleAdapter.notifyDataSetChanged();
                OkGo.<String>get("https://shop.example/api/v1/aftersale/products")
                        .params("page", page)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                allAfterSaleGoodsBean = JSON.parseObject(response.body(), AllAfterSaleGoodsBean.class);
                                MyLogUtils.Log_e("onResume>" + new Gson().toJson(allAfterSaleGoodsBean));
                                if (allAfterSaleGoodsBean.isStatus()) {
                                    // Remove then add at the same position replaces the row in
                                    // place, and notifyItemChanged rebinds only that row.
                                    allGoodsListData.remove(position);
                                    AllAfterSaleGoodsBean.DataBeanX.DataBean dataBean = allAfterSaleGoodsBean.getData().getData().get(position % 20);
                                    allGoodsListData.add(position, getReturnBean(dataBean));
                                    orderApplyAfterSaleAdapter.notifyItemChanged(position);
                                } else {
                                    ToastUtil.showShortToast(allAfterSaleGoodsBean.getMsg());
                                }
                            }
                        });
            } else {
                // Without a pending row, page 1 is reloaded and replaces the list. currentPage
                // becomes 2 so that load-more continues from the second page.
                currentPage = 1;
                OkGo.<String>get("https://shop.example/api/v1/aftersale/products")
                        .params("page", currentPage)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                allAfterSaleGoodsBean = JSON.parseObject(response.body(), AllAfterSaleGoodsBean.class);
                                MyLogUtils.Log_e("onResume333>" + new Gson().toJson(allAfterSaleGoodsBean));
                                if (allAfterSaleGoodsBean.isStatus()) {
                                    allGoodsListData.clear();
                                    for (AllAfterSaleGoodsBean.DataBeanX.DataBean dataBean : allAfterSaleGoodsBean.getData().getData()) {
                                        allGoodsListData.add(getReturnBean(dataBean));
                                    }
                                    orderApplyAfterSaleAdapter.notifyDataSetChanged();
                                    currentPage = 2;
                                } else {
                                    ToastUtil.showShortToast(allAfterSaleGoodsBean.getMsg());
                                }
                            }
                        });
            }
        } else {
            // Order mode has no paging, so the whole order's lists are fetched again on each
            // resume.
            getOrderGoodsList();
        }
        // Runs on every resume in both modes; it returns at once until a payment has set
        // out_trade_no.
        getkuaidi100();
    }


    //订单支付成功后请求接口
    private void getkuaidi100() {
        // TextUtils.isEmpty also covers null, the state before any payment has started.
        if (TextUtils.isEmpty(out_trade_no)) {
            return;
        }
        OkGo.<String>post("https://shop.example/api/v1/pay/kuaidi100_pay_query")
                .params("out_trade_no", out_trade_no)
                .params("type", JSON.toJSONString(mPayTypeList))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // The result is only logged. out_trade_no stays set, so every later resume
                        // posts the query again.
                        MyLogUtils.Log_e("支付成功查询>"+response.body());
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure the base class's loading indicator is hidden.
                        hideLoading();
                    }
                });
    }

    //根据订单获取商品列表
    private void getOrderGoodsList() {

        // One request returns both the order's returned goods and its unreturned goods, with no
        // page parameter.
        OkGo.<String>get("https://shop.example/api/v1/aftersale/order_products")
                .params("order_id", orderId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("根据订单获取商品>" + response.body());
                        afterSaleOrderGoodsListBean = JSON.parseObject(response.body(), AfterSaleOrderGoodsListBean.class);
                        // Both gestures are finished with the response status, so whichever one
                        // started this load stops and shows success or failure.
                        afterSalesGoodsRefresh.finishRefresh(afterSaleOrderGoodsListBean.isStatus());
                        afterSalesGoodsRefresh.finishLoadMore(afterSaleOrderGoodsListBean.isStatus());
                        if (afterSaleOrderGoodsListBean.isStatus()) {
                            // Counter only; this endpoint ignores paging.
                            currentPage++;
                            // The reference is replaced, so the click handler's get(position)
                            // reads rows from this response.
                            allGoodsListData = afterSaleOrderGoodsListBean.getData().getReturns();
                            orderApplyAfterSaleAdapter.replaceData(allGoodsListData);
                            // The unreturned-goods adapter is rebuilt on every load rather than
                            // updated in place.
                            orderNoApplyAfterSaleAdapter = new OrderNoApplyAfterSaleAdapter(AfterSalesGoodsListActivity.this, afterSaleOrderGoodsListBean.getData().getUnreturns());
                            // Empty returns hide both the list and the unreturned title.
                            if (afterSaleOrderGoodsListBean.getData().getReturns().size() == 0) {
                                lineUnreturnTitle.setVisibility(View.GONE);
                                orderApplyAfterRec.setVisibility(View.GONE);
                            } else {
                                orderApplyAfterRec.setVisibility(View.VISIBLE);
                                lineUnreturnTitle.setVisibility(View.VISIBLE);
                                orderApplyAfterRec.setAdapter(orderApplyAfterSaleAdapter);
                            }
                            // Empty unreturns hide that whole section and its title. As a result,
                            // the title stays visible only when both lists are non-empty.
                            if (afterSaleOrderGoodsListBean.getData().getUnreturns().size() == 0) {
                                lineUnreturnAll.setVisibility(View.GONE);
                                lineUnreturnTitle.setVisibility(View.GONE);
                            }
                            orderNoApplyAfterRec.setAdapter(orderNoApplyAfterSaleAdapter);
                        } else {
                            ToastUtil.showShortToast(afterSaleOrderGoodsListBean.getMsg());
                        }
                    }

                });
    }

    //全部售后订单列表
    private void getAllGoodsListData() {
        // In this mode the unreturned section and the "no more" text are hidden before each
        // request.
        orderApplyAfterRec.setVisibility(View.VISIBLE);
        lineUnreturnAll.setVisibility(View.GONE);
        lineUnreturnTitle.setVisibility(View.GONE);
        afterSalesGoodsMore.setVisibility(View.GONE);
        // Captured so the callback uses the page this request asked for, even if currentPage
        // changes before the response arrives.
        final int page = currentPage;
        OkGo.<String>get("https://shop.example/api/v1/aftersale/products")
                .params("page", page)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        allAfterSaleGoodsBean = JSON.parseObject(response.body(), AllAfterSaleGoodsBean.class);
                        MyLogUtils.Log_e("getAllGoodsListData>" + new Gson().toJson(allAfterSaleGoodsBean));
                        afterSalesGoodsRefresh.finishRefresh(allAfterSaleGoodsBean.isStatus());
                        afterSalesGoodsRefresh.finishLoadMore(allAfterSaleGoodsBean.isStatus());
                        if (allAfterSaleGoodsBean.isStatus()) {
                            // Page 1 replaces the list; later pages append. After page 1 loads, a
                            // page-2 load adds its rows after the first page's rows.
                            if (page == 1) {
                                allGoodsListData.clear();
                            }
                            for (AllAfterSaleGoodsBean.DataBeanX.DataBean dataBean : allAfterSaleGoodsBean.getData().getData()) {
                                AfterSaleOrderGoodsListBean.DataBean.ReturnsBean returnsBean = getReturnBean(dataBean);
                                allGoodsListData.add(returnsBean);
                            }
                            orderApplyAfterSaleAdapter.replaceData(allGoodsListData);
                            // Advances past the page just loaded, e.g. page 2 leaves currentPage
                            // at 3.
                            currentPage = page + 1;
                            isRefresh = true;
                            isLoadMore = true;
                        } else {
                            ToastUtil.showShortToast(allAfterSaleGoodsBean.getMsg());
                        }
                    }

                });
    }

    /**
     * Builds a single-order row from an all-orders record, so one adapter can render both modes.
     * Most fields are copied across one by one. The fourth and tenth arguments of the return info
     * are fixed at 0 and the empty string, and the waybill code number and logistics code are each
     * passed in two positions of the constructor.
     */
    private AfterSaleOrderGoodsListBean.DataBean.ReturnsBean getReturnBean(AllAfterSaleGoodsBean.DataBeanX.DataBean dataBean) {
        AllAfterSaleGoodsBean.DataBeanX.DataBean.ReturnInfoBean returnInfo = dataBean.getReturn_info();
        AfterSaleOrderGoodsListBean.DataBean.ReturnsBean.ReturnInfoBean returnInfoBean = new AfterSaleOrderGoodsListBean.DataBean.ReturnsBean.ReturnInfoBean(
                returnInfo.getReturn_id(),
                returnInfo.getDetails_id(),
                returnInfo.getReturn_type(),
                0,
                returnInfo.getReturn_status_supplier(),
                returnInfo.getReturn_code_number(),
                returnInfo.getReturn_num(),
                returnInfo.getIs_baihui(),
                returnInfo.getReturn_callback(),
                "",
                returnInfo.getReturn_update_time(),
                returnInfo.getResidue_time(),
                returnInfo.getTime_returns(),
                returnInfo.getReplace_goods_resend_logistics(),
                returnInfo.getReturn_goods_waybill_code_number(),
                returnInfo.getReturn_goods_waybill_logistics_code(),
                returnInfo.getReplace_goods_address(),
                returnInfo.getReplace_goods_province_name(),
                returnInfo.getReplace_goods_city_name(),
                returnInfo.getReplace_goods_area_name(),
                returnInfo.getReturn_goods_waybill_logistics(),
                returnInfo.getReturn_goods_waybill_code_number(),
                returnInfo.getReturn_goods_waybill_logistics_code(),
                returnInfo.getReturn_method(),
                returnInfo.getKuaidiOrder()
        );
        // The row wraps the converted return info; its fourth argument is likewise fixed at 0.
        return new AfterSaleOrderGoodsListBean.DataBean.ReturnsBean(
                dataBean.getDetails_id(),
                dataBean.getProduct_id(),
                dataBean.getExtendid(),
                0,
                dataBean.getPname(),
                dataBean.getThumbnail(),
                dataBean.getBrand_name(),
                dataBean.getPrice_real(),
                returnInfoBean,
                dataBean.getAttr()
        );
    }


    private void loadAndRefresh() {
        afterSalesGoodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page resets to 1 and the row timers are cancelled before any rows are
                // replaced.
                currentPage = 1;
                orderApplyAfterSaleAdapter.timerCancel();
                if (orderId == 0) {
                    getAllGoodsListData();
                } else {
                    getOrderGoodsList();
                }
                // isRefresh holds true only while an earlier successful all-orders load is
                // unconsumed. In that case the gesture finishes right away, while the callback of
                // the new request also calls finishRefresh when it completes.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    isRefresh = false;
                }
            }
        });
        // In all-orders mode this requests the next page; in order mode the whole order is fetched
        // again.
        afterSalesGoodsRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (orderId == 0) {
                // currentPage was already advanced past the last page loaded. So with last_page 3,
                // after page 3 loads currentPage is 4, loading stops and the "no more" text shows.
                // Without a stored response in allAfterSaleGoodsBean, the page is simply requested.
                if (allAfterSaleGoodsBean != null && allAfterSaleGoodsBean.getData() != null
                        && currentPage > allAfterSaleGoodsBean.getData().getLast_page()) {
                    refreshLayout.finishLoadMore();
                    afterSalesGoodsMore.setVisibility(View.VISIBLE);
                } else {
                    getAllGoodsListData();
                }
            } else {
                getOrderGoodsList();
            }
            // Mirrors the refresh case: one successful earlier load lets this gesture finish at
            // once, and the flag is consumed.
            if (isLoadMore) {
                refreshLayout.finishLoadMore();
                isLoadMore = false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Row timers stop while the screen is not visible.
        orderApplyAfterSaleAdapter.timerCancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers are cancelled again at destroy, so no countdown keeps running after the activity
        // is gone.
        orderApplyAfterSaleAdapter.timerCancel();
    }
}
