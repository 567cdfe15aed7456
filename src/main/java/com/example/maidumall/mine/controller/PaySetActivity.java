/*
 * Shows whether the logged-in user has a pay password and leads to setting one or resetting a
 * forgotten one. onCreate either sends a logged-out user to login and stops early, or wires the
 * three rows. Each onResume then fetches the user info again. The fetch stores payPassword and
 * phone in fields that the forget row reads later. Until the first good answer arrives, both
 * fields stay empty, so the forget row only shows a toast.
 */
package com.example.maidumall.mine.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.pay_password.PayPasswordActivity;
import com.example.maidumall.pay_password.ResetPasswordActivity;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Pay settings, opened from the mine tab: whether a pay password is set (user/get_userinfo), the
 * row to set one and the row for a forgotten one, which goes with the account's phone. The mine
 * tab opens it without a login check, so a logged-out user is sent to login instead.
 */
public class PaySetActivity extends BaseActivity {

    private TextView passwordStateTv;
    /**
     * Starts empty, so a tap on the forget row before any answer arrives is treated as "no pay
     * password set".
     */
    private String payPassword = "";
    /**
     * Handed to the reset screen under the "user_phone" extra; it stays empty until a fetch
     * succeeds.
     */
    private String phone = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_pay_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The early return skips every view lookup, so passwordStateTv stays null on this path,
        // and the null check in onResume depends on that.
        if (!isLogin()) {
            IntentUtil.get().goActivity(this, LoginActivity.class);
            finish();
            return;
        }
        passwordStateTv = findViewById(R.id.pay_set_password_state);
        findViewById(R.id.pay_set_back).setOnClickListener(v -> finish());
        findViewById(R.id.pay_set_password).setOnClickListener(v -> {
            // The tap is ignored whenever OnClickUtil.isTooFast() reports it.
            if (OnClickUtil.isTooFast()) {
                return;
            }
            IntentUtil.get().goActivity(this, PayPasswordActivity.class);
        });
        findViewById(R.id.pay_set_forget).setOnClickListener(v -> {
            if (OnClickUtil.isTooFast()) {
                return;
            }
            // Uses the value from the last successful fetch; TextUtils.isEmpty is also true for a
            // null payPassword from the server.
            if (TextUtils.isEmpty(payPassword)) {
                ToastUtil.showShortToast("您还未设置支付密码");
                return;
            }
            Intent intent = new Intent(this, ResetPasswordActivity.class);
            intent.putExtra("user_phone", phone);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // passwordStateTv is set only after the login check has passed, so it marks a screen that
        // is fully set up. Fetching on every resume also picks up a password just set on
        // PayPasswordActivity.
        if (passwordStateTv != null) {
            getUserInfo();
        }
    }

    private void getUserInfo() {
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                UserInfoBean bean = JSON.parseObject(response.body(), UserInfoBean.class);
                // On a failed parse, a false status or missing data, the earlier fields and label
                // stay as they were and only a toast is shown.
                if (bean != null && bean.isStatus() && bean.getData() != null) {
                    payPassword = bean.getData().getPayPassword();
                    phone = bean.getData().getPhone();
                    // Example: a null or "" payPassword shows "未设置 >", and any other value shows
                    // "已设置 >".
                    passwordStateTv.setText(TextUtils.isEmpty(payPassword) ? "未设置 >" : "已设置 >");
                } else {
                    ToastUtil.showShortToast("获取数据失败，请退出重试");
                }
            }
        });
    }
}
