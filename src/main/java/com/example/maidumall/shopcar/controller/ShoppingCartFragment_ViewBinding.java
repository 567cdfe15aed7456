/*
 * Connects a shopping-cart fragment to its inflated layout. The constructor looks up each required
 * view by id under the source view, casts it to the declared widget type and stores it in the
 * fragment's fields. It also attaches debounced click listeners that send clicks from eleven views
 * to the fragment's single onViewClicked method. The binding keeps its own reference to each
 * clickable view so that unbind can later detach those listeners. Construction needs the layout to
 * already exist, and unbind reverses it exactly once, clearing the fragment's view fields and
 * every listener.
 */
package com.example.maidumall.shopcar.controller;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that null is also the
   * marker that the bindings were already cleared.
   */
  private ShoppingCartFragment target;

  /**
   * This and the following View fields hold the clickable views only so that unbind can remove
   * their listeners; the fragment never sees them.
   */
  private View shopBtnEditView;

  private View shopBtnCommitView;

  private View shopBtnDeleteView;

  private View shopCarBtnTopView;

  private View shopAllSelectView;

  private View shopBtnFavoriteView;

  private View shopBtnSeckillView;

  private View shopBtnCollectView;

  private View shopLineBottomView;

  private View llAddAddressView;

  private View llShopBtnCommitView;

  /**
   * Every lookup below searches under source, so each listed id must be present there. Otherwise
   * construction throws before the remaining views are bound.
   */
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    // Reused for each clickable view; it is copied into that view's own field before the next
    // lookup overwrites it.
    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view is not of the given class.
    target.shopRecHot = Utils.findRequiredViewAsType(source, R.id.shop_rec_hot, "field 'shopRecHot'", RecyclerView.class);
    target.shopRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_refreshLayout, "field 'shopRefreshLayout'", SmartRefreshLayout.class);
    target.shopRecGoods = Utils.findRequiredViewAsType(source, R.id.shop_rec_goods, "field 'shopRecGoods'", RecyclerView.class);
    target.shopLinEmpty = Utils.findRequiredViewAsType(source, R.id.shop_lin_empty, "field 'shopLinEmpty'", LinearLayout.class);
    target.no_red_bag = Utils.findRequiredViewAsType(source, R.id.no_red_bag, "field 'no_red_bag'", RelativeLayout.class);
    // Views with a click handler are found and cast in two steps so the untyped view can be kept
    // for unbind. The description string appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.shop_btn_edit, "field 'shopBtnEdit' and method 'onViewClicked'");
    target.shopBtnEdit = Utils.castView(view, R.id.shop_btn_edit, "field 'shopBtnEdit'", TextView.class);
    shopBtnEditView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick. It captures
    // the constructor's target parameter rather than this.target, so nulling the field in unbind
    // does not stop it; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, which receives the clicked view so it can
        // tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.tv_shopping_num = Utils.findRequiredViewAsType(source, R.id.tv_shopping_num, "field 'tv_shopping_num'", TextView.class);
    target.shopCheckAll = Utils.findRequiredViewAsType(source, R.id.shop_check_all, "field 'shopCheckAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.shop_btn_commit, "field 'shopBtnCommit' and method 'onViewClicked'");
    target.shopBtnCommit = Utils.castView(view, R.id.shop_btn_commit, "field 'shopBtnCommit'", TextView.class);
    shopBtnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopBtnCommit2 = Utils.findRequiredViewAsType(source, R.id.shop_btn_commit2, "field 'shopBtnCommit2'", LinearLayout.class);
    target.tv_shop_btn_commit2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_btn_commit2, "field 'tv_shop_btn_commit2'", TextView.class);
    target.shopLinEdit = Utils.findRequiredViewAsType(source, R.id.shop_lin_edit, "field 'shopLinEdit'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_btn_delete, "field 'shopBtnDelete' and method 'onViewClicked'");
    target.shopBtnDelete = Utils.castView(view, R.id.shop_btn_delete, "field 'shopBtnDelete'", Button.class);
    shopBtnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopLinComplete = Utils.findRequiredViewAsType(source, R.id.shop_lin_complete, "field 'shopLinComplete'", LinearLayout.class);
    target.shopCarScroll = Utils.findRequiredViewAsType(source, R.id.shop_car_scroll, "field 'shopCarScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.shop_car_btn_top, "field 'shopCarBtnTop' and method 'onViewClicked'");
    target.shopCarBtnTop = Utils.castView(view, R.id.shop_car_btn_top, "field 'shopCarBtnTop'", ImageView.class);
    shopCarBtnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopLineHot = Utils.findRequiredViewAsType(source, R.id.shop_line_hot, "field 'shopLineHot'", LinearLayout.class);
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.clNothingLayout = Utils.findRequiredViewAsType(source, R.id.cl_nothing_layout, "field 'clNothingLayout'", ConstraintLayout.class);
    target.message_back_iv = Utils.findRequiredViewAsType(source, R.id.message_back_iv, "field 'message_back_iv'", ImageView.class);
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_all_select, "field 'shop_all_select' and method 'onViewClicked'");
    target.shop_all_select = Utils.castView(view, R.id.shop_all_select, "field 'shop_all_select'", LinearLayout.class);
    shopAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.min1 = Utils.findRequiredViewAsType(source, R.id.min1, "field 'min1'", TextView.class);
    target.min2 = Utils.findRequiredViewAsType(source, R.id.min2, "field 'min2'", TextView.class);
    target.min11 = Utils.findRequiredViewAsType(source, R.id.min11, "field 'min11'", TextView.class);
    target.min21 = Utils.findRequiredViewAsType(source, R.id.min21, "field 'min21'", TextView.class);
    target.max1 = Utils.findRequiredViewAsType(source, R.id.max1, "field 'max1'", TextView.class);
    target.max2 = Utils.findRequiredViewAsType(source, R.id.max2, "field 'max2'", TextView.class);
    // From here on the views only get a click listener and are not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.shop_btn_favorite, "method 'onViewClicked'");
    shopBtnFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_btn_seckill, "method 'onViewClicked'");
    shopBtnSeckillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_btn_collect, "method 'onViewClicked'");
    shopBtnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_line_bottom, "method 'onViewClicked'");
    shopLineBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_address, "method 'onViewClicked'");
    llAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_btn_commit, "method 'onViewClicked'");
    llShopBtnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding.
   */
  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A second call finds the field already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 28 bound fields means the fragment no longer holds views from this layout, even
    // if the fragment instance itself lives on.
    target.shopRecHot = null;
    target.shopRefreshLayout = null;
    target.shopRecGoods = null;
    target.shopLinEmpty = null;
    target.no_red_bag = null;
    target.shopBtnEdit = null;
    target.tv_shopping_num = null;
    target.shopCheckAll = null;
    target.shopBtnCommit = null;
    target.shopBtnCommit2 = null;
    target.tv_shop_btn_commit2 = null;
    target.shopLinEdit = null;
    target.shopBtnDelete = null;
    target.shopLinComplete = null;
    target.shopCarScroll = null;
    target.shopCarBtnTop = null;
    target.shopLineHot = null;
    target.tvAddAddress = null;
    target.clNothingLayout = null;
    target.message_back_iv = null;
    target.relHeader = null;
    target.shop_all_select = null;
    target.min1 = null;
    target.min2 = null;
    target.min11 = null;
    target.min21 = null;
    target.max1 = null;
    target.max2 = null;

    // Each listener is removed before its stored reference is dropped. The constructor sets all
    // eleven of these fields, and the null check above rules out a repeat call, so none is null
    // here.
    shopBtnEditView.setOnClickListener(null);
    shopBtnEditView = null;
    shopBtnCommitView.setOnClickListener(null);
    shopBtnCommitView = null;
    shopBtnDeleteView.setOnClickListener(null);
    shopBtnDeleteView = null;
    shopCarBtnTopView.setOnClickListener(null);
    shopCarBtnTopView = null;
    shopAllSelectView.setOnClickListener(null);
    shopAllSelectView = null;
    shopBtnFavoriteView.setOnClickListener(null);
    shopBtnFavoriteView = null;
    shopBtnSeckillView.setOnClickListener(null);
    shopBtnSeckillView = null;
    shopBtnCollectView.setOnClickListener(null);
    shopBtnCollectView = null;
    shopLineBottomView.setOnClickListener(null);
    shopLineBottomView = null;
    llAddAddressView.setOnClickListener(null);
    llAddAddressView = null;
    llShopBtnCommitView.setOnClickListener(null);
    llShopBtnCommitView = null;
  }
}
