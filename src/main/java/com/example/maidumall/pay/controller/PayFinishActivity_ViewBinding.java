/*
 * Connects PayFinishActivity's fields to the views in its window and routes clicks on four views
 * to onViewClicked. The constructor looks each view up by id in source and casts it where the
 * field has a specific type. It stores each view on the activity and keeps the four clickable
 * views so their listeners can be removed later. unbind nulls every field and listener, and a
 * second unbind throws because the first one clears target.
 */
package com.example.maidumall.pay.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class PayFinishActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private PayFinishActivity target;

  /**
   * Kept only so unbind can detach its click listener; the same holds for the three fields below.
   */
  private View viewPayFinishBackTop;

  private View viewPayBtnOrder;

  private View viewPayBtnHome;

  private View viewRedRulerTv;

  public PayFinishActivity_ViewBinding(PayFinishActivity target) {
    // Uses the window's decor view as source, so any view in the activity's window can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  public PayFinishActivity_ViewBinding(final PayFinishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, with the text given here in its
    // message; castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.pay_finish_back_top, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.pay_finish_back_top, "field 'ivBack'", ImageView.class);
    viewPayFinishBackTop = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn_order, "field 'payBtnOrder' and method 'onViewClicked'");
    target.payBtnOrder = Utils.castView(view, R.id.pay_btn_order, "field 'payBtnOrder'", TextView.class);
    viewPayBtnOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, for fields that need no
    // listener.
    target.payHotRec = Utils.findRequiredViewAsType(source, R.id.pay_hot_rec, "field 'payHotRec'", RecyclerView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ConstraintLayout.class);
    // mView and ll_addCredit1 are typed as View, so only the lookup is needed.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.pay_btn_home, "field 'pay_btn_home' and method 'onViewClicked'");
    target.pay_btn_home = Utils.castView(view, R.id.pay_btn_home, "field 'pay_btn_home'", TextView.class);
    viewPayBtnHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_extraCredit = Utils.findRequiredViewAsType(source, R.id.tv_extraCredit, "field 'tv_extraCredit'", TextView.class);
    target.tv_addCredit = Utils.findRequiredViewAsType(source, R.id.tv_addCredit, "field 'tv_addCredit'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_need_help_person = Utils.findRequiredViewAsType(source, R.id.tv_need_help_person, "field 'tv_need_help_person'", TextView.class);
    target.ll_addCredit = Utils.findRequiredViewAsType(source, R.id.ll_addCredit, "field 'll_addCredit'", LinearLayout.class);
    target.ll_extraCredit = Utils.findRequiredViewAsType(source, R.id.ll_extraCredit, "field 'll_extraCredit'", LinearLayout.class);
    target.ll_addCredit1 = Utils.findRequiredView(source, R.id.ll_addCredit1, "field 'll_addCredit1'");
    // red_ruler_tv has no field; only its listener is attached, and the view is kept so unbind can
    // remove that listener.
    view = Utils.findRequiredView(source, R.id.red_ruler_tv, "method 'onViewClicked'");
    viewRedRulerTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.payBtnOrder = null;
    target.payHotRec = null;
    target.iv1 = null;
    target.mView = null;
    target.pay_btn_home = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_extraCredit = null;
    target.tv_addCredit = null;
    target.iv_image = null;
    target.tv_need_help_person = null;
    target.ll_addCredit = null;
    target.ll_extraCredit = null;
    target.ll_addCredit1 = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the activity.
    viewPayFinishBackTop.setOnClickListener(null);
    viewPayFinishBackTop = null;
    viewPayBtnOrder.setOnClickListener(null);
    viewPayBtnOrder = null;
    viewPayBtnHome.setOnClickListener(null);
    viewPayBtnHome = null;
    viewRedRulerTv.setOnClickListener(null);
    viewRedRulerTv = null;
  }
}
