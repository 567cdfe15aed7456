/*
 * Runs the checkout (cashier) screen for one or more unpaid orders. It reads the order ids and
 * amount from the launching intent, fetches pre-payment deduction data and the user's profile, and
 * lets the user pick exactly one channel: balance, Alipay or WeChat. The pay button turns the
 * chosen channel into a payType code ("M2", "A2" or "W2") and posts it to the pay-order request;
 * balance payment must first pass an attempt-limit check and a six-digit password check that
 * returns `key`. Each success path ends in getRoder or the quick-pay confirm, which open
 * PayFinishActivity. The callbacks share orderId, price, payType, order_no and key.
 */
package com.example.maidumall.pay.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.accountSecurity.controller.BankCardAuthenticationActivity;
import com.example.maidumall.accountSecurity.controller.TakeUserPhoneActivity;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.StringUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.dialog.GiveUpPayMoneyDialog;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.controller.OrderListActivity;
import com.example.maidumall.order.model.PasswordErrorDialog;
import com.example.maidumall.order.model.PasswordSenceBean;
import com.example.maidumall.order.model.SubmitOrderBean;
import com.example.maidumall.pay.alipay.AliPayUtil;
import com.example.maidumall.pay.bean.BeforePayOrderBean;
import com.example.maidumall.pay.model.AliPayBean;
import com.example.maidumall.pay.model.BankCardPayBean;
import com.example.maidumall.pay.model.LingBean;
import com.example.maidumall.pay.model.NewAliPayBean;
import com.example.maidumall.pay.model.NewWxPayBean;
import com.example.maidumall.pay.model.PasswordPopWindow;
import com.example.maidumall.pay.model.PayQueryBean;
import com.example.maidumall.pay.model.PaymentListBean;
import com.example.maidumall.pay.model.WeChatOrderModel;
import com.example.maidumall.pay_password.PayPasswordActivity;
import com.example.maidumall.pay_password.ResetPasswordActivity;
import com.example.maidumall.pay_password.data.BackBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the listener for the password popup, the password-error dialog and the give-up
 * dialog, whose callbacks (disMiss, finishPassword, resetPassword, forgetPassword, giveUp) are
 * implemented below.
 */
public class PayCashierActivity extends BaseActivity implements PasswordPopWindow.PasswordPopWindowListener, PasswordErrorDialog.PasswordErrorDialogListener, GiveUpPayMoneyDialog.GiveUpPayMoneyDialogListener {

    @BindView(R.id.cashier_head_back)
    ImageView cashierHeadBack;
    @BindView(R.id.cashier_price)
    TextView cashierPrice;
    @BindView(R.id.cash_lock_money)
    TextView cashLockMoney;
    @BindView(R.id.check_lock_money)
    CheckBox checkLockMoney;
    @BindView(R.id.wx_pay_check_box)
    ImageView wx_pay_check_box;
    @BindView(R.id.zfb_pay_check_box)
    ImageView zfb_pay_check_box;
    @BindView(R.id.jjxe_tv)
    TextView jjxeTv;
    @BindView(R.id.cash_btn_pay)
    Button cashBtnPay;
    @BindView(R.id.head_delete)
    TextView headDelete;
    @BindView(R.id.cash_rec)
    RecyclerView cashRec;
    @BindView(R.id.yu_e_bu_zu_tv)
    TextView yu_e_bu_zu_tv;
    @BindView(R.id.ling_money_tv)
    TextView lingMoneyTv;
    @BindView(R.id.lqzf_tv)
    TextView lqzfTv;
    @BindView(R.id.ling_money_iv)
    ImageView ling_money_iv;
    @BindView(R.id.ling_money_locke_money)
    TextView ling_money_locke_money;
    @BindView(R.id.ling_money_ll)
    LinearLayout ling_money_ll;
    @BindView(R.id.ling_check_lock_money)
    CheckBox ling_check_lock_money;
    @BindView(R.id.cashier_dai_jin_set_tv)
    TextView cashier_dai_jin_set_tv;

    /**
     * Copied from price in initDataView and sent as the amount when a bank quick payment is
     * confirmed in shortMessageDialog.
     */
    private String arrears;
    /**
     * Comes either from SubmitOrderBean or from a single "order_id" extra. getRoder and the
     * quick-pay confirm cast it to ArrayList, so any list that replaces it must be an ArrayList.
     */
    List<Integer> orderId = new ArrayList<>();
    /**
     * Holds the channel code for the current attempt. It is cleared before each pay tap and again
     * in payResult, and goToNewPay reads it to choose how to parse the response.
     */
    List<String> payType = new ArrayList<>();
    private boolean isWx;
    private boolean isZfb;
    private boolean isLingMoney;
    PaymentListBean paymentListBean;
    String alipayNotifyUrl;
    /**
     * Sent unchanged as "is_active" with every pay-order request; the code shown here never
     * reassigns it.
     */
    boolean isActive = false;
    private String userMoney;//用户零钱
    private String price;//应付价格
    /**
     * Parsed with Float.parseFloat from a string field. A value of 0 or less disables
     * checkLockMoney in initDataView.
     */
    float userLockMoney;//带金额度
    String cardId;
    String tel;
    private BeforePayOrderBean beforePayOrderBean;
    private UserInfoBean userInfoBean;
    private String phone = "";


    /**
     * When type is 0, the switch in the pay branch of onViewClicked matches no case and the tap
     * does nothing.
     */
    private int type = 0; // 0：无操作，1：零钱支付，2：支付宝支付，3：微信支付
    private final int LING = 1;
    private final int ZFB = 2;
    private final int WX = 3;
    /**
     * Refreshed by getPassword on every resume. An empty value means the user has no pay password,
     * so a balance payment goes to PayPasswordActivity instead of the password popup.
     */
    private String passwordStr = "";
    private PasswordPopWindow passwordPopWindow;
    private final int RESET = 1;
    private final int FORGET = 2;
    private boolean isChecked;
    /**
     * Empty until a password verification succeeds. It is then sent with the pay-order request,
     * which is how a balance payment carries proof that the password was checked.
     */
    private String key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // userInfoBean is read from preferences before initView and initData run, because the
        // back-button and add-bank-card handlers depend on it.
        super.onCreate(savedInstanceState);
        userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        initView();
        initData();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("PayCashierActivity页面");
        return R.layout.activity_cashier_new;
    }

    //获取前置扣减信息
    private void getData(List<Integer> orderIds) {
        LogUtils.d("收银台页面数据 Data = ", String.valueOf(orderIds));
        PostRequest<String> request = OkGo.<String>post("https://app.shop.example/api/v1/pay/beforePayOrder").params("order_id", String.valueOf(orderIds));
        request.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                // Stored even when isStatus() is false. Its readers therefore check status or data
                // themselves; getRoder, for example, navigates only when status is true.
                beforePayOrderBean = JSON.parseObject(response.body(), BeforePayOrderBean.class);
                if (beforePayOrderBean != null && beforePayOrderBean.isStatus()) {
                    double creadt = beforePayOrderBean.getData().getRedbag();
                    if (creadt != 0) {
                        String sredbag = String.valueOf(beforePayOrderBean.getData().getRedbag());
                        String oldRedbag = String.valueOf(beforePayOrderBean.getData().getOld_redbag());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.d("收银台页面数据ERROR", response.body());
            }
        });
    }

    private void initData() {

        // The screen has two entry modes. In one, the order-submit flow passes a SubmitOrderBean.
        // In the other, it is reopened for a single existing order through the "order_id" and
        // "order_money" extras, with balance taken from the cached profile.
        submitOrderBean = (SubmitOrderBean) getIntent().getSerializableExtra("SubmitOrderBean");
        orderPrice =getIntent().getStringExtra("md_order_price");
        isChecked = getIntent().getBooleanExtra("isChecked", false);
        if (submitOrderBean != null) {
            price = submitOrderBean.getData().getPrice();
            orderId = submitOrderBean.getData().getOrder_ids();
            userMoney = submitOrderBean.getData().getUser_money();
            // Float.parseFloat throws on a null or non-numeric use_lock_money, so the submit
            // response must always carry this field.
            userLockMoney = Float.parseFloat(submitOrderBean.getData().getUse_lock_money());
        } else {
            UserInfoBean infoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
            if (infoBean != null) {
                userLockMoney = Float.parseFloat(infoBean.getData().getLock_money());
                userMoney = infoBean.getData().getMoney();
            }
            // A missing "order_id" extra defaults to 0, and 0 is treated as absent.
            int order_id = getIntent().getIntExtra("order_id", 0);
            final String order_money = getIntent().getStringExtra("order_money");
            if (order_money == null || order_id == 0) {
                // Returns straight after finish so the requests and view setup below never run
                // without an order.
                finish();
                ToastUtil.showShortToast("获取订单支付信息失败，请重试");
                return;
            } else {
                price = order_money;
                orderId.add(order_id);
            }
        }
        // Runs only after orderId is filled, because the pre-pay request is keyed by these ids.
        getData(orderId);
        /*判断支付方式 （默认微信支付*/
        setPayView();
        setIsCheckedView(isChecked);
        initDataView();

        // getPassword also runs in onResume, so on first launch the profile is requested twice:
        // once here and once when the activity resumes.
        getPassword();

    }

    //判断支付方式 （默认微信支付）
    private void setPayView() {

        Integer payType = SPUtils.getValue(this, "payType", Integer.class);
        if (payType != null) {
            if (payType == 1 || payType == 0) {

                // The button text set here has no amount appended, unlike the texts set on click,
                // which add "¥" and the price.
                isWx = (!isWx);
                wx_pay_check_box.setImageResource(R.mipmap.pop_pay_click_iv);
                zfb_pay_check_box.setImageResource(R.mipmap.pop_pay_unclick_iv);

                if (isWx) {
                    type = WX;
                    cashBtnPay.setText("微信支付");
                }
                isZfb = false;
                isLingMoney = false;

            } else if (payType == 2) {
                isZfb = (!isZfb);
                zfb_pay_check_box.setImageResource(R.mipmap.pop_pay_click_iv);
                wx_pay_check_box.setImageResource(R.mipmap.pop_pay_unclick_iv);
                if (isZfb) {
                    type = ZFB;
                    cashBtnPay.setText("支付宝支付");
                }
                isWx = false;
                isLingMoney = false;
            }

        } else {
            isWx = (!isWx);
            if (isWx) {
                type = WX;
                wx_pay_check_box.setImageResource(R.mipmap.pop_pay_click_iv);
                zfb_pay_check_box.setImageResource(R.mipmap.pop_pay_unclick_iv);
                cashBtnPay.setText("微信支付");
            }
            isZfb = false;
            isLingMoney = false;
        }
    }

    /**
     * Caches the pay password and phone from a fresh profile fetch. The loading indicator is
     * hidden on both success and error.
     */
    private void getPassword() {
        showLoading();
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                UserInfoBean infoBean = JSON.parseObject(response.body(), UserInfoBean.class);
                if (infoBean != null && infoBean.getData() != null) {
                    passwordStr = infoBean.getData().getPayPassword();
                    phone = infoBean.getData().getPhone();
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

    SubmitOrderBean submitOrderBean;
    private String orderPrice = "";



    private void setIsCheckedView(boolean isChecked) {
        // isChecked comes from the "isChecked" extra and only switches the voucher line between
        // showing the deducted amount and a greyed "none available" label.
        setDaiJin(isChecked);

        // The balance row is shown only when a balance string is known. Both it and price must
        // parse as floats.
        if (!TextUtils.isEmpty(userMoney)) {
            ling_money_ll.setVisibility(View.VISIBLE);
            lingMoneyTv.setText("零钱(余额¥" + userMoney + ")");

            // Example: userMoney "50.00" and price "38.5" give 50.0 >= 38.5, so the row is enabled
            // and shows "-38.5". With userMoney "20" the row is greyed out and the
            // insufficient-balance label appears.
            if (Float.parseFloat(userMoney) >= Float.parseFloat(price)) {
                ling_money_iv.setImageResource(R.mipmap.money_iv);
                ling_money_locke_money.setText("-" + price);
                lingMoneyTv.setTextColor(Color.parseColor("#262626"));
                ling_check_lock_money.setVisibility(View.VISIBLE);

            } else {
                ling_money_iv.setImageResource(R.mipmap.not_money_iv);
                ling_money_locke_money.setVisibility(View.GONE);
                yu_e_bu_zu_tv.setVisibility(View.VISIBLE);
                lingMoneyTv.setTextColor(Color.parseColor("#878787"));
            }
        } else {
            ling_money_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Same test as the row styling in setIsCheckedView. onViewClicked uses it so that tapping a
     * greyed balance row does nothing.
     */
    private boolean isLingMoney() {
        return !TextUtils.isEmpty(userMoney) && Float.parseFloat(userMoney) >= Float.parseFloat(price);
    }

    private void initDataView() {
        cashierPrice.setText(price + "");
        // arrears starts as the full price; nothing in this class deducts from it.
        arrears = price;
        if (userLockMoney <= 0) {
            checkLockMoney.setEnabled(false);
        }
    }

    public void aliPayH5(AliPayBean bean) {
        // Opens the jump id from the response as a URI through ACTION_VIEW. If parsing fails or no
        // installed app can handle it, the exception is caught and the user is asked to check that
        // Alipay is installed.
        try {
            Uri uri = Uri.parse(bean.getData().getExpend().getJump_id());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShortToast("请检查是否安装支付宝APP");
            e.printStackTrace();
        }
    }

    /**
     * The trade number of the current attempt, set from the pay-order response. It stays null
     * until the first pay, so payResult does nothing on earlier resumes.
     */
    String order_no;

    /**
     * Runs on every resume and catches the return from the WeChat app. The status is queried only
     * for a WeChat attempt (W2 present, A2 absent). Clearing payType afterwards stops later
     * resumes from querying again.
     */
    private void payResult() {
        if (StringUtils.isEmpty(order_no)) {
            return;
        }


        //微信支付后的返回
        if (!payType.contains("A2") && payType.contains("W2")) {
            WXPayQuery();
        }

        //清空支付列表
        payType.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any loading indicator when the screen is left, for example while the WeChat or
        // Alipay app is in front.
        hideLoading();
    }

    //微信支付的返回结果查询
    private void WXPayQuery() {
        PostRequest<String> post = OkGo.<String>post("https://app.shop.example/api/v1/pay/wechat_query").params("out_trade_no", order_no);
        post.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("微信支付查询BB", response.body());
                PayQueryBean queryBean = JSON.parseObject(response.body(), PayQueryBean.class);
                if (queryBean != null && queryBean.getCode() == 200) {
                    getRoder("W2");
                } else {
                    ToastUtil.showShortToast("微信支付失败，请选择其他支付方式");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.d("微信支付查询失败", response.body() + response.message());
                ToastUtil.showShortToast("微信支付查询失败，请前往订单查看结果");
                finish();
            }
        });
    }

    /**
     * Navigates only when the pre-pay data loaded with status true; otherwise a confirmed payment
     * leaves the user on the cashier. The channel code, price, trade number, md_order_price and
     * red-bag amount are passed on to PayFinishActivity, and the cashier then closes itself.
     */
    private void getRoder(String orderType) { // 获取支付后的订单数据，用于支付成功后的UI展示
        // 跳出收银台
        if (beforePayOrderBean != null && beforePayOrderBean.isStatus() && beforePayOrderBean.getData() != null) {
            Intent intent = new Intent(this, PayFinishActivity.class);
            intent.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) orderId);
            intent.putExtra("order_pay_type", orderType);
            intent.putExtra("order_pay_price", String.valueOf(price));
            intent.putExtra("order_no", order_no);
            intent.putExtra("md_order_price",orderPrice);
            intent.putExtra("order_red_bag", String.valueOf(beforePayOrderBean.getData().getRedbag()));
            startActivity(intent);
            finish();
        }
    }

    //支付宝支付查询接口
    public void aliPayQuery() {
        LogUtils.d("订单号", order_no);
        PostRequest<String> post = OkGo.<String>post("https://app.shop.example/api/v1/pay/alipay_query").params("out_trade_no", order_no);
        post.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("支付宝支付查询接口", response.body());
                PayQueryBean queryBean = JSON.parseObject(response.body(), PayQueryBean.class);
                if (queryBean.isStatus()) {
                    getRoder("A2");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.d("支付宝查询失败", response.body() + response.message());
                ToastUtil.showShortToast("支付结果查询失败，请前往订单查看结果");
                finish();
            }
        });
    }

    private void initView() {
        // Enlarges the back arrow's touch area through MyUtil.setTouchDelegate with 20. This
        // method runs again after each successful pay-order response.
        MyUtil.setTouchDelegate(cashierHeadBack, 20);
        headDelete.setVisibility(View.VISIBLE);
        headDelete.setText("订单中心");
        headDelete.setTextSize(17);
        cashRec.setNestedScrollingEnabled(false);
        // Hides the lqzf_tv entry, so the R.id.lqzf_tv click branch and setPassWord are reached
        // only if this view is shown again elsewhere.
        lqzfTv.setVisibility(View.GONE);
    }

    /**
     * When the payment-method list reports status false, the user gets a toast and the screen
     * closes.
     */
    private void getPayTypeList() { // 获取支付方式接口
        OkGo.<String>get("https://app.shop.example/api/v1/pay/payment_list").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("可用支付方式列表", response.body());
                paymentListBean = JSON.parseObject(response.body(), PaymentListBean.class);
                if (!paymentListBean.isStatus()) {
                    ToastUtil.showShortToast("提交订单失败，请重试");
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing the profile first means that a pay password set on PayPasswordActivity is in
        // passwordStr by the time the user taps pay again.
        getPassword();
        payResult();
    }

    //实名认证弹窗
    private void showRealNameDialog() {
        // The positive button opens TakeUserPhoneActivity and the negative button only dismisses.
        // The negative text colour is changed after show() because getButton has no button to
        // return before that.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("为保障您的账户安全，绑卡前请先进行实名认证").setPositiveButton("去认证", (dialogInterface, i) -> IntentUtil.get().goActivity(this, TakeUserPhoneActivity.class)).setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss()).create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#878787"));
    }

    //验证码弹窗
    private void shortMessageDialog(BankCardPayBean bankCardPayBean) {
        View view = View.inflate(this, R.layout.dialog_bank_message_code, null);
        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(this, R.style.dialog).create();
        // The window attributes are changed after show(), once the dialog's window has been
        // created.
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(view);
        // Clearing FLAG_ALT_FOCUSABLE_IM allows the soft keyboard to appear for the code field
        // inside this dialog window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView send = view.findViewById(R.id.message_code_send);//发送
        TextView cancel = view.findViewById(R.id.message_code_cancel);//取消
        TextView tel = view.findViewById(R.id.message_code_tel);//电话号码
        TextView confirm = view.findViewById(R.id.message_code_confirm);//确定
        TextView dialogEditCode = view.findViewById(R.id.message_code_edit_number);// 验证码

        // The send button is hidden because the code has already been sent when this dialog opens.
        send.setVisibility(View.GONE);
        tel.setText("验证码已发送至" + this.tel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OkGo.<String>post("https://app.shop.example/api/v1/pay/kq_quick_pay").params("externalRefNumber", bankCardPayBean.getData().getTrade_no()).params("payToken", bankCardPayBean.getData().getPayToken()).params("amount", arrears).params("card_id", cardId).params("validCode", dialogEditCode.getText().toString()).params("token", bankCardPayBean.getData().getToken()).execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("快捷支付", response.body());
                        PayQueryBean payQueryBean = JSON.parseObject(response.body(), PayQueryBean.class);
                        // On success it passes the query data instead of a channel code to
                        // PayFinishActivity. On failure the dialog stays open and the server
                        // message is shown.
                        if (payQueryBean.isStatus()) {
                            alertDialog.dismiss();
                            //跳转到下一个页面
                            Intent intent = new Intent(PayCashierActivity.this, PayFinishActivity.class);
                            intent.putExtra("PayQueryBean", payQueryBean.getData());
                            intent.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) orderId);
                            startActivity(intent);
                            //关闭当前页面
                            finish();
                        } else {
                            ToastUtil.showShortToast(payQueryBean.getMsg());
                        }
                    }
                });
            }
        });
    }

    @OnClick({R.id.cashier_head_back,
            R.id.wx_pay_ll,
            R.id.cash_btn_pay,
            R.id.zfb_pay_ll,
            R.id.cashier_add_bank_card,
            R.id.check_lock_money_line,
            R.id.head_delete,
            R.id.ling_money_ll,
            R.id.lqzf_tv

    })
    public void onViewClicked(View view) {
        // Drops taps that come too fast after the previous one, so a double tap cannot send two
        // payments.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ling_money_ll: // 零钱支付
                // A balance that is too low leaves the selection unchanged. Otherwise, selecting
                // balance clears both third-party ticks and flags, keeping the three channels
                // mutually exclusive.
                if (isLingMoney()) {
                    isLingMoney = !isLingMoney;

                    ling_check_lock_money.setChecked(isLingMoney);

                    if (isLingMoney) {
                        type = LING;
                        cashBtnPay.setText("商城支付¥" + price);
                    }

                    ling_check_lock_money.setVisibility(View.VISIBLE);
                    wx_pay_check_box.setImageResource(R.mipmap.pop_pay_unclick_iv);
                    zfb_pay_check_box.setImageResource(R.mipmap.pop_pay_unclick_iv);
                    isZfb = false;
                    isWx = false;

                }
                break;
            case R.id.head_delete:
                IntentUtil.get().goActivity(this, OrderListActivity.class);
                finish();
                break;
            case R.id.cashier_head_back://返回
                /*点击返回按钮的逻辑*/
                if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getData().getCredit()) && Double.parseDouble(userInfoBean.getData().getCredit())>0 && userInfoBean.getData().getRedbagReceive() == 1
                        && beforePayOrderBean != null && beforePayOrderBean.getData() != null){
                    // A red bag of 0 or less is passed as an empty string instead of "0.0".
                    GiveUpPayMoneyDialog giveUpPayMoneyDialog = new GiveUpPayMoneyDialog(this, beforePayOrderBean.getData().getRedbag() > 0?String.valueOf(beforePayOrderBean.getData().getRedbag()):"");
                    giveUpPayMoneyDialog.setGiveUpPayMoneyDialogListener(this);
                    giveUpPayMoneyDialog.show();
                }else {
                    finish();
                }
                break;
            case R.id.cashier_add_bank_card://绑卡支付
                // A user with is_auth 0 must complete real-name verification before adding a card;
                // any other value goes straight to card authentication.
                if (userInfoBean != null) {
                    if (userInfoBean.getData().getIs_auth() == 0) {
                        showRealNameDialog();
                    } else {
                        IntentUtil.get().goActivity(this, BankCardAuthenticationActivity.class);//银行卡实名认证
                    }
                }
                break;
            case R.id.zfb_pay_ll://支付宝支付
                // Choosing Alipay unticks WeChat and hides and unchecks the balance checkbox, so
                // only one channel stays selected.
                isZfb = (!isZfb);
                zfb_pay_check_box.setImageResource(R.mipmap.pop_pay_click_iv);
                if (isZfb) {
                    type = ZFB;
                    cashBtnPay.setText("支付宝支付¥" + price);
                }
                wx_pay_check_box.setImageResource(R.mipmap.pop_pay_unclick_iv);
                ling_check_lock_money.setVisibility(View.GONE);
                ling_check_lock_money.setChecked(false);
                isLingMoney = false;
                isWx = false;
                break;
            case R.id.wx_pay_ll://微信支付
                // Mirrors the Alipay branch for WeChat.
                isWx = (!isWx);
                wx_pay_check_box.setImageResource(R.mipmap.pop_pay_click_iv);//微信点击
                if (isWx) {
                    type = WX;
                    cashBtnPay.setText("微信支付¥" + price);
                }
                isZfb = false;
                isLingMoney = false;
                ling_check_lock_money.setVisibility(View.GONE);
                ling_check_lock_money.setChecked(false);
                zfb_pay_check_box.setImageResource(R.mipmap.pop_pay_unclick_iv);
                break;
            case R.id.cash_btn_pay://支付
                String text = cashBtnPay.getText().toString();
                // Refuses to pay while the button text still contains the pending-payment label,
                // which none of the selection branches in this class ever sets.
                if (text.contains("待支付")) {
                    ToastUtil.showShortToast("请先选择支付方式");
                    return;
                }

                // Clearing first ensures exactly one channel code is sent, even if an earlier
                // attempt left a code behind.
                payType.clear();
                switch (type) {
                    case LING:
                        payType.add("M2");
                        // Balance payment never posts straight away. It first runs the
                        // attempt-limit check, which opens the password popup; the popup then
                        // leads to finishPassword and on to goToNewPay.
                        if (!TextUtils.isEmpty(passwordStr)) {
                            checkPayError(passwordStr);
                        } else {
                            IntentUtil.get().goActivity(this, PayPasswordActivity.class);
                        }
                        break;
                    case ZFB:
                        payType.add("A2");
                        goToNewPay();//支付宝支付
                        break;
                    case WX:
                        payType.add("W2");
                        goToNewPay();//微信支付
                        break;
                }
                break;
            case R.id.lqzf_tv:
                // This path does not clear payType first, so the code is appended to whatever is
                // already in the list.
                payType.add("M2");
                setPassWord();
                break;
            case R.id.check_lock_money_line:
                // Lets a tap anywhere on the voucher row toggle the checkbox.
                checkLockMoney.performClick();
                break;
        }
    }

    private void goToNewPay() {
        // Example: ids [12, 34] with WeChat post order "[12,34]" and type "[\"W2\"]", plus
        // is_active and the current key. Alipay and WeChat never go through password verification,
        // so for them key is whatever an earlier verification left, or empty.
        PostRequest<String> post = OkGo.<String>post("https://app.shop.example/api/v1/pay/pay_order").params("order", JSON.toJSONString(orderId))
                .params("is_active", isActive)
                .params("key", key)
                .params("type", JSON.toJSONString(payType));
        post.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                hideLoading();
                LogUtils.d("新购物金支付接口", response.body());
                // The body is parsed once as CurrencyBean for its status and message, then parsed
                // again into the bean type of the chosen channel.
                CurrencyBean currencyBean = JSON.parseObject(response.body(), CurrencyBean.class);
                LogUtils.d("新购物金支付接口", new Gson().toJson(currencyBean));
                if (currencyBean.isStatus()) {
                    // payType is read when the response arrives, not when the request was sent. If
                    // payResult clears it on a resume in between, none of the branches runs.
                    if (payType.contains("A2")) {
                        NewAliPayBean bean = JSON.parseObject(response.body(), NewAliPayBean.class);
                        order_no = bean.getData().getTrade_no();
                        // Alipay is handed to AliPayUtil together with the ids, price,
                        // md_order_price and red-bag amount. beforePayOrderBean is null-checked
                        // here but its data is not.
                        AliPayUtil aliPayUtil = new AliPayUtil(PayCashierActivity.this, orderId, "A2", price,orderPrice,beforePayOrderBean == null ? "" : String.valueOf(beforePayOrderBean.getData().getRedbag()));
                        LogUtils.d("支付宝支付", new Gson().toJson(bean));
                        aliPayUtil.pay(bean.getData().getData());
                    } else if (payType.contains("W2")) {
                        NewWxPayBean wxPayBean = JSON.parseObject(response.body(), NewWxPayBean.class);
                        order_no = wxPayBean.getData().getTrade_no();
                        WeChatOrderModel weChatOrderModel;
                        // Prefers the ids and price from SubmitOrderBean when the screen was
                        // opened with one; otherwise uses the single-order fields.
                        if (submitOrderBean != null) {
                            weChatOrderModel = new WeChatOrderModel(order_no, submitOrderBean.getData().getOrder_ids(), "W2", submitOrderBean.getData().getPrice(),orderPrice,beforePayOrderBean == null ? "" : String.valueOf(beforePayOrderBean.getData().getRedbag()));
                        } else {
                            weChatOrderModel = new WeChatOrderModel(order_no, orderId, "W2", price,orderPrice,beforePayOrderBean == null ? "" : String.valueOf(beforePayOrderBean.getData().getRedbag()));
                        }

                        // The order details are saved to preferences before the request goes to
                        // WeChat, so they can be read back after the WeChat app returns.
                        SPUtils.setObject(PayCashierActivity.this, "WeChatOrderModel", weChatOrderModel);
                        IWXAPI api = WXAPIFactory.createWXAPI(PayCashierActivity.this, "YOUR_WECHAT_APP_ID", false);
                        api.registerApp("YOUR_WECHAT_APP_ID");

                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";
                        request.partnerId = wxPayBean.getData().getData().getPartnerid();
                        request.prepayId = wxPayBean.getData().getData().getPrepayid();
                        // "Sign=WXPay" is the fixed package value that the WeChat SDK expects for
                        // in-app payment requests.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = wxPayBean.getData().getData().getNoncestr();
                        request.timeStamp = wxPayBean.getData().getData().getTimestamp();
                        request.sign = wxPayBean.getData().getData().getSign();
                        api.sendReq(request);
                    } else if (payType.contains("M2")) {
                        LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                        order_no = lingBean.getData().getTrade_no();
                        // A balance payment is settled on the server, so its result is confirmed
                        // right away with moneyQuery instead of waiting for a resume.
                        moneyQuery();
                    }
                    // Re-applies the base view state and resets arrears to the price after a
                    // successful order request.
                    initView();
                    initDataView();
                } else {
                    hideLoading();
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


    //是否使用待金
    private void setDaiJin(boolean isChecked) {
        // A checked voucher shows "已减¥" followed by the formatted userLockMoney in red; unchecked
        // shows the grey "none available" text.
        if (isChecked) {
            cashLockMoney.setTextColor(Color.parseColor("#262626"));
            cashier_dai_jin_set_tv.setText("已减¥" + MyUtil.getFloat(userLockMoney));
            cashier_dai_jin_set_tv.setTextColor(Color.parseColor("#E9333F"));
        } else {
            cashier_dai_jin_set_tv.setText("暂无可用");
            cashier_dai_jin_set_tv.setTextColor(Color.parseColor("#878787"));
            cashLockMoney.setTextColor(Color.parseColor("#878787"));
        }
    }

    @Override
    public void disMiss() {
        // Assumes the popup was created by checkPayError before this callback fires.
        passwordPopWindow.dismiss();
    }

    @Override
    public void finishPassword(String password) {
        showLoading();
        if (TextUtils.isEmpty(password) || password.length() != 6) {
            return;
        }
        LogUtils.d("密码验证:", "password = ******" + "\ntype = 1" + "\norder_ids = " + JSON.toJSONString(orderId));
        String orderJson = JSON.toJSONString(orderId);

        OkGo.<String>post("https://app.shop.example/api/v1/user/verifyPayPassword")
                .params("password", password)
                .params("type", "1")
                .params("order_ids", orderJson).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                hideLoading();
                LogUtils.d("密码验证:", response.body());
                BackBean bean = JSON.parseObject(response.body(), BackBean.class);
                LogUtils.d("密码验证:", new Gson().toJson(bean));
                // The key is stored before the message is checked, so even a failed verification
                // overwrites the previous key.
                key = bean.getData().getKey();
                // Success is recognised only when the message text matches this exact string; any
                // other message leaves the popup open.
                if ("验证成功".equals(bean.getMsg())) {
                    passwordPopWindow.dismiss();
                    goToNewPay();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                // On a request error, the screen brightness is restored and the popup closed
                // before the error dialog with forget and retry options (mode 1) is shown.
                ToastUtil.showShortToastCenter(response.body());
                passwordPopWindow.backgroundAlpha(PayCashierActivity.this, 1f);
                passwordPopWindow.dismiss();
                PasswordErrorDialog dialog = new PasswordErrorDialog(PayCashierActivity.this, "支付密码错误,请重新输入", "忘记密码", "重试", 1);
                dialog.setPasswordErrorDialogLiListener(PayCashierActivity.this);
                dialog.show();
            }
        });
    }

    /**
     * Confirms a balance payment by its trade number. Status true opens the finish page with "M2";
     * otherwise the server message is shown and the user stays on the cashier.
     */
    private void moneyQuery() {
        LogUtils.d("out_trade_no:", order_no);
        OkGo.<String>post("https://app.shop.example/api/v1/pay/money_query").params("out_trade_no", order_no).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                hideLoading();
                PayQueryBean queryBean = JSON.parseObject(response.body(), PayQueryBean.class);
                LogUtils.d("零钱支付成功:", response.body());
                LogUtils.d("零钱支付成功:", new Gson().toJson(queryBean));
                if (queryBean.isStatus()) {
                    getRoder("M2");
                } else {
                    ToastUtil.showShortToast(queryBean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.d("money_query_error:", response.body());
                hideLoading();
                ToastUtil.showShortToastCenter(response.body());
            }
        });
    }

    /**
     * Sends the cached pay password as both fields to check whether more attempts are allowed.
     * Status true opens a fresh password popup each time. Status false shows the locked-out dialog
     * (mode 2), which offers try tomorrow or reset password.
     */
    private void checkPayError(String pay_password) {
        PostRequest<String> post = OkGo.<String>post("https://app.shop.example/api/v1/user/check_pay_error").params("password", pay_password).params("rePassword", pay_password);
        post.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("验证密码次数:", response.body());
                PasswordSenceBean passwordSenceBean = JSON.parseObject(response.body(), PasswordSenceBean.class);
                LogUtils.d("验证密码次数:", new Gson().toJson(passwordSenceBean));
                if (passwordSenceBean.isStatus()) {

                    passwordPopWindow = new PasswordPopWindow(PayCashierActivity.this, price);
                    passwordPopWindow.setPasswordPopWindowListener(PayCashierActivity.this);
                    // The popup is anchored to the bottom of the root cashier view, and its
                    // dismiss listener restores the background alpha that the popup dims.
                    passwordPopWindow.showAtLocation((View) findViewById(R.id.cashier_father_view), Gravity.BOTTOM, 0, 0);
                    passwordPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            //在消失时改变activity的亮度
                            passwordPopWindow.backgroundAlpha(PayCashierActivity.this, 1f);
                        }
                    });
                } else {
                    PasswordErrorDialog passwordErrorDialog = new PasswordErrorDialog(PayCashierActivity.this, "输入错误次数过多，已被限制", "明日再试", "重置密码", 2);
                    passwordErrorDialog.setPasswordErrorDialogLiListener(PayCashierActivity.this);
                    passwordErrorDialog.show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();

            }
        });


    }

    @Override
    public void resetPassword() {
        checkPayError(passwordStr);
    }

    @Override
    public void forgetPassword() {
        // Passes the phone cached by getPassword, which is still an empty string if no profile
        // fetch has succeeded yet.
        Intent forgetIntent = new Intent(this, ResetPasswordActivity.class);
        forgetIntent.putExtra("user_phone", phone);
        startActivity(forgetIntent);
    }

    @Override
    public void giveUp() {
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Applies the same rule as the back arrow: the give-up dialog appears only with a
                // positive credit, red-bag flag 1 and loaded pre-pay data; otherwise the screen
                // finishes.
                if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getData().getCredit()) && Double.parseDouble(userInfoBean.getData().getCredit())>0 && userInfoBean.getData().getRedbagReceive() == 1){
                    if (beforePayOrderBean != null && beforePayOrderBean.getData() != null) {

                        GiveUpPayMoneyDialog giveUpPayMoneyDialog = new GiveUpPayMoneyDialog(PayCashierActivity.this, beforePayOrderBean.getData().getRedbag() > 0 ? String.valueOf(beforePayOrderBean.getData().getRedbag()) : "");
                        giveUpPayMoneyDialog.setGiveUpPayMoneyDialogListener(PayCashierActivity.this);
                        giveUpPayMoneyDialog.show();
                    }else {
                        finish();
                    }
                }else {
                    finish();
                }
                // Every back press is handled here, so the default back handling never runs for
                // it.
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void setPassWord(){
        // Collects the password through PasswordPopWindow.ask rather than a held popup. It
        // verifies the password the same way as finishPassword, but shows no loading indicator and
        // only passes request errors on to the base callback.
        PasswordPopWindow.ask(this, price, password -> {
            OkGo.<String>post("https://app.shop.example/api/v1/user/verifyPayPassword")
                    .params("password", password)
                    .params("type", "1")
                    .params("order_ids", JSON.toJSONString(orderId)).execute(new OkGoCallBack() {
                @Override
                public void onNesSuccess(Response<String> response) {
                    LogUtils.d("密码验证:", response.body());
                    BackBean bean = JSON.parseObject(response.body(), BackBean.class);
                    LogUtils.d("密码验证:", new Gson().toJson(bean));
                    key = bean.getData().getKey();
                    if ("验证成功".equals(bean.getMsg())) {
                        goToNewPay();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                }
        });
        });
    }

}
