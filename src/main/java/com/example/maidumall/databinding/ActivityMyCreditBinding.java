/*
 * Binds the activity_my_credit layout to nineteen typed fields, so callers can reach its child
 * views without looking them up. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by id and hands them, with the root, to the private constructor. A
 * finished instance holds only final, non-null references. If any id is absent, bind throws rather
 * than return a partial binding.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyCreditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to LinearLayout, so a
   * layout with a different root type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, from a lookup in bind that was already checked for null,
   * so screens can use these fields without null checks.
   */
  @NonNull
  public final ImageView balanceBack;

  @NonNull
  public final ImageView ivAddCredit;

  @NonNull
  public final ImageView ivDdzy;

  @NonNull
  public final ImageView ivY;

  @NonNull
  public final LinearLayout llGuoDuFen;

  @NonNull
  public final LinearLayout llHas;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llXinYongFen;

  @NonNull
  public final LinearLayout llY;

  @NonNull
  public final LinearLayout llZhanyong;

  @NonNull
  public final LinearLayout lockMoneyBlank;

  @NonNull
  public final RecyclerView lockMoneyRec;

  @NonNull
  public final SmartRefreshLayout lockMoneyRefresh;

  @NonNull
  public final RelativeLayout relHeader;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddCredit;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvRedbagMoney;

  /**
   * Private, so instances come only from bind, which has checked every argument. The constructor
   * only stores the references.
   */
  private ActivityMyCreditBinding(@NonNull LinearLayout rootView, @NonNull ImageView balanceBack,
      @NonNull ImageView ivAddCredit, @NonNull ImageView ivDdzy, @NonNull ImageView ivY,
      @NonNull LinearLayout llGuoDuFen, @NonNull LinearLayout llHas, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llXinYongFen, @NonNull LinearLayout llY, @NonNull LinearLayout llZhanyong,
      @NonNull LinearLayout lockMoneyBlank, @NonNull RecyclerView lockMoneyRec,
      @NonNull SmartRefreshLayout lockMoneyRefresh, @NonNull RelativeLayout relHeader,
      @NonNull RelativeLayout rlTop, @NonNull View topView, @NonNull TextView tvAddCredit,
      @NonNull TextView tvCredit, @NonNull TextView tvRedbagMoney) {
    this.rootView = rootView;
    this.balanceBack = balanceBack;
    this.ivAddCredit = ivAddCredit;
    this.ivDdzy = ivDdzy;
    this.ivY = ivY;
    this.llGuoDuFen = llGuoDuFen;
    this.llHas = llHas;
    this.llTop = llTop;
    this.llXinYongFen = llXinYongFen;
    this.llY = llY;
    this.llZhanyong = llZhanyong;
    this.lockMoneyBlank = lockMoneyBlank;
    this.lockMoneyRec = lockMoneyRec;
    this.lockMoneyRefresh = lockMoneyRefresh;
    this.relHeader = relHeader;
    this.rlTop = rlTop;
    this.topView = topView;
    this.tvAddCredit = tvAddCredit;
    this.tvCredit = tvCredit;
    this.tvRedbagMoney = tvRedbagMoney;
  }

  /**
   * Returns the same LinearLayout that was given to bind. The narrowed return type spares callers
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false for attaching. The root's layout_ attributes then get
   * no parent to be resolved against.
   */
  @NonNull
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. Attaching
    // is always false here, so the call returns the layout root itself rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_credit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so when a null result breaks out of this block,
    // id still names the missing view. Lookups run in a fixed order and stop at the first absence.
    // For example, if balance_back and iv_addCredit are found but iv_ddzy is not, id ends as
    // R.id.iv_ddzy and no later id is checked.
    missingId: {
      id = R.id.balance_back;
      ImageView balanceBack = ViewBindings.findChildViewById(rootView, id);
      if (balanceBack == null) {
        break missingId;
      }

      id = R.id.iv_addCredit;
      ImageView ivAddCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCredit == null) {
        break missingId;
      }

      id = R.id.iv_ddzy;
      ImageView ivDdzy = ViewBindings.findChildViewById(rootView, id);
      if (ivDdzy == null) {
        break missingId;
      }

      id = R.id.iv_y;
      ImageView ivY = ViewBindings.findChildViewById(rootView, id);
      if (ivY == null) {
        break missingId;
      }

      id = R.id.ll_GuoDuFen;
      LinearLayout llGuoDuFen = ViewBindings.findChildViewById(rootView, id);
      if (llGuoDuFen == null) {
        break missingId;
      }

      id = R.id.ll_has;
      LinearLayout llHas = ViewBindings.findChildViewById(rootView, id);
      if (llHas == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_XinYongFen;
      LinearLayout llXinYongFen = ViewBindings.findChildViewById(rootView, id);
      if (llXinYongFen == null) {
        break missingId;
      }

      id = R.id.ll_y;
      LinearLayout llY = ViewBindings.findChildViewById(rootView, id);
      if (llY == null) {
        break missingId;
      }

      id = R.id.ll_zhanyong;
      LinearLayout llZhanyong = ViewBindings.findChildViewById(rootView, id);
      if (llZhanyong == null) {
        break missingId;
      }

      id = R.id.lock_money_blank;
      LinearLayout lockMoneyBlank = ViewBindings.findChildViewById(rootView, id);
      if (lockMoneyBlank == null) {
        break missingId;
      }

      id = R.id.lock_money_rec;
      RecyclerView lockMoneyRec = ViewBindings.findChildViewById(rootView, id);
      if (lockMoneyRec == null) {
        break missingId;
      }

      id = R.id.lock_money_refresh;
      SmartRefreshLayout lockMoneyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lockMoneyRefresh == null) {
        break missingId;
      }

      id = R.id.rel_header;
      RelativeLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_addCredit;
      TextView tvAddCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCredit == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_redbagMoney;
      TextView tvRedbagMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedbagMoney == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast matches the type that getRoot
      // declares.
      return new ActivityMyCreditBinding((LinearLayout) rootView, balanceBack, ivAddCredit, ivDdzy,
          ivY, llGuoDuFen, llHas, llTop, llXinYongFen, llY, llZhanyong, lockMoneyBlank, lockMoneyRec,
          lockMoneyRefresh, relHeader, rlTop, topView, tvAddCredit, tvCredit, tvRedbagMoney);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor the inflate overloads declare it. It arises only
    // when the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
