package com.example.maidumall.redBagMessage;

import android.os.Bundle;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * The red-bag centre opened from "mine": it hosts NewRedBagMessageFragment, whose close arrow
 * finishes this screen.
 */
public class RedCenterActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_red_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.red_center_container, new NewRedBagMessageFragment())
                    .commit();
        }
    }
}
