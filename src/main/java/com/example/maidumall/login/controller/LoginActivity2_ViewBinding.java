/*
 * Binds the views of LoginActivity2 into its fields and sends clicks on seven of them to its
 * single onViewClicked method. The two-argument constructor looks up each id under the given root
 * view, casts it to the field's widget type and attaches a debouncing click listener. The
 * one-argument form uses the activity window's decor view as that root. unbind may run once: it
 * nulls the activity fields and detaches every listener it added.
 */
package com.example.maidumall.login.controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class LoginActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginActivity2 target;

  /**
   * Clickable views are kept here, apart from the activity fields, only so unbind can remove their
   * listeners; select_user_sure_ll has no activity field and is held only by the binder.
   */
  private View btnGetCode;

  private View btnLogin;

  private View tvUserAgreement;

  private View tvUserPrivacy;

  private View loginClose;

  private View agreeRb;

  private View selectUserSureLl;

  public LoginActivity2_ViewBinding(LoginActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field or method if its id is absent from source, so
   * the layout must contain all nine ids.
   */
  public LoginActivity2_ViewBinding(final LoginActivity2 target, View source) {
    this.target = target;

    View view;
    target.etLoginTel = Utils.findRequiredViewAsType(source, R.id.et_login_tel, "field 'etLoginTel'", EditText.class);
    target.etLoginSms = Utils.findRequiredViewAsType(source, R.id.et_login_sms, "field 'etLoginSms'", EditText.class);
    // Each clickable view is fetched once as a plain View and then cast for the field, so the same
    // instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    btnGetCode = view;
    // The debouncing listener suppresses rapid repeat taps; all seven listeners forward to the
    // same onViewClicked, passing the clicked view so it can be told apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_privacy, "field 'tvUserPrivacy' and method 'onViewClicked'");
    target.tvUserPrivacy = Utils.castView(view, R.id.tv_user_privacy, "field 'tvUserPrivacy'", TextView.class);
    tvUserPrivacy = view;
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
    view = Utils.findRequiredView(source, R.id.user_is_agree_rb, "field 'agreeRb' and method 'onViewClicked'");
    target.agreeRb = Utils.castView(view, R.id.user_is_agree_rb, "field 'agreeRb'", ImageView.class);
    agreeRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_user_sure_ll, "method 'onViewClicked'");
    selectUserSureLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared first so that a repeated call reaches the exception instead of
    // touching fields that were already nulled.
    LoginActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginTel = null;
    target.etLoginSms = null;
    target.btnGetCode = null;
    target.btnLogin = null;
    target.tvUserAgreement = null;
    target.tvUserPrivacy = null;
    target.loginClose = null;
    target.agreeRb = null;

    // Listeners are removed from the views themselves because each anonymous listener holds a
    // reference to the activity.
    btnGetCode.setOnClickListener(null);
    btnGetCode = null;
    btnLogin.setOnClickListener(null);
    btnLogin = null;
    tvUserAgreement.setOnClickListener(null);
    tvUserAgreement = null;
    tvUserPrivacy.setOnClickListener(null);
    tvUserPrivacy = null;
    loginClose.setOnClickListener(null);
    loginClose = null;
    agreeRb.setOnClickListener(null);
    agreeRb = null;
    selectUserSureLl.setOnClickListener(null);
    selectUserSureLl = null;
  }
}
