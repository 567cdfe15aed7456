package com.example.maidumall.pay_password;

import android.os.Bundle;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.TimeTvUtils;

/**
 * Setting the pay password, opened by the cashier when the account has none yet. It shows the
 * account it would be set for. No server path of the app stores a pay password, so the screen says
 * that setting it is not available here and stores nothing.
 */
public class PayPasswordActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.pay_password_back).setOnClickListener(v -> finish());
        findViewById(R.id.pay_password_ok).setOnClickListener(v -> finish());
        TextView accountTv = findViewById(R.id.pay_password_account);
        UserInfoBean infoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        if (infoBean != null && infoBean.getData() != null) {
            accountTv.setText("账号：" + TimeTvUtils.setTelephoneMiddleNum(infoBean.getData().getPhone()));
        } else {
            accountTv.setText("账号：未获取到");
        }
    }
}
