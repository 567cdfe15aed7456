package com.example.maidumall.shopcar.controller;

import android.os.Bundle;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * The shopping cart as a screen of its own, opened from the goods pages: it hosts the cart tab's
 * fragment.
 */
public class ShoppingCart2Activity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_shopping_cart2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.shopping_cart2_container, ShoppingCartFragment.newInstance("ShoppingCart2Activity"))
                    .commit();
        }
    }
}
