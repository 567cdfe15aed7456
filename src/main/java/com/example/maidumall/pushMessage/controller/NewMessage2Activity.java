package com.example.maidumall.pushMessage.controller;

import android.os.Bundle;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * The message centre as a screen of its own, opened from the goods pages' "more" menus and from
 * web pages: it hosts the messages tab's fragment, given a type so that the fragment shows its
 * back arrow, which closes this screen.
 */
public class NewMessage2Activity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_new_message2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.new_message2_container, new MessageListFgm("NewMessage2Activity"))
                    .commit();
        }
    }
}
