/*
 * Binds LoginActivity's rule text, agreement toggle and close icon into its fields, and sends
 * clicks on five views to the activity's onViewClicked. Construction looks up each id under the
 * root view and fails if one is absent. The one-argument constructor uses the window decor view as
 * that root. unbind, allowed only once, nulls the three activity fields and removes all five click
 * listeners.
 */
package com.example.maidumall.login.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View agreeRb;

  private View loginClose;

  private View slWechatLogo;

  private View tvOtherLogin;

  /**
   * Holds the view whose id is literally view. Inside the constructor a local of the same name
   * shadows this field, hence the explicit this.view assignment. unbind has no such local, so
   * there the name refers to the field.
   */
  private View view;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_is_agree_rb, "field 'agreeRb' and method 'onViewClicked'");
    target.agreeRb = Utils.castView(view, R.id.user_is_agree_rb, "field 'agreeRb'", ImageView.class);
    agreeRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_close, "field 'loginClose' and method 'onViewClicked'");
    target.loginClose = Utils.castView(view, R.id.login_close, "field 'loginClose'", ImageView.class);
    loginClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Three clickable views (sl_wechat_logo, tv_other_login, view) have no activity field; the
    // binder keeps them only to detach their listeners later.
    view = Utils.findRequiredView(source, R.id.sl_wechat_logo, "method 'onViewClicked'");
    slWechatLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other_login, "method 'onViewClicked'");
    tvOtherLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRule = null;
    target.agreeRb = null;
    target.loginClose = null;

    // Every view given a listener in the constructor has it cleared here, since each listener
    // captures the activity.
    agreeRb.setOnClickListener(null);
    agreeRb = null;
    loginClose.setOnClickListener(null);
    loginClose = null;
    slWechatLogo.setOnClickListener(null);
    slWechatLogo = null;
    tvOtherLogin.setOnClickListener(null);
    tvOtherLogin = null;
    view.setOnClickListener(null);
    view = null;
  }
}
