/*
 * Shows the user's shopping-gold balance, lets them pick a top-up amount and pay for it, and lists
 * balance history with pull-to-refresh and paging. onCreate sets up the amount grid and history
 * list and loads the amount options once. Each onResume reloads the profile, which either shows
 * the empty panel or restarts history at page 1. If an earlier payment left out_trade_no set,
 * onResume also asks the server whether that order was paid. The pay button reads the chosen
 * amount into money, a bottom sheet adds a type tag to payTypeList, and goToNewPay requests the
 * order, starts the payment SDK and stores out_trade_no for that later check.
 */
package com.example.maidumall.mine.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.GoldMoneyBean;
import com.example.maidumall.mine.model.LockMoneyBean;
import com.example.maidumall.mine.model.LockMoneyListAdapter;
import com.example.maidumall.mine.model.LockmoneyListBean;
import com.example.maidumall.mine.model.ShoppingGoldMoneyAdapter;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.pay.alipay.AliPayUtil;
import com.example.maidumall.pay.model.NewAliPayBean;
import com.example.maidumall.pay.model.NewWxPayBean;
import com.example.maidumall.utils.GoldSuccessDialog;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.view.CurrencyBean;
import com.example.maidumall.widget.ButtomDialogView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the dialog listener so the usage-instructions dialog opened in onViewClicked can
 * report its buttons back here.
 */
public class ShoppingGoldActivity extends BaseActivity implements ToastContentDialog.ToastDialogClickListener {

    @BindView(R.id.tv_lock_money)
    TextView tv_lock_money;
    @BindView(R.id.mine_img_head)
    ImageView mineImgHead;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.lock_money_refresh)
    SmartRefreshLayout lockMoneyRefresh;
    @BindView(R.id.lock_money_rec)
    RecyclerView lockMoneyRec;
    @BindView(R.id.lock_money_blank)
    LinearLayout lockMoneyBlank;
    @BindView(R.id.ll_no)
    LinearLayout ll_no;
    @BindView(R.id.ll_has)
    LinearLayout ll_has;
    private ShoppingGoldMoneyAdapter shoppingGoldMoneyAdapter;
    private LockMoneyListAdapter lockMoneyAdapter;
    private LockMoneyBean lockMoneyBean;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Backing list for lockMoneyAdapter. netWork clears it only for page 1 and appends every later
     * page, so records build up across load-more calls.
     */
    private List<LockMoneyBean.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * Next history page to request. It is set to 1 before a fresh load and incremented after each
     * successful page.
     */
    private int currentPage = 1;
    /**
     * Trade number of the last payment started. When it is non-null, onResume queries that order's
     * status, and it is cleared once the server reports it paid.
     */
    private String out_trade_no;
    private UserInfoBean userInfoBean;
    /**
     * Holds the pay-type tag picked in the bottom sheet. It is cleared on each pay click and sent
     * as a JSON array to both the pay request and the status query.
     */
    List<String> payTypeList = new ArrayList<>();
    /**
     * Amount of the selected grid item, read when pay is pressed and shown again in the success
     * dialog.
     */
    private String money = "0";
    /**
     * Amount options built from the credit list response and handed to the grid adapter.
     */
    List<GoldMoneyBean.DataBean> moneyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Profile and history are not loaded here; onResume, which runs after onCreate, triggers
        // them.
        initDataView();
        initRefresh();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("ShoppingGoldActivity页面");
        return R.layout.activity_shopping_gold;
    }

    private void initDataView() {
        userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        // Amount options are laid out in a two-column grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        shoppingGoldMoneyAdapter = new ShoppingGoldMoneyAdapter();
        mRecyclerView.setAdapter(shoppingGoldMoneyAdapter);
        shoppingGoldMoneyAdapter.addChildClickViewIds(R.id.ll);
        // Tapping an item's R.id.ll child records that position as the selection in the adapter.
        shoppingGoldMoneyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            shoppingGoldMoneyAdapter.setPosition(position);
        });
        lockMoneyRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same list that netWork fills, and netWork then passes that list to
        // replaceData.
        lockMoneyAdapter = new LockMoneyListAdapter(this, data);
        lockMoneyRec.setAdapter(lockMoneyAdapter);

        getLockmoneyCredit();
    }

    /**
     * Loads the top-up options by copying each entry's lockmoney, its credit (converted to text)
     * and its recommend flag into a GoldMoneyBean.DataBean. The grid is replaced with these and
     * the first item is preselected. A null bean or null data shows a failure toast instead, and
     * either way the loading indicator is hidden.
     */
    private void getLockmoneyCredit() {
        OkGo.<String>post("https://app.shop.example/api/v1/pay/user_lockmoney_credit")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LockmoneyListBean lockmoneyListBean = JSON.parseObject(response.body(), LockmoneyListBean.class);
                        MyLogUtils.Log_e("充值列表>" + new Gson().toJson(lockmoneyListBean));
                        if (lockmoneyListBean != null && lockmoneyListBean.getData() != null) {
                            for (int i = 0; i < lockmoneyListBean.getData().getList().size(); i++) {
                                GoldMoneyBean.DataBean dataBean = new GoldMoneyBean.DataBean();
                                dataBean.setMoney(lockmoneyListBean.getData().getList().get(i).getLockmoney());
                                dataBean.setJifen(lockmoneyListBean.getData().getList().get(i).getCredit() + "");
                                dataBean.setRecommend(lockmoneyListBean.getData().getList().get(i).getRecommend());
                                moneyList.add(dataBean);
                            }
                            shoppingGoldMoneyAdapter.replaceData(moneyList);
                            // Preselecting position 0 means pressing pay without tapping any
                            // option pays the first amount.
                            shoppingGoldMoneyAdapter.setPosition(0);
                        } else {
                            ToastUtil.showShortToast("获取数据失败，请退出重试");
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showShortToast("获取数据失败，请检查网络后重试");
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    /**
     * Fetches the profile and fills in the name, the phone with a "账号:" prefix, the balance and
     * the avatar (with a placeholder image). It then picks which panel to show. The payment status
     * query below is sent alongside the profile request, not after it returns.
     */
    private void getUserInfo() {
        showLoading();
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        UserInfoBean userInfoBean = JSON.parseObject(response.body(), UserInfoBean.class);
                        MyLogUtils.Log_e("用户信息>" + new Gson().toJson(userInfoBean));
                        if (userInfoBean != null && userInfoBean.getData() != null) {
                            tv_name.setText(userInfoBean.getData().getNickname());
                            tv_phone.setText("账号:" + userInfoBean.getData().getPhone());
                            tv_lock_money.setText(userInfoBean.getData().getLock_money());
                            Glide
                                    .with(ShoppingGoldActivity.this)
                                    .load(userInfoBean.getData().getImgpath())
                                    .placeholder(R.mipmap.user_image)
                                    .into(mineImgHead);
                            // Only the exact value "0" shows ll_no. For example, "1", an empty
                            // value or a null value all show ll_has and load history instead.
                            if (!TextUtils.isEmpty(userInfoBean.getData().getNoLockmoney()) && userInfoBean.getData().getNoLockmoney().equals("0")) {
                                ll_no.setVisibility(View.VISIBLE);
                                ll_has.setVisibility(View.GONE);
                            } else {
                                ll_no.setVisibility(View.GONE);
                                ll_has.setVisibility(View.VISIBLE);
                                // Reset before netWork so the first page clears the old records.
                                currentPage = 1;
                                netWork();
                            }
                        } else {
                            ToastUtil.showShortToast("获取数据失败，请退出重试");
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showShortToast("获取数据失败，请检查网络后重试");
                        hideLoading();
                    }
                });
        // After returning from a payment, query whether the last order was paid
        if (!TextUtils.isEmpty(out_trade_no)) {
            // The query reuses payTypeList, so it still carries the tag from the last choice made
            // in the bottom sheet.
            OkGo.<String>post("https://app.shop.example/api/v1/pay/user_money_pay_query")
                    .params("type", JSON.toJSONString(payTypeList))
                    .params("out_trade_no", out_trade_no)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            MyLogUtils.Log_e("支付成功查询>" + response.body());
                            // Only a body containing this text counts as paid. Clearing
                            // out_trade_no stops later resumes from showing the dialog again,
                            // while any other reply keeps it set so the next onResume queries
                            // again.
                            if (response.body().contains("订单已支付")) {
                                out_trade_no = null;
                                new GoldSuccessDialog(ShoppingGoldActivity.this, "充值成功", money).show();

                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Hides the loading indicator that getUserInfo showed.
                            super.onError(response);
                            hideLoading();
                        }
                    });
        }
    }

    /**
     * Fetches one history page for currentPage. Example: with last_page 3, after page 3 loads
     * currentPage is 3, which reaches 3, so load-more is turned off.
     */
    private void netWork() {
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_lock_money")
                .params("page", currentPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("购物金列表>" + response.body());
                        lockMoneyBean = JSON.parseObject(response.body(), LockMoneyBean.class);
                        // Both finish calls run on every successful reply, so whichever of refresh
                        // or load-more started this request stops its spinner. The status flag
                        // decides whether that spinner shows success or failure.
                        lockMoneyRefresh.finishLoadMore(lockMoneyBean.isStatus());
                        lockMoneyRefresh.finishRefresh(lockMoneyBean.isStatus());
                        if (lockMoneyBean.isStatus()) {
                            if (currentPage == 1) {
                                data.clear();
                            }
                            // Page 1 replaces the list because data was just cleared; later pages
                            // are appended to it.
                            data.addAll(lockMoneyBean.getData().getData());
                            lockMoneyAdapter.replaceData(data);
                            // The blank view appears only when no records are held after this
                            // page.
                            lockMoneyBlank.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                            lockMoneyRefresh.setEnableLoadMore(currentPage >= lockMoneyBean.getData().getLast_page() ? false : true);
                            // currentPage advances only after a successful page, so a failed page
                            // is requested again on the next load-more.
                            currentPage++;
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Stops both indicators as failed and leaves currentPage unchanged.
                        lockMoneyRefresh.finishLoadMore(false);
                        lockMoneyRefresh.finishRefresh(false);
                    }
                });
    }

    /**
     * Load-more requests currentPage as it stands, because netWork already advanced it.
     * Pull-to-refresh resets it to 1 so the list is cleared and rebuilt.
     */
    private void initRefresh() {
        lockMoneyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                netWork();
            }
        });

        lockMoneyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                netWork();
            }
        });
    }

    @OnClick({R.id.balance_back, R.id.tv_msg, R.id.but_pay})
    public void onViewClicked(View view) {
        // Taps that OnClickUtil.isTooFast rejects are ignored.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.balance_back:
                finish();
                break;
            case R.id.but_pay:
                // Clearing here means each choice in the bottom sheet leaves a single tag, and
                // goToNewPay picks its branch from that tag.
                payTypeList.clear();
                // The first item with isChoose set supplies money. If no item is chosen, money
                // keeps its earlier value.
                for (int i = 0; i < shoppingGoldMoneyAdapter.getData().size(); i++) {
                    if (shoppingGoldMoneyAdapter.getData().get(i).isChoose()) {
                        money = shoppingGoldMoneyAdapter.getData().get(i).getMoney();
                        break;
                    }
                }
                ButtomDialogView buttomDialog;
                View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
                // Bottom sheet built from dialog_share, holding the amount, a close icon and two
                // pay rows.
                buttomDialog = new ButtomDialogView(this, contentView, false, false);
                LinearLayout wx_pay_ll = contentView.findViewById(R.id.pop_pay_wx_pay_ll);
                LinearLayout zfb_pay_ll = contentView.findViewById(R.id.pop_pay_zfb_pay_ll);
                ImageView close_iv = contentView.findViewById(R.id.pop_pay_close_iv);
                close_iv.setOnClickListener(v -> {
                    buttomDialog.dismiss();
                });
                TextView price_tv = contentView.findViewById(R.id.pop_pay_price_tv);
                price_tv.setText(money);
                // Each pay row dismisses the sheet, adds its own tag and starts the order request
                // with the amount read above.
                wx_pay_ll.setOnClickListener(v -> {
                    buttomDialog.dismiss();
                    payTypeList.add("W2");
                    goToNewPay(money);
                });
                zfb_pay_ll.setOnClickListener(v -> {
                    buttomDialog.dismiss();
                    payTypeList.add("A2");
                    goToNewPay(money);
                });
                buttomDialog.show();
                break;
            case R.id.tv_msg:
                // Shows the usage instructions in a dialog whose left button is hidden after it is
                // shown, so only the right "已了解" button remains.
                ToastContentDialog toastDialog = new ToastContentDialog(this, "购物金使用说明", "1.购物金可抵扣全平台任意商品（含虚拟服务）。\n" +
                        "2.使用购物金抵扣订单可正常瓜分现金红包。\n" +
                        "3.购物金使用无任何门槛，永久有效。");
                toastDialog.SetToastDialogClickListener(this);
                toastDialog.show();
                toastDialog.setLeftTitle("取消");
                toastDialog.setRightTitle("已了解");
                toastDialog.setLeftTitleVisibilityGone();
                break;
        }
    }

    /**
     * Sends the amount and the JSON tag array, then parses the body once as CurrencyBean to check
     * its status. On success the body is parsed again as the bean for the chosen tag. For "A2",
     * the order string at getData().getData() goes to AliPayUtil.pay. For "W2", a PayReq is filled
     * from the nested data with the fixed packageValue "Sign=WXPay" and sent through the WeChat
     * API. Both branches store the trade number in out_trade_no for the next onResume query, and a
     * false status shows the server's message.
     */
    private void goToNewPay(String money) {
        OkGo.<String>post("https://app.shop.example/api/v1/pay/user_money_pay")
                .params("money", money)
                .params("type", JSON.toJSONString(payTypeList))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("新购物金支付接口", response.body());
                        CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                        LogUtils.d("新购物金支付接口", new Gson().toJson(currencyBean));
                        if (currencyBean.isStatus()) {
                            if (payTypeList.contains("A2")) {
                                NewAliPayBean newAliPayBean = JSON.parseObject(response.body(), NewAliPayBean.class);
                                AliPayUtil aliPayUtil = new AliPayUtil(ShoppingGoldActivity.this);
                                LogUtils.d("支付宝支付", new Gson().toJson(newAliPayBean));
                                aliPayUtil.pay(newAliPayBean.getData().getData());
                                out_trade_no = newAliPayBean.getData().getTrade_no();
                            } else if (payTypeList.contains("W2")) {
                                NewWxPayBean newWxPayBean = JSON.parseObject(response.body(), NewWxPayBean.class);
                                LogUtils.d("微信支付", new Gson().toJson(newWxPayBean));
                                // The app is registered with the same id that is placed in
                                // request.appId.
                                IWXAPI iwxapi = WXAPIFactory.createWXAPI(ShoppingGoldActivity.this, "WECHAT_APP_ID_PLACEHOLDER", false);
                                iwxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                                PayReq request = new PayReq();
                                request.appId = "WECHAT_APP_ID_PLACEHOLDER";
                                request.partnerId = newWxPayBean.getData().getData().getPartnerid();
                                request.prepayId = newWxPayBean.getData().getData().getPrepayid();
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = newWxPayBean.getData().getData().getNoncestr();
                                request.timeStamp = newWxPayBean.getData().getData().getTimestamp();
                                request.sign = newWxPayBean.getData().getData().getSign();
                                iwxapi.sendReq(request);
                                out_trade_no = newWxPayBean.getData().getTrade_no();
                            }
                        } else {
                            ToastUtil.showShortToast(currencyBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failure is only logged, and out_trade_no is left unchanged.
                        super.onError(response);
                        LogUtils.d("新购物金支付接口", "error ==== " + response.body());
                    }
                });
    }

    /**
     * Required by the listener; the instructions dialog needs no action when cancelled.
     */
    @Override
    public void toastDialogCancel() {

    }

    /**
     * Required by the listener; confirming the instructions dialog needs no action either.
     */
    @Override
    public void toastDialogReally(int position) {

    }
}
