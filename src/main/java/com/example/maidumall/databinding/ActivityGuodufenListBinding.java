/*
 * Binds the five child views of the activity_guodufen_list layout to typed fields under a
 * LinearLayout root, following the same inflate-then-bind path: bind either finds every required
 * id or throws, naming the first one missing.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGuodufenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lockMoneyBack;

  @NonNull
  public final LinearLayout lockMoneyBlank;

  @NonNull
  public final RecyclerView lockMoneyRec;

  @NonNull
  public final SmartRefreshLayout lockMoneyRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityGuodufenListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lockMoneyBack, @NonNull LinearLayout lockMoneyBlank,
      @NonNull RecyclerView lockMoneyRec, @NonNull SmartRefreshLayout lockMoneyRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lockMoneyBack = lockMoneyBack;
    this.lockMoneyBlank = lockMoneyBlank;
    this.lockMoneyRec = lockMoneyRec;
    this.lockMoneyRefresh = lockMoneyRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuodufenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuodufenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; attaching, when requested, is done by
    // addView just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guodufen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks lock_money_back, lock_money_blank, lock_money_rec, lock_money_refresh and tv_title in
   * that order; the first null lookup leaves id set to that view's id and jumps to the throw.
   */
  @NonNull
  public static ActivityGuodufenListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lock_money_back;
      ImageView lockMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (lockMoneyBack == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five views were found; the cast requires the root itself to be a
      // LinearLayout, or a ClassCastException follows.
      return new ActivityGuodufenListBinding((LinearLayout) rootView, lockMoneyBack,
          lockMoneyBlank, lockMoneyRec, lockMoneyRefresh, tvTitle);
    }
    // For example, if tv_title alone is missing, id still holds R.id.tv_title here and the message
    // ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
