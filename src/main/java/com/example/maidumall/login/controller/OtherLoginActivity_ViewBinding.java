/*
 * Connects OtherLoginActivity's annotated fields and its onViewClicked handler to views in the
 * inflated layout. The constructor looks up each view by id, casts it into the matching field on
 * the target, and gives it a debounced click listener that forwards to onViewClicked. The
 * R.id.view area gets only a listener, with no field. unbind undoes all of this once, clearing the
 * target's fields and detaching every listener.
 */
package com.example.maidumall.login.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class OtherLoginActivity_ViewBinding implements Unbinder {
  private OtherLoginActivity target;

  /**
   * These references exist only so unbind can later remove the click listeners it installed.
   */
  private View viewClickView;
  private View agreeRbView;
  private View tvPhoneLoginView;
  private View loginCloseView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this is constructed.
   */
  public OtherLoginActivity_ViewBinding(OtherLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherLoginActivity_ViewBinding(final OtherLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_is_agree_rb, "field 'agreeRb' and method 'onViewClicked'");
    target.agreeRb = Utils.castView(view, R.id.user_is_agree_rb, "field 'agreeRb'", ImageView.class);
    agreeRbView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot toggle agreement
    // twice or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_close, "field 'loginClose' and method 'onViewClicked'");
    target.loginClose = Utils.castView(view, R.id.login_close, "field 'loginClose'", ImageView.class);
    loginCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tv_phone_login' and method 'onViewClicked'");
    target.tv_phone_login = Utils.castView(view, R.id.tv_phone_login, "field 'tv_phone_login'", LinearLayout.class);
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id feeds only onViewClicked, where it shares the checkbox's toggle case.
    view = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
    viewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherLoginActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above before touching any
    // field.
    this.target = null;

    target.tvRule = null;
    target.agreeRb = null;
    target.loginClose = null;
    target.tv_phone_login = null;

    agreeRbView.setOnClickListener(null);
    agreeRbView = null;
    loginCloseView.setOnClickListener(null);
    loginCloseView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
    viewClickView.setOnClickListener(null);
    viewClickView = null;
  }
}
