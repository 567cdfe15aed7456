package com.example.maidumall.pay_password;

import android.text.TextUtils;

/**
 * Resetting a forgotten pay password, opened from the "wrong password" and "too many wrong tries"
 * dialogs and the pay settings with the account's phone as the "user_phone" extra. It is the
 * setting screen under its own title: the server replaces the password with the new one and lifts
 * the lock that too many wrong tries set.
 */
public class ResetPasswordActivity extends PayPasswordActivity {

    @Override
    protected String phone() {
        String phone = getIntent().getStringExtra("user_phone");
        return TextUtils.isEmpty(phone) ? super.phone() : phone;
    }

    @Override
    protected String title() {
        return "重置支付密码";
    }
}
