/*
 * Shows the user's balance, passed in by intent, and decides where the cash-out button leads. On
 * creation it parses the balance and fires three independent requests: bank cards, red-bag
 * statistics, and user info for the pay password and phone. The card callback writes data and
 * bankCardListBean, which the click handler reads later. A cash-out tap before that response
 * arrives therefore sees the initial empty list and goes to CardListActivity. The
 * PasswordErrorDialog callbacks re-check the stored password through checkPayError or open
 * ResetPasswordActivity with the stored phone.
 */
package com.example.maidumall.mine.controller;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.accountSecurity.controller.CardListActivity;
import com.example.maidumall.accountSecurity.model.BankCardListBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.CustomDialogBuilder;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.BalancePopWindow;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.model.PasswordErrorDialog;
import com.example.maidumall.order.model.PasswordSenceBean;
import com.example.maidumall.pay.model.PasswordPopWindow;
import com.example.maidumall.pay_password.ResetPasswordActivity;
import com.example.maidumall.redBag.model.RedBagMyStatisticsBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class BalanceActivity extends BaseActivity implements PasswordErrorDialog.PasswordErrorDialogListener {
    @BindView(R.id.balance_back)
    ImageView balanceBack;
    @BindView(R.id.balance_details)
    TextView balanceDetails;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.my_balance_tv)
    TextView my_balance_tv;//我的余额
    @BindView(R.id.tv_balance_freeze)
    TextView tvBalanceFreeze;
    @BindView(R.id.cash_out)
    Button cashOut;
    @BindView(R.id.my_balance_wei_dao_zhang)
    TextView my_balance_wei_dao_zhang;
    @BindView(R.id.my_balance_zhu_li)
    TextView my_balance_zhu_li;

    @BindView(R.id.tv_balance_all)
    TextView tvBalanceAll;
    @BindView(R.id.tv_faq)
    TextView tvFaq;
    @BindView(R.id.tv_bind_card_tip)
    TextView tvBindCardTip;

    /**
     * Parsed once from the "userMoney" extra and reused for the display, the bind-card tip and the
     * cash-out checks.
     */
    float balance;
    /**
     * Shown as the confirmation text in cashOut's dialog.
     */
    String cashMessage = "您的奖金将提现至银行卡，36小时之内到账。";

    private BalancePopWindow balancePopWindow;

    private String key = ""; //产生签名的key

    private final int RESET = 1;
    private final int FORGET = 2;

    private PasswordPopWindow passwordPopWindow;

    /**
     * Filled by getPassword from the user-info response; resetPassword sends it to checkPayError,
     * so it is "" until that request succeeds.
     */
    private String passwordStr = "";//交易密码

    /**
     * Id of the default card found in the card list; stays 0 when no card has is_default equal to
     * IS_DEFAULT.
     */
    private int bank_card;

    private BankCardListBean bankCardListBean;
    private final int IS_DEFAULT = 1;//是否选中默认银行卡
    private final int NO_DEFAULT = 0;

    /**
     * Starts as an empty list, so cash-out goes to CardListActivity until the card request fills
     * it.
     */
    private List<BankCardListBean.DataBean> data = new ArrayList<>();
    //获取手机号
    private String phone = "";

    /**
     * Read from SPUtils storage under "UserInfo"; getPassword uses its own fresh response rather
     * than this object.
     */
    UserInfoBean userInfoBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_balance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initDataView must run first because it sets balance and the text views before any
        // request returns.
        initDataView();
        getPassword();

    }


    private void initDataView() {
        userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");

        // Float.parseFloat throws if the extra is missing or not numeric; "12.50" becomes 12.5 and
        // shows as "¥12.5", and "0" shows as "¥0.0" with the tip hidden.
        balance = Float.parseFloat( getIntent().getStringExtra("userMoney"));
        tvBalance.setText("¥" + balance);
        my_balance_tv.setText("¥" + balance);
        // The bind-card tip appears only for a positive balance.
        tvBindCardTip.setVisibility(balance > 0 ? View.VISIBLE : View.GONE);
        //银行卡列表
        OkGo.<String>get("https://app.shop.example/api/v1/bank/cards").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("银行卡列表", response.body());
                bankCardListBean = JSON.parseObject(response.body(), BankCardListBean.class);
                LogUtils.d("银行卡列表", new Gson().toJson(bankCardListBean));
                if (null != bankCardListBean && bankCardListBean.isStatus()) {
                    // Clearing empties the old list object before the reference is replaced; if
                    // getData returns null, data becomes null, which the cash-out check also
                    // handles.
                    if (null != data) {
                        data.clear();
                    }
                    data = bankCardListBean.getData();
                    if (data != null && data.size() > 0) {
                        // The loop does not stop at a match, so the last default card wins, e.g.
                        // flags [0,1,1] with ids [5,8,9] give bank_card 9.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getIs_default() == IS_DEFAULT) {
                                bank_card = data.get(i).getId();
                            }
                        }
                    }
                }
            }
        });

        //红包详情接口
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/mystatistics").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                RedBagMyStatisticsBean statisticsBean = JSON.parseObject(response.body(),RedBagMyStatisticsBean.class);
                // The reward entry is made visible only when the call succeeds and bounty is
                // non-empty; otherwise it keeps its layout visibility and a failed call shows the
                // server message.
                if (statisticsBean.isStatus()){
                    if (!TextUtils.isEmpty(statisticsBean.getData().getBounty())){
                        my_balance_zhu_li.setVisibility(View.VISIBLE);
                    }
                }else ToastUtil.showShortToast(statisticsBean.getMsg());

            }
        });
    }

    private void getPassword() {
        // The loading indicator is hidden on both the success and error paths below.
        showLoading();
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                UserInfoBean infoBean = JSON.parseObject(response.body(), UserInfoBean.class);
                if (infoBean != null && infoBean.getData() != null) {
                    // Stored for later: the password for resetPassword and the phone for
                    // forgetPassword.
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

    /**
     * The numeric id has no matching case in the switch, so a click on it passes the fast-click
     * guard and does nothing.
     */
    @OnClick({R.id.balance_back, R.id.balance_details, 2131299309, R.id.cash_out, R.id.my_balance_zhu_li })
    public void onViewClicked(View view) {
        // Skips the click whenever OnClickUtil.isTooFast reports true, before any branch runs.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.my_balance_zhu_li://助力奖励
                IntentUtil.get().goActivity(this,MyRedBagActivity.class);
                break;
            case R.id.balance_back:
                finish();
                break;
            case R.id.balance_details:
                IntentUtil.get().goActivity(this, BalanceListActivity.class);
                break;
            case R.id.cash_out:
                // Cards are checked before balance: no cards with balance 50 opens
                // CardListActivity, while cards with balance 0 only shows a toast.
                if (data != null && data.size() > 0) {
                    if (balance > 0) {
                        Intent intent = new Intent(this, GetMoneyActivity.class);
                        // The whole card list bean goes to the withdrawal screen, along with the
                        // balance as a float extra.
                        intent.putExtra("bankData", bankCardListBean);
                        intent.putExtra("balance", balance);
                        startActivity(intent);
                    } else {
                        ToastUtil.showShortToast("当前暂无余额，去购物抢红包吧！");
                    }

                } else {
                    IntentUtil.get().goActivity(this,CardListActivity.class);
                }

                break;

        }
    }


    /**
     * Asks for confirmation, then posts the displayed balance text and key as a withdrawal
     * request.
     */
    private void cashOut() {
        LogUtils.d("提现:", "money == " + tvBalance.getText().toString());

        new CustomDialogBuilder(BalanceActivity.this).message(cashMessage).cancelText("取消").sureText("确认").setCancelable(true).setSureOnClickListener(new CustomDialogBuilder.CustomDialogClickListener() {
            @Override
            public void onClick(View view, Dialog dialog) {
                OkGo.<String>post("https://app.shop.example/api/v1/pay/hf_withdraw")
                        .params("money", tvBalance.getText().toString())
                        .params("key", key).execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("提现成功:", response.body());
                        CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                        LogUtils.d("提现成功:", new Gson().toJson(bean));
                        if (bean.isStatus()) {
                            ToastUtil.showShortToast("申请提现成功，36小时内到账");

                            // The dialog is dismissed on every outcome: success, failure status,
                            // or network error.
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showShortToast("申请提现失败，请重试");
                        dialog.dismiss();
                    }
                });
            }
        }).build().show();

    }

    /**
     * Posts the password as both password and rePassword. A true status opens GetMoneyActivity the
     * same way cash-out does. Otherwise a PasswordErrorDialog in FORGET mode is shown with this
     * activity as its listener, so its buttons call back into resetPassword and forgetPassword.
     */
    private void checkPayError(String password) {
        OkGo.<String>post("https://app.shop.example/api/v1/user/check_pay_error")
                .params("password", password)
                .params("rePassword", password)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("验证密码次数:", response.body());
                        PasswordSenceBean bean = JSON.parseObject(response.body(), PasswordSenceBean.class);
                        LogUtils.d("验证密码次数:", new Gson().toJson(bean));
                        if (bean.isStatus()) {
                            Intent intent = new Intent(BalanceActivity.this, GetMoneyActivity.class);
                            intent.putExtra("bankData", bankCardListBean);
                            intent.putExtra("balance", balance);
                            startActivity(intent);

                        } else {
                            PasswordErrorDialog tenXinBaoDialog = new PasswordErrorDialog(BalanceActivity.this, "输入错误次数过多，已被限制", "明日再试", "重置密码", FORGET);
                            tenXinBaoDialog.setPasswordErrorDialogLiListener(BalanceActivity.this);
                            tenXinBaoDialog.show();

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }

    //重置密码
    @Override
    public void resetPassword() {
        // Re-runs the server check with the password cached by getPassword.
        checkPayError(passwordStr);

    }

    //忘记
    @Override
    public void forgetPassword() {
        // Passes the phone cached by getPassword under "user_phone"; it is "" if that request has
        // not succeeded.
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        intent.putExtra("user_phone", phone);
        startActivity(intent);

    }


}
