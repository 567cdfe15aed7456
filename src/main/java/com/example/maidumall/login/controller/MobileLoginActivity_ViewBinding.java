/*
 * Binds MobileLoginActivity's close icon, two input fields and send-code text into its fields, and
 * sends clicks on the close icon, send-code text and login text to onViewClicked. Each id is
 * looked up under the root view, which is the decor view by default, and a missing id raises an
 * exception. unbind may run once; it nulls the four activity fields and detaches the three
 * listeners.
 */
package com.example.maidumall.login.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class MobileLoginActivity_ViewBinding implements Unbinder {
  private MobileLoginActivity target;

  private View loginClose;

  private View tvSendCode;

  /**
   * tv_login has no activity field; this reference exists only so unbind can remove its listener.
   */
  private View tvLogin;

  public MobileLoginActivity_ViewBinding(MobileLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobileLoginActivity_ViewBinding(final MobileLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_close, "field 'loginClose' and method 'onViewClicked'");
    target.loginClose = Utils.castView(view, R.id.login_close, "field 'loginClose'", ImageView.class);
    loginClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two input fields get no listeners, so unbind only nulls them.
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edSms = Utils.findRequiredViewAsType(source, R.id.ed_sms, "field 'edSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCode = view;
    // All three listeners call the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MobileLoginActivity target = this.target;
    // Nulling target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginClose = null;
    target.edMobile = null;
    target.edSms = null;
    target.tvSendCode = null;

    loginClose.setOnClickListener(null);
    loginClose = null;
    tvSendCode.setOnClickListener(null);
    tvSendCode = null;
    tvLogin.setOnClickListener(null);
    tvLogin = null;
  }
}
