/*
 * Wires the views of ShopListActivity's layout into the activity's fields and sends clicks on four
 * of them to the activity's single onViewClicked handler. The constructor looks up each id under
 * the given root view and checks its type; the four clickable views are also kept in this object.
 * unbind later clears the activity's fields and detaches those four listeners. unbind may run only
 * once, because it nulls target and a second call finds it null and throws.
 */
package com.example.maidumall.goods.controller;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.maidumall.R;
import com.example.maidumall.view.ActivityLoadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private ShopListActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners; views without listeners
   * are reachable only through the activity's fields, which unbind nulls instead.
   */
  private View viewGoodsListBack;

  private View viewGoodsListRecMode;

  private View viewGoodsListBrand;

  private View viewImgSearchCenterTop;

  /**
   * Uses the window's decor view as the root, so ids are searched across the activity's whole view
   * hierarchy; the content view must already be set, or the required lookups throw.
   */
  public ShopListActivity_ViewBinding(ShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // ImageView; the description string names the field and method and appears in those error
    // messages.
    view = Utils.findRequiredView(source, R.id.goods_list_back, "field 'goodsListBack' and method 'onViewClicked'");
    target.goodsListBack = Utils.castView(view, R.id.goods_list_back, "field 'goodsListBack'", ImageView.class);
    viewGoodsListBack = view;
    // DebouncingOnClickListener drops a click that arrives right after one it already accepted, so
    // a quick double tap reaches onViewClicked once; p0 is the tapped view, which lets the
    // activity tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_list_rec_mode, "field 'goodsListRecMode' and method 'onViewClicked'");
    target.goodsListRecMode = Utils.castView(view, R.id.goods_list_rec_mode, "field 'goodsListRecMode'", ImageView.class);
    viewGoodsListRecMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no click handling are looked up and type-checked in one call.
    target.goodsListTab = Utils.findRequiredViewAsType(source, R.id.goods_list_tab, "field 'goodsListTab'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_list_brand, "field 'goodsListBrand' and method 'onViewClicked'");
    target.goodsListBrand = Utils.castView(view, R.id.goods_list_brand, "field 'goodsListBrand'", CheckBox.class);
    viewGoodsListBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoodsListRec = Utils.findRequiredViewAsType(source, R.id.rv_goods_list_rec, "field 'rvGoodsListRec'", RecyclerView.class);
    target.goodsListLabelRec = Utils.findRequiredViewAsType(source, R.id.goods_list_label_rec, "field 'goodsListLabelRec'", RecyclerView.class);
    target.lineBrand = Utils.findRequiredViewAsType(source, R.id.line_brand, "field 'lineBrand'", LinearLayout.class);
    target.goodsListBlank = Utils.findRequiredViewAsType(source, R.id.goods_list_blank, "field 'goodsListBlank'", LinearLayout.class);
    target.goodsListLoadView = Utils.findRequiredViewAsType(source, R.id.goods_list_load, "field 'goodsListLoadView'", ActivityLoadView.class);
    target.goodsListRefresh = Utils.findRequiredViewAsType(source, R.id.goods_list_refresh, "field 'goodsListRefresh'", SmartRefreshLayout.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.mineImgHead = Utils.findRequiredViewAsType(source, R.id.mine_img_head, "field 'mineImgHead'", ImageView.class);
    target.clTotalGoodsLayout = Utils.findRequiredViewAsType(source, R.id.cl_total_goods_layout, "field 'clTotalGoodsLayout'", ConstraintLayout.class);
    target.llGoodsListLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_list_layout, "field 'llGoodsListLayout'", LinearLayout.class);
    target.rvProductTypeSearchGridList = Utils.findRequiredViewAsType(source, R.id.rv_product_type_search_grid_list, "field 'rvProductTypeSearchGridList'", RecyclerView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.salenum = Utils.findRequiredViewAsType(source, R.id.salenum, "field 'salenum'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.bannar = Utils.findRequiredViewAsType(source, R.id.bannar, "field 'bannar'", ImageView.class);
    // This view is bound only for its click; the activity keeps no field for it, so this object
    // holds the only reference used to detach the listener.
    view = Utils.findRequiredView(source, R.id.img_search_center_top, "method 'onViewClicked'");
    viewImgSearchCenterTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, so the guard below
    // fires on any repeat call.
    ShopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view hierarchy be released even while the activity
    // object itself stays alive.
    target.goodsListBack = null;
    target.goodsListRecMode = null;
    target.goodsListTab = null;
    target.goodsListBrand = null;
    target.rvGoodsListRec = null;
    target.goodsListLabelRec = null;
    target.lineBrand = null;
    target.goodsListBlank = null;
    target.goodsListLoadView = null;
    target.goodsListRefresh = null;
    target.tvTotalNumber = null;
    target.mineImgHead = null;
    target.clTotalGoodsLayout = null;
    target.llGoodsListLayout = null;
    target.rvProductTypeSearchGridList = null;
    target.shopName = null;
    target.salenum = null;
    target.label = null;
    target.label2 = null;
    target.remark = null;
    target.bannar = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which the
    // views would otherwise keep reachable.
    viewGoodsListBack.setOnClickListener(null);
    viewGoodsListBack = null;
    viewGoodsListRecMode.setOnClickListener(null);
    viewGoodsListRecMode = null;
    viewGoodsListBrand.setOnClickListener(null);
    viewGoodsListBrand = null;
    viewImgSearchCenterTop.setOnClickListener(null);
    viewImgSearchCenterTop = null;
  }
}
