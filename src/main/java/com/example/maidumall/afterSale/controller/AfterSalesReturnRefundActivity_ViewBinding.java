/*
 * Binds the views of the return/refund application screen to fields of its activity and routes
 * every click to a single activity method. The constructor finds each view by id under the given
 * root and throws if one is missing or has the wrong type. Eight views get a debounced click
 * listener, and each listener passes the clicked view to onViewClicked(View), so the activity must
 * branch on the view's id. Each of those eight views is also kept in a private field here, so
 * unbind can clear its listener. unbind may be called only once; afterwards the activity's bound
 * fields are null.
 */
package com.example.maidumall.afterSale.controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.view.ActivityLoadView;

public class AfterSalesReturnRefundActivity_ViewBinding implements Unbinder {
  private AfterSalesReturnRefundActivity target;

  /**
   * The eight View fields below each hold a view that received a click listener, so unbind can
   * remove it. Two of these views have no matching activity field, so these references are the
   * only way to reach them.
   */
  private View view7f0a003f;

  private View view7f0a003e;

  private View view7f0a008d;

  private View view7f0a00f3;

  private View view7f0a008a;

  private View view7f0a008c;

  private View view7f0a00e8;

  private View view7f0a0052;

  public AfterSalesReturnRefundActivity_ViewBinding(AfterSalesReturnRefundActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSalesReturnRefundActivity_ViewBinding(final AfterSalesReturnRefundActivity target,
      View source) {
    this.target = target;

    View view;
    // Look up the view once, cast it to the field type, keep it for unbind, then attach the
    // listener. The later clickable views follow the same order.
    view = Utils.findRequiredView(source, R.id.return_refund_back, "field 'returnRefundBack' and method 'onViewClicked'");
    target.returnRefundBack = Utils.castView(view, R.id.return_refund_back, "field 'returnRefundBack'", ImageView.class);
    view7f0a003f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity's one handler can tell the clickable
        // controls apart by id.
        target.onViewClicked(p0);
      }
    });
    target.returnRefundGoodsImg = Utils.findRequiredViewAsType(source, R.id.return_refund_goods_img, "field 'returnRefundGoodsImg'", ImageView.class);
    target.returnRefundGoodsName = Utils.findRequiredViewAsType(source, R.id.return_refund_goods_name, "field 'returnRefundGoodsName'", TextView.class);
    target.returnRefundTitle = Utils.findRequiredViewAsType(source, R.id.return_refund_title, "field 'returnRefundTitle'", TextView.class);
    target.returnRefundGoodsAttr = Utils.findRequiredViewAsType(source, R.id.return_refund_goods_attr, "field 'returnRefundGoodsAttr'", TextView.class);
    target.returnRefundGoodsPrice = Utils.findRequiredViewAsType(source, R.id.return_refund_goods_price, "field 'returnRefundGoodsPrice'", TextView.class);
    target.returnRefundGoodsNum = Utils.findRequiredViewAsType(source, R.id.return_refund_goods_num, "field 'returnRefundGoodsNum'", TextView.class);
    target.returnRefundNum = Utils.findRequiredViewAsType(source, R.id.return_refund_num, "field 'returnRefundNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_refund_reason, "field 'returnRefundReason' and method 'onViewClicked'");
    target.returnRefundReason = Utils.castView(view, R.id.return_refund_reason, "field 'returnRefundReason'", TextView.class);
    view7f0a003e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reason text is read from an EditText, so the user can type it, while the
    // returnRefundReason view above is the clickable one.
    target.returnRefundReasonData = Utils.findRequiredViewAsType(source, R.id.return_refund_reason_data, "field 'returnRefundReasonData'", EditText.class);
    target.lineReturnRefund = Utils.findRequiredViewAsType(source, R.id.line_return_refund, "field 'lineReturnRefund'", LinearLayout.class);
    target.returnRefundPhotoRec = Utils.findRequiredViewAsType(source, R.id.return_refund_photo_rec, "field 'returnRefundPhotoRec'", RecyclerView.class);
    target.returnRefundMoney = Utils.findRequiredViewAsType(source, R.id.return_refund_money, "field 'returnRefundMoney'", TextView.class);
    target.returnRefundMoneyData = Utils.findRequiredViewAsType(source, R.id.return_refund_money_data, "field 'returnRefundMoneyData'", TextView.class);
    target.returnRefundRedData = Utils.findRequiredViewAsType(source, R.id.return_refund_red_data, "field 'returnRefundRedData'", TextView.class);
    target.returnRefundMoneyType = Utils.findRequiredViewAsType(source, R.id.return_refund_money_type, "field 'returnRefundMoneyType'", TextView.class);
    target.returnRefundPersonName = Utils.findRequiredViewAsType(source, R.id.return_refund_person_name, "field 'returnRefundPersonName'", EditText.class);
    target.returnRefundPersonTel = Utils.findRequiredViewAsType(source, R.id.return_refund_person_tel, "field 'returnRefundPersonTel'", EditText.class);
    // The submit button gets the same shared handler as the other clickable views, so the submit
    // logic must live in the activity's branch for this id.
    view = Utils.findRequiredView(source, R.id.return_refund_money_btn_submit, "field 'returnRefundMoneyBtnSubmit' and method 'onViewClicked'");
    target.returnRefundMoneyBtnSubmit = Utils.castView(view, R.id.return_refund_money_btn_submit, "field 'returnRefundMoneyBtnSubmit'", Button.class);
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name does not follow the id here: loadView is bound from the
    // submit_aftersale_indicator id and must be an ActivityLoadView.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.submit_aftersale_indicator, "field 'loadView'", ActivityLoadView.class);
    view = Utils.findRequiredView(source, R.id.zxjh_rl, "field 'zxjhRl' and method 'onViewClicked'");
    target.zxjhRl = Utils.castView(view, R.id.zxjh_rl, "field 'zxjhRl'", RelativeLayout.class);
    view7f0a008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smqjRl = Utils.findRequiredViewAsType(source, R.id.smqj_rl, "field 'smqjRl'", LinearLayout.class);
    target.userAddressTv = Utils.findRequiredViewAsType(source, R.id.user_address_tv, "field 'userAddressTv'", TextView.class);
    // The userContentTv field is bound from the user_name_phone_tv id, not from an id matching its
    // name.
    target.userContentTv = Utils.findRequiredViewAsType(source, R.id.user_name_phone_tv, "field 'userContentTv'", TextView.class);
    // The orderAddTv field comes from the order_add id. Its listener is kept in view7f0a008c, and
    // the subtract control below uses view7f0a008d.
    view = Utils.findRequiredView(source, R.id.order_add, "field 'orderAddTv' and method 'onViewClicked'");
    target.orderAddTv = Utils.castView(view, R.id.order_add, "field 'orderAddTv'", TextView.class);
    view7f0a008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_subtract, "field 'orderSubtract' and method 'onViewClicked'");
    target.orderSubtract = Utils.castView(view, R.id.order_subtract, "field 'orderSubtract'", TextView.class);
    view7f0a008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.returnLuckyMoneyLl = Utils.findRequiredViewAsType(source, R.id.return_lucky_money_ll, "field 'returnLuckyMoneyLl'", RelativeLayout.class);
    target.returnLuckyMoneyDiKouTv = Utils.findRequiredViewAsType(source, R.id.return_lucky_money_di_kou_tv, "field 'returnLuckyMoneyDiKouTv'", TextView.class);
    target.returnShopMoneyTv = Utils.findRequiredViewAsType(source, R.id.return_shop_money_tv, "field 'returnShopMoneyTv'", TextView.class);
    // This control and the next one are bound only for clicks: no activity field is set, so the
    // activity can reach them only through the view argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.smqj_top_rl, "method 'onViewClicked'");
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_select_address_rl, "method 'onViewClicked'");
    view7f0a0052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local and nulling it first makes a second unbind call throw instead
    // of clearing the bindings twice.
    AfterSalesReturnRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnRefundBack = null;
    target.returnRefundGoodsImg = null;
    target.returnRefundGoodsName = null;
    target.returnRefundTitle = null;
    target.returnRefundGoodsAttr = null;
    target.returnRefundGoodsPrice = null;
    target.returnRefundGoodsNum = null;
    target.returnRefundNum = null;
    target.returnRefundReason = null;
    target.returnRefundReasonData = null;
    target.lineReturnRefund = null;
    target.returnRefundPhotoRec = null;
    target.returnRefundMoney = null;
    target.returnRefundMoneyData = null;
    target.returnRefundRedData = null;
    target.returnRefundMoneyType = null;
    target.returnRefundPersonName = null;
    target.returnRefundPersonTel = null;
    target.returnRefundMoneyBtnSubmit = null;
    target.loadView = null;
    target.zxjhRl = null;
    target.smqjRl = null;
    target.userAddressTv = null;
    target.userContentTv = null;
    target.orderAddTv = null;
    target.orderSubtract = null;
    target.returnLuckyMoneyLl = null;
    target.returnLuckyMoneyDiKouTv = null;
    target.returnShopMoneyTv = null;

    // Detach each stored listener; every anonymous listener captures the activity and would keep
    // it reachable through its view.
    view7f0a003f.setOnClickListener(null);
    view7f0a003f = null;
    view7f0a003e.setOnClickListener(null);
    view7f0a003e = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;
    view7f0a008c.setOnClickListener(null);
    view7f0a008c = null;
    view7f0a008d.setOnClickListener(null);
    view7f0a008d = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a0052.setOnClickListener(null);
    view7f0a0052 = null;
  }
}
