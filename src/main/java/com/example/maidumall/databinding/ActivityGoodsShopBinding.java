/*
 * Binds the views of the activity_goods_shop layout to typed final fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * resolves twenty-seven child views by id in a fixed order and builds the object only when every
 * one is found; otherwise it throws, naming the first id it could not find. The root is a
 * RelativeLayout, handed back by getRoot, and each field is set once in the private constructor.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidkun.xtablayout.XTabLayout;
import com.example.maidumall.R;
import com.example.maidumall.view.ActivityLoadView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view that was found under the root when bind ran.
 */
public final class ActivityGoodsShopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts whatever view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannar;

  @NonNull
  public final ConstraintLayout clTotalGoodsLayout;

  @NonNull
  public final ImageView goodsListBack;

  @NonNull
  public final LinearLayout goodsListBlank;

  @NonNull
  public final CheckBox goodsListBrand;

  @NonNull
  public final RecyclerView goodsListLabelRec;

  @NonNull
  public final ActivityLoadView goodsListLoad;

  @NonNull
  public final ImageView goodsListRecMode;

  @NonNull
  public final SmartRefreshLayout goodsListRefresh;

  @NonNull
  public final TextView goodsListScreen;

  @NonNull
  public final XTabLayout goodsListTab;

  @NonNull
  public final ImageView imgKefu;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view behind this id must be that
   * class or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final AppCompatImageView imgSearchCenterTop;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout lineBrand;

  @NonNull
  public final LinearLayout llGoodsListLayout;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final LinearLayout llTopLayout2;

  @NonNull
  public final RoundedImageView mineImgHead;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RecyclerView rvGoodsListRec;

  @NonNull
  public final RecyclerView rvProductTypeSearchGridList;

  @NonNull
  public final TextView salenum;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tvTotalNumber;

  /**
   * Declared as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View viewDian;

  /**
   * Performs no checks of its own and relies on bind having rejected every null before calling it.
   */
  private ActivityGoodsShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannar,
      @NonNull ConstraintLayout clTotalGoodsLayout, @NonNull ImageView goodsListBack,
      @NonNull LinearLayout goodsListBlank, @NonNull CheckBox goodsListBrand,
      @NonNull RecyclerView goodsListLabelRec, @NonNull ActivityLoadView goodsListLoad,
      @NonNull ImageView goodsListRecMode, @NonNull SmartRefreshLayout goodsListRefresh,
      @NonNull TextView goodsListScreen, @NonNull XTabLayout goodsListTab,
      @NonNull ImageView imgKefu, @NonNull AppCompatImageView imgSearchCenterTop,
      @NonNull TextView label, @NonNull TextView label2, @NonNull LinearLayout lineBrand,
      @NonNull LinearLayout llGoodsListLayout, @NonNull LinearLayout llTopLayout,
      @NonNull LinearLayout llTopLayout2, @NonNull RoundedImageView mineImgHead,
      @NonNull TextView remark, @NonNull RecyclerView rvGoodsListRec,
      @NonNull RecyclerView rvProductTypeSearchGridList, @NonNull TextView salenum,
      @NonNull TextView shopName, @NonNull TextView tvTotalNumber, @NonNull View viewDian) {
    this.rootView = rootView;
    this.bannar = bannar;
    this.clTotalGoodsLayout = clTotalGoodsLayout;
    this.goodsListBack = goodsListBack;
    this.goodsListBlank = goodsListBlank;
    this.goodsListBrand = goodsListBrand;
    this.goodsListLabelRec = goodsListLabelRec;
    this.goodsListLoad = goodsListLoad;
    this.goodsListRecMode = goodsListRecMode;
    this.goodsListRefresh = goodsListRefresh;
    this.goodsListScreen = goodsListScreen;
    this.goodsListTab = goodsListTab;
    this.imgKefu = imgKefu;
    this.imgSearchCenterTop = imgSearchCenterTop;
    this.label = label;
    this.label2 = label2;
    this.lineBrand = lineBrand;
    this.llGoodsListLayout = llGoodsListLayout;
    this.llTopLayout = llTopLayout;
    this.llTopLayout2 = llTopLayout2;
    this.mineImgHead = mineImgHead;
    this.remark = remark;
    this.rvGoodsListRec = rvGoodsListRec;
    this.rvProductTypeSearchGridList = rvProductTypeSearchGridList;
    this.salenum = salenum;
    this.shopName = shopName;
    this.tvTotalNumber = tvTotalNumber;
    this.viewDian = viewDian;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityGoodsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only so the inflater can build layout parameters for the root; when
   * attachToParent is true the parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityGoodsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_goods_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView call, so if an id is missing the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required child in the same order as the fields, stops at the first lookup that
   * returns null, and otherwise returns a fully populated binding.
   */
  @NonNull
  public static ActivityGoodsShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return at its end, so
    // control reaches the throw with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that, on failure, it names exactly the view being
      // looked up at that moment.
      id = R.id.bannar;
      ImageView bannar = ViewBindings.findChildViewById(rootView, id);
      if (bannar == null) {
        break missingId;
      }

      id = R.id.cl_total_goods_layout;
      ConstraintLayout clTotalGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTotalGoodsLayout == null) {
        break missingId;
      }

      id = R.id.goods_list_back;
      ImageView goodsListBack = ViewBindings.findChildViewById(rootView, id);
      if (goodsListBack == null) {
        break missingId;
      }

      id = R.id.goods_list_blank;
      LinearLayout goodsListBlank = ViewBindings.findChildViewById(rootView, id);
      if (goodsListBlank == null) {
        break missingId;
      }

      id = R.id.goods_list_brand;
      CheckBox goodsListBrand = ViewBindings.findChildViewById(rootView, id);
      if (goodsListBrand == null) {
        break missingId;
      }

      id = R.id.goods_list_label_rec;
      RecyclerView goodsListLabelRec = ViewBindings.findChildViewById(rootView, id);
      if (goodsListLabelRec == null) {
        break missingId;
      }

      id = R.id.goods_list_load;
      ActivityLoadView goodsListLoad = ViewBindings.findChildViewById(rootView, id);
      if (goodsListLoad == null) {
        break missingId;
      }

      id = R.id.goods_list_rec_mode;
      ImageView goodsListRecMode = ViewBindings.findChildViewById(rootView, id);
      if (goodsListRecMode == null) {
        break missingId;
      }

      id = R.id.goods_list_refresh;
      SmartRefreshLayout goodsListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (goodsListRefresh == null) {
        break missingId;
      }

      id = R.id.goods_list_screen;
      TextView goodsListScreen = ViewBindings.findChildViewById(rootView, id);
      if (goodsListScreen == null) {
        break missingId;
      }

      id = R.id.goods_list_tab;
      XTabLayout goodsListTab = ViewBindings.findChildViewById(rootView, id);
      if (goodsListTab == null) {
        break missingId;
      }

      id = R.id.img_kefu;
      ImageView imgKefu = ViewBindings.findChildViewById(rootView, id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.img_search_center_top;
      AppCompatImageView imgSearchCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchCenterTop == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.line_brand;
      LinearLayout lineBrand = ViewBindings.findChildViewById(rootView, id);
      if (lineBrand == null) {
        break missingId;
      }

      id = R.id.ll_goods_list_layout;
      LinearLayout llGoodsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsListLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.ll_top_layout2;
      LinearLayout llTopLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout2 == null) {
        break missingId;
      }

      id = R.id.mine_img_head;
      RoundedImageView mineImgHead = ViewBindings.findChildViewById(rootView, id);
      if (mineImgHead == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rv_goods_list_rec;
      RecyclerView rvGoodsListRec = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsListRec == null) {
        break missingId;
      }

      id = R.id.rv_product_type_search_grid_list;
      RecyclerView rvProductTypeSearchGridList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductTypeSearchGridList == null) {
        break missingId;
      }

      id = R.id.salenum;
      TextView salenum = ViewBindings.findChildViewById(rootView, id);
      if (salenum == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.view_dian;
      View viewDian = ViewBindings.findChildViewById(rootView, id);
      if (viewDian == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the cast throws ClassCastException
      // if the root passed in is not a RelativeLayout.
      return new ActivityGoodsShopBinding((RelativeLayout) rootView, bannar, clTotalGoodsLayout,
          goodsListBack, goodsListBlank, goodsListBrand, goodsListLabelRec, goodsListLoad,
          goodsListRecMode, goodsListRefresh, goodsListScreen, goodsListTab, imgKefu,
          imgSearchCenterTop, label, label2, lineBrand, llGoodsListLayout, llTopLayout,
          llTopLayout2, mineImgHead, remark, rvGoodsListRec, rvProductTypeSearchGridList, salenum,
          shopName, tvTotalNumber, viewDian);
    }
    // getResourceName turns the numeric id into a package:id/name string; for example, if bannar
    // and cl_total_goods_layout are found but goods_list_back is not, the message ends with
    // id/goods_list_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
