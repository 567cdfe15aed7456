/*
 * Connects an ExpressDetailsActivity2 instance to its layout. The constructor looks up each view
 * by resource id, casts it to the declared widget type and stores it in a field on the activity.
 * Four clickable views also get a debounced listener that forwards to the activity's single
 * onViewClicked method, and the views that carry listeners are kept in this object's own fields so
 * that unbind can detach them later. unbind reverses this work once: it clears every activity
 * field and listener and marks the binding as used, so it may run only after the constructor and
 * only once.
 */
package com.example.maidumall.express.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.view.CustomNestedScrollView;
import com.sdk.xmwebviewsdk.view.XMWebView;

public class ExpressDetailsActivity2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and the null value also serves as
   * the marker that the bindings were already cleared.
   */
  private ExpressDetailsActivity2 target;

  /**
   * Kept only so unbind can remove the click listener from this same view; the next three View
   * fields serve the same purpose for their views.
   */
  private View expressDetailsBackView;

  private View expressDetailsBack2View;

  private View expressDetailsCopyView;

  private View orderDetailsCopyView;

  /**
   * Convenience form that searches the window's decor view for every id. The layout must already
   * be in the window, otherwise the required lookups below throw.
   */
  public ExpressDetailsActivity2_ViewBinding(ExpressDetailsActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id makes Utils throw an IllegalStateException naming the
   * field or method from the description string, and a view of another class makes the cast throw.
   * The layout and these declarations must therefore change together. The target parameter is
   * final because the anonymous listeners capture it.
   */
  public ExpressDetailsActivity2_ViewBinding(final ExpressDetailsActivity2 target, View source) {
    this.target = target;

    View view;
    // Views that need both a field and a listener use two steps, find and then cast, because the
    // uncast View is what gets stored here and given the listener.
    view = Utils.findRequiredView(source, R.id.express_details_back, "field 'expressDetailsBack' and method 'onViewClicked'");
    target.expressDetailsBack = Utils.castView(view, R.id.express_details_back, "field 'expressDetailsBack'", ImageView.class);
    expressDetailsBackView = view;
    // The debouncing listener drops a click that arrives while a previous debounced click is still
    // being handled, so rapid taps call onViewClicked once. The activity tells the four views
    // apart only by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.express_details_back2, "field 'expressDetailsBack2' and method 'onViewClicked'");
    target.expressDetailsBack2 = Utils.castView(view, R.id.express_details_back2, "field 'expressDetailsBack2'", ImageView.class);
    expressDetailsBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field names do not always follow the ids, for example express_details_number fills
    // expressDetailsPersonNumber and tv_adress fills tvAddress. The id given here is what is
    // looked up, so renaming one side means updating this line.
    target.expressDetailsPersonNumber = Utils.findRequiredViewAsType(source, R.id.express_details_number, "field 'expressDetailsPersonNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAddress'", TextView.class);
    // Declared here as ConstraintLayout, so express_details_tip in this screen's layout must be
    // that class or the cast throws.
    target.expressDetailsTip = Utils.findRequiredViewAsType(source, R.id.express_details_tip, "field 'expressDetailsTip'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.express_details_copy, "field 'expressDetailsCopy' and method 'onViewClicked'");
    target.expressDetailsCopy = Utils.castView(view, R.id.express_details_copy, "field 'expressDetailsCopy'", TextView.class);
    expressDetailsCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expressDetailsRec = Utils.findRequiredViewAsType(source, R.id.express_details_rec, "field 'expressDetailsRec'", RecyclerView.class);
    target.tvExPressInfo = Utils.findRequiredViewAsType(source, R.id.item_express_info, "field 'tvExPressInfo'", TextView.class);
    // The view with id iv_msg is checked against the ImageView class and stored in tv_msg; the
    // field's name plays no part in the check.
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'tv_msg'", ImageView.class);
    target.tvReceiverInfo = Utils.findRequiredViewAsType(source, R.id.tv_receiver_info, "field 'tvReceiverInfo'", TextView.class);
    target.orderDetailsBrandName = Utils.findRequiredViewAsType(source, R.id.order_details_brand_name, "field 'orderDetailsBrandName'", TextView.class);
    target.orderDetailsRec = Utils.findRequiredViewAsType(source, R.id.order_details_rec, "field 'orderDetailsRec'", RecyclerView.class);
    target.orderDetailsGoodsMoney = Utils.findRequiredViewAsType(source, R.id.order_details_goods_money, "field 'orderDetailsGoodsMoney'", TextView.class);
    target.orderDetailsCarriageMoney = Utils.findRequiredViewAsType(source, R.id.order_details_carriage_money, "field 'orderDetailsCarriageMoney'", TextView.class);
    target.lingQianYiJianLl = Utils.findRequiredViewAsType(source, R.id.ling_qian_yi_jian_ll, "field 'lingQianYiJianLl'", LinearLayout.class);
    target.lingQianYiJianPriceTv = Utils.findRequiredViewAsType(source, R.id.ling_qian_yi_jian_price_tv, "field 'lingQianYiJianPriceTv'", TextView.class);
    target.orderPayTypePriceTvLeft = Utils.findRequiredViewAsType(source, R.id.order_pay_type_price_tv_left, "field 'orderPayTypePriceTvLeft'", TextView.class);
    target.orderPayTypePriceTv = Utils.findRequiredViewAsType(source, R.id.order_pay_type_price_tv, "field 'orderPayTypePriceTv'", TextView.class);
    target.redTypeLl = Utils.findRequiredViewAsType(source, R.id.red_type_ll, "field 'redTypeLl'", LinearLayout.class);
    target.getRedMoneyNameTv = Utils.findRequiredViewAsType(source, R.id.get_red_money_name_tv, "field 'getRedMoneyNameTv'", TextView.class);
    target.getRedMoneyLl = Utils.findRequiredViewAsType(source, R.id.get_red_money_ll, "field 'getRedMoneyLl'", LinearLayout.class);
    target.robRedBagLL = Utils.findRequiredViewAsType(source, R.id.rob_red_bag_ll, "field 'robRedBagLL'", LinearLayout.class);
    target.getRedNoBgMoneyTv = Utils.findRequiredViewAsType(source, R.id.get_red_no_bg_money_tv, "field 'getRedNoBgMoneyTv'", TextView.class);
    target.getRedNoBgMoneyLl = Utils.findRequiredViewAsType(source, R.id.get_red_no_bg_money_ll, "field 'getRedNoBgMoneyLl'", LinearLayout.class);
    target.getRedMoneyTv = Utils.findRequiredViewAsType(source, R.id.get_red_money_tv, "field 'getRedMoneyTv'", TextView.class);
    target.orderDetailsId = Utils.findRequiredViewAsType(source, R.id.order_details_id, "field 'orderDetailsId'", TextView.class);
    target.orderDetailsTime = Utils.findRequiredViewAsType(source, R.id.order_details_time, "field 'orderDetailsTime'", TextView.class);
    target.orderLinePay = Utils.findRequiredViewAsType(source, R.id.order_line_pay, "field 'orderLinePay'", LinearLayout.class);
    target.orderPayType = Utils.findRequiredViewAsType(source, R.id.order_pay_type, "field 'orderPayType'", TextView.class);
    target.orderPayTypeLl = Utils.findRequiredViewAsType(source, R.id.order_pay_type_ll, "field 'orderPayTypeLl'", LinearLayout.class);
    target.orderPayTypeNameTv = Utils.findRequiredViewAsType(source, R.id.order_pay_type_name_tv, "field 'orderPayTypeNameTv'", TextView.class);
    target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'orderPayTime'", TextView.class);
    target.lineCarriage = Utils.findRequiredViewAsType(source, R.id.order_line_carriage, "field 'lineCarriage'", LinearLayout.class);
    target.orderDetailsCarriage = Utils.findRequiredViewAsType(source, R.id.order_details_carriage, "field 'orderDetailsCarriage'", TextView.class);
    target.lineRefund = Utils.findRequiredViewAsType(source, R.id.line_refund_order, "field 'lineRefund'", LinearLayout.class);
    target.orderRefundType = Utils.findRequiredViewAsType(source, R.id.order_details_refund_type, "field 'orderRefundType'", TextView.class);
    target.detailsRecommendRec = Utils.findRequiredViewAsType(source, R.id.details_recommend_rec, "field 'detailsRecommendRec'", RecyclerView.class);
    // The web view class goes through the same required lookup, so this layout must inflate that
    // custom view for binding to succeed.
    target.customerServiceWebView = Utils.findRequiredViewAsType(source, R.id.customer_service_web_view, "field 'customerServiceWebView'", XMWebView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", CustomNestedScrollView.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rl_title2 = Utils.findRequiredViewAsType(source, R.id.rl_title2, "field 'rl_title2'", RelativeLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // order_details_copy gets only a listener and no activity field, which is why the description
    // names just the method. It still must exist in the layout.
    view = Utils.findRequiredView(source, R.id.order_details_copy, "method 'onViewClicked'");
    orderDetailsCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the statements below can
    // still clear the activity's fields.
    ExpressDetailsActivity2 target = this.target;
    // A second call finds target already null and throws, so a double unbind fails loudly instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references keeps the activity from holding the view tree through
    // these fields after unbinding.
    target.expressDetailsBack = null;
    target.expressDetailsBack2 = null;
    target.expressDetailsPersonNumber = null;
    target.tvAddress = null;
    target.expressDetailsTip = null;
    target.expressDetailsCopy = null;
    target.expressDetailsRec = null;
    target.tvExPressInfo = null;
    target.tv_msg = null;
    target.tvReceiverInfo = null;
    target.orderDetailsBrandName = null;
    target.orderDetailsRec = null;
    target.orderDetailsGoodsMoney = null;
    target.orderDetailsCarriageMoney = null;
    target.lingQianYiJianLl = null;
    target.lingQianYiJianPriceTv = null;
    target.orderPayTypePriceTvLeft = null;
    target.orderPayTypePriceTv = null;
    target.redTypeLl = null;
    target.getRedMoneyNameTv = null;
    target.getRedMoneyLl = null;
    target.robRedBagLL = null;
    target.getRedNoBgMoneyTv = null;
    target.getRedNoBgMoneyLl = null;
    target.getRedMoneyTv = null;
    target.orderDetailsId = null;
    target.orderDetailsTime = null;
    target.orderLinePay = null;
    target.orderPayType = null;
    target.orderPayTypeLl = null;
    target.orderPayTypeNameTv = null;
    target.orderPayTime = null;
    target.lineCarriage = null;
    target.orderDetailsCarriage = null;
    target.lineRefund = null;
    target.orderRefundType = null;
    target.detailsRecommendRec = null;
    target.customerServiceWebView = null;
    target.nestedScrollView = null;
    target.ll_two = null;
    target.rl_title = null;
    target.rl_title2 = null;
    target.rl_top = null;

    // Removing the listeners releases the anonymous listener objects, each of which holds the
    // activity through the captured target parameter.
    expressDetailsBackView.setOnClickListener(null);
    expressDetailsBackView = null;
    expressDetailsBack2View.setOnClickListener(null);
    expressDetailsBack2View = null;
    expressDetailsCopyView.setOnClickListener(null);
    expressDetailsCopyView = null;
    orderDetailsCopyView.setOnClickListener(null);
    orderDetailsCopyView = null;
  }
}
