package com.example.maidumall.accountSecurity.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.TimeTvUtils;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Binding a bank card for a real-name verified account (opened from the cashier's "绑卡支付" and
 * the card pages). It shows who the card is bound for, the verified name and the account's phone,
 * and sends the card number to bank/bind_card; once the server keeps the card the screen closes,
 * and the card pages list it (bank/cards) when they resume. Paying with a card is the bank-card
 * payment provider's, which stays unpaid here.
 */
public class BankCardAuthenticationActivity extends BaseActivity {

    private EditText numberEt;

    @Override
    public int bindLayout() {
        return R.layout.activity_bank_card_authentication;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.bank_card_auth_back).setOnClickListener(v -> finish());
        numberEt = findViewById(R.id.bank_card_auth_number);
        findViewById(R.id.bank_card_auth_ok).setOnClickListener(v -> {
            if (!OnClickUtil.isTooFast()) {
                bind();
            }
        });
        TextView holderTv = findViewById(R.id.bank_card_auth_holder);
        TextView phoneTv = findViewById(R.id.bank_card_auth_phone);
        UserInfoBean infoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        if (infoBean != null && infoBean.getData() != null) {
            String name = infoBean.getData().getReal_name();
            holderTv.setText("持卡人：" + (TextUtils.isEmpty(name) ? "已实名" : name));
            phoneTv.setText("预留手机号：" + TimeTvUtils.setTelephoneMiddleNum(infoBean.getData().getPhone()));
        } else {
            holderTv.setText("持卡人：未获取到");
            phoneTv.setText("预留手机号：未获取到");
        }
    }

    private void bind() {
        String number = numberEt.getText().toString().replace(" ", "");
        if (!number.matches("\\d{16,19}")) {
            ToastUtil.showShortToast("请输入正确的银行卡号");
            return;
        }
        hideInput();
        showLoading();
        OkGo.<String>post("https://app.shop.example/api/v1/bank/bind_card").params("card_no", number).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                hideLoading();
                CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                ToastUtil.showShortToast(bean.getMsg());
                if (bean.isStatus()) {
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
            }
        });
    }
}
