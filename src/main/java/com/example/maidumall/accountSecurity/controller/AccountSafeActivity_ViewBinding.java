/*
 * Wires AccountSafeActivity to its layout in ButterKnife's generated style: the constructor looks
 * up four display views and six tappable views, assigns the former to the activity's fields and
 * routes every tap to onViewClicked, and unbind undoes all of it. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content view is set.
 */
package com.example.maidumall.accountSecurity.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
    private AccountSafeActivity target;

    /**
     * The tappable views are kept only so unbind can remove their listeners.
     */
    private View backView;
    private View realNameView;
    private View reviseTelView;
    private View bindWechatView;
    private View logoutView;
    private View userLogOutView;

    public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with the quoted field or method description when the id is absent
        // from the layout, so binding cannot succeed on a layout missing any of these ids.
        target.accountSafePhoneNumber = Utils.findRequiredViewAsType(source, R.id.account_safe_phone_number, "field 'accountSafePhoneNumber'", TextView.class);
        target.tv_bd = (TextView) Utils.findRequiredViewAsType(source,
                R.id.tv_bd, "field 'tv_bd'", TextView.class);

        target.tv_bd_tex = (TextView) Utils.findRequiredViewAsType(source,
                R.id.tv_bd_tex, "field 'tv_bd_tex'", TextView.class);
        target.iv_bd = (ImageView) Utils.findRequiredViewAsType(source,
                R.id.iv_bd, "field 'iv_bd'", ImageView.class);


        view = Utils.findRequiredView(source, R.id.account_safe_back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener passes clicks on to doClick; all six listeners call the same
        // onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_safe_real_name, "method 'onViewClicked'");
        realNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_btn_logout, "method 'onViewClicked'");
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_safe_revise_tel, "method 'onViewClicked'");
        reviseTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.user_log_out_rl, "method 'onViewClicked'");
        userLogOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bd, "method 'onViewClicked'");
        bindWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


    }

    @Override
    public void unbind() {
        // A second call throws, since target is cleared on the first.
        AccountSafeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The activity's view fields are nulled and each listener detached, so after unbinding
        // neither side keeps a reference to the other.
        target.accountSafePhoneNumber = null;

        target.tv_bd = null;
        target.tv_bd_tex = null;
        target.iv_bd = null;


        backView.setOnClickListener(null);
        backView = null;
        realNameView.setOnClickListener(null);
        realNameView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        reviseTelView.setOnClickListener(null);
        reviseTelView = null;
        userLogOutView.setOnClickListener(null);
        userLogOutView = null;
        bindWechatView.setOnClickListener(null);
        bindWechatView = null;

    }
}
