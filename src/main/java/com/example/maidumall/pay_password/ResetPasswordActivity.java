package com.example.maidumall.pay_password;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.utils.TimeTvUtils;

/**
 * Resetting a forgotten pay password, opened from the "too many wrong tries" dialog with the
 * account's phone as the "user_phone" extra, which it shows. No server path of the app resets a
 * pay password, so the screen says that resetting is not available here and changes nothing.
 */
public class ResetPasswordActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.reset_password_back).setOnClickListener(v -> finish());
        findViewById(R.id.reset_password_ok).setOnClickListener(v -> finish());
        TextView phoneTv = findViewById(R.id.reset_password_phone);
        String phone = getIntent().getStringExtra("user_phone");
        phoneTv.setText("绑定手机号：" + (TextUtils.isEmpty(phone) ? "未获取到" : TimeTvUtils.setTelephoneMiddleNum(phone)));
    }
}
