/*
 * Gives typed access to the 62 child views of the activity_red_bag_details_no_pay layout and to
 * its RelativeLayout root. The one-argument inflate calls the three-argument inflate, which
 * inflates the layout, optionally adds it to a parent and hands the root to bind. bind looks up
 * each required id in a fixed order and passes the results to the private constructor. If any
 * lookup fails, it throws a NullPointerException that names the first missing id. Every field is
 * final and set once. The binding only holds references; the views themselves stay mutable and
 * belong to the view hierarchy.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * An instance exists only after bind has found every child view, so no public view field is ever
 * null. Callers need no null checks on these fields, but they must keep the layout file and this
 * class in agreement.
 */
public final class ActivityRedBagDetailsNoPayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it was given to RelativeLayout,
   * so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar idProgress;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivEnd;

  /**
   * Typed as the third-party RoundedImageView, so the view with id iv_image must be that class or
   * a subclass. Otherwise the typed assignment in bind fails with a ClassCastException rather than
   * with the missing-id exception.
   */
  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivMiddle;

  /**
   * Declared as a LinearLayout despite its iv prefix. Each field type follows the view class
   * behind the id in the layout, not the name prefix.
   */
  @NonNull
  public final LinearLayout ivPay;

  @NonNull
  public final ImageView ivQjd;

  /**
   * A RelativeLayout container, not an image, although the name starts with iv.
   */
  @NonNull
  public final RelativeLayout ivTop;

  @NonNull
  public final ImageView ivXian;

  @NonNull
  public final ImageView ivXiane;

  @NonNull
  public final LinearLayout llKouchu;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPengzhang;

  @NonNull
  public final LinearLayout llYaoqing;

  @NonNull
  public final LinearLayout llZhuli;

  /**
   * Three separate TextViews, each found through its own id. Updating one does not touch the other
   * two.
   */
  @NonNull
  public final TextView needHelpNumTv1;

  @NonNull
  public final TextView needHelpNumTv2;

  @NonNull
  public final TextView needHelpNumTv3;

  /**
   * One of two RecyclerViews in this binding, the other being redDetailsRec. The binding attaches
   * no adapter or layout manager to either; the caller must set both before any rows can show.
   */
  @NonNull
  public final RecyclerView newHelpRv;

  @NonNull
  public final TextView orderDetailsBrandName;

  @NonNull
  public final TextView orderDetailsCarriageMoneyTex;

  @NonNull
  public final TextView orderDetailsData;

  @NonNull
  public final ImageView popPayZfbPayIv;

  @NonNull
  public final LinearLayout redAllLine;

  @NonNull
  public final RelativeLayout redBagDetailsShare;

  /**
   * An ImageView, even though the name ends in Ll.
   */
  @NonNull
  public final ImageView redBagDetailsShareTypeLl;

  @NonNull
  public final TextView redBagMoney1;

  @NonNull
  public final TextView redBagMoney2;

  @NonNull
  public final LinearLayout redBagMoneyLl;

  @NonNull
  public final RelativeLayout redBg;

  /**
   * The back control is a RelativeLayout container, so any click listener for it goes on this
   * layout and not on an inner button.
   */
  @NonNull
  public final RelativeLayout redDetailsBtnBack;

  @NonNull
  public final ImageButton redDetailsBtnShare;

  @NonNull
  public final TextView redDetailsCode;

  @NonNull
  public final RecyclerView redDetailsRec;

  /**
   * An ImageView, even though the name starts with rl.
   */
  @NonNull
  public final ImageView rlBg;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvBounty;

  /**
   * The 100 and 1000 suffixes come from the ids tv_bounty100 and tv_bounty1000. The binding sets
   * no text, so any value shown comes from the layout or from the caller.
   */
  @NonNull
  public final TextView tvBounty100;

  @NonNull
  public final TextView tvBounty1000;

  @NonNull
  public final TextView tvCredit;

  /**
   * tvDes, tvDes1 and tvDes2 are ImageViews despite their tv prefix.
   */
  @NonNull
  public final ImageView tvDes;

  @NonNull
  public final ImageView tvDes1;

  @NonNull
  public final ImageView tvDes2;

  @NonNull
  public final TextView tvHelpNum;

  @NonNull
  public final TextView tvJianhoujia;

  @NonNull
  public final TextView tvKouchu;

  @NonNull
  public final TextView tvMaxMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedHelpPerson;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRedPacketMax;

  @NonNull
  public final TextView tvRedPacketNum;

  @NonNull
  public final TextView tvRedbagUseCredit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView useNum;

  @NonNull
  public final TextView usePrice;

  @NonNull
  public final TextView usePriceRed;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share the TextView or
   * ImageView type. Swapping two same-typed arguments here or in bind's call still compiles, but
   * wires a field to the wrong view. Keep the parameter order, the field order and the call in
   * bind in step when adding or removing a view.
   */
  private ActivityRedBagDetailsNoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar idProgress, @NonNull ImageView ivAddress, @NonNull ImageView ivEnd,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivMiddle, @NonNull LinearLayout ivPay,
      @NonNull ImageView ivQjd, @NonNull RelativeLayout ivTop, @NonNull ImageView ivXian,
      @NonNull ImageView ivXiane, @NonNull LinearLayout llKouchu, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llPengzhang,
      @NonNull LinearLayout llYaoqing, @NonNull LinearLayout llZhuli,
      @NonNull TextView needHelpNumTv1, @NonNull TextView needHelpNumTv2,
      @NonNull TextView needHelpNumTv3, @NonNull RecyclerView newHelpRv,
      @NonNull TextView orderDetailsBrandName, @NonNull TextView orderDetailsCarriageMoneyTex,
      @NonNull TextView orderDetailsData, @NonNull ImageView popPayZfbPayIv,
      @NonNull LinearLayout redAllLine, @NonNull RelativeLayout redBagDetailsShare,
      @NonNull ImageView redBagDetailsShareTypeLl, @NonNull TextView redBagMoney1,
      @NonNull TextView redBagMoney2, @NonNull LinearLayout redBagMoneyLl,
      @NonNull RelativeLayout redBg, @NonNull RelativeLayout redDetailsBtnBack,
      @NonNull ImageButton redDetailsBtnShare, @NonNull TextView redDetailsCode,
      @NonNull RecyclerView redDetailsRec, @NonNull ImageView rlBg, @NonNull RelativeLayout rlHome,
      @NonNull TextView tvAddress, @NonNull TextView tvAttr, @NonNull TextView tvBounty,
      @NonNull TextView tvBounty100, @NonNull TextView tvBounty1000, @NonNull TextView tvCredit,
      @NonNull ImageView tvDes, @NonNull ImageView tvDes1, @NonNull ImageView tvDes2,
      @NonNull TextView tvHelpNum, @NonNull TextView tvJianhoujia, @NonNull TextView tvKouchu,
      @NonNull TextView tvMaxMoney, @NonNull TextView tvName, @NonNull TextView tvNeedHelpPerson,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvProgress,
      @NonNull TextView tvRedPacketMax, @NonNull TextView tvRedPacketNum,
      @NonNull TextView tvRedbagUseCredit, @NonNull TextView tvTotal, @NonNull TextView useNum,
      @NonNull TextView usePrice, @NonNull TextView usePriceRed) {
    // Each assignment copies one reference and makes no further check. Nullness rests on bind
    // having rejected every missing view first.
    this.rootView = rootView;
    this.idProgress = idProgress;
    this.ivAddress = ivAddress;
    this.ivEnd = ivEnd;
    this.ivImage = ivImage;
    this.ivMiddle = ivMiddle;
    this.ivPay = ivPay;
    this.ivQjd = ivQjd;
    this.ivTop = ivTop;
    this.ivXian = ivXian;
    this.ivXiane = ivXiane;
    this.llKouchu = llKouchu;
    this.llMiddle = llMiddle;
    this.llPay = llPay;
    this.llPengzhang = llPengzhang;
    this.llYaoqing = llYaoqing;
    this.llZhuli = llZhuli;
    this.needHelpNumTv1 = needHelpNumTv1;
    this.needHelpNumTv2 = needHelpNumTv2;
    this.needHelpNumTv3 = needHelpNumTv3;
    this.newHelpRv = newHelpRv;
    this.orderDetailsBrandName = orderDetailsBrandName;
    this.orderDetailsCarriageMoneyTex = orderDetailsCarriageMoneyTex;
    this.orderDetailsData = orderDetailsData;
    this.popPayZfbPayIv = popPayZfbPayIv;
    this.redAllLine = redAllLine;
    this.redBagDetailsShare = redBagDetailsShare;
    this.redBagDetailsShareTypeLl = redBagDetailsShareTypeLl;
    this.redBagMoney1 = redBagMoney1;
    this.redBagMoney2 = redBagMoney2;
    this.redBagMoneyLl = redBagMoneyLl;
    this.redBg = redBg;
    this.redDetailsBtnBack = redDetailsBtnBack;
    this.redDetailsBtnShare = redDetailsBtnShare;
    this.redDetailsCode = redDetailsCode;
    this.redDetailsRec = redDetailsRec;
    this.rlBg = rlBg;
    this.rlHome = rlHome;
    this.tvAddress = tvAddress;
    this.tvAttr = tvAttr;
    this.tvBounty = tvBounty;
    this.tvBounty100 = tvBounty100;
    this.tvBounty1000 = tvBounty1000;
    this.tvCredit = tvCredit;
    this.tvDes = tvDes;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvHelpNum = tvHelpNum;
    this.tvJianhoujia = tvJianhoujia;
    this.tvKouchu = tvKouchu;
    this.tvMaxMoney = tvMaxMoney;
    this.tvName = tvName;
    this.tvNeedHelpPerson = tvNeedHelpPerson;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProgress = tvProgress;
    this.tvRedPacketMax = tvRedPacketMax;
    this.tvRedPacketNum = tvRedPacketNum;
    this.tvRedbagUseCredit = tvRedbagUseCredit;
    this.tvTotal = tvTotal;
    this.useNum = useNum;
    this.usePrice = usePrice;
    this.usePriceRed = usePriceRed;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always non-null and always the same instance bind received. Pass this to setContentView or
    // add it to a container to show every field's view.
    return rootView;
  }

  /**
   * Suits an activity that sets the root as its content view. No parent is used, so the root's own
   * layout_ attributes have no parent to resolve against.
   */
  @NonNull
  public static ActivityRedBagDetailsNoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false skips the addView branch in the overload, so this
    // call never dereferences a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedBagDetailsNoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the inflater never attaches the view itself. A
    // non-null parent serves only to build layout params for the root; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_red_bag_details_no_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs. If bind then throws for a missing id, the root
    // is already in the parent's child list.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the freshly inflated root, so every id lookup searches this layout's tree.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or an equivalent RelativeLayout holding all 62 ids
   * below it. ViewBindings.findChildViewById searches the children of a ViewGroup root. With a
   * root that is not a ViewGroup, every lookup returns null, so the first check fails and the
   * exception names id_progress.
   */
  @NonNull
  public static ActivityRedBagDetailsNoPayBinding bind(@NonNull View rootView) {
    // Look up every required child view; the first one missing is reported by its id.
    int id;
    // The labeled block acts as an early exit. Any break skips straight past the return to the
    // code that reports the missing id, and normal completion always leaves through the return at
    // the end.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, if both iv_end and tv_name are missing, iv_end is checked first, so the exception
      // names iv_end and tv_name is never looked up.
      id = R.id.id_progress;
      ProgressBar idProgress = ViewBindings.findChildViewById(rootView, id);
      if (idProgress == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      // The local is a LinearLayout to match the field type. A view of another class under iv_pay
      // would raise a ClassCastException here.
      id = R.id.iv_pay;
      LinearLayout ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_qjd;
      ImageView ivQjd = ViewBindings.findChildViewById(rootView, id);
      if (ivQjd == null) {
        break missingId;
      }

      id = R.id.iv_top;
      RelativeLayout ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_xian;
      ImageView ivXian = ViewBindings.findChildViewById(rootView, id);
      if (ivXian == null) {
        break missingId;
      }

      id = R.id.iv_xiane;
      ImageView ivXiane = ViewBindings.findChildViewById(rootView, id);
      if (ivXiane == null) {
        break missingId;
      }

      id = R.id.ll_kouchu;
      LinearLayout llKouchu = ViewBindings.findChildViewById(rootView, id);
      if (llKouchu == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_pengzhang;
      LinearLayout llPengzhang = ViewBindings.findChildViewById(rootView, id);
      if (llPengzhang == null) {
        break missingId;
      }

      id = R.id.ll_yaoqing;
      LinearLayout llYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (llYaoqing == null) {
        break missingId;
      }

      id = R.id.ll_zhuli;
      LinearLayout llZhuli = ViewBindings.findChildViewById(rootView, id);
      if (llZhuli == null) {
        break missingId;
      }

      id = R.id.need_help_num_tv1;
      TextView needHelpNumTv1 = ViewBindings.findChildViewById(rootView, id);
      if (needHelpNumTv1 == null) {
        break missingId;
      }

      id = R.id.need_help_num_tv2;
      TextView needHelpNumTv2 = ViewBindings.findChildViewById(rootView, id);
      if (needHelpNumTv2 == null) {
        break missingId;
      }

      id = R.id.need_help_num_tv3;
      TextView needHelpNumTv3 = ViewBindings.findChildViewById(rootView, id);
      if (needHelpNumTv3 == null) {
        break missingId;
      }

      // A view of a class other than RecyclerView under new_help_rv would fail here with a
      // ClassCastException, not with the missing-id exception.
      id = R.id.new_help_rv;
      RecyclerView newHelpRv = ViewBindings.findChildViewById(rootView, id);
      if (newHelpRv == null) {
        break missingId;
      }

      id = R.id.order_details_brand_name;
      TextView orderDetailsBrandName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBrandName == null) {
        break missingId;
      }

      id = R.id.order_details_carriage_money_tex;
      TextView orderDetailsCarriageMoneyTex = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCarriageMoneyTex == null) {
        break missingId;
      }

      id = R.id.order_details_data;
      TextView orderDetailsData = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsData == null) {
        break missingId;
      }

      id = R.id.pop_pay_zfb_pay_iv;
      ImageView popPayZfbPayIv = ViewBindings.findChildViewById(rootView, id);
      if (popPayZfbPayIv == null) {
        break missingId;
      }

      id = R.id.red_all_line;
      LinearLayout redAllLine = ViewBindings.findChildViewById(rootView, id);
      if (redAllLine == null) {
        break missingId;
      }

      id = R.id.red_bag_details_share;
      RelativeLayout redBagDetailsShare = ViewBindings.findChildViewById(rootView, id);
      if (redBagDetailsShare == null) {
        break missingId;
      }

      id = R.id.red_bag_details_share_type_ll;
      ImageView redBagDetailsShareTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (redBagDetailsShareTypeLl == null) {
        break missingId;
      }

      id = R.id.red_bag_money1;
      TextView redBagMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (redBagMoney1 == null) {
        break missingId;
      }

      id = R.id.red_bag_money2;
      TextView redBagMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (redBagMoney2 == null) {
        break missingId;
      }

      id = R.id.red_bag_money_ll;
      LinearLayout redBagMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (redBagMoneyLl == null) {
        break missingId;
      }

      id = R.id.red_bg;
      RelativeLayout redBg = ViewBindings.findChildViewById(rootView, id);
      if (redBg == null) {
        break missingId;
      }

      id = R.id.red_details_btn_back;
      RelativeLayout redDetailsBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (redDetailsBtnBack == null) {
        break missingId;
      }

      id = R.id.red_details_btn_share;
      ImageButton redDetailsBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (redDetailsBtnShare == null) {
        break missingId;
      }

      id = R.id.red_details_code;
      TextView redDetailsCode = ViewBindings.findChildViewById(rootView, id);
      if (redDetailsCode == null) {
        break missingId;
      }

      id = R.id.red_details_rec;
      RecyclerView redDetailsRec = ViewBindings.findChildViewById(rootView, id);
      if (redDetailsRec == null) {
        break missingId;
      }

      // Looked up as an ImageView to match the field, so rl_bg in the layout must be an image view
      // despite its prefix.
      id = R.id.rl_bg;
      ImageView rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_attr;
      TextView tvAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvAttr == null) {
        break missingId;
      }

      id = R.id.tv_bounty;
      TextView tvBounty = ViewBindings.findChildViewById(rootView, id);
      if (tvBounty == null) {
        break missingId;
      }

      id = R.id.tv_bounty100;
      TextView tvBounty100 = ViewBindings.findChildViewById(rootView, id);
      if (tvBounty100 == null) {
        break missingId;
      }

      id = R.id.tv_bounty1000;
      TextView tvBounty1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvBounty1000 == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      // Like rl_bg, tv_des must be an ImageView in the layout, or this assignment throws.
      id = R.id.tv_des;
      ImageView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      ImageView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      ImageView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_help_num;
      TextView tvHelpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpNum == null) {
        break missingId;
      }

      id = R.id.tv_jianhoujia;
      TextView tvJianhoujia = ViewBindings.findChildViewById(rootView, id);
      if (tvJianhoujia == null) {
        break missingId;
      }

      id = R.id.tv_kouchu;
      TextView tvKouchu = ViewBindings.findChildViewById(rootView, id);
      if (tvKouchu == null) {
        break missingId;
      }

      id = R.id.tv_max_money;
      TextView tvMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The id keeps its mixed case, tv_needHelpPerson, and must match the layout exactly. Ids
      // differing only in case are different resources.
      id = R.id.tv_needHelpPerson;
      TextView tvNeedHelpPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpPerson == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_max;
      TextView tvRedPacketMax = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketMax == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_num;
      TextView tvRedPacketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketNum == null) {
        break missingId;
      }

      // Another mixed-case id, tv_redbagUseCredit. Renaming it in the layout means changing this
      // lookup in step.
      id = R.id.tv_redbagUseCredit;
      TextView tvRedbagUseCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvRedbagUseCredit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.use_num;
      TextView useNum = ViewBindings.findChildViewById(rootView, id);
      if (useNum == null) {
        break missingId;
      }

      id = R.id.use_price;
      TextView usePrice = ViewBindings.findChildViewById(rootView, id);
      if (usePrice == null) {
        break missingId;
      }

      // The last of the 62 checks. Reaching the return below means every required view was found.
      id = R.id.use_price_red;
      TextView usePriceRed = ViewBindings.findChildViewById(rootView, id);
      if (usePriceRed == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups succeed. A root of another
      // ViewGroup class that holds every id passes all the checks above and then fails here with a
      // ClassCastException.
      return new ActivityRedBagDetailsNoPayBinding((RelativeLayout) rootView, idProgress, ivAddress,
          ivEnd, ivImage, ivMiddle, ivPay, ivQjd, ivTop, ivXian, ivXiane, llKouchu, llMiddle,
          llPay, llPengzhang, llYaoqing, llZhuli, needHelpNumTv1, needHelpNumTv2, needHelpNumTv3,
          newHelpRv, orderDetailsBrandName, orderDetailsCarriageMoneyTex, orderDetailsData,
          popPayZfbPayIv, redAllLine, redBagDetailsShare, redBagDetailsShareTypeLl, redBagMoney1,
          redBagMoney2, redBagMoneyLl, redBg, redDetailsBtnBack, redDetailsBtnShare, redDetailsCode,
          redDetailsRec, rlBg, rlHome, tvAddress, tvAttr, tvBounty, tvBounty100, tvBounty1000,
          tvCredit, tvDes, tvDes1, tvDes2, tvHelpNum, tvJianhoujia, tvKouchu, tvMaxMoney, tvName,
          tvNeedHelpPerson, tvNum, tvPrice, tvProgress, tvRedPacketMax, tvRedPacketNum,
          tvRedbagUseCredit, tvTotal, useNum, usePrice, usePriceRed);
    }
    // Reached only through a break, so id holds the failing lookup's value. getResourceName turns
    // it into a full resource name ending in id/ and the entry name, for example id/iv_end, which
    // makes the message readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying a message, so a caller that wants to handle a
    // layout mismatch must catch that type. The message names only the first missing view, even
    // when more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
