/*
 * Gives typed, non-null references to the views of the activity_open_redbag_order_details layout,
 * so callers reach each view as a field instead of looking it up themselves. There are two entry
 * points: inflate builds the view tree and passes it to bind, and bind can also be called on a
 * tree the caller already has. bind looks up each required view in the same order the fields are
 * declared. The first view that is absent stops the search and raises a NullPointerException
 * naming that view's resource ID. The private constructor runs only when every lookup succeeded,
 * so each instance has all of its fields set. The root RelativeLayout is kept in two places: as
 * rootView behind getRoot and as the public field orderDetailsActivityRl.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.example.maidumall.view.FadingScrollView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Final, with a private constructor, so instances come only from bind or from the inflate
 * overloads that end in bind. Implementing ViewBinding lets code written against that interface
 * reach the root view through getRoot without knowing this class.
 */
public final class ActivityOpenRedbagOrderDetailsBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed only through getRoot. bind stores the same object in
   * orderDetailsActivityRl, so the two references always point at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so a binding keeps pointing
   * at the views of the single tree it was built from. Inflating the layout again needs a new
   * binding, because an old binding never sees the new views.
   */
  @NonNull
  public final Button btnShareHelp;

  @NonNull
  public final LinearLayout editAddress;

  @NonNull
  public final LinearLayout getRedMoneyLl;

  @NonNull
  public final TextView getRedMoneyNameTv;

  @NonNull
  public final TextView getRedMoneyTv;

  @NonNull
  public final LinearLayout getRedNoBgMoneyLl;

  @NonNull
  public final TextView getRedNoBgMoneyTv;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView ivOrderExpressStatus;

  @NonNull
  public final ImageView ivQjd;

  @NonNull
  public final LinearLayout lineRefundOrder;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout lingQianYiJianLl;

  @NonNull
  public final TextView lingQianYiJianPriceTv;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llMidBtn;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final TextView orderAddressInfo;

  @NonNull
  public final TextView orderAddressName;

  @NonNull
  public final TextView orderAddressNumber;

  @NonNull
  public final Button orderBtnAfter;

  @NonNull
  public final Button orderBtnAfterFinish;

  @NonNull
  public final Button orderBtnAgain;

  @NonNull
  public final Button orderBtnDelete;

  @NonNull
  public final Button orderBtnEvaluate;

  /**
   * Typed as LinearLayout, not Button, to match the element bind looks up for this ID. Click
   * listeners still work because they belong to View, but TextView methods such as setText cannot
   * be called on it without changing the type.
   */
  @NonNull
  public final LinearLayout orderBtnGoPay;

  @NonNull
  public final Button orderBtnLogisticsInfo;

  @NonNull
  public final Button orderBtnLookRed;

  @NonNull
  public final Button orderBtnMoneyGo;

  @NonNull
  public final Button orderBtnRefund;

  @NonNull
  public final Button orderBtnRemindDelivery;

  @NonNull
  public final Button orderBtnService;

  @NonNull
  public final Button orderBtnYanChangShouHuo;

  @NonNull
  public final Button orderBtnYesReceive;

  /**
   * Not found by ID lookup: bind casts the root passed to it and stores that here. This field and
   * getRoot() therefore return the same object.
   */
  @NonNull
  public final RelativeLayout orderDetailsActivityRl;

  @NonNull
  public final TextView orderDetailsAllMoney;

  @NonNull
  public final ImageView orderDetailsBack;

  @NonNull
  public final TextView orderDetailsBrandName;

  @NonNull
  public final TextView orderDetailsCarriage;

  @NonNull
  public final TextView orderDetailsCarriageMoney;

  @NonNull
  public final TextView orderDetailsCarriageMoneyTex;

  @NonNull
  public final TextView orderDetailsCopy;

  @NonNull
  public final TextView orderDetailsData;

  @NonNull
  public final TextView orderDetailsData2;

  @NonNull
  public final TextView orderDetailsGoodsMoney;

  /**
   * A RelativeLayout, unlike the many LinearLayout containers around it. Code that sets layout
   * params on its children has to use RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout orderDetailsHeader;

  @NonNull
  public final ImageView orderDetailsHeaderBack;

  @NonNull
  public final TextView orderDetailsId;

  @NonNull
  public final TextView orderDetailsPayTip;

  /**
   * bind only finds this RecyclerView. It sets no layout manager and no adapter, and RecyclerView
   * shows no items until the caller provides both.
   */
  @NonNull
  public final RecyclerView orderDetailsRec;

  @NonNull
  public final TextView orderDetailsRefundType;

  /**
   * Declared with the app's own FadingScrollView type, so callers can use that class's methods
   * with no cast. The layout element for this ID must be that class, or the assignment in bind
   * fails.
   */
  @NonNull
  public final FadingScrollView orderDetailsScroll;

  @NonNull
  public final TextView orderDetailsTime;

  @NonNull
  public final TextView orderDetailsTitle;

  @NonNull
  public final TextView orderExpressInfo;

  @NonNull
  public final TextView orderExpressStatus;

  @NonNull
  public final LinearLayout orderLineCarriage;

  @NonNull
  public final LinearLayout orderLineExpress;

  @NonNull
  public final LinearLayout orderLineHeader;

  @NonNull
  public final LinearLayout orderLinePay;

  @NonNull
  public final TextView orderPayTime;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final LinearLayout orderPayTypeLl;

  @NonNull
  public final TextView orderPayTypeNameTv;

  @NonNull
  public final TextView orderPayTypePriceTv;

  @NonNull
  public final TextView orderPayTypePriceTv2;

  @NonNull
  public final TextView orderPayTypePriceTvLeft;

  @NonNull
  public final TextView redMoneyTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout robRedBagLl;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView topText;

  /**
   * Declared as the shape library's ShapeTextView rather than a plain TextView, so that type's
   * extra API is reachable directly from the binding.
   */
  @NonNull
  public final ShapeTextView tvSubcredit;

  /**
   * Takes the root followed by each looked-up view, in the order the fields are declared. The
   * parameters are positional and many share a type such as TextView or Button. Swapping two of
   * them would still compile but would bind views to the wrong fields, so the argument list in
   * bind must stay in line with this list.
   */
  private ActivityOpenRedbagOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShareHelp, @NonNull LinearLayout editAddress,
      @NonNull LinearLayout getRedMoneyLl, @NonNull TextView getRedMoneyNameTv,
      @NonNull TextView getRedMoneyTv, @NonNull LinearLayout getRedNoBgMoneyLl,
      @NonNull TextView getRedNoBgMoneyTv, @NonNull ImageView home,
      @NonNull ImageView ivOrderExpressStatus, @NonNull ImageView ivQjd,
      @NonNull LinearLayout lineRefundOrder, @NonNull LinearLayout lineTop,
      @NonNull LinearLayout lingQianYiJianLl, @NonNull TextView lingQianYiJianPriceTv,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llMidBtn, @NonNull LinearLayout llShop,
      @NonNull TextView orderAddressInfo, @NonNull TextView orderAddressName,
      @NonNull TextView orderAddressNumber, @NonNull Button orderBtnAfter,
      @NonNull Button orderBtnAfterFinish, @NonNull Button orderBtnAgain,
      @NonNull Button orderBtnDelete, @NonNull Button orderBtnEvaluate,
      @NonNull LinearLayout orderBtnGoPay, @NonNull Button orderBtnLogisticsInfo,
      @NonNull Button orderBtnLookRed, @NonNull Button orderBtnMoneyGo,
      @NonNull Button orderBtnRefund, @NonNull Button orderBtnRemindDelivery,
      @NonNull Button orderBtnService, @NonNull Button orderBtnYanChangShouHuo,
      @NonNull Button orderBtnYesReceive, @NonNull RelativeLayout orderDetailsActivityRl,
      @NonNull TextView orderDetailsAllMoney, @NonNull ImageView orderDetailsBack,
      @NonNull TextView orderDetailsBrandName, @NonNull TextView orderDetailsCarriage,
      @NonNull TextView orderDetailsCarriageMoney, @NonNull TextView orderDetailsCarriageMoneyTex,
      @NonNull TextView orderDetailsCopy, @NonNull TextView orderDetailsData,
      @NonNull TextView orderDetailsData2, @NonNull TextView orderDetailsGoodsMoney,
      @NonNull RelativeLayout orderDetailsHeader, @NonNull ImageView orderDetailsHeaderBack,
      @NonNull TextView orderDetailsId, @NonNull TextView orderDetailsPayTip,
      @NonNull RecyclerView orderDetailsRec, @NonNull TextView orderDetailsRefundType,
      @NonNull FadingScrollView orderDetailsScroll, @NonNull TextView orderDetailsTime,
      @NonNull TextView orderDetailsTitle, @NonNull TextView orderExpressInfo,
      @NonNull TextView orderExpressStatus, @NonNull LinearLayout orderLineCarriage,
      @NonNull LinearLayout orderLineExpress, @NonNull LinearLayout orderLineHeader,
      @NonNull LinearLayout orderLinePay, @NonNull TextView orderPayTime,
      @NonNull TextView orderPayType, @NonNull LinearLayout orderPayTypeLl,
      @NonNull TextView orderPayTypeNameTv, @NonNull TextView orderPayTypePriceTv,
      @NonNull TextView orderPayTypePriceTv2, @NonNull TextView orderPayTypePriceTvLeft,
      @NonNull TextView redMoneyTv, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout robRedBagLl, @NonNull RelativeLayout topRl, @NonNull TextView topText,
      @NonNull ShapeTextView tvSubcredit) {
    // No null checks are made here. Non-null values are guaranteed only because bind breaks out
    // before this constructor is reached when any lookup returns null.
    this.rootView = rootView;
    this.btnShareHelp = btnShareHelp;
    this.editAddress = editAddress;
    this.getRedMoneyLl = getRedMoneyLl;
    this.getRedMoneyNameTv = getRedMoneyNameTv;
    this.getRedMoneyTv = getRedMoneyTv;
    this.getRedNoBgMoneyLl = getRedNoBgMoneyLl;
    this.getRedNoBgMoneyTv = getRedNoBgMoneyTv;
    this.home = home;
    this.ivOrderExpressStatus = ivOrderExpressStatus;
    this.ivQjd = ivQjd;
    this.lineRefundOrder = lineRefundOrder;
    this.lineTop = lineTop;
    this.lingQianYiJianLl = lingQianYiJianLl;
    this.lingQianYiJianPriceTv = lingQianYiJianPriceTv;
    this.llAddress = llAddress;
    this.llMidBtn = llMidBtn;
    this.llShop = llShop;
    this.orderAddressInfo = orderAddressInfo;
    this.orderAddressName = orderAddressName;
    this.orderAddressNumber = orderAddressNumber;
    this.orderBtnAfter = orderBtnAfter;
    this.orderBtnAfterFinish = orderBtnAfterFinish;
    this.orderBtnAgain = orderBtnAgain;
    this.orderBtnDelete = orderBtnDelete;
    this.orderBtnEvaluate = orderBtnEvaluate;
    this.orderBtnGoPay = orderBtnGoPay;
    this.orderBtnLogisticsInfo = orderBtnLogisticsInfo;
    this.orderBtnLookRed = orderBtnLookRed;
    this.orderBtnMoneyGo = orderBtnMoneyGo;
    this.orderBtnRefund = orderBtnRefund;
    this.orderBtnRemindDelivery = orderBtnRemindDelivery;
    this.orderBtnService = orderBtnService;
    this.orderBtnYanChangShouHuo = orderBtnYanChangShouHuo;
    this.orderBtnYesReceive = orderBtnYesReceive;
    this.orderDetailsActivityRl = orderDetailsActivityRl;
    this.orderDetailsAllMoney = orderDetailsAllMoney;
    this.orderDetailsBack = orderDetailsBack;
    this.orderDetailsBrandName = orderDetailsBrandName;
    this.orderDetailsCarriage = orderDetailsCarriage;
    this.orderDetailsCarriageMoney = orderDetailsCarriageMoney;
    this.orderDetailsCarriageMoneyTex = orderDetailsCarriageMoneyTex;
    this.orderDetailsCopy = orderDetailsCopy;
    this.orderDetailsData = orderDetailsData;
    this.orderDetailsData2 = orderDetailsData2;
    this.orderDetailsGoodsMoney = orderDetailsGoodsMoney;
    this.orderDetailsHeader = orderDetailsHeader;
    this.orderDetailsHeaderBack = orderDetailsHeaderBack;
    this.orderDetailsId = orderDetailsId;
    this.orderDetailsPayTip = orderDetailsPayTip;
    this.orderDetailsRec = orderDetailsRec;
    this.orderDetailsRefundType = orderDetailsRefundType;
    this.orderDetailsScroll = orderDetailsScroll;
    this.orderDetailsTime = orderDetailsTime;
    this.orderDetailsTitle = orderDetailsTitle;
    this.orderExpressInfo = orderExpressInfo;
    this.orderExpressStatus = orderExpressStatus;
    this.orderLineCarriage = orderLineCarriage;
    this.orderLineExpress = orderLineExpress;
    this.orderLineHeader = orderLineHeader;
    this.orderLinePay = orderLinePay;
    this.orderPayTime = orderPayTime;
    this.orderPayType = orderPayType;
    this.orderPayTypeLl = orderPayTypeLl;
    this.orderPayTypeNameTv = orderPayTypeNameTv;
    this.orderPayTypePriceTv = orderPayTypePriceTv;
    this.orderPayTypePriceTv2 = orderPayTypePriceTv2;
    this.orderPayTypePriceTvLeft = orderPayTypePriceTvLeft;
    this.redMoneyTv = redMoneyTv;
    this.rlTitle = rlTitle;
    this.robRedBagLl = robRedBagLl;
    this.topRl = topRl;
    this.topText = topText;
    this.tvSubcredit = tvSubcredit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenRedbagOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, LayoutInflater cannot turn the root's layout
    // attributes into LayoutParams, and the returned root has no parent until the caller places it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenRedbagOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true. With false,
    // LayoutInflater returns the inflated layout root rather than the parent, so bind searches the
    // new tree. Passing parent still lets the inflater build LayoutParams that fit that parent.
    // Passing true here would return parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_open_redbag_order_details, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true. Otherwise addView is
    // called on null and throws a NullPointerException. When attachToParent is false, a null
    // parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs. If bind then throws because a view is missing,
    // the inflated tree has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOpenRedbagOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the ID that failed is still in
    // scope for the error message built after the block.
    int id;
    // Labeled block used as an early exit. A failed lookup breaks to the code after the block,
    // which always throws, and the only normal way out is the return at its end. The label and the
    // later local String missingId share a name, which is legal in Java because labels and
    // variables use separate namespaces.
    missingId: {
      // Each step sets id before its lookup. At a break, id therefore holds exactly the ID that
      // was not found, and the message names that view rather than an earlier one.
      id = R.id.btn_share_help;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no descendant has the ID. The generic result is cast to the declared
      // type on assignment. A view that exists but has another class throws ClassCastException
      // here, not the missing-view error.
      Button btnShareHelp = ViewBindings.findChildViewById(rootView, id);
      // The first absent view stops the search, and later IDs are not checked. For example, if
      // btn_share_help exists but edit_address does not, the break at the next check leaves id
      // equal to R.id.edit_address, and only that name is reported.
      if (btnShareHelp == null) {
        break missingId;
      }

      id = R.id.edit_address;
      LinearLayout editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.get_red_money_ll;
      LinearLayout getRedMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (getRedMoneyLl == null) {
        break missingId;
      }

      id = R.id.get_red_money_name_tv;
      TextView getRedMoneyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (getRedMoneyNameTv == null) {
        break missingId;
      }

      id = R.id.get_red_money_tv;
      TextView getRedMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (getRedMoneyTv == null) {
        break missingId;
      }

      id = R.id.get_red_no_bg_money_ll;
      LinearLayout getRedNoBgMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (getRedNoBgMoneyLl == null) {
        break missingId;
      }

      id = R.id.get_red_no_bg_money_tv;
      TextView getRedNoBgMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (getRedNoBgMoneyTv == null) {
        break missingId;
      }

      // This lookup follows the same pattern as the others. Its place in the sequence only decides
      // which missing ID is reported when several are absent, because the earliest one in this
      // order wins.
      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.iv_order_express_status;
      ImageView ivOrderExpressStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderExpressStatus == null) {
        break missingId;
      }

      id = R.id.iv_qjd;
      ImageView ivQjd = ViewBindings.findChildViewById(rootView, id);
      if (ivQjd == null) {
        break missingId;
      }

      id = R.id.line_refund_order;
      LinearLayout lineRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineRefundOrder == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ling_qian_yi_jian_ll;
      LinearLayout lingQianYiJianLl = ViewBindings.findChildViewById(rootView, id);
      if (lingQianYiJianLl == null) {
        break missingId;
      }

      id = R.id.ling_qian_yi_jian_price_tv;
      TextView lingQianYiJianPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (lingQianYiJianPriceTv == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_mid_btn;
      LinearLayout llMidBtn = ViewBindings.findChildViewById(rootView, id);
      if (llMidBtn == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.order_address_info;
      TextView orderAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressInfo == null) {
        break missingId;
      }

      id = R.id.order_address_name;
      TextView orderAddressName = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressName == null) {
        break missingId;
      }

      id = R.id.order_address_number;
      TextView orderAddressNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressNumber == null) {
        break missingId;
      }

      id = R.id.order_btn_after;
      Button orderBtnAfter = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnAfter == null) {
        break missingId;
      }

      id = R.id.order_btn_after_finish;
      Button orderBtnAfterFinish = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnAfterFinish == null) {
        break missingId;
      }

      id = R.id.order_btn_again;
      Button orderBtnAgain = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnAgain == null) {
        break missingId;
      }

      id = R.id.order_btn_delete;
      Button orderBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnDelete == null) {
        break missingId;
      }

      id = R.id.order_btn_evaluate;
      Button orderBtnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnEvaluate == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, matching the field type. A Button element with this ID in the
      // layout would make this assignment throw ClassCastException.
      id = R.id.order_btn_go_pay;
      LinearLayout orderBtnGoPay = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnGoPay == null) {
        break missingId;
      }

      id = R.id.order_btn_logistics_info;
      Button orderBtnLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.order_btn_look_red;
      Button orderBtnLookRed = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnLookRed == null) {
        break missingId;
      }

      id = R.id.order_btn_money_go;
      Button orderBtnMoneyGo = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnMoneyGo == null) {
        break missingId;
      }

      id = R.id.order_btn_refund;
      Button orderBtnRefund = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnRefund == null) {
        break missingId;
      }

      id = R.id.order_btn_remind_delivery;
      Button orderBtnRemindDelivery = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnRemindDelivery == null) {
        break missingId;
      }

      id = R.id.order_btn_service;
      Button orderBtnService = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnService == null) {
        break missingId;
      }

      id = R.id.order_btn_yan_chang_shou_huo;
      Button orderBtnYanChangShouHuo = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnYanChangShouHuo == null) {
        break missingId;
      }

      id = R.id.order_btn_yes_receive;
      Button orderBtnYesReceive = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnYesReceive == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because findChildViewById looks
      // only below rootView and could never return the root. This cast has no null check. A root
      // that is not a RelativeLayout throws ClassCastException here, after all the earlier lookups
      // have already run.
      RelativeLayout orderDetailsActivityRl = (RelativeLayout) rootView;

      id = R.id.order_details_all_money;
      TextView orderDetailsAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsAllMoney == null) {
        break missingId;
      }

      id = R.id.order_details_back;
      ImageView orderDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBack == null) {
        break missingId;
      }

      id = R.id.order_details_brand_name;
      TextView orderDetailsBrandName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBrandName == null) {
        break missingId;
      }

      id = R.id.order_details_carriage;
      TextView orderDetailsCarriage = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCarriage == null) {
        break missingId;
      }

      id = R.id.order_details_carriage_money;
      TextView orderDetailsCarriageMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCarriageMoney == null) {
        break missingId;
      }

      id = R.id.order_details_carriage_money_tex;
      TextView orderDetailsCarriageMoneyTex = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCarriageMoneyTex == null) {
        break missingId;
      }

      id = R.id.order_details_copy;
      TextView orderDetailsCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCopy == null) {
        break missingId;
      }

      id = R.id.order_details_data;
      TextView orderDetailsData = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsData == null) {
        break missingId;
      }

      id = R.id.order_details_data2;
      TextView orderDetailsData2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsData2 == null) {
        break missingId;
      }

      id = R.id.order_details_goods_money;
      TextView orderDetailsGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsMoney == null) {
        break missingId;
      }

      id = R.id.order_details_header;
      RelativeLayout orderDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsHeader == null) {
        break missingId;
      }

      id = R.id.order_details_header_back;
      ImageView orderDetailsHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsHeaderBack == null) {
        break missingId;
      }

      id = R.id.order_details_id;
      TextView orderDetailsId = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsId == null) {
        break missingId;
      }

      id = R.id.order_details_pay_tip;
      TextView orderDetailsPayTip = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsPayTip == null) {
        break missingId;
      }

      // Found like any other view. Whatever adapter or layout manager the layout or a later caller
      // provides is not touched here.
      id = R.id.order_details_rec;
      RecyclerView orderDetailsRec = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRec == null) {
        break missingId;
      }

      id = R.id.order_details_refund_type;
      TextView orderDetailsRefundType = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRefundType == null) {
        break missingId;
      }

      // The generic lookup returns FadingScrollView only if the layout element is that class or a
      // subclass. Otherwise the assignment throws before the null check is reached.
      id = R.id.order_details_scroll;
      FadingScrollView orderDetailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScroll == null) {
        break missingId;
      }

      id = R.id.order_details_time;
      TextView orderDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTime == null) {
        break missingId;
      }

      id = R.id.order_details_title;
      TextView orderDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTitle == null) {
        break missingId;
      }

      id = R.id.order_express_info;
      TextView orderExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderExpressInfo == null) {
        break missingId;
      }

      id = R.id.order_express_status;
      TextView orderExpressStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderExpressStatus == null) {
        break missingId;
      }

      id = R.id.order_line_carriage;
      LinearLayout orderLineCarriage = ViewBindings.findChildViewById(rootView, id);
      if (orderLineCarriage == null) {
        break missingId;
      }

      id = R.id.order_line_express;
      LinearLayout orderLineExpress = ViewBindings.findChildViewById(rootView, id);
      if (orderLineExpress == null) {
        break missingId;
      }

      id = R.id.order_line_header;
      LinearLayout orderLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderLineHeader == null) {
        break missingId;
      }

      id = R.id.order_line_pay;
      LinearLayout orderLinePay = ViewBindings.findChildViewById(rootView, id);
      if (orderLinePay == null) {
        break missingId;
      }

      id = R.id.order_pay_time;
      TextView orderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTime == null) {
        break missingId;
      }

      id = R.id.order_pay_type;
      TextView orderPayType = ViewBindings.findChildViewById(rootView, id);
      if (orderPayType == null) {
        break missingId;
      }

      id = R.id.order_pay_type_ll;
      LinearLayout orderPayTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypeLl == null) {
        break missingId;
      }

      id = R.id.order_pay_type_name_tv;
      TextView orderPayTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypeNameTv == null) {
        break missingId;
      }

      id = R.id.order_pay_type_price_tv;
      TextView orderPayTypePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypePriceTv == null) {
        break missingId;
      }

      id = R.id.order_pay_type_price_tv2;
      TextView orderPayTypePriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypePriceTv2 == null) {
        break missingId;
      }

      id = R.id.order_pay_type_price_tv_left;
      TextView orderPayTypePriceTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypePriceTvLeft == null) {
        break missingId;
      }

      id = R.id.red_money_tv;
      TextView redMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (redMoneyTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rob_red_bag_ll;
      LinearLayout robRedBagLl = ViewBindings.findChildViewById(rootView, id);
      if (robRedBagLl == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Last lookup in the sequence. Once this check passes, every local used by the constructor
      // call below holds a non-null view.
      id = R.id.tv_subcredit;
      ShapeTextView tvSubcredit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcredit == null) {
        break missingId;
      }

      // Reached only when no break happened. rootView is cast again here, which cannot fail
      // because the same cast already succeeded when orderDetailsActivityRl was assigned. The
      // arguments must keep the constructor's parameter order exactly.
      return new ActivityOpenRedbagOrderDetailsBinding((RelativeLayout) rootView, btnShareHelp,
          editAddress, getRedMoneyLl, getRedMoneyNameTv, getRedMoneyTv, getRedNoBgMoneyLl,
          getRedNoBgMoneyTv, home, ivOrderExpressStatus, ivQjd, lineRefundOrder, lineTop,
          lingQianYiJianLl, lingQianYiJianPriceTv, llAddress, llMidBtn, llShop, orderAddressInfo,
          orderAddressName, orderAddressNumber, orderBtnAfter, orderBtnAfterFinish, orderBtnAgain,
          orderBtnDelete, orderBtnEvaluate, orderBtnGoPay, orderBtnLogisticsInfo, orderBtnLookRed,
          orderBtnMoneyGo, orderBtnRefund, orderBtnRemindDelivery, orderBtnService,
          orderBtnYanChangShouHuo, orderBtnYesReceive, orderDetailsActivityRl, orderDetailsAllMoney,
          orderDetailsBack, orderDetailsBrandName, orderDetailsCarriage, orderDetailsCarriageMoney,
          orderDetailsCarriageMoneyTex, orderDetailsCopy, orderDetailsData, orderDetailsData2,
          orderDetailsGoodsMoney, orderDetailsHeader, orderDetailsHeaderBack, orderDetailsId,
          orderDetailsPayTip, orderDetailsRec, orderDetailsRefundType, orderDetailsScroll,
          orderDetailsTime, orderDetailsTitle, orderExpressInfo, orderExpressStatus,
          orderLineCarriage, orderLineExpress, orderLineHeader, orderLinePay, orderPayTime,
          orderPayType, orderPayTypeLl, orderPayTypeNameTv, orderPayTypePriceTv, orderPayTypePriceTv2,
          orderPayTypePriceTvLeft, redMoneyTv, rlTitle, robRedBagLl, topRl, topText, tvSubcredit);
    }
    // Reached only through a break, so id is the missing view's ID. getResourceName gives the full
    // package:type/entry form, for example "com.example.maidumall:id/edit_address" when
    // edit_address is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and inflate never
    // get a partly filled binding. The message ends with the resource name above, which points
    // straight at the layout ID to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
