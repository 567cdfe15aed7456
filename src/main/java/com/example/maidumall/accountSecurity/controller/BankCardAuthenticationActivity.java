package com.example.maidumall.accountSecurity.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.TimeTvUtils;

/**
 * Binding a bank card for a real-name verified account (opened from the cashier's "add card" and
 * the card pages). It shows who the card would be bound for: the verified name and the account's
 * phone. No server path of the app binds a card (that belongs to the bank-card payment provider,
 * which this build does not have), so the screen says that binding is not available and binds
 * nothing.
 */
public class BankCardAuthenticationActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_bank_card_authentication;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.bank_card_auth_back).setOnClickListener(v -> finish());
        findViewById(R.id.bank_card_auth_ok).setOnClickListener(v -> finish());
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
}
