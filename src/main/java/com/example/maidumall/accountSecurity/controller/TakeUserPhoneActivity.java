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
 * Real-name verification, asked for before a bank card can be bound. It shows the account's phone
 * and its verification state from the cached user info. No server path of the app verifies a real
 * name, so the screen says that verification is not available here and changes nothing.
 */
public class TakeUserPhoneActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_take_user_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.take_user_phone_back).setOnClickListener(v -> finish());
        findViewById(R.id.take_user_phone_ok).setOnClickListener(v -> finish());
        TextView phoneTv = findViewById(R.id.take_user_phone_phone);
        TextView stateTv = findViewById(R.id.take_user_phone_state);
        UserInfoBean infoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        if (infoBean != null && infoBean.getData() != null) {
            phoneTv.setText("账号手机号：" + TimeTvUtils.setTelephoneMiddleNum(infoBean.getData().getPhone()));
            if (infoBean.getData().getIs_auth() == 0) {
                stateTv.setText("实名状态：未认证");
            } else {
                String name = infoBean.getData().getReal_name();
                stateTv.setText("实名状态：已认证" + (TextUtils.isEmpty(name) ? "" : "（" + name + "）"));
            }
        } else {
            phoneTv.setText("账号手机号：未获取到");
            stateTv.setText("实名状态：未获取到");
        }
    }
}
