/*
 * Connects BandMobileActivity to its layout through Butter Knife. It looks up the required views
 * under a root view and assigns them to the activity's fields. It routes clicks on the close,
 * send-code and bind views to onViewClicked through debouncing listeners. unbind clears the fields
 * and listeners and can run only once.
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

public class BandMobileActivity_ViewBinding implements Unbinder {
  private BandMobileActivity target;

  private View loginCloseView;

  private View tvSendCodeView;

  private View tvBandView;

  public BandMobileActivity_ViewBinding(BandMobileActivity target) {
    // With no root given, the activity's decor view is searched, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BandMobileActivity_ViewBinding(final BandMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.login_close, "field 'loginClose' and method 'onViewClicked'");
    target.loginClose = Utils.castView(view, R.id.login_close, "field 'loginClose'", ImageView.class);
    loginCloseView = view;
    // Debouncing drops a repeat click arriving right after the first, so double taps don't fire
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edSms = Utils.findRequiredViewAsType(source, R.id.ed_sms, "field 'edSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // tv_band has no field, so only the view is kept, to detach its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_band, "method 'onViewClicked'");
    tvBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BandMobileActivity target = this.target;
    // A second unbind call throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginClose = null;
    target.edMobile = null;
    target.edSms = null;
    target.tvSendCode = null;
    target.ivLogo = null;

    // Removing the listeners drops their hold on the activity.
    loginCloseView.setOnClickListener(null);
    loginCloseView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvBandView.setOnClickListener(null);
    tvBandView = null;
  }
}
