package com.example.maidumall.mine.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.R;
import com.example.maidumall.accountSecurity.model.BankCardListBean;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.model.PasswordErrorDialog;
import com.example.maidumall.order.model.PasswordSenceBean;
import com.example.maidumall.pay.model.PasswordPopWindow;
import com.example.maidumall.pay_password.PayPasswordActivity;
import com.example.maidumall.pay_password.ResetPasswordActivity;
import com.example.maidumall.pay_password.data.BackBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * Withdrawing balance to a bank card. BalanceActivity opens it with the user's cards as the extra
 * "bankData" (BankCardListBean) and the balance as the float extra "balance". The user enters an
 * amount of at most the balance (or takes all of it) and confirms; the pay password is then asked
 * for as the cashier does (user/check_pay_error, PasswordPopWindow, user/verifyPayPassword, and
 * PasswordErrorDialog for a wrong or locked password), and the key it gives goes to
 * pay/hf_withdraw with the amount and the card (the default one, else the first). The server's
 * answer is shown as it comes, a refusal included, and only an accepted request closes the screen.
 * Without a pay password the setting screen opens first.
 */
public class GetMoneyActivity extends BaseActivity implements PasswordPopWindow.PasswordPopWindowListener,
        PasswordErrorDialog.PasswordErrorDialogListener {

    private static final String WITHDRAW_URL = "https://app.shop.example/api/v1/pay/hf_withdraw";
    private static final String BANK_CARDS_URL = "https://app.shop.example/api/v1/bank/cards";

    private static final String USER_INFO_URL = "https://app.shop.example/api/v1/user/get_userinfo";
    private static final String CHECK_PAY_ERROR_URL = "https://app.shop.example/api/v1/user/check_pay_error";
    private static final String VERIFY_URL = "https://app.shop.example/api/v1/user/verifyPayPassword";

    private float balance;
    private int cardId;
    /** The pay password state (user/get_userinfo PayPassword, empty when none is set) and the phone. */
    private String payPassword = "";
    private String phone = "";
    /** The amount being withdrawn while the password is asked for. */
    private String amount;
    private PasswordPopWindow passwordPopWindow;

    private EditText amountEt;
    private TextView cardTv;
    private TextView confirmTv;

    @Override
    public int bindLayout() {
        return R.layout.activity_get_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        balance = getIntent().getFloatExtra("balance", 0f);
        Object extra = getIntent().getSerializableExtra("bankData");
        cardId = chooseCard(extra instanceof BankCardListBean ? (BankCardListBean) extra : null);
        initView();
        loadCardName();
    }

    /** The default card's id, else the first card's; 0 when there is none. */
    private static int chooseCard(BankCardListBean bean) {
        if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
            return 0;
        }
        List<BankCardListBean.DataBean> cards = bean.getData();
        for (BankCardListBean.DataBean card : cards) {
            if (card.getIs_default() == 1) {
                return card.getId();
            }
        }
        return cards.get(0).getId();
    }

    private void initView() {
        View titleBar = findViewById(R.id.get_money_title_bar);
        titleBar.setPadding(titleBar.getPaddingLeft(), ImmersionBar.getStatusBarHeight(this),
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        findViewById(R.id.get_money_back).setOnClickListener(v -> finish());

        cardTv = findViewById(R.id.get_money_card);
        cardTv.setText(cardId == 0 ? "暂无银行卡" : "已绑定银行卡");
        TextView balanceTv = findViewById(R.id.get_money_balance);
        balanceTv.setText("可提现余额 ¥" + money(balance));

        amountEt = findViewById(R.id.get_money_amount);
        amountEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At most two decimals: "12.345" is cut back to "12.34".
                String text = s.toString();
                int dot = text.indexOf('.');
                if (dot >= 0 && text.length() - dot - 1 > 2) {
                    s.delete(dot + 3, s.length());
                }
                updateConfirm();
            }
        });

        findViewById(R.id.get_money_all).setOnClickListener(v -> {
            amountEt.setText(money(balance));
            amountEt.setSelection(amountEt.getText().length());
        });

        confirmTv = findViewById(R.id.get_money_confirm);
        confirmTv.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View v) {
                confirm();
            }
        });
        updateConfirm();
    }

    private void updateConfirm() {
        boolean enabled = amount() != null;
        confirmTv.setEnabled(enabled);
        confirmTv.setAlpha(enabled ? 1f : 0.5f);
    }

    /** The entered amount when it is a number above 0, else null. */
    private BigDecimal amount() {
        String text = amountEt.getText().toString().trim();
        if (TextUtils.isEmpty(text) || ".".equals(text)) {
            return null;
        }
        try {
            BigDecimal value = new BigDecimal(text);
            return value.signum() > 0 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void confirm() {
        BigDecimal value = amount();
        if (value == null) {
            ToastUtil.showShortToast("请输入提现金额");
            return;
        }
        if (value.compareTo(new BigDecimal(money(balance))) > 0) {
            ToastUtil.showShortToast("提现金额不能超过可提现余额");
            return;
        }
        if (cardId == 0) {
            ToastUtil.showShortToast("请先绑定银行卡");
            return;
        }
        amount = value.setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
        hideInput();
        if (TextUtils.isEmpty(payPassword)) {
            IntentUtil.get().goActivity(this, PayPasswordActivity.class);
        } else {
            checkPayError();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkGo.<String>get(USER_INFO_URL).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                if (bean != null && bean.getData() != null) {
                    payPassword = bean.getData().getPayPassword();
                    phone = bean.getData().getPhone();
                }
            }
        });
    }

    private void checkPayError() {
        OkGo.<String>post(CHECK_PAY_ERROR_URL).params("password", payPassword).params("rePassword", payPassword)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        PasswordSenceBean bean = JSON.parseObject(response.body(), PasswordSenceBean.class);
                        if (bean.isStatus()) {
                            passwordPopWindow = new PasswordPopWindow(GetMoneyActivity.this, amount);
                            passwordPopWindow.setPasswordPopWindowListener(GetMoneyActivity.this);
                            passwordPopWindow.setOnDismissListener(() -> passwordPopWindow.backgroundAlpha(GetMoneyActivity.this, 1f));
                            passwordPopWindow.showAtLocation(confirmTv, Gravity.BOTTOM, 0, 0);
                        } else {
                            showPasswordError("输入错误次数过多，已被限制", "明日再试", "重置密码", 2);
                        }
                    }
                });
    }

    private void showPasswordError(String message, String left, String right, int type) {
        PasswordErrorDialog dialog = new PasswordErrorDialog(this, message, left, right, type);
        dialog.setPasswordErrorDialogLiListener(this);
        dialog.show();
    }

    @Override
    public void disMiss() {
        passwordPopWindow.dismiss();
    }

    @Override
    public void finishPassword(String password) {
        showLoading();
        OkGo.<String>post(VERIFY_URL).params("password", password).params("type", "2").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                hideLoading();
                BackBean bean = JSON.parseObject(response.body(), BackBean.class);
                if ("验证成功".equals(bean.getMsg())) {
                    passwordPopWindow.dismiss();
                    withdraw(bean.getData().getKey());
                } else {
                    ToastUtil.showShortToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                passwordPopWindow.dismiss();
                showPasswordError("支付密码错误,请重新输入", "忘记密码", "重试", 1);
            }
        });
    }

    /** The password dialog's 重试. */
    @Override
    public void resetPassword() {
        checkPayError();
    }

    /** The password dialog's 忘记密码 / 重置密码. */
    @Override
    public void forgetPassword() {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        intent.putExtra("user_phone", phone);
        startActivity(intent);
    }

    private void withdraw(String key) {
        showLoading();
        OkGo.<String>post(WITHDRAW_URL)
                .params("money", amount)
                .params("key", key)
                .params("card_id", cardId)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        CurrencyBean bean;
                        try {
                            bean = JSON.parseObject(response.body(), CurrencyBean.class);
                        } catch (RuntimeException e) {
                            bean = null;
                        }
                        if (bean != null && bean.isStatus()) {
                            ToastUtil.showShortToast("申请提现成功，36小时内到账");
                            finish();
                        } else {
                            ToastUtil.showShortToast(bean == null || TextUtils.isEmpty(bean.getMsg())
                                    ? "申请提现失败，请重试" : bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }

    /**
     * The chosen card's bank and last digits, as bank/cards gives them, e.g. "招商银行 **** 1234".
     * The text stays as set in initView when the answer has no such card.
     */
    private void loadCardName() {
        if (cardId == 0) {
            return;
        }
        OkGo.<String>get(BANK_CARDS_URL).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                try {
                    JSONObject answer = JSON.parseObject(response.body());
                    JSONArray cards = answer == null ? null : answer.getJSONArray("data");
                    if (cards == null) {
                        return;
                    }
                    for (int i = 0; i < cards.size(); i++) {
                        JSONObject card = cards.getJSONObject(i);
                        if (card != null && card.getIntValue("id") == cardId) {
                            String name = (nonNull(card.getString("bank_name")) + " " + nonNull(card.getString("card_no"))).trim();
                            if (!name.isEmpty()) {
                                cardTv.setText(name);
                            }
                            return;
                        }
                    }
                } catch (RuntimeException e) {
                    // Not the expected answer: the general text stays.
                }
            }
        });
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static String money(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
    }
}
