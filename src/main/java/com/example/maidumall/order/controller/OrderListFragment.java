/*
 * Shows one tab of the user's order list inside a view pager. It loads pages of 8 rows from the
 * order list endpoint when the tab is loaded, and again on pull-to-refresh or load-more. Row
 * clicks open order details, and child-button clicks go through one switch to the cancel, delete,
 * logistics, review, refund or after-sales, red-bag lottery and payment flows. Payment runs doPop,
 * then goToNewPay, then either the Alipay or WeChat SDK or moneyQuery followed by getRoder, and
 * these steps pass orderPrice, redbag, payType, isGujPay, payTypeList, order_no, key and orderId
 * to each other through fields. The red-bag lottery runs BeforeLottery, then carvePop, then
 * getLottery, also through the orderId list, while dataBeanList mirrors the adapter's rows and
 * currentIndex remembers the row last clicked so netWork can redraw it after a reload.
 */
package com.example.maidumall.order.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.controller.AfterSalesGoodsListActivity;
import com.example.maidumall.afterSale.controller.RefundDetailsActivity;
import com.example.maidumall.base.basekt.BaseLazyViewPagerFragment;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.express.controller.ExpressDetailsActivity2;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.adapter.OrderGoodsListAdapter;
import com.example.maidumall.order.model.OrderDetailsBean;
import com.example.maidumall.order.model.OrderListBean;
import com.example.maidumall.pay.alipay.AliPayUtil;
import com.example.maidumall.pay.bean.BeforePayOrderBeanv1;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.pay.model.LingBean;
import com.example.maidumall.pay.model.NewAliPayBean;
import com.example.maidumall.pay.model.NewWxPayBean;
import com.example.maidumall.pay.model.PasswordPopWindow;
import com.example.maidumall.pay.model.PayQueryBean;
import com.example.maidumall.pay.model.WeChatOrderModel;
import com.example.maidumall.pay_password.data.BackBean;
import com.example.maidumall.popwindow.CarvePacketPopup;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPaySeeActivity;
import com.example.maidumall.redBag.model.MultipleOrderBean;
import com.example.maidumall.redBag.model.RedBagLotteryBean;
import com.example.maidumall.remark.controller.EvaluateOrderActivity;
import com.example.maidumall.remark.controller.SubmitEvaluationActivity;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.view.CurrencyBean;
import com.example.maidumall.view.RefundDialog;
import com.example.maidumall.widget.ButtomDialogView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/*
 * 订单列表跟随viewpager加载
 * */
public class OrderListFragment extends BaseLazyViewPagerFragment {

    /**
     * Views bound by ButterKnife from fragment_order. netWork and isBlank check some of them for
     * null before use, because a response can arrive after the view is gone.
     */
    @BindView(R.id.order_refresh)
    SmartRefreshLayout orderRefresh;

    @BindView(R.id.order_list_rec)
    RecyclerView orderListRec;

    @BindView(R.id.order_list_blank)
    LinearLayout orderListBlank;

    @BindView(R.id.order_list_blank_data)
    TextView orderListBlankData;

    /**
     * Tab filter sent as the list request's type parameter. It is read from the arguments in
     * onFragmentLoad and stays -1 until then, which keeps onFragmentLoad from calling netWork.
     * isBlank's texts map 0 to all orders, 1 to pending payment, 2 to awaiting receipt, 3 to
     * awaiting review and 4 to after-sales.
     */
    private int type = -1;

    /**
     * One-based page number for netWork. Refresh and onFragmentLoad reset it to 1, and load-more
     * increments it until it reaches the server's last_page.
     */
    private int currentPage = 1;

    /**
     * Position of the row last clicked in this list, or -1. Both click listeners set it before
     * acting, and netWork reads it after a reload to notify that row again.
     */
    public int currentIndex = -1;

    /**
     * Rows in the same order as the adapter, so a click position indexes both. Page 1 replaces its
     * content, later pages append to it, and removeDuplicate then drops repeated rows.
     */
    private List<OrderListBean.DataBeanX.DataBean> dataBeanList = new ArrayList<>();

    /**
     * Last parsed list response. Load-more reads its last_page, so load-more does nothing until
     * the first response has been stored here.
     */
    private OrderListBean orderListBean;

    private OrderGoodsListAdapter orderGoodsListAdapter = null;

    /**
     * Red-bag popup built in initView. Its open callback dismisses it and calls getLottery for the
     * ids held in orderId.
     */
    private CarvePacketPopup carvePop = null;

    /**
     * Shared by the red-bag and payment flows: btn_red_bag and goToNewPay both overwrite it, and
     * getRoder passes it on. Its contents therefore belong to whichever of those flows ran last.
     */
    private List<Integer> orderId = new ArrayList<>();//红包抽奖订单Id，以list格式传给接口

    /**
     * Fallback red-bag code for btn_look_red when the row carries none. The extra is added only
     * when this string is non-empty.
     */
    private String orderCode = "";

    /**
     * True while the tab is loaded, that is between onFragmentLoad and onFragmentLoadStop. netWork
     * re-notifies the remembered row only while it is true.
     */
    private boolean isUpdate = false;

    //红包专属
    Map<Integer, String> buyerMap = new HashMap<>(); // 红包专属列表

    /**
     * Rebuilt from payType and isGujPay on each pay-button press and sent as JSON by goToNewPay.
     * goToNewPay's response handler then picks the payment path by which code the list contains,
     * testing A2, W2, M2 and D2 in that order.
     */
    List<String> payTypeList = new ArrayList<>(); //购物金/微信/支付宝支付  购物金 --》 D2   微信--》 W2    支付宝--》 A2

    /**
     * Kept on the fragment, so a new pay dialog starts from the choice left by the previous one.
     * coupon_money and isGujPay are set back to 1 and true whenever a new dialog offers gold.
     */
    private int payType = 1;//1：微信支付 2：支付宝支付

    /**
     * Flipped between 1 and 0 by the gold-row toggle in the pay dialog, always together with
     * isGujPay.
     */
    private int coupon_money = 1;//是否使用购物金---> 1:是   0:否

    /**
     * Read when the pay button builds payTypeList. goToNewPay's response reads it again to choose
     * between orderPrice and orderPrice minus the gold deduction as the amount passed on.
     */
    private boolean isGujPay = false;//是否使用购物金支付

    /**
     * Verification key stored by setPassWord from the password check response. goToNewPay sends it
     * with every pay request and leaves it out of the logged parameters.
     */
    private String key = "";//购物金支付密码验证

    /**
     * Amount left to pay, taken from beforePayOrder's price in doPop and round-tripped through
     * Double, so 12 becomes "12.0". The dialog, goToNewPay and getRoder all read this string.
     */
    private String orderPrice;

    private ToastContentDialog toastDialog;

    /**
     * Trade number from the latest pay_order_v1 response. moneyQuery sends it as out_trade_no and
     * getRoder forwards it to the finish screen.
     */
    private String order_no;//用于金额支付单号

    /**
     * Red-bag amount from beforePayOrder, kept as text and passed unchanged to AliPayUtil and
     * WeChatOrderModel.
     */
    private String redbag;//红包金额

    /**
     * Packs the tab type and page index into the arguments bundle, which the framework restores
     * with the fragment. onFragmentLoad reads type back from it.
     */
    public static OrderListFragment newInstance(int type, int page) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("page", page);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    /**
     * Builds the red-bag popup and the list's layout manager and adapter, which initEvent and
     * netWork use afterwards.
     */
    @Override
    protected void initView(View v) {
        super.initView(v);
        //开红包
        carvePop = new CarvePacketPopup(requireActivity(), () -> {
            carvePop.dismiss();
            getLottery();
            return null;
        }, () -> {
            return null;
        });
        orderListRec.setFocusableInTouchMode(false);
        orderListRec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        orderGoodsListAdapter = new OrderGoodsListAdapter();
        orderListRec.setAdapter(orderGoodsListAdapter);
    }

    /**
     * Wires refresh and load-more, then both click listeners. Each listener returns early when
     * dataBeanList is empty and records the clicked position in currentIndex before acting, so
     * netWork can redraw that row after the user comes back.
     */
    @Override
    protected void initEvent() {
        super.initEvent();
        loadAndRefresh();
        orderGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ObjectUtils.isNotEmpty(dataBeanList)) {
                return;
            }
            currentIndex = position;
            // The int order id is turned into a String extra by concatenation with an empty
            // string.
            Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
            intent.putExtra("order_id", dataBeanList.get(position).getOrder_id() + "");
            startActivity(intent);
        });
        // Only views registered here reach the child-click listener below. A new button needs its
        // id both here and as a case in the switch.
        orderGoodsListAdapter.addChildClickViewIds(R.id.btn_delete_order, R.id.btn_share_pay,
                R.id.btn_cancel_order, R.id.btn_go_pay, R.id.btn_look_red,
                R.id.btn_share_help, R.id.btn_red_bag, R.id.btn_remind_delivery,
                R.id.btn_evaluate, R.id.btn_refund, R.id.btn_service,
                R.id.btn_after, R.id.btn_logistics_info,
                R.id.order_list_wl_contnet_tv, R.id.order_list_red_ll, R.id.ll_shop, R.id.order_btn_refund);

        orderGoodsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!ObjectUtils.isNotEmpty(dataBeanList)) {
                return;
            }
            currentIndex = position;
            UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(getContext(), "UserInfo");
            switch (view.getId()) {

                // The row is removed only after the server confirms the delete; see DeleteOrder.
                case R.id.btn_delete_order:
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    DeleteOrder(position);
                    break;
                // Both ids open the after-sales goods list for this order.
                case R.id.btn_share_pay:
                case R.id.btn_after:
                    IntentUtil.get().goActivityPut(
                            requireActivity(),
                            AfterSalesGoodsListActivity.class,
                            "orderId",
                            dataBeanList.get(position).getOrder_id());
                    break;
                case R.id.btn_cancel_order://取消订单
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    if (dataBeanList.size() == 0) {
                        return;
                    }
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    // An order whose red-bag subCredit is above 0 first shows RefundDialog with
                    // that amount, and only that dialog's right button goes on to the cancel
                    // confirmation. A subCredit of 0 or less goes straight to doOrderClean.
                    if (dataBeanList.get(position).getRedBag().getSubCredit() > 0) {
                        BackDialog(dataBeanList.get(position).getRedBag().getSubCredit(), view, position);
                    } else {
                        doOrderClean(view, position);
                    }
                    break;

                // Three different views open the same logistics screen. The address extra is
                // province, city, area and street concatenated with no separators.
                case R.id.order_list_wl_contnet_tv:
                case R.id.order_list_red_ll:
                case R.id.btn_logistics_info:
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    Intent intent3 = new Intent(requireActivity(), ExpressDetailsActivity2.class);
                    intent3.putExtra("com", dataBeanList.get(position).getSend_logcode());
                    intent3.putExtra("num", dataBeanList.get(position).getSend_lognumber());
                    intent3.putExtra("orderType", "1");
                    intent3.putExtra("orderId", String.valueOf(dataBeanList.get(position).getOrder_id()));
                    intent3.putExtra("receiveAddress", dataBeanList.get(position).getProvince_name() +
                            dataBeanList.get(position).getCity_name() +
                            dataBeanList.get(position).getArea_name() +
                            dataBeanList.get(position).getAddress());
                    intent3.putExtra("expressCompany", dataBeanList.get(position).getSend_logname());
                    startActivity(intent3);
                    break;
                case R.id.btn_evaluate:
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    // More than one product opens the per-order review list, where the user picks
                    // an item first. A single product goes straight to the submit screen with that
                    // product's details id and image.
                    if (dataBeanList.get(position).getProducts().size() > 1) {
                        //有多个商品去评价列表，跳过去选择后再跳去提交评价
                        IntentUtil.get().goActivityPut(requireActivity(), EvaluateOrderActivity.class, "order_id", dataBeanList.get(position).getOrder_id());
                    } else {
                        //只有一个商品直接跳去提交评价
                        Intent intent2 = new Intent(requireActivity(), SubmitEvaluationActivity.class);
                        intent2.putExtra("details_id", dataBeanList.get(position).getProducts().get(0).getDetails_id());
                        intent2.putExtra("goods_img", dataBeanList.get(position).getProducts().get(0).getImage());
                        startActivity(intent2);
                    }
                    break;
                case R.id.btn_refund:
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    IntentUtil.get().goActivityPut(
                            requireActivity(),
                            RefundDetailsActivity.class,
                            "orderId",
                            dataBeanList.get(position).getOrder_id());
                    break;
                case R.id.btn_service:
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    // A saleTimeout of 1 blocks after-sales with a toast and sends no request.
                    if (dataBeanList.get(position).getSaleTimeout() == 1) {
                        ToastUtil.showShortToast("商品已超出可售后的时限");
                        return;
                    }
                    ((GetRequest) OkGo.get("https://api.shop.example/api/v1/order/detail")
                            .params("type", 0)
                            .params("order_id", dataBeanList.get(position).getOrder_id()))
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    // The order detail is fetched here and the choice is made on
                                    // its red-bag id. An empty id opens the after-sales list
                                    // directly, while a red-bag order first shows RefundDialog and
                                    // continues to the list only from its right button.
                                    OrderDetailsBean orderDetailsBeans = JSON.parseObject(response.body(), OrderDetailsBean.class);
                                    if (orderDetailsBeans.isStatus()) {
                                        int subCredit = orderDetailsBeans.getData().getRedbag().getSubCredit();
                                        MyLogUtils.Log_e("退换售后申请退款>" + new Gson().toJson(dataBeanList.get(position)));
                                        if (TextUtils.isEmpty(orderDetailsBeans.getData().getRedbag().getId())) {//非红包订单
                                            IntentUtil.get().goActivityPut(
                                                    requireActivity(),
                                                    AfterSalesGoodsListActivity.class,
                                                    "orderId",
                                                    dataBeanList.get(position).getOrder_id());
                                        } else {//红包订单

                                            View inflate = LayoutInflater.from(OrderListFragment.this.getActivity()).inflate(R.layout.dialog_refund, null);
                                            // This RefundDialog is built with subCredit from the
                                            // fetched detail and an extra "finish" argument. Its
                                            // left button does nothing.
                                            RefundDialog refundDialog = new RefundDialog(OrderListFragment.this.getActivity(), inflate, true, true, orderDetailsBeans, dataBeanList.get(position).getOrder_id(), subCredit, false, "finish");
                                            refundDialog.show();
                                            refundDialog.setRefundDialogLiListener(new RefundDialog.RefundDialogLiListener() {
                                                @Override
                                                public void right() {
                                                    IntentUtil.get().goActivityPut(
                                                            requireActivity(),
                                                            AfterSalesGoodsListActivity.class,
                                                            "orderId",
                                                            dataBeanList.get(position).getOrder_id());
                                                }

                                                @Override
                                                public void left() {

                                                }
                                            });
                                        }
                                    } else {
                                        ToastUtil.showShortToast(orderDetailsBeans.getMsg());
                                    }
                                }
                            });
                    break;
                // Prefers the row's own red-bag code and falls back to orderCode, while TurnId is
                // sent in every case.
                case R.id.btn_look_red://看瓜分
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    Intent intent5 = new Intent(requireActivity(), RedBagDetailsNoPaySeeActivity.class);
                    if (ObjectUtils.isNotEmpty(dataBeanList.get(position).getRedbag_code())) {
                        intent5.putExtra("RedBagCode", dataBeanList.get(position).getRedbag_code());
                    } else if (ObjectUtils.isNotEmpty(orderCode)) {
                        intent5.putExtra("RedBagCode", orderCode);
                    }
                    intent5.putExtra("TurnId", dataBeanList.get(position).getTurn_id());
                    startActivity(intent5);
                    break;
                case R.id.btn_red_bag://开红包
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    // Resets orderId to hold only this order, because BeforeLottery and then
                    // getLottery, through carvePop, both send the whole list.
                    if (orderId != null) {
                        orderId.clear();
                    } else {
                        orderId = new ArrayList<>();
                    }
                    orderId.add(dataBeanList.get(position).getOrder_id());

                    BeforeLottery();
                    break;
                case R.id.btn_share_help://看详情
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    Intent intent6 = new Intent(requireActivity(), RedBagDetailsNoPaySeeActivity.class);
                    intent6.putExtra("RedBagCode", dataBeanList.get(position).getRedbag_code());
                    intent6.putExtra("TurnId", dataBeanList.get(position).getTurn_id());
                    startActivity(intent6);
                    break;
                case R.id.btn_go_pay://付款
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    // Payment uses a fresh one-element list rather than the orderId field.
                    // goToNewPay copies it into orderId later so getRoder can report it.
                    List<Integer> mOrderId = new ArrayList<>();
                    mOrderId.add(dataBeanList.get(position).getOrder_id());

                    doPop(mOrderId);

                    break;
                case R.id.btn_remind_delivery://催货
                    // The delivery reminder only shows a toast and sends no request.
                    ToastUtil.showShortToast("商城已收到您的发货提醒");
                    break;
                case R.id.ll_shop:
                    if (OnClickUtil.isTooFast()) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ShopListActivity.class);
                    // brandid is a string on the first product and is parsed as an int here. A
                    // non-numeric value throws NumberFormatException.
                    intent.putExtra("brandId", Integer.parseInt(dataBeanList.get(position).getProducts().get(0).getBrandid()));
                    ActivityUtils.startActivity(intent);
                    break;
                // Sends the same detail request as btn_service but skips the after-sale time-out
                // check. It shows RefundDialog for every successful response, with the last flag
                // set to true and no button listener.
                case R.id.order_btn_refund:
                    ((GetRequest) OkGo.get("https://api.shop.example/api/v1/order/detail")
                            .params("type", 0)
                            .params("order_id", dataBeanList.get(position).getOrder_id()))
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    OrderDetailsBean orderDetailsBeans = JSON.parseObject(response.body(), OrderDetailsBean.class);
                                    if (orderDetailsBeans.isStatus()) {
                                        int subCredit = orderDetailsBeans.getData().getRedbag().getSubCredit();
                                        MyLogUtils.Log_e("申请退款>" + new Gson().toJson(dataBeanList.get(position)));
                                        View inflate = LayoutInflater.from(OrderListFragment.this.getActivity()).inflate(R.layout.dialog_refund, null);
                                        RefundDialog refundDialog = new RefundDialog(OrderListFragment.this.getActivity(), inflate, true, true, orderDetailsBeans, dataBeanList.get(position).getOrder_id(), subCredit, true);
                                        refundDialog.show();
                                    } else {
                                        ToastUtil.showShortToast(orderDetailsBeans.getMsg());
                                    }
                                }
                            });
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * Asks for confirmation, then posts the cancel request with the fixed reason id 10050. On
     * success the pending-payment tab (type 1) drops the row and shows the blank state when none
     * are left. The all-orders tab (type 0) keeps the row, sets its order_state to 0 and redraws
     * it, and other tabs only show the toast.
     */
    private void doOrderClean(View view, final int position) {
        final ToastContentDialog toastDialog = new ToastContentDialog(getActivity(), "是否放弃订单？");
        toastDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
            @Override
            public void toastDialogCancel() {
                toastDialog.dismiss();
            }

            @Override
            public void toastDialogReally(int i) {
                ((PostRequest) OkGo.post("https://api.shop.example/api/v1/order/clean")
                        .params("order_id", dataBeanList.get(position).getOrder_id())
                        .params("because_id", "10050"))
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                                toastDialog.dismiss();
                                // On a false status the dialog has already been dismissed and only
                                // the server message is shown.
                                if (!currencyBean.isStatus()) {
                                    ToastUtil.showShortToast(currencyBean.getMsg());
                                    return;
                                }
                                ToastUtil.showShortToast("订单已取消");
                                if (type == 1) {//待付款
                                    // Adapter and dataBeanList are cut at the same index so
                                    // positions stay aligned for later clicks.
                                    orderGoodsListAdapter.removeAt(position);
                                    dataBeanList.remove(position);
                                    if (orderGoodsListAdapter.getData().size() == 0) {
                                        isBlank();
                                    }
                                } else if (type == 0) {//全部
                                    dataBeanList.get(position).setOrder_state(0);
                                    orderGoodsListAdapter.notifyItemChanged(position);
                                    // Clearing the item animator means later notifyItemChanged
                                    // calls redraw rows without the change animation.
                                    orderListRec.setItemAnimator(null);
                                }
                            }
                        });
            }
        });
        toastDialog.show();
        toastDialog.setLeftTitle("取消");
        toastDialog.setRightTitle("确定");
    }


    /**
     * RefundDialog takes a details bean, so the row's red-bag is wrapped in a new OrderDetailsBean
     * whose data holds only the redbag. The right button leads to the normal cancel confirmation
     * and the left does nothing.
     */
    private void BackDialog(int subCredit, View view, int position) {

        View inflate = LayoutInflater.from(OrderListFragment.this.getActivity()).inflate(R.layout.dialog_refund, null);
        OrderDetailsBean orderDetailsBean = new OrderDetailsBean();
        OrderDetailsBean.DataBean dataBean = new OrderDetailsBean.DataBean();
        dataBean.setRedbag(dataBeanList.get(position).getRedBag());
        orderDetailsBean.setData(dataBean);
        MyLogUtils.Log_e("退款>>>" + new Gson().toJson(orderDetailsBean));
        RefundDialog refundDialog = new RefundDialog(OrderListFragment.this.getActivity(), inflate, true, true, orderDetailsBean, dataBeanList.get(position).getOrder_id(), subCredit, false);
        refundDialog.show();
        refundDialog.setRefundDialogLiListener(new RefundDialog.RefundDialogLiListener() {
            @Override
            public void right() {
                doOrderClean(view, position);
            }

            @Override
            public void left() {

            }
        });
    }

    /**
     * 下拉刷新与加载更多
     */
    private void loadAndRefresh() {
        // Refresh turns load-more back on and reloads page 1. Load-more does nothing before the
        // first response, reports no more data once currentPage has reached last_page (page 3 of 3
        // stops), and otherwise requests the next page. netWork's callbacks end both animations.
        orderRefresh.setEnableOverScrollDrag(true);
        orderRefresh.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            refreshLayout.setEnableLoadMore(true);
            currentPage = 1;
            netWork();
        });
        orderRefresh.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            if (orderListBean != null && orderListBean.getData() != null) {
                if (currentPage >= orderListBean.getData().getLast_page()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    currentPage++;
                    netWork();
                }
            }
        });
    }

    /**
     * Posts the delete for the row at index. The adapter row and the dataBeanList entry at that
     * index are removed only when the status is true; otherwise the server message is shown.
     */
    private void DeleteOrder(int index) {
        OkGo.<String>post("https://api.shop.example/api/v1/order/delete")
                .params("order_id", dataBeanList.get(index).getOrder_id())
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        CurrencyBean currencyBean = com.alibaba.fastjson.JSON.parseObject(response.body(), CurrencyBean.class);
                        if (currencyBean.isStatus()) {
                            orderGoodsListAdapter.removeAt(index);
                            dataBeanList.remove(index);
                            ToastUtil.showShortToast("删除成功");
                        } else {
                            ToastUtil.showShortToast(currencyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends orderId in its String.valueOf form, for example [123] or [1, 2]. When the popup is not
     * already open and the red-bag amount is non-empty, the amount is cut at the decimal point
     * (12.5 shows as 12) and carvePop is shown.
     */
    private void BeforeLottery() {
        OkGo.<String>post("https://api.shop.example/api/v1/redbags/beforeLottery")
                .params("order_id", String.valueOf(orderId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MultipleOrderBean multipleOrderBean = JSON.parseObject(response.body(), MultipleOrderBean.class);
                        MyLogUtils.Log_e("瓜分红包详情>" + new Gson().toJson(multipleOrderBean));
                        //红包相关逻辑
                        if (!carvePop.isShowing() && multipleOrderBean != null && multipleOrderBean.getData() != null) {
                            if (ObjectUtils.isNotEmpty(multipleOrderBean.getData().getRedbag())) {
                                String redPrice = String.valueOf(multipleOrderBean.getData().getRedbag());
                                if (redPrice.contains(".")) {
                                    redPrice = redPrice.substring(0, redPrice.indexOf("."));
                                }
                                carvePop.setData(redPrice);
                                carvePop.showPopWindow();
                            }

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    //抽支付红包去开红包
    private void getLottery() {
        // Sends the same orderId form as BeforeLottery. On success it stores false under the key
        // String.valueOf(orderId) through SPUtils, then opens the red-bag details with isOpenRed
        // set when the turn id is non-zero and the code is non-null; otherwise it shows those two
        // values in a toast. Request errors show a generic failure toast.
        OkGo.<String>post("https://api.shop.example/api/v1/redbags/lottery")
                .params("order_id", String.valueOf(orderId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("抽支付红包",response.body());
                        RedBagLotteryBean redBagLotteryBean = JSON.parseObject(response.body(), RedBagLotteryBean.class);
                        Log.e("抽支付红包","redBagLotteryBean == "+new Gson().toJson(redBagLotteryBean));
                        if (redBagLotteryBean.isStatus()) {
                            SPUtils.setValue(requireActivity(),String.valueOf(orderId),false);
                            int turnId = redBagLotteryBean.getData().getId();
                            String redBagCode = redBagLotteryBean.getData().getCode();
                            if (turnId != 0 && redBagCode != null) {
                                Intent intent2 = new Intent(requireActivity(), RedBagDetailsNoPaySeeActivity.class);
                                intent2.putExtra("RedBagCode", redBagCode);
                                intent2.putExtra("TurnId", turnId);
                                intent2.putExtra("isOpenRed", true);
                                startActivity(intent2);
                            } else {
                                ToastUtil.showLongToastCenter("RedBagCode::" + redBagCode + "  ,,,,  turnId  ::: " + turnId);
                            }


                        } else {
                            ToastUtil.showShortToast(redBagLotteryBean.getMsg());
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        MyLogUtils.Log_e("抽支付红包ERROR"+response.body());
                        ToastUtil.showLongToastCenter("抽红包失败");
                    }
                });
    }


    /**
     * Loads page 1 only for a logged-in user whose type, read from the arguments, is 0 or more.
     * isUpdate is set after netWork starts, but the response handler runs later, so it already
     * sees true.
     */
    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        type = getArguments().getInt("type", -1);
        if (isLogin() && type > -1) {
            currentPage = 1;
            netWork();
        }
        isUpdate = true;
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        isUpdate = false;
        // Only this tab's pending list request, tagged with this fragment, is cancelled;
        // onFragmentLoad requests page 1 again.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Requests page currentPage with 8 rows for this tab, tagged with the fragment so
     * onFragmentLoadStop can cancel it. Refresh and load-more animations are finished on both
     * success and error.
     */
    private void netWork() {
        OkGo.<String>get("https://api.shop.example/api/v1/order/list")
                .params("type", type)
                .params("page", currentPage)
                .params("page_size", 8).tag(this)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        orderListBean = com.alibaba.fastjson.JSON.parseObject(response.body(), OrderListBean.class);
                        // A false status leaves the list untouched, and only the refresh
                        // animations are ended.
                        if (orderListBean.isStatus()) {
                            // Page 1 replaces the rows, and any other page appends the new rows to
                            // those already held.
                            if (currentPage == 1) {
                                dataBeanList.clear();
                            }
                            dataBeanList.addAll(orderListBean.getData().getData());
                            // orderListBlank is null once the view is gone. The else branch then
                            // calls isBlank, which returns at once for the same reason.
                            if (dataBeanList.size() > 0 && orderListBlank != null) {
                                removeDuplicate();//去重
                                orderGoodsListAdapter.setList(dataBeanList);
                                orderListBlank.setVisibility(View.GONE);
                                orderListRec.setVisibility(View.VISIBLE);
                            } else {
                                isBlank();
                            }
                            try {
                                // After a reload, redraws the row the user last opened:
                                // currentIndex when above 0, otherwise
                                // ConstantsCode.OrderPosition. An index past the end of the new
                                // list throws IndexOutOfBoundsException, which the catch only
                                // logs.
                                if (dataBeanList.size() > 0 && (currentIndex > 0 || ConstantsCode.OrderPosition > 0) && isUpdate) {
                                    if (currentIndex > 0) {
                                        // The branch taken clears the other source: using
                                        // currentIndex zeroes the shared OrderPosition, and using
                                        // OrderPosition sets currentIndex to -1.
                                        ConstantsCode.OrderPosition = 0;
                                        OrderListBean.DataBeanX.DataBean dataBean = dataBeanList.get(currentIndex);
                                        orderGoodsListAdapter.notifyItemChanged(currentIndex, dataBean);
                                    } else {
                                        currentIndex = -1;
                                        OrderListBean.DataBeanX.DataBean dataBean = dataBeanList.get(ConstantsCode.OrderPosition);
                                        orderGoodsListAdapter.notifyItemChanged(ConstantsCode.OrderPosition, dataBean);
                                    }

                                }
                            } catch (Exception e) {
                                MyLogUtils.Log_e("抛错了>" + e.getMessage());
                            }
                        }
                        if (orderRefresh != null) {
                            orderRefresh.finishRefresh();
                            orderRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (orderRefresh != null) {
                            orderRefresh.finishRefresh();
                            orderRefresh.finishLoadMore();
                        }
                    }
                });
    }

    //去重
    public void removeDuplicate() {
        //去除重复数据
        HashSet<OrderListBean.DataBeanX.DataBean> h = new HashSet<>(dataBeanList.size());
        // Keeps the first occurrence of each row in its original order, judging equality by the
        // row bean's equals and hashCode; for example [A, B, A] becomes [A, B]. dataBeanList is
        // refilled in place, so the same list object stays in use.
        List ll = new ArrayList(dataBeanList.size());
        for (OrderListBean.DataBeanX.DataBean s : dataBeanList) {
            if (h.add(s)) {
                ll.add(s);
            }
        }
        dataBeanList.clear();
        dataBeanList.addAll(ll);
    }


    /**
     * Shows the blank panel and hides the list, with a message for types 0 to 4. For any other
     * type the panel becomes visible with its old text and the list visibility is unchanged. It
     * returns without change when the bound views are gone.
     */
    private void isBlank() {
        if (orderListBlank == null || orderListBlankData == null) {
            return;
        }
        orderListBlank.setVisibility(View.VISIBLE);
        switch (type) {
            case 0:
                orderListBlankData.setText("～您还没有购物哦");
                orderListRec.setVisibility(View.GONE);
                break;
            case 1:
                orderListBlankData.setText("～暂无待付款订单");
                orderListRec.setVisibility(View.GONE);
                break;
            case 2:
                orderListBlankData.setText("～暂无待收货订单");
                orderListRec.setVisibility(View.GONE);
                break;
            case 3:
                orderListBlankData.setText("～暂无待评价订单");
                orderListRec.setVisibility(View.GONE);
                break;
            case 4:
                orderListBlankData.setText("～暂无售后订单");
                orderListRec.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fetches the cashier data for the given orders, then builds and shows the pay dialog. The
     * dialog hides the red-bag row, fills in the total, the red-bag deduction and the remaining
     * price, sets up the gold (lock_money) row, and attaches listeners for the gold toggle, the
     * two pay methods and the pay button. A null bean, a false status or missing data returns with
     * no dialog.
     */
    private void doPop(List<Integer> mOrderId) {
        OkGo.<String>post("https://api.shop.example/api/v1/pay/beforePayOrder_v1")
                .params("order_id", String.valueOf(mOrderId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("红包页面收银台页面数据>" + response.body());
                        BeforePayOrderBeanv1 beforePayOrderBean = JSON.parseObject(response.body(), BeforePayOrderBeanv1.class);
                        if (beforePayOrderBean == null || !beforePayOrderBean.isStatus() || beforePayOrderBean.getData() == null) {
                            return;
                        }
                        // The later code splits this string at its dot, so the price is normalised
                        // through Double first; 12.5 stays "12.5".
                        orderPrice = String.valueOf(Double.parseDouble("" + beforePayOrderBean.getData().getPrice()));
                        redbag = "" + beforePayOrderBean.getData().getRedbag();
                        // Emptied here; the pay button fills it again before goToNewPay reads it.
                        payTypeList.clear();
                        View inflates = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payv1, null);
                        ButtomDialogView buttomDialogView = new ButtomDialogView(getActivity(), inflates, false, false);
                        ImageView wxPayIv = inflates.findViewById(R.id.pop_pay_wx_pay_iv);
                        ImageView zfbPayIv = inflates.findViewById(R.id.pop_pay_zfb_pay_iv);
                        TextView lqzfTv = inflates.findViewById(R.id.lqzf_tv);
                        TextView payButton = inflates.findViewById(R.id.pop_pay_pay_ll);
                        TextView payPrice = inflates.findViewById(R.id.lock_money);
                        TextView gojTv = inflates.findViewById(R.id.tv_is_gwj);
                        TextView goujList = inflates.findViewById(R.id.tv_use_lock_money);
                        TextView gouTvn = inflates.findViewById(R.id.ll_lock_money_n);
                        TextView totalPriceTv = inflates.findViewById(R.id.tv_total);
                        TextView reidPriceTv = inflates.findViewById(R.id.tv_redbag);
                        TextView leftPriceTv = inflates.findViewById(R.id.tv_price);
                        LinearLayout redBagLl = inflates.findViewById(R.id.ll_redbag);
                        ImageView zfbPayIv2 = zfbPayIv;
                        LinearLayout wxPayLl = inflates.findViewById(R.id.pop_pay_wx_pay_ll);
                        LinearLayout zfbPayLl = inflates.findViewById(R.id.pop_pay_zfb_pay_ll);
                        LinearLayout gouLl = inflates.findViewById(R.id.ll_lock_money_y);
                        ImageView closeIv = inflates.findViewById(R.id.pop_pay_close_iv);
                        ImageView credits_pay_iv = inflates.findViewById(R.id.iv_lock_money);

                        redBagLl.setVisibility(View.GONE);
                        closeIv.setOnClickListener(v -> buttomDialogView.dismiss());
                        lqzfTv.setVisibility(View.INVISIBLE);
                        totalPriceTv.setText("￥" + beforePayOrderBean.getData().getTotal());
                        reidPriceTv.setText("-" + beforePayOrderBean.getData().getRedbag());
                        leftPriceTv.setText("￥" + beforePayOrderBean.getData().getPrice());
                        //  1.显示支付金额
                        TextView pop_pay_price_tv0 = inflates.findViewById(R.id.pop_pay_price_tv0);
                        TextView pop_pay_price_tv1 = inflates.findViewById(R.id.pop_pay_price_tv1);
                        TextView pop_pay_price_tv2 = inflates.findViewById(R.id.pop_pay_price_tv2);
                        // Splits the amount into integer and fractional TextViews: "12.5" shows 12
                        // and .5, and a string with no dot shows .00.
                        if (!TextUtils.isEmpty(orderPrice) && orderPrice.contains(".")) {
                            pop_pay_price_tv1.setText(orderPrice.substring(0, orderPrice.indexOf(".")));
                            pop_pay_price_tv2.setText("." + orderPrice.substring(orderPrice.indexOf(".") + 1));
                        } else {
                            pop_pay_price_tv1.setText(orderPrice);
                            pop_pay_price_tv2.setText(".00");
                        }
                        //  2.启用购物金支付
                        if (beforePayOrderBean.getData().getLock_money() > 0) {
                            isGujPay = true; //使用购物金支付
                            coupon_money = 1;
                            payPrice.setText("(余额￥" + beforePayOrderBean.getData().getLock_money() + ")");
                            gouLl.setVisibility(View.VISIBLE);
                            gouTvn.setVisibility(View.GONE);
                            if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                goujList.setText("-" + orderPrice);
                                gojTv.setVisibility(View.VISIBLE);
                                payButton.setText("购物金付款");
                                pop_pay_price_tv0.setTextColor(Color.parseColor("#EC3432"));
                                pop_pay_price_tv1.setTextColor(Color.parseColor("#EC3432"));
                                pop_pay_price_tv2.setTextColor(Color.parseColor("#EC3432"));
                                wxPayIv.setImageResource(R.mipmap.pop_pay_click_no);
                                zfbPayIv.setImageResource(R.mipmap.pop_pay_click_no);
                            } else {
                                goujList.setText("-" + beforePayOrderBean.getData().getLock_money());
                                gojTv.setVisibility(View.INVISIBLE);
                                payButton.setText("确认付款");
                                String price = StringUtils.getTwoDecimal2(
                                        "" +
                                                (Double.parseDouble(orderPrice)
                                                        - beforePayOrderBean.getData().getLock_money()));
                                if (price.contains(".")) {
                                    pop_pay_price_tv1.setText(price.substring(0, price.indexOf(".")));
                                    pop_pay_price_tv2.setText("." + price.substring(price.indexOf(".") + 1));
                                } else {
                                    pop_pay_price_tv1.setText(price);
                                    pop_pay_price_tv2.setText(".00");
                                }
                            }
                        } else {//无购物金余额，不允许点击
                            // With no balance the gold row is hidden and the alternative row is
                            // shown, so the toggle below cannot be tapped.
                            payPrice.setVisibility(View.INVISIBLE);
                            gouLl.setVisibility(View.GONE);
                            gouTvn.setVisibility(View.VISIBLE);
                        }
                        //3.切换是否使用购物金
                        gouLl.setOnClickListener(v -> {
                            if (coupon_money == 0) {
                                coupon_money = 1;
                                isGujPay = true; //使用购物金支付
                                credits_pay_iv.setImageResource(R.mipmap.gouwujin_choose_y);
                                if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice)) {
                                    gojTv.setVisibility(View.VISIBLE);
                                    payButton.setText("购物金付款");
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#EC3432"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#EC3432"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#EC3432"));
                                    wxPayIv.setImageResource(R.mipmap.pop_pay_click_no);
                                    zfbPayIv.setImageResource(R.mipmap.pop_pay_click_no);
                                } else {
                                    pop_pay_price_tv0.setTextColor(Color.parseColor("#000000"));
                                    pop_pay_price_tv1.setTextColor(Color.parseColor("#000000"));
                                    pop_pay_price_tv2.setTextColor(Color.parseColor("#000000"));
                                    gojTv.setVisibility(View.INVISIBLE);
                                    //重新设置支付金额
                                    String price = StringUtils.getTwoDecimal2(
                                            "" +
                                                    (Double.parseDouble(orderPrice)
                                                            - beforePayOrderBean.getData().getLock_money()));
                                    if (price.contains(".")) {
                                        pop_pay_price_tv1.setText(price.substring(0, price.indexOf(".")));
                                        pop_pay_price_tv2.setText("." + price.substring(price.indexOf(".") + 1));
                                    } else {
                                        pop_pay_price_tv1.setText(price);
                                        pop_pay_price_tv2.setText(".00");
                                    }
                                    payButton.setText("确认付款");
                                }
                            } else {
                                pop_pay_price_tv0.setTextColor(Color.parseColor("#000000"));
                                pop_pay_price_tv1.setTextColor(Color.parseColor("#000000"));
                                pop_pay_price_tv2.setTextColor(Color.parseColor("#000000"));

                                isGujPay = false;
                                coupon_money = 0;
                                credits_pay_iv.setImageResource(R.mipmap.gouwujin_choose_n);
                                gojTv.setVisibility(View.INVISIBLE);
                                //重新设置支付金额
                                if (!TextUtils.isEmpty(orderPrice) && orderPrice.contains(".")) {
                                    pop_pay_price_tv1.setText(orderPrice.substring(0, orderPrice.indexOf(".")));
                                    pop_pay_price_tv2.setText("." + orderPrice.substring(orderPrice.indexOf(".") + 1));
                                } else {
                                    pop_pay_price_tv1.setText(orderPrice);
                                    pop_pay_price_tv2.setText(".00");
                                }
                                payButton.setText("确认付款");

                                if (payType == 1) {
                                    wxPayIv.setImageResource(R.mipmap.pop_pay_click_iv);
                                    zfbPayIv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                    payType = 1;
                                } else {
                                    zfbPayIv.setImageResource(R.mipmap.pop_pay_click_iv);
                                    wxPayIv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                                    payType = 2;
                                }
                            }
                        });
                        //  4.微信支付
                        wxPayLl.setOnClickListener(v -> {
                            // Refuses the tap while the icon shows the disabled image, comparing
                            // drawables by ConstantState rather than by reference. Selecting
                            // WeChat sets payType to 1, and the amount stays red only when gold is
                            // on and the balance is above the price.
                            if (wxPayIv.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState())) {
                                return;
                            }
                            wxPayIv.setImageResource(R.mipmap.pop_pay_click_iv);
                            zfbPayIv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                            payType = 1;
                            if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice) && isGujPay) {
                                pop_pay_price_tv0.setTextColor(Color.parseColor("#EC3432"));
                                pop_pay_price_tv1.setTextColor(Color.parseColor("#EC3432"));
                                pop_pay_price_tv2.setTextColor(Color.parseColor("#EC3432"));
                            } else {
                                pop_pay_price_tv0.setTextColor(Color.parseColor("#000000"));
                                pop_pay_price_tv1.setTextColor(Color.parseColor("#000000"));
                                pop_pay_price_tv2.setTextColor(Color.parseColor("#000000"));
                            }
                        });
                        //  5.支付宝支付
                        zfbPayLl.setOnClickListener(v -> {
                            // zfbPayIv2 is the same view as zfbPayIv. The check mirrors the WeChat
                            // row, and selecting Alipay sets payType to 2.
                            if (zfbPayIv2.getDrawable().getConstantState().equals(getResources().getDrawable(R.mipmap.pop_pay_click_no).getConstantState())) {
                                return;
                            }
                            zfbPayIv2.setImageResource(R.mipmap.pop_pay_click_iv);
                            wxPayIv.setImageResource(R.mipmap.pop_pay_unclick_iv);
                            payType = 2;

                            if (beforePayOrderBean.getData().getLock_money() > Double.parseDouble(orderPrice) && isGujPay) {
                                pop_pay_price_tv0.setTextColor(Color.parseColor("#EC3432"));
                                pop_pay_price_tv1.setTextColor(Color.parseColor("#EC3432"));
                                pop_pay_price_tv2.setTextColor(Color.parseColor("#EC3432"));
                            } else {
                                pop_pay_price_tv0.setTextColor(Color.parseColor("#000000"));
                                pop_pay_price_tv1.setTextColor(Color.parseColor("#000000"));
                                pop_pay_price_tv2.setTextColor(Color.parseColor("#000000"));
                            }

                        });
                        //  6.确认付款按钮
                        payButton.setOnClickListener(new OnNoDoubleClickUtil() {
                            @Override
                            public void onOverClick(View v) {
                                //按支付方式和是否使用购物金确定支付类型
                                payTypeList.clear();
                                // Starts with the method code, then gold adjusts the request. A
                                // balance at least equal to the price with gold on replaces the
                                // list with D2 and a deduction of 0. A smaller balance keeps the
                                // method code and sends the balance as the deduction, so 12.5 on
                                // 30.0 sends W2 with coupon_money 12.5. With gold off the
                                // deduction is "0". A balance exactly equal to the price counts as
                                // full gold payment here, although the dialog used a strict test.
                                switch (payType) {
                                    case 1://微信支付
                                        payTypeList.add("W2");
                                        String couporPrice = "0";
                                        if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice)
                                                && isGujPay) {//购物金足够支付 并且使用购物金支付
                                            couporPrice = "0";
                                            payTypeList.clear();
                                            payTypeList.add("D2");
                                        } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice)
                                                && isGujPay) { //购物金不足以支付 并且使用购物金支付
                                            couporPrice = beforePayOrderBean.getData().getLock_money() + "";//购物金抵扣的价格
                                        }
                                        goToNewPay(mOrderId, couporPrice);
                                        buttomDialogView.dismiss();
                                        break;
                                    case 2://支付宝支付
                                        payTypeList.add("A2");
                                        couporPrice = "0";
                                        if (beforePayOrderBean.getData().getLock_money() >= Double.parseDouble(orderPrice)
                                                && isGujPay) {//购物金足够支付 并且使用购物金支付
                                            couporPrice = "0";
                                            payTypeList.clear();
                                            payTypeList.add("D2");
                                        } else if (beforePayOrderBean.getData().getLock_money() < Double.parseDouble(orderPrice)
                                                && isGujPay) { //购物金不足以支付 并且使用购物金支付
                                            couporPrice = beforePayOrderBean.getData().getLock_money() + "";//购物金抵扣的价格
                                        }
                                        goToNewPay(mOrderId, couporPrice);
                                        buttomDialogView.dismiss();
                                        break;
                                    case 3:
                                        break;
                                }
                            }
                        });
                        buttomDialogView.show();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("收银台页面数据ERROR", response.body());
                    }
                });
    }

    /**
     * Copies the order ids into the orderId field for getRoder. It then posts the pay request with
     * key, the gold deduction and the type list as JSON, for example ["W2"]. The response is
     * routed by payTypeList: A2 starts Alipay, W2 builds a WeChat PayReq, and M2 or D2 query the
     * balance result, so the list must not change between the request and its response.
     */
    private void goToNewPay(List<Integer> mOrderId, String goujinD) {
        HttpParams httpParams = new HttpParams();

        // Cleared first so no id from an earlier red-bag or payment flow stays in the list.
        this.orderId.clear();
        this.orderId.addAll(mOrderId);

        httpParams.put("order", String.valueOf(mOrderId));
        httpParams.put("is_active", false);
        //   以下为新支付参数
        httpParams.put("key", key);
        httpParams.put("coupon_money", goujinD);
        httpParams.put("type", JSON.toJSONString(payTypeList));

        //日志中不输出支付验证key
        Map<String, List<String>> logParams = new HashMap<>(httpParams.urlParamsMap);
        logParams.remove("key");
        MyLogUtils.Log_e("支付入参>" + logParams);

        OkGo.<String>post("https://api.shop.example/api/v1/pay/pay_order_v1")
                .params(httpParams)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                        LogUtils.d("新购物金付款接口", new Gson().toJson(currencyBean));
                        if (currencyBean.isStatus()) {
                            // The first test that matches decides the path, so a list holding A2
                            // is paid through Alipay whatever else it contains.
                            if (payTypeList.contains("A2")) {
                                NewAliPayBean newAliPayBean = JSON.parseObject(response.body(), NewAliPayBean.class);
                                order_no = newAliPayBean.getData().getTrade_no();
                                //拉起支付宝
                                AliPayUtil aliPayUtil;
                                // With gold on, the SDK helper gets orderPrice minus the
                                // deduction, for example 30.0 - 12.5 = 17.5, as both amounts. With
                                // gold off it gets orderPrice.
                                if (isGujPay) {
                                    aliPayUtil = new AliPayUtil(getActivity(), mOrderId, "A2", String.valueOf((Double.parseDouble(orderPrice) - Double.parseDouble(goujinD))),
                                            "" + (Double.parseDouble(orderPrice) - Double.parseDouble(goujinD)), redbag);
                                } else {
                                    aliPayUtil = new AliPayUtil(getActivity(), mOrderId, "A2", orderPrice, orderPrice, redbag);
                                }
                                LogUtils.d("支付宝支付", new Gson().toJson(newAliPayBean));
                                aliPayUtil.pay(newAliPayBean.getData().getData());
                            } else if (payTypeList.contains("W2")) {
                                //拉起订单
                                NewWxPayBean newWxPayBean = JSON.parseObject(response.body(), NewWxPayBean.class);
                                LogUtils.d("微信支付", new Gson().toJson(newWxPayBean));
                                order_no = newWxPayBean.getData().getTrade_no();//微信单号，用作比对
                                WeChatOrderModel weChatOrderModel;
                                if (isGujPay) {
                                    weChatOrderModel = new WeChatOrderModel(order_no, mOrderId, "W2", "" + (Double.parseDouble(orderPrice) - Double.parseDouble(goujinD)), "" + (Double.parseDouble(orderPrice) - Double.parseDouble(goujinD)), redbag);
                                } else {
                                    weChatOrderModel = new WeChatOrderModel(order_no, mOrderId, "W2", orderPrice, orderPrice, redbag);
                                }
                                // The WeChat order model is stored before sendReq, so it is
                                // already saved by the time the WeChat app returns.
                                SPUtils.setObject(getActivity(), "WeChatOrderModel", weChatOrderModel);
                                // The app id is registered with the WeChat SDK before the request
                                // is sent, and packageValue uses the fixed Sign=WXPay value WeChat
                                // expects for app payment.
                                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER", false);
                                api.registerApp("WX_APP_ID_PLACEHOLDER");
                                PayReq req = new PayReq();
                                //应用id
                                req.appId = "WX_APP_ID_PLACEHOLDER";
                                //商户号
                                req.partnerId = newWxPayBean.getData().getData().getPartnerid();
                                //预支付订单
                                req.prepayId = newWxPayBean.getData().getData().getPrepayid();
                                //扩展字段
                                req.packageValue = "Sign=WXPay";
                                //随机字符串
                                req.nonceStr = newWxPayBean.getData().getData().getNoncestr();
                                //时间戳
                                req.timeStamp = newWxPayBean.getData().getData().getTimestamp();
                                //签名
                                req.sign = newWxPayBean.getData().getData().getSign();
                                api.sendReq(req);
                            } else if (payTypeList.contains("M2")) {
                                //拉起零钱支付
                                LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                                order_no = lingBean.getData().getTrade_no();
                                // Balance payments start no SDK; the result is confirmed by
                                // querying the matching endpoint with the order_no just stored.
                                moneyQuery("https://api.shop.example/api/v1/pay/money_query", "M2");
                            } else if (payTypeList.contains("D2")) {
                                //拉起购物金支付
                                LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                                order_no = lingBean.getData().getTrade_no();
                                moneyQuery("https://api.shop.example/api/v1/pay/lock_money_query", "D2");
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

    /**
     * Posts order_no as out_trade_no to the given query URL, so goToNewPay's response must have
     * set order_no first. On success it shows a toast for M2 or D2 and opens the finish screen
     * with that pay type; otherwise it shows the server message. A request error shows the
     * response body as a toast.
     */
    private void moneyQuery(String url, String paytype) {
        LogUtils.d("out_trade_no:", order_no);
        OkGo.<String>post(url)
                .params("out_trade_no", order_no)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        PayQueryBean bean = JSON.parseObject(response.body(), PayQueryBean.class);
                        LogUtils.d("零钱支付成功:", response.body());
                        LogUtils.d("零钱支付成功:", new Gson().toJson(bean));
                        if (bean.isStatus()) {
                            if (paytype.equals("M2")) {
                                ToastUtil.showShortToast("零钱付款成功");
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

    /**
     * The cast works because orderId only ever holds ArrayList instances in this class. orderPrice
     * is sent as both the paid amount and the order price.
     */
    private void getRoder(String oderPayType) {
        Intent intent3 = new Intent(getActivity(), PayFinishActivity.class);
        intent3.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) this.orderId);
        intent3.putExtra("order_pay_type", oderPayType);
        intent3.putExtra("order_pay_price", orderPrice);//支付金额
        intent3.putExtra("order_no", order_no);
        intent3.putExtra("md_order_price", orderPrice);
        startActivity(intent3);
    }

    /**
     * Asks for the pay password and verifies it for the given orders. key is stored from every
     * response, whether or not verification passed. Payment starts only when the message equals
     * the success text, with a deduction of "0" and whatever payTypeList holds at that moment.
     */
    final void setPassWord(List<Integer> mOrderId) {
        PasswordPopWindow.ask(requireActivity(), orderPrice, password -> {
            OkGo
                    .<String>post("https://api.shop.example/api/v1/user/verifyPayPassword")
                    .params("password", password)
                    .params("type", "1")
                    .params("order_ids", String.valueOf(mOrderId))
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            BackBean backBean = JSON.parseObject(response.body(), BackBean.class);
                            LogUtils.d("密码验证:", backBean.getMsg());
                            key = backBean.getData().getKey();
                            if ("验证成功".equals(backBean.getMsg())) {
                                goToNewPay(mOrderId, "0");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }
                    });
        });
    }

    /**
     * Layout that holds the views bound at the top of the class.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order;
    }
}
