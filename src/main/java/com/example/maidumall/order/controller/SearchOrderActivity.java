/*
 * Lets the user search their orders by keyword and act on each result row. The search button
 * fetches matching orders into dataBeanList, which the adapter shows. Tapping a row opens its
 * details, and the buttons inside a row cancel, delete, pay, evaluate, track or open red bag
 * screens. The red bag button puts the row's order id in orderId, asks the server for an amount
 * and shows carvePop, whose confirm action draws the red bag with that same orderId. currentIndex
 * records the last row whose button was tapped, and the UpdateStatus handler later patches that
 * row.
 */
package com.example.maidumall.order.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.controller.AfterSalesGoodsListActivity;
import com.example.maidumall.afterSale.controller.RefundDetailsActivity;
import com.example.maidumall.afterSale.view.GetServiceListPopWindow;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.express.controller.ExpressDetailsActivity2;
import com.example.maidumall.order.adapter.OrderGoodsListAdapter;
import com.example.maidumall.order.model.OrderListBean;
import com.example.maidumall.order.model.UpdateStatus;
import com.example.maidumall.pay.controller.PayCashierActivity;
import com.example.maidumall.popwindow.CarvePacketPopup;
import com.example.maidumall.redBag.controller.RedBagDetailsNoPayActivity;
import com.example.maidumall.redBag.model.MultipleOrderBean;
import com.example.maidumall.redBag.model.RedBagLotteryBean;
import com.example.maidumall.remark.controller.EvaluateOrderActivity;
import com.example.maidumall.remark.controller.SubmitEvaluationActivity;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchOrderActivity extends BaseActivity {
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_order_rv)
    RecyclerView searchOrderRv;
    /**
     * Holds the last parsed search response; the rows the adapter shows are copied out of it into
     * dataBeanList.
     */
    private OrderListBean orderListBean;
    private List<OrderListBean.DataBeanX.DataBean> dataBeanList;
    private OrderGoodsListAdapter orderGoodsListAdapter;
    @BindView(R.id.ll)
    RelativeLayout ll;
    /**
     * Index of the row whose child button was tapped last; it stays -1 until then, and event()
     * does nothing while it is negative.
     */
    private int currentIndex = -1;

    private CarvePacketPopup carvePop = null;
    /**
     * Order ids sent to both red bag endpoints. The red bag button resets it to exactly one id,
     * and it is sent in its list text form, so an id of 57 goes out as "[57]".
     */
    private List<Integer> orderId = new ArrayList<>();

    /**
     * Red bag code from the latest UpdateStatus event; the look-red button uses it when the row
     * has no code of its own, and it stays empty until an event arrives.
     */
    private String orderCode = "";

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("SearchOrderActivity页面");
        return R.layout.activity_search_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The params are cast to LinearLayout's type, so ll's parent must be a LinearLayout. The
        // top margin becomes the status bar height plus 10dp converted to pixels, which keeps the
        // header below the status bar.
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams)ll.getLayoutParams();
        params.topMargin=statusBarHeight+DisplayUtil.dip2px(this,10);
        ll.setLayoutParams(params);


        // The first callback is the popup's confirm action: it closes the popup and draws the red
        // bag for the current orderId. The second callback does nothing, and both return null to
        // satisfy their functional type.
        carvePop = new CarvePacketPopup(this,() -> {
            carvePop.dismiss();
            getLottery();
            return null;
        },() -> {
            return null;
        });


        //初始化订单列表view
        searchOrderRv.setLayoutManager(new LinearLayoutManager(this));
        orderGoodsListAdapter = new OrderGoodsListAdapter();
        searchOrderRv.setAdapter(orderGoodsListAdapter);
        //设置点击事件
        orderGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps that arrive before any search has loaded rows.
            if (ObjectUtils.isEmpty(dataBeanList)) return;
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            // The id is passed as a String, so 57 becomes "57".
            intent.putExtra("order_id", "" + dataBeanList.get(position).getOrder_id());
            startActivity(intent);
        });

        // Only these ids reach the child-click listener below, so a new row button must be added
        // here as well as to the switch.
        orderGoodsListAdapter.addChildClickViewIds(R.id.btn_delete_order, R.id.btn_cancel_order,
                R.id.btn_go_pay, R.id.btn_look_red, R.id.btn_share_help,
                R.id.btn_red_bag, R.id.btn_remind_delivery,
                R.id.btn_evaluate, R.id.btn_refund, R.id.btn_service,
                R.id.btn_after,R.id.btn_logistics_info);
        orderGoodsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Recorded before the empty check so event() can patch this row when an UpdateStatus
            // event arrives.
            currentIndex = position;
            if (ObjectUtils.isEmpty(dataBeanList)) return;
            //删除订单
            switch (view.getId()) {
                case R.id.btn_delete_order:
                    DeleteOrder(position);
                    break;
                //取消订单
                case R.id.btn_cancel_order:
                    // Opens the reason popup in mode 4, keyed by the first product's id, so the
                    // row must have at least one product.
                    GetServiceListPopWindow serviceListPopWindow =
                            new GetServiceListPopWindow(SearchOrderActivity.this, 4, dataBeanList.get(position).getProducts().get(0).getProductid());
                    serviceListPopWindow.popShow(view.findViewById(R.id.btn_cancel_order));
                    serviceListPopWindow.setCheckedChangeListener((reasonId, reasonText, index) -> {
                        // The cancel request goes out only after a reason is picked, and it
                        // carries that reason's id.
                        OkGo.<String>post("https://app.shop.example/api/v1/order/clean")
                                .params("order_id", dataBeanList.get(position).getOrder_id())
                                .params("because_id", reasonId)
                                .execute(new OkGoCallBack() {
                                    @Override
                                    public void onNesSuccess(Response<String> response) {
                                        LogUtils.d("devtag", response.body());
                                        LogUtils.d("devtag", "devtag" + reasonId);

                                        // Success is judged by the raw body containing the text
                                        // true. On success the row is set to state 0 and redrawn
                                        // in place; otherwise the server's msg is shown.
                                        if (response.body().contains("true")) {
                                            ToastUtil.showShortToast("订单已取消");
                                            dataBeanList.get(position).setOrder_state(0);
                                            orderGoodsListAdapter.notifyItemChanged(position);
                                        } else {
                                            ToastUtil.showShortToast(JSON.parseObject(response.body(), CurrencyBean.class).getMsg());
                                        }
                                    }
                                });


                    });

                    break;
                case R.id.btn_evaluate:
                    // Orders with several products go to a page that lists them; a single-product
                    // order goes straight to the review form for that product with its details id
                    // and image.
                    if (dataBeanList.get(position).getProducts().size() > 1) {
                        IntentUtil.get().goActivityPut(this, EvaluateOrderActivity.class,
                                "order_id", dataBeanList.get(position).getOrder_id());
                    } else {
                        Intent evaluateIntent = new Intent(this, SubmitEvaluationActivity.class);
                        evaluateIntent.putExtra("details_id", dataBeanList.get(position).getProducts().get(0).getDetails_id());
                        evaluateIntent.putExtra("goods_img",
                                dataBeanList.get(position).getProducts().get(0).getImage());
                        startActivity(evaluateIntent);
                    }

                    break;
                case R.id.btn_remind_delivery:
                    ToastUtil.showShortToast("商城已收到您的发货提醒");
                    break;
                //去支付
                case R.id.btn_go_pay:

                    // The cashier receives the order id and the row's ralemoney as the amount to
                    // pay.
                    Intent payIntent = new Intent(this, PayCashierActivity.class);
                    payIntent.putExtra("order_id", dataBeanList.get(position).getOrder_id());
                    payIntent.putExtra("order_money", dataBeanList.get(position).getRalemoney());
                    startActivity(payIntent);
                    break;
                // The after-sale and service buttons share one target screen, keyed by orderId.
                case R.id.btn_after:
                case R.id.btn_service:
                    IntentUtil.get().goActivityPut(this, AfterSalesGoodsListActivity.class,
                            "orderId", dataBeanList.get(position).getOrder_id());
                    break;
                case R.id.btn_refund:
                    IntentUtil.get().goActivityPut(this, RefundDetailsActivity.class,
                            "orderId", dataBeanList.get(position).getOrder_id());

                    break;
                case R.id.btn_logistics_info:
                    Intent expressIntent = new Intent(this, ExpressDetailsActivity2.class);
                    expressIntent.putExtra("com", dataBeanList.get(position).getSend_logcode());
                    expressIntent.putExtra("num", dataBeanList.get(position).getSend_lognumber());
                    expressIntent.putExtra("orderType", "1");
                    expressIntent.putExtra("orderId", String.valueOf(dataBeanList.get(position).getOrder_id()));
                    // The address parts are joined with no separator, so province A, city B, area
                    // C and street D give "ABCD".
                    expressIntent.putExtra("receiveAddress", dataBeanList.get(position).getProvince_name() +
                            dataBeanList.get(position).getCity_name() + dataBeanList.get(position).getArea_name() +
                            dataBeanList.get(position).getAddress());
                    expressIntent.putExtra("expressCompany", dataBeanList.get(position).getSend_logname());

                    startActivity(expressIntent);

                    break;
                case R.id.btn_share_help:
                    // Share-help opens the red bag page with the row's own code and turn id, with
                    // no fallback.
                    Intent shareIntent = new Intent(this, RedBagDetailsNoPayActivity.class);
                    shareIntent.putExtra("RedBagCode", dataBeanList.get(position).getRedbag_code());
                    shareIntent.putExtra("TurnId", dataBeanList.get(position).getTurn_id());
                    startActivity(shareIntent);
                    break;

                case R.id.btn_look_red:
                    Intent redIntent = new Intent(this, RedBagDetailsNoPayActivity.class);

                    // Prefers the row's own red bag code, then the code from the last event. If
                    // both are empty, the page opens without a RedBagCode extra.
                    if (ObjectUtils.isNotEmpty(dataBeanList.get(position).getRedbag_code())) {
                        redIntent.putExtra("RedBagCode", dataBeanList.get(position).getRedbag_code());
                    } else if (ObjectUtils.isNotEmpty(orderCode))
                        redIntent.putExtra("RedBagCode", orderCode);

                    redIntent.putExtra("TurnId", dataBeanList.get(position).getTurn_id());
                    startActivity(redIntent);

                    break;

                case R.id.btn_red_bag:


                    // orderId is emptied first so it holds only this row's id when BeforeLottery
                    // sends it.
                    if (orderId != null) {
                        orderId.clear();
                    } else {
                        orderId = new ArrayList<>();
                    }
                    orderId.add(dataBeanList.get(position).getOrder_id());

                    BeforeLottery();

                    break;

            }

        });

    }

    private void initData() {
        // A blank keyword sends no request.
        if (!searchEdit.getText().toString().isEmpty()) {
            OkGo.<String>get("https://app.shop.example/api/v1/order/list")
                    .params("keyWord", searchEdit.getText().toString())
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("搜索订单列表", response.body());
                            orderListBean = JSON.parseObject(response.body(), OrderListBean.class);
                            // On a false status the previous results stay on screen unchanged.
                            if (orderListBean.isStatus()) {
                                // The existing list is cleared and refilled, so a new search
                                // replaces the old rows rather than appending to them.
                                if (dataBeanList != null) {
                                    dataBeanList.clear();
                                } else {
                                    dataBeanList = new ArrayList<>();
                                }
                                dataBeanList.addAll(orderListBean.getData().getData());
                                orderGoodsListAdapter.setList(dataBeanList);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LogUtils.d("搜索订单列表ERROR", response.body());
                        }
                    });
        }
    }

    @OnClick({R.id.search_list_back_iv, R.id.go_search_tv})
    public void onViewClicked(View view) {
        // Fast repeat taps are dropped before either button is handled.
        if (OnClickUtil.isTooFast()) return;
        switch (view.getId()) {
            case R.id.search_list_back_iv:
                finish();
                break;
            case R.id.go_search_tv:

                // Blank input gets a centred prompt and no search.
                if (searchEdit.getText() == null || TextUtils.isEmpty(searchEdit.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入要搜索的内容");
                    return;
                }
                initData();

                break;
        }
    }
    private void BeforeLottery(){
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/beforeLottery")
                .params("order_id", String.valueOf(orderId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MultipleOrderBean orderBean = JSON.parseObject(response.body(), MultipleOrderBean.class);
                        // The popup is shown only if it is not already open and the reply has a
                        // redbag value; its confirm action then calls getLottery.
                        if (!carvePop.isShowing()) {
                            if (ObjectUtils.isNotEmpty(orderBean.getData().getRedbag())){
                                String redStr = String.valueOf(orderBean.getData().getRedbag());
                                String redStr1;
                                // The amount is cut at the decimal point, not rounded, so 12.5
                                // shows as "12" and 8 stays "8".
                                if (redStr.contains(".")){
                                     redStr1 = redStr.substring(0,redStr.indexOf("."));
                                }else{
                                    redStr1 = redStr;
                                }


                                carvePop.setData(redStr1);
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


    //抽支付红包
    private void getLottery() {
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/lottery")
                .params("order_id", String.valueOf(orderId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("抽支付红包",response.body());
                        RedBagLotteryBean redBagLotteryBean = JSON.parseObject(response.body(), RedBagLotteryBean.class);
                        Log.e("抽支付红包", "redBagLotteryBean == " + new Gson().toJson(redBagLotteryBean));

                        if (redBagLotteryBean.isStatus()) {
                            // Stores false under a key built from orderId's text, such as "[57]",
                            // before the reply's id and code are checked.
                            SPUtils.setValue(SearchOrderActivity.this, String.valueOf(orderId), false);
                            int turnId = redBagLotteryBean.getData().getId();
                            String redBagCode = redBagLotteryBean.getData().getCode();
                            // A zero id or a missing code stops here with a toast of both values,
                            // and no page is opened.
                            if (turnId == 0 || redBagCode == null) {
                                ToastUtil.showLongToastCenter("RedBagCode::" + redBagCode + "  ,,,,  turnId  ::: " + turnId);
                                return;
                            }
                            // Opens the red bag page with the drawn code and turn id and with
                            // isOpenRed set to true.
                            Intent intent = new Intent(SearchOrderActivity.this, RedBagDetailsNoPayActivity.class);
                            intent.putExtra("RedBagCode", redBagCode);
                            intent.putExtra("TurnId", turnId);
                            intent.putExtra("isOpenRed", true);
                            startActivity(intent);
                        } else {
                            ToastUtil.showShortToast(redBagLotteryBean.getMsg());
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        MyLogUtils.Log_e("抽支付红包ERROR" + response.body());
                        ToastUtil.showLongToastCenter("抽红包失败");
                    }
                });
    }
    /**
     * 删除订单
     *
     * @param position 订单在列表中的位置
     */
    private void DeleteOrder(int position) {
        // position is the index at tap time. It is used for the request and again for removal when
        // the reply arrives.
        OkGo.<String>post("https://app.shop.example/api/v1/order/delete").params("order_id", dataBeanList.get(position).getOrder_id())
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                        // On success the row is removed from dataBeanList and from the adapter and
                        // a confirmation shows; otherwise the server's msg is shown.
                        if (currencyBean.isStatus()) {
                            dataBeanList.remove(position);
                            orderGoodsListAdapter.removeAt(position);
                            ToastUtil.showShortToast("删除成功");
                        } else {
                            ToastUtil.showShortToast(currencyBean.getMsg());
                        }
                    }
                });
    }


    //只刷新点击的这部分
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UpdateStatus event) {

        // Only events titled updateOrderListActivity apply, and only when rows exist and a row
        // button has been tapped.
        if (event.getUpdateTitle().equals("updateOrderListActivity")) {
            if (ObjectUtils.isNotEmpty(dataBeanList) && currentIndex >= 0) {
                // needHelp sets is_receive to "0", otherwise "1"; this needs the row's red bag
                // object to be present.
                if (event.getNeedHelp()) {
                    dataBeanList.get(currentIndex).getRedBag().setIs_receive("0");
                } else {
                    dataBeanList.get(currentIndex).getRedBag().setIs_receive("1");
                }
                // orderCode is replaced on every matching event, and the look-red button falls
                // back to it.
                orderCode = event.getOrderCode();
                // The turn id is copied only when positive, so an event with 0 keeps the row's
                // current value.
                if (event.getTurnId() > 0) {
                    dataBeanList.get(currentIndex).setTurn_id(event.getTurnId());
                }
                orderGoodsListAdapter.notifyItemChanged(currentIndex);
                // The item animator is removed after the refresh and stays off for every later
                // update.
                searchOrderRv.setItemAnimator(null);
                Log.e("shuju", "--searchAty ---event---code:" + event.getOrderCode());
            }
        }
    }



}
