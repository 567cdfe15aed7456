/*
 * Binds the views of an ExpressNumberActivity layout to the activity's fields, and sends clicks on
 * the company chooser, the back button and the submit button to the activity's single
 * onViewClicked handler. The constructor looks up each view by id under the given source view and
 * casts it to the declared widget type. It keeps the three clickable views in private fields so
 * that unbind can later detach their listeners. unbind may run only once; it clears the activity's
 * view fields and the listeners.
 */
package com.example.maidumall.express.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class ExpressNumberActivity_ViewBinding implements Unbinder {
  private ExpressNumberActivity target;

  private View view7f09029a;

  private View view7f090298;

  private View view7f090299;

  public ExpressNumberActivity_ViewBinding(ExpressNumberActivity target) {
    // The decor view is used as the search root, so this form only works after the activity has
    // set its content view; before that, the required views are not found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ExpressNumberActivity_ViewBinding(final ExpressNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.express_number_chose_company, "field 'expressNumberChoseCompany' and method 'onViewClicked'");
    target.expressNumberChoseCompany = Utils.castView(view, R.id.express_number_chose_company, "field 'expressNumberChoseCompany'", TextView.class);
    view7f09029a = view;
    // ButterKnife's debouncing listener drops a click that comes while another is still pending,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.expressNumberEditNumber = Utils.findRequiredViewAsType(source, R.id.express_number_edit_number, "field 'expressNumberEditNumber'", EditText.class);
    target.expressNumberAfterNumber = Utils.findRequiredViewAsType(source, R.id.express_number_after_number, "field 'expressNumberAfterNumber'", TextView.class);
    target.expressNumberApplyTime = Utils.findRequiredViewAsType(source, R.id.express_number_apply_time, "field 'expressNumberApplyTime'", TextView.class);
    target.expressNumberGoodsImg = Utils.findRequiredViewAsType(source, R.id.express_number_goods_img, "field 'expressNumberGoodsImg'", ImageView.class);
    target.expressNumberGoodsName = Utils.findRequiredViewAsType(source, R.id.express_number_goods_name, "field 'expressNumberGoodsName'", TextView.class);
    target.expressNumberGoodsAttr = Utils.findRequiredViewAsType(source, R.id.express_number_goods_attr, "field 'expressNumberGoodsAttr'", TextView.class);
    target.expressNumberGoodsNum = Utils.findRequiredViewAsType(source, R.id.express_number_goods_num, "field 'expressNumberGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.express_number_back, "field 'expressNumberBack' and method 'onViewClicked'");
    target.expressNumberBack = Utils.castView(view, R.id.express_number_back, "field 'expressNumberBack'", ImageView.class);
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button has only a click binding and no field on the activity, so the private
    // reference is the only thing kept.
    view = Utils.findRequiredView(source, R.id.express_number_btn_submit, "method 'onViewClicked'");
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressNumberActivity target = this.target;
    // A second unbind call fails fast here instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressNumberChoseCompany = null;
    target.expressNumberEditNumber = null;
    target.expressNumberAfterNumber = null;
    target.expressNumberApplyTime = null;
    target.expressNumberGoodsImg = null;
    target.expressNumberGoodsName = null;
    target.expressNumberGoodsAttr = null;
    target.expressNumberGoodsNum = null;
    target.expressNumberBack = null;

    // Removing the listeners matters because each anonymous listener captures the activity, which
    // would otherwise stay reachable through the views.
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
  }
}
