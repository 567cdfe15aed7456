package com.example.maidumall.mine.controller;

import android.os.Bundle;
import android.view.View;

import com.example.maidumall.R;
import com.example.maidumall.afterSale.view.PhonePop;
import com.example.maidumall.base.BaseActivity;

/**
 * Merchant joining ("商家入驻"), opened from the mine tab with nothing. No call of the app takes a
 * merchant's application, so the screen only says how to join and offers the customer-service
 * number that the mine tab uses.
 */
public class BusinessActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_business;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.business_back).setOnClickListener(v -> finish());
        View contact = findViewById(R.id.business_contact);
        contact.setOnClickListener(v -> new PhonePop(this).setSharePop(contact, "4000000000"));
    }
}
