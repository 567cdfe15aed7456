/*
 * Binds the shopping-cart fragment layout to typed fields, so callers reach each child view
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by resource id in a fixed order. At the first one that is absent
 * it stops and throws a NullPointerException naming that id. Only when all are found does it call
 * the private constructor, so an instance exists only for a complete view tree.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per required view plus the root; instances come only from bind, since
 * the constructor is private.
 */
public final class FragmentShopCarBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot; bind casts it to RelativeLayout, so a layout
   * whose root is another type fails with ClassCastException inside bind rather than on first use.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clNothingLayout;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgNothing;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llShopBtnCommit;

  @NonNull
  public final TextView max1;

  @NonNull
  public final TextView max2;

  @NonNull
  public final ImageView messageBackIv;

  @NonNull
  public final TextView min1;

  @NonNull
  public final TextView min11;

  @NonNull
  public final TextView min2;

  @NonNull
  public final TextView min21;

  @NonNull
  public final RelativeLayout noRedBag;

  @NonNull
  public final LinearLayout relHeader;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child,
   * so this field is always identical to getRoot().
   */
  @NonNull
  public final RelativeLayout rlRootTopLayout;

  @NonNull
  public final LinearLayout shopAllSelect;

  @NonNull
  public final Button shopBtnCollect;

  /**
   * The types differ between the two commit fields: this one is a TextView, but shopBtnCommit2 is
   * a LinearLayout, so text methods such as setText compile only on this one.
   */
  @NonNull
  public final TextView shopBtnCommit;

  @NonNull
  public final LinearLayout shopBtnCommit2;

  @NonNull
  public final Button shopBtnDelete;

  @NonNull
  public final TextView shopBtnEdit;

  @NonNull
  public final Button shopBtnFavorite;

  @NonNull
  public final Button shopBtnSeckill;

  @NonNull
  public final ImageView shopCarBtnTop;

  @NonNull
  public final NestedScrollView shopCarScroll;

  @NonNull
  public final CheckBox shopCheckAll;

  @NonNull
  public final LinearLayout shopLinComplete;

  @NonNull
  public final ConstraintLayout shopLinEdit;

  @NonNull
  public final LinearLayout shopLinEmpty;

  @NonNull
  public final LinearLayout shopLineBottom;

  @NonNull
  public final LinearLayout shopLineHot;

  /**
   * bind sets no adapter on this or on shopRecHot, and a RecyclerView shows no items until an
   * adapter is set on it.
   */
  @NonNull
  public final RecyclerView shopRecGoods;

  @NonNull
  public final RecyclerView shopRecHot;

  @NonNull
  public final SmartRefreshLayout shopRefreshLayout;

  @NonNull
  public final TextView tex1;

  @NonNull
  public final TextView texMoney;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvShopBtnCommit2;

  @NonNull
  public final TextView tvShoppingNum;

  @NonNull
  public final TextView tvShoppingTitle;

  /**
   * Only bind calls this, after every argument was found non-null; arguments are positional, and
   * neighbours of the same type, such as the four min TextViews, would be swapped silently if the
   * order changed here or at the call site.
   */
  private FragmentShopCarBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clNothingLayout, @NonNull ImageView imgAddress,
      @NonNull ImageView imgNothing, @NonNull LinearLayout llAddAddress,
      @NonNull LinearLayout llShopBtnCommit, @NonNull TextView max1, @NonNull TextView max2,
      @NonNull ImageView messageBackIv, @NonNull TextView min1, @NonNull TextView min11,
      @NonNull TextView min2, @NonNull TextView min21, @NonNull RelativeLayout noRedBag,
      @NonNull LinearLayout relHeader, @NonNull RelativeLayout rlRootTopLayout,
      @NonNull LinearLayout shopAllSelect, @NonNull Button shopBtnCollect,
      @NonNull TextView shopBtnCommit, @NonNull LinearLayout shopBtnCommit2,
      @NonNull Button shopBtnDelete, @NonNull TextView shopBtnEdit, @NonNull Button shopBtnFavorite,
      @NonNull Button shopBtnSeckill, @NonNull ImageView shopCarBtnTop,
      @NonNull NestedScrollView shopCarScroll, @NonNull CheckBox shopCheckAll,
      @NonNull LinearLayout shopLinComplete, @NonNull ConstraintLayout shopLinEdit,
      @NonNull LinearLayout shopLinEmpty, @NonNull LinearLayout shopLineBottom,
      @NonNull LinearLayout shopLineHot, @NonNull RecyclerView shopRecGoods,
      @NonNull RecyclerView shopRecHot, @NonNull SmartRefreshLayout shopRefreshLayout,
      @NonNull TextView tex1, @NonNull TextView texMoney, @NonNull TextView tvAddAddress,
      @NonNull TextView tvShopBtnCommit2, @NonNull TextView tvShoppingNum,
      @NonNull TextView tvShoppingTitle) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.clNothingLayout = clNothingLayout;
    this.imgAddress = imgAddress;
    this.imgNothing = imgNothing;
    this.llAddAddress = llAddAddress;
    this.llShopBtnCommit = llShopBtnCommit;
    this.max1 = max1;
    this.max2 = max2;
    this.messageBackIv = messageBackIv;
    this.min1 = min1;
    this.min11 = min11;
    this.min2 = min2;
    this.min21 = min21;
    this.noRedBag = noRedBag;
    this.relHeader = relHeader;
    this.rlRootTopLayout = rlRootTopLayout;
    this.shopAllSelect = shopAllSelect;
    this.shopBtnCollect = shopBtnCollect;
    this.shopBtnCommit = shopBtnCommit;
    this.shopBtnCommit2 = shopBtnCommit2;
    this.shopBtnDelete = shopBtnDelete;
    this.shopBtnEdit = shopBtnEdit;
    this.shopBtnFavorite = shopBtnFavorite;
    this.shopBtnSeckill = shopBtnSeckill;
    this.shopCarBtnTop = shopCarBtnTop;
    this.shopCarScroll = shopCarScroll;
    this.shopCheckAll = shopCheckAll;
    this.shopLinComplete = shopLinComplete;
    this.shopLinEdit = shopLinEdit;
    this.shopLinEmpty = shopLinEmpty;
    this.shopLineBottom = shopLineBottom;
    this.shopLineHot = shopLineHot;
    this.shopRecGoods = shopRecGoods;
    this.shopRecHot = shopRecHot;
    this.shopRefreshLayout = shopRefreshLayout;
    this.tex1 = tex1;
    this.texMoney = texMoney;
    this.tvAddAddress = tvAddAddress;
    this.tvShopBtnCommit2 = tvShopBtnCommit2;
    this.tvShoppingNum = tvShoppingNum;
    this.tvShoppingTitle = tvShoppingTitle;
  }

  /**
   * Fulfils ViewBinding while narrowing the return type to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout_ attributes from XML are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout parameters are built from it, but always passes
   * false to the inflater and attaches by hand afterwards. With true, the inflater would return
   * parent instead of the layout root, and bind needs the root.
   */
  @NonNull
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_car, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child id is missing, bind throws here after the root has already been added to parent,
    // leaving the incomplete view attached.
    return bind(root);
  }

  /**
   * Validates and wraps an existing view tree: rootView must be the layout's RelativeLayout root,
   * and every child id below must be present somewhere beneath it.
   */
  @NonNull
  public static FragmentShopCarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out to the throw below
    // with id still set, and the return inside is reached only when every lookup succeeds.
    missingId: {
      id = R.id.cl_nothing_layout;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      // The result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      ConstraintLayout clNothingLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNothingLayout == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_nothing;
      ImageView imgNothing = ViewBindings.findChildViewById(rootView, id);
      if (imgNothing == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_shop_btn_commit;
      LinearLayout llShopBtnCommit = ViewBindings.findChildViewById(rootView, id);
      if (llShopBtnCommit == null) {
        break missingId;
      }

      id = R.id.max1;
      TextView max1 = ViewBindings.findChildViewById(rootView, id);
      if (max1 == null) {
        break missingId;
      }

      id = R.id.max2;
      TextView max2 = ViewBindings.findChildViewById(rootView, id);
      if (max2 == null) {
        break missingId;
      }

      id = R.id.message_back_iv;
      ImageView messageBackIv = ViewBindings.findChildViewById(rootView, id);
      if (messageBackIv == null) {
        break missingId;
      }

      id = R.id.min1;
      TextView min1 = ViewBindings.findChildViewById(rootView, id);
      if (min1 == null) {
        break missingId;
      }

      id = R.id.min11;
      TextView min11 = ViewBindings.findChildViewById(rootView, id);
      if (min11 == null) {
        break missingId;
      }

      id = R.id.min2;
      TextView min2 = ViewBindings.findChildViewById(rootView, id);
      if (min2 == null) {
        break missingId;
      }

      id = R.id.min21;
      TextView min21 = ViewBindings.findChildViewById(rootView, id);
      if (min21 == null) {
        break missingId;
      }

      id = R.id.no_red_bag;
      RelativeLayout noRedBag = ViewBindings.findChildViewById(rootView, id);
      if (noRedBag == null) {
        break missingId;
      }

      id = R.id.rel_header;
      LinearLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself serves as this view. The cast is the only
      // way this step can fail, and it runs before the remaining child lookups.
      RelativeLayout rlRootTopLayout = (RelativeLayout) rootView;

      id = R.id.shop_all_select;
      LinearLayout shopAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (shopAllSelect == null) {
        break missingId;
      }

      id = R.id.shop_btn_collect;
      Button shopBtnCollect = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnCollect == null) {
        break missingId;
      }

      id = R.id.shop_btn_commit;
      TextView shopBtnCommit = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnCommit == null) {
        break missingId;
      }

      id = R.id.shop_btn_commit2;
      LinearLayout shopBtnCommit2 = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnCommit2 == null) {
        break missingId;
      }

      id = R.id.shop_btn_delete;
      Button shopBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnDelete == null) {
        break missingId;
      }

      // Example of the early exit: if shop_btn_edit is missing, every earlier lookup succeeds, id
      // holds R.id.shop_btn_edit at the break, and shop_btn_favorite and later ids are never
      // searched.
      id = R.id.shop_btn_edit;
      TextView shopBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnEdit == null) {
        break missingId;
      }

      id = R.id.shop_btn_favorite;
      Button shopBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnFavorite == null) {
        break missingId;
      }

      id = R.id.shop_btn_seckill;
      Button shopBtnSeckill = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnSeckill == null) {
        break missingId;
      }

      id = R.id.shop_car_btn_top;
      ImageView shopCarBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (shopCarBtnTop == null) {
        break missingId;
      }

      id = R.id.shop_car_scroll;
      NestedScrollView shopCarScroll = ViewBindings.findChildViewById(rootView, id);
      if (shopCarScroll == null) {
        break missingId;
      }

      id = R.id.shop_check_all;
      CheckBox shopCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (shopCheckAll == null) {
        break missingId;
      }

      id = R.id.shop_lin_complete;
      LinearLayout shopLinComplete = ViewBindings.findChildViewById(rootView, id);
      if (shopLinComplete == null) {
        break missingId;
      }

      id = R.id.shop_lin_edit;
      ConstraintLayout shopLinEdit = ViewBindings.findChildViewById(rootView, id);
      if (shopLinEdit == null) {
        break missingId;
      }

      id = R.id.shop_lin_empty;
      LinearLayout shopLinEmpty = ViewBindings.findChildViewById(rootView, id);
      if (shopLinEmpty == null) {
        break missingId;
      }

      id = R.id.shop_line_bottom;
      LinearLayout shopLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (shopLineBottom == null) {
        break missingId;
      }

      id = R.id.shop_line_hot;
      LinearLayout shopLineHot = ViewBindings.findChildViewById(rootView, id);
      if (shopLineHot == null) {
        break missingId;
      }

      id = R.id.shop_rec_goods;
      RecyclerView shopRecGoods = ViewBindings.findChildViewById(rootView, id);
      if (shopRecGoods == null) {
        break missingId;
      }

      id = R.id.shop_rec_hot;
      RecyclerView shopRecHot = ViewBindings.findChildViewById(rootView, id);
      if (shopRecHot == null) {
        break missingId;
      }

      id = R.id.shop_refreshLayout;
      SmartRefreshLayout shopRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tex1;
      TextView tex1 = ViewBindings.findChildViewById(rootView, id);
      if (tex1 == null) {
        break missingId;
      }

      id = R.id.tex_money;
      TextView texMoney = ViewBindings.findChildViewById(rootView, id);
      if (texMoney == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_btn_commit2;
      TextView tvShopBtnCommit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopBtnCommit2 == null) {
        break missingId;
      }

      id = R.id.tv_shopping_num;
      TextView tvShoppingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingNum == null) {
        break missingId;
      }

      id = R.id.tv_shopping_title;
      TextView tvShoppingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingTitle == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as rlRootTopLayout; the same cast already succeeded
      // above, so this one cannot fail.
      return new FragmentShopCarBinding((RelativeLayout) rootView, clNothingLayout, imgAddress,
          imgNothing, llAddAddress, llShopBtnCommit, max1, max2, messageBackIv, min1, min11, min2,
          min21, noRedBag, relHeader, rlRootTopLayout, shopAllSelect, shopBtnCollect, shopBtnCommit,
          shopBtnCommit2, shopBtnDelete, shopBtnEdit, shopBtnFavorite, shopBtnSeckill, shopCarBtnTop,
          shopCarScroll, shopCheckAll, shopLinComplete, shopLinEdit, shopLinEmpty, shopLineBottom,
          shopLineHot, shopRecGoods, shopRecHot, shopRefreshLayout, tex1, texMoney, tvAddAddress,
          tvShopBtnCommit2, tvShoppingNum, tvShoppingTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name text, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported even if several are absent; as an unchecked
    // exception it propagates out of inflate unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
