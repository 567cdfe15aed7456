/*
 * Wraps one inflated order-list row and gives callers typed, non-null references to its views, so
 * row code can reach each widget without searching the tree again. Both inflate overloads inflate
 * R.layout.item_order_list and pass the resulting root to bind. bind resolves every required child
 * by id in a fixed order, then either builds the binding through the private constructor or
 * throws, naming the first id it could not find. Each reference is final and set once, so a
 * binding stays tied to the exact view tree it was bound against.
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

/**
 * Holds the row's root plus 38 descendants looked up by id; orderListItemLl is not looked up but
 * is the root itself, so the binding exposes 39 public view fields. Instances come only from bind,
 * either directly or through inflate.
 */
public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as orderListItemLl, because bind
   * passes the one cast root view to both constructor parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null once construction succeeds. bind returns before the
   * constructor whenever any lookup yields null, so callers need no null checks on these
   * references.
   */
  @NonNull
  public final Button btnAfter;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnDeleteOrder;

  @NonNull
  public final Button btnEvaluate;

  @NonNull
  public final Button btnGoPay;

  @NonNull
  public final Button btnLogisticsInfo;

  @NonNull
  public final Button btnLookRed;

  @NonNull
  public final Button btnMoneyGo;

  @NonNull
  public final Button btnRedBag;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final Button btnRemindDelivery;

  @NonNull
  public final Button btnService;

  @NonNull
  public final Button btnShareHelp;

  @NonNull
  public final Button btnSharePay;

  @NonNull
  public final TextView getMoneyTv;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout minMoneyOrGetMoneyLl;

  @NonNull
  public final TextView minMoneyOrGetMoneyTv;

  @NonNull
  public final TextView needHelpPerson;

  @NonNull
  public final ImageView orderBrandImg;

  @NonNull
  public final TextView orderBrandName;

  @NonNull
  public final Button orderBtnRefund;

  @NonNull
  public final RecyclerView orderGoodsRec;

  @NonNull
  public final TextView orderListGoodsAllPrice;

  /**
   * Refers to the same object as getRoot(), not to a separate child. Changes made through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout orderListItemLl;

  @NonNull
  public final LinearLayout orderListRedLl;

  @NonNull
  public final TextView orderListWlContnetTv;

  @NonNull
  public final ImageView orderListWlRightIv;

  @NonNull
  public final ImageView orderListWlTypeIv;

  @NonNull
  public final TextView orderListWlTypeTv;

  @NonNull
  public final TextView orderMoneyTypeTv;

  @NonNull
  public final TextView orderTypeName;

  @NonNull
  public final RelativeLayout rlBtnLookRed;

  @NonNull
  public final RelativeLayout rlHongbao;

  @NonNull
  public final LinearLayout sl;

  @NonNull
  public final TextView sll;

  @NonNull
  public final TextView tvLookRed;

  @NonNull
  public final TextView tvRedPacket;

  /**
   * Private and positional, so bind is the only way in. Many parameters share a type, such as the
   * fifteen Button parameters, so a swapped pair still compiles and silently wires a field to the
   * wrong widget. When a view is added or removed, update the field, this parameter list, the
   * assignments and the call in bind in the same order.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAfter,
      @NonNull Button btnCancelOrder, @NonNull Button btnDeleteOrder, @NonNull Button btnEvaluate,
      @NonNull Button btnGoPay, @NonNull Button btnLogisticsInfo, @NonNull Button btnLookRed,
      @NonNull Button btnMoneyGo, @NonNull Button btnRedBag, @NonNull Button btnRefund,
      @NonNull Button btnRemindDelivery, @NonNull Button btnService, @NonNull Button btnShareHelp,
      @NonNull Button btnSharePay, @NonNull TextView getMoneyTv, @NonNull LinearLayout llRedPacket,
      @NonNull LinearLayout llShop, @NonNull LinearLayout minMoneyOrGetMoneyLl,
      @NonNull TextView minMoneyOrGetMoneyTv, @NonNull TextView needHelpPerson,
      @NonNull ImageView orderBrandImg, @NonNull TextView orderBrandName,
      @NonNull Button orderBtnRefund, @NonNull RecyclerView orderGoodsRec,
      @NonNull TextView orderListGoodsAllPrice, @NonNull LinearLayout orderListItemLl,
      @NonNull LinearLayout orderListRedLl, @NonNull TextView orderListWlContnetTv,
      @NonNull ImageView orderListWlRightIv, @NonNull ImageView orderListWlTypeIv,
      @NonNull TextView orderListWlTypeTv, @NonNull TextView orderMoneyTypeTv,
      @NonNull TextView orderTypeName, @NonNull RelativeLayout rlBtnLookRed,
      @NonNull RelativeLayout rlHongbao, @NonNull LinearLayout sl, @NonNull TextView sll,
      @NonNull TextView tvLookRed, @NonNull TextView tvRedPacket) {
    this.rootView = rootView;
    this.btnAfter = btnAfter;
    this.btnCancelOrder = btnCancelOrder;
    this.btnDeleteOrder = btnDeleteOrder;
    this.btnEvaluate = btnEvaluate;
    this.btnGoPay = btnGoPay;
    this.btnLogisticsInfo = btnLogisticsInfo;
    this.btnLookRed = btnLookRed;
    this.btnMoneyGo = btnMoneyGo;
    this.btnRedBag = btnRedBag;
    this.btnRefund = btnRefund;
    this.btnRemindDelivery = btnRemindDelivery;
    this.btnService = btnService;
    this.btnShareHelp = btnShareHelp;
    this.btnSharePay = btnSharePay;
    this.getMoneyTv = getMoneyTv;
    this.llRedPacket = llRedPacket;
    this.llShop = llShop;
    this.minMoneyOrGetMoneyLl = minMoneyOrGetMoneyLl;
    this.minMoneyOrGetMoneyTv = minMoneyOrGetMoneyTv;
    this.needHelpPerson = needHelpPerson;
    this.orderBrandImg = orderBrandImg;
    this.orderBrandName = orderBrandName;
    this.orderBtnRefund = orderBtnRefund;
    this.orderGoodsRec = orderGoodsRec;
    this.orderListGoodsAllPrice = orderListGoodsAllPrice;
    this.orderListItemLl = orderListItemLl;
    this.orderListRedLl = orderListRedLl;
    this.orderListWlContnetTv = orderListWlContnetTv;
    this.orderListWlRightIv = orderListWlRightIv;
    this.orderListWlTypeIv = orderListWlTypeIv;
    this.orderListWlTypeTv = orderListWlTypeTv;
    this.orderMoneyTypeTv = orderMoneyTypeTv;
    this.orderTypeName = orderTypeName;
    this.rlBtnLookRed = rlBtnLookRed;
    this.rlHongbao = rlHongbao;
    this.sl = sl;
    this.sll = sll;
    this.tvLookRed = tvLookRed;
    this.tvRedPacket = tvRedPacket;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout that bind received. Callers such as an
   * adapter can hand it to a holder or add it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a parent. It inflates with a null parent and no
   * attachment.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from the root's layout
    // attributes. The row gets its params from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView directly. For example, inflate(inflater, null, true) fails with a
   * NullPointerException before bind runs.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. The parent is
    // still used to build layout params, but adding the view stays under this method's control,
    // and the inflater then returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // Attaching happens only after inflation and before binding. If bind later throws for a
    // missing view, the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the freshly inflated root, so every id comes from item_order_list.
    return bind(root);
  }

  /**
   * Checks the tree under rootView for all required ids and builds the binding only if each one is
   * present. rootView must be a LinearLayout; otherwise the casts further down throw
   * ClassCastException. A found view whose class differs from its field type also throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Shared across every step so that, after a break, it still holds the id whose lookup failed.
    // The error message below is built from this value.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with a single break,
    // with no nested ifs. The only normal exit from the block is the return at its end.
    missingId: {
      // Each step assigns id first and only then searches, which is what makes id accurate when
      // the null check breaks out. For example, if btn_evaluate is absent, the first three lookups
      // succeed, id holds R.id.btn_evaluate, and the message names btn_evaluate.
      id = R.id.btn_after;
      // findChildViewById searches the descendants of rootView, and a null result means no
      // descendant carries this id.
      Button btnAfter = ViewBindings.findChildViewById(rootView, id);
      if (btnAfter == null) {
        break missingId;
      }

      id = R.id.btn_cancel_order;
      Button btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_delete_order;
      Button btnDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteOrder == null) {
        break missingId;
      }

      id = R.id.btn_evaluate;
      Button btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_go_pay;
      Button btnGoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPay == null) {
        break missingId;
      }

      id = R.id.btn_logistics_info;
      Button btnLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.btn_look_red;
      Button btnLookRed = ViewBindings.findChildViewById(rootView, id);
      if (btnLookRed == null) {
        break missingId;
      }

      id = R.id.btn_money_go;
      Button btnMoneyGo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyGo == null) {
        break missingId;
      }

      id = R.id.btn_red_bag;
      Button btnRedBag = ViewBindings.findChildViewById(rootView, id);
      if (btnRedBag == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      Button btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_remind_delivery;
      Button btnRemindDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindDelivery == null) {
        break missingId;
      }

      id = R.id.btn_service;
      Button btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_share_help;
      Button btnShareHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareHelp == null) {
        break missingId;
      }

      id = R.id.btn_share_pay;
      Button btnSharePay = ViewBindings.findChildViewById(rootView, id);
      if (btnSharePay == null) {
        break missingId;
      }

      id = R.id.get_money_tv;
      TextView getMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (getMoneyTv == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.min_money_or_get_money_ll;
      LinearLayout minMoneyOrGetMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (minMoneyOrGetMoneyLl == null) {
        break missingId;
      }

      id = R.id.min_money_or_get_money_tv;
      TextView minMoneyOrGetMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (minMoneyOrGetMoneyTv == null) {
        break missingId;
      }

      id = R.id.need_help_person;
      TextView needHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (needHelpPerson == null) {
        break missingId;
      }

      id = R.id.order_brand_img;
      ImageView orderBrandImg = ViewBindings.findChildViewById(rootView, id);
      if (orderBrandImg == null) {
        break missingId;
      }

      id = R.id.order_brand_name;
      TextView orderBrandName = ViewBindings.findChildViewById(rootView, id);
      if (orderBrandName == null) {
        break missingId;
      }

      id = R.id.order_btn_refund;
      Button orderBtnRefund = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnRefund == null) {
        break missingId;
      }

      id = R.id.order_goods_rec;
      RecyclerView orderGoodsRec = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsRec == null) {
        break missingId;
      }

      id = R.id.order_list_goods_all_price;
      TextView orderListGoodsAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderListGoodsAllPrice == null) {
        break missingId;
      }

      // Taken directly from rootView rather than searched for, since the root is the view this
      // field refers to. It needs no null check because rootView is required to be non-null.
      LinearLayout orderListItemLl = (LinearLayout) rootView;

      id = R.id.order_list_red_ll;
      LinearLayout orderListRedLl = ViewBindings.findChildViewById(rootView, id);
      if (orderListRedLl == null) {
        break missingId;
      }

      id = R.id.order_list_wl_contnet_tv;
      TextView orderListWlContnetTv = ViewBindings.findChildViewById(rootView, id);
      if (orderListWlContnetTv == null) {
        break missingId;
      }

      id = R.id.order_list_wl_right_iv;
      ImageView orderListWlRightIv = ViewBindings.findChildViewById(rootView, id);
      if (orderListWlRightIv == null) {
        break missingId;
      }

      id = R.id.order_list_wl_type_iv;
      ImageView orderListWlTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (orderListWlTypeIv == null) {
        break missingId;
      }

      id = R.id.order_list_wl_type_tv;
      TextView orderListWlTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderListWlTypeTv == null) {
        break missingId;
      }

      id = R.id.order_money_type_tv;
      TextView orderMoneyTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyTypeTv == null) {
        break missingId;
      }

      id = R.id.order_type_name;
      TextView orderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeName == null) {
        break missingId;
      }

      id = R.id.rl_btn_look_red;
      RelativeLayout rlBtnLookRed = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnLookRed == null) {
        break missingId;
      }

      id = R.id.rl_hongbao;
      RelativeLayout rlHongbao = ViewBindings.findChildViewById(rootView, id);
      if (rlHongbao == null) {
        break missingId;
      }

      id = R.id.sl;
      LinearLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.sll;
      TextView sll = ViewBindings.findChildViewById(rootView, id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.tv_look_red;
      TextView tvLookRed = ViewBindings.findChildViewById(rootView, id);
      if (tvLookRed == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      // Reached only when all 38 lookups succeeded. The argument order must match the constructor
      // exactly, with rootView cast once more to fill the private root field.
      return new ItemOrderListBinding((LinearLayout) rootView, btnAfter, btnCancelOrder,
          btnDeleteOrder, btnEvaluate, btnGoPay, btnLogisticsInfo, btnLookRed, btnMoneyGo,
          btnRedBag, btnRefund, btnRemindDelivery, btnService, btnShareHelp, btnSharePay,
          getMoneyTv, llRedPacket, llShop, minMoneyOrGetMoneyLl, minMoneyOrGetMoneyTv,
          needHelpPerson, orderBrandImg, orderBrandName, orderBtnRefund, orderGoodsRec,
          orderListGoodsAllPrice, orderListItemLl, orderListRedLl, orderListWlContnetTv,
          orderListWlRightIv, orderListWlTypeIv, orderListWlTypeTv, orderMoneyTypeTv,
          orderTypeName, rlBtnLookRed, rlHongbao, sl, sll, tvLookRed, tvRedPacket);
    }
    // Only reached through a break, so id is the first absent id in lookup order and later ids are
    // never checked. getResourceName turns the integer into its qualified resource name, in the
    // form package:id/entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the missing id's name instead of returning a partly filled binding. This is
    // why every field can be declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
