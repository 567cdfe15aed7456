/*
 * Binds the five child views of the activity_look_collect_shop layout to typed fields under a
 * LinearLayout root, using the same inflate-then-bind path as the other bindings, with bind
 * throwing on the first required id it cannot find.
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

public final class ActivityLookCollectShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView lookHistoryBack;

  @NonNull
  public final RecyclerView shopRecHot;

  @NonNull
  public final SmartRefreshLayout shopRefreshLayout;

  @NonNull
  public final TextView tvTab1;

  private ActivityLookCollectShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab1,
      @NonNull ImageView lookHistoryBack, @NonNull RecyclerView shopRecHot,
      @NonNull SmartRefreshLayout shopRefreshLayout, @NonNull TextView tvTab1) {
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.lookHistoryBack = lookHistoryBack;
    this.shopRecHot = shopRecHot;
    this.shopRefreshLayout = shopRefreshLayout;
    this.tvTab1 = tvTab1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_look_collect_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for iv_tab1, look_history_back, shop_rec_hot, shop_refreshLayout and tv_tab1 in that
   * order; a null from any lookup breaks out of the labeled block with id naming that view.
   */
  @NonNull
  public static ActivityLookCollectShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_tab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.look_history_back;
      ImageView lookHistoryBack = ViewBindings.findChildViewById(rootView, id);
      if (lookHistoryBack == null) {
        break missingId;
      }

      id = R.id.shop_rec_hot;
      RecyclerView shopRecHot = ViewBindings.findChildViewById(rootView, id);
      if (shopRecHot == null) {
        break missingId;
      }

      // The resource id is written with mixed case, shop_refreshLayout, so layout and code must
      // use exactly that spelling for the lookup to succeed.
      id = R.id.shop_refreshLayout;
      SmartRefreshLayout shopRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a LinearLayout for
      // this cast to succeed.
      return new ActivityLookCollectShopBinding((LinearLayout) rootView, ivTab1, lookHistoryBack,
          shopRecHot, shopRefreshLayout, tvTab1);
    }
    // For example, if iv_tab1 is found but look_history_back is not, the loop stops there and the
    // message ends with id/look_history_back, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
