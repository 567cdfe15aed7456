package com.example.maidumall.accountSecurity.controller;

import com.example.maidumall.common.util.IntentUtil;

/**
 * Real-name verification asked for before a bank card can be bound ("绑卡前请先进行实名认证" of the
 * cashier and the card list). It is the real-name screen; once the account is verified it goes on
 * to binding the card.
 */
public class TakeUserPhoneActivity extends RealNameActivity {

    @Override
    protected void verified() {
        IntentUtil.get().goActivity(this, BankCardAuthenticationActivity.class);
        finish();
    }
}
