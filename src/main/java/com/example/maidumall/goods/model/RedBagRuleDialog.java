/*
 * Shows a red-packet rules popup that only its close icon can dismiss. onCreate sets the layout,
 * makes the window background transparent and turns off cancelling before it looks up the close
 * icon and wires it to dismiss.
 */
package com.example.maidumall.goods.model;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.maidumall.R;

/**
 * 关于红包规则的弹框
 */
public class RedBagRuleDialog extends Dialog {

    private ImageView backIv;

    private String contentTv = "";



    public RedBagRuleDialog(@NonNull Context context, String content) {
        super(context);
        this.contentTv = content;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_bag_rule_dialog_view);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // With cancelling off, the back key and touches outside do not dismiss the dialog.
        setCancelable(false);
        // initView must run before initListener, which would otherwise call setOnClickListener on
        // a null backIv.
        initView();
        initListener();
    }



    private void initView() {
        backIv = findViewById(R.id.red_bag_rule_dialog_close);
    }


    private void initListener() {
        backIv.setOnClickListener(v-> dismiss());
    }



    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String s) {
            return null;
        }
    };

}
