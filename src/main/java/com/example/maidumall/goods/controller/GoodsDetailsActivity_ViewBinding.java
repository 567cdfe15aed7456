/*
 * Connects a GoodsDetailsActivity to the views of its laid-out window and sends their taps back to
 * it. The constructor looks up each view by resource ID under a root view and stores it in the
 * activity's matching field. For the tappable views it also installs a debouncing click listener
 * that forwards to the activity's single onViewClicked(View) method. Each tappable view is also
 * kept in a field of this object so that unbind() can later detach its listener. The expected
 * order is one construction after the layout is in place, then one unbind(); a second unbind()
 * throws.
 */
package com.example.maidumall.goods.controller;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.maidumall.R;
import com.example.maidumall.view.FadingScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the activity reference plus one reference per click-wired view, and these stay valid from
 * construction until unbind() clears them.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() treats a null here as a sign that it has
   * already run, so nothing else should clear it.
   */
  private GoodsDetailsActivity target;

  /**
   * Each of the 22 view fields holds one view that got a click listener in the constructor,
   * whether or not the activity also stores that view. They exist so that unbind() can reach those
   * views to remove the listeners, and unbind() nulls each one.
   */
  private View view7f09053e;

  private View view7f090923;

  private View view7f0904ec;

  private View view7f090209;

  private View view7f09020b;

  private View view7f09054f;

  private View view7f09020f;

  private View view7f090a8c;

  private View view7f090224;

  private View view7f090344;

  private View view7f090574;

  private View view7f09057e;

  private View view7f090ca2;

  private View view7f090223;

  private View view7f090ae7;

  private View view7f090a90;

  private View view7f090371;

  private View view7f090599;

  private View view7f09059a;

  private View view7f0904d6;

  private View view7f090391;

  private View view7f090392;

  /**
   * Convenience form for binding straight from the activity.
   */
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // The window's decor view is the search root, so any view in the window is reachable,
    // including those under the content view. The content view must already be set; otherwise the
    // first lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and listener in one pass, in a fixed order. Each lookup is required, so the
   * first absent ID or wrong view type throws IllegalStateException. Fields bound before that
   * point stay assigned and later ones stay unassigned, and the caller never receives this object
   * to unbind. target is final so the anonymous listeners below can capture it.
   */
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that gets a listener. Each value is copied into its
    // own holder field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds the view under source and casts it to the given class. The
    // quoted description goes into the exception message, so a layout change that drops or retypes
    // this ID fails here and names the field.
    target.detailsCommentsRec = Utils.findRequiredViewAsType(source, R.id.details_comments_rec, "field 'detailsCommentsRec'", RecyclerView.class);
    target.detailsRecommendRec = Utils.findRequiredViewAsType(source, R.id.details_recommend_rec, "field 'detailsRecommendRec'", RecyclerView.class);
    // Plain lookup with no type argument, so a view of any class carrying this ID is accepted.
    target.detailsRecommendHeader = Utils.findRequiredView(source, R.id.details_recommend_header, "field 'detailsRecommendHeader'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.detailsRealTotal2 = Utils.findRequiredViewAsType(source, R.id.details_real_total2, "field 'detailsRealTotal2'", TextView.class);
    target.detailsName = Utils.findRequiredViewAsType(source, R.id.details_name, "field 'detailsName'", TextView.class);
    target.pageNum1 = Utils.findRequiredViewAsType(source, R.id.page_num1, "field 'pageNum1'", TextView.class);
    target.pageNum2 = Utils.findRequiredViewAsType(source, R.id.page_num2, "field 'pageNum2'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.details_pager, "field 'viewPager'", ViewPager.class);
    target.topTab = Utils.findRequiredViewAsType(source, R.id.tabla_layout, "field 'topTab'", MagicIndicator.class);
    target.detailsScroll = Utils.findRequiredViewAsType(source, R.id.details_scroll, "field 'detailsScroll'", FadingScrollView.class);
    target.lineDetails = Utils.findRequiredViewAsType(source, R.id.line_details, "field 'lineDetails'", LinearLayout.class);
    // For views that have both a field and a handler, the view is looked up once as a plain View.
    // The description names both the field and the method, so a failure points at both.
    view = Utils.findRequiredView(source, R.id.line_comments, "field 'lineComments' and method 'onViewClicked'");
    // castView checks the view already found against the field's type. The same instance then gets
    // the listener, so the stored field and the click source are one object.
    target.lineComments = Utils.castView(view, R.id.line_comments, "field 'lineComments'", ConstraintLayout.class);
    // Kept so unbind() can remove this listener later.
    view7f09053e = view;
    // The library's debouncing listener drops a tap that arrives before the previous accepted
    // tap's re-enable has run on the main thread, so a fast double tap calls the handler once. The
    // flag is shared by all such listeners, so taps on two different views in the same moment also
    // produce only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method with the tapped view, so the
        // activity has to tell the sources apart from v alone. For example, a tap on
        // details_btn_back arrives here with v being the ImageView also stored in detailsBtnBack.
        target.onViewClicked(v);
      }
    });
    // Same pattern as lineComments: one lookup, a typed field, a held reference, then a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.rel_red_top_ll, "field 'relRedTopLl' and method 'onViewClicked'");
    target.relRedTopLl = Utils.castView(view, R.id.rel_red_top_ll, "field 'relRedTopLl'", RelativeLayout.class);
    view7f090923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A required lookup with no type check and no listener, so no holder field is kept for it.
    target.view_red_top_ll = Utils.findRequiredView(source, R.id.view_red_top_ll, "field 'view_red_top_ll'");
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_redbagReceive, "field 'iv_redbagReceive' and method 'onViewClicked'");
    target.iv_redbagReceive = Utils.castView(view, R.id.iv_redbagReceive, "field 'iv_redbagReceive'", ImageView.class);
    view7f0904ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_miaosha = Utils.findRequiredViewAsType(source, R.id.iv_miaosha, "field 'iv_miaosha'", ImageView.class);
    target.iv_miaoshaa = Utils.findRequiredViewAsType(source, R.id.iv_miaoshaa, "field 'iv_miaoshaa'", ImageView.class);
    target.tv_miaosha1 = Utils.findRequiredViewAsType(source, R.id.tv_miaosha1, "field 'tv_miaosha1'", TextView.class);
    target.tv_miaosha2 = Utils.findRequiredViewAsType(source, R.id.tv_miaosha2, "field 'tv_miaosha2'", TextView.class);
    target.tv_miaosha3 = Utils.findRequiredViewAsType(source, R.id.tv_miaosha3, "field 'tv_miaosha3'", TextView.class);
    target.tv_miaosha1a = Utils.findRequiredViewAsType(source, R.id.tv_miaosha1a, "field 'tv_miaosha1a'", TextView.class);
    target.tv_miaosha2a = Utils.findRequiredViewAsType(source, R.id.tv_miaosha2a, "field 'tv_miaosha2a'", TextView.class);
    target.tv_miaosha3a = Utils.findRequiredViewAsType(source, R.id.tv_miaosha3a, "field 'tv_miaosha3a'", TextView.class);
    // The back, more and top buttons are all ImageViews wired the same way. Their taps only differ
    // by the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.details_btn_back, "field 'detailsBtnBack' and method 'onViewClicked'");
    target.detailsBtnBack = Utils.castView(view, R.id.details_btn_back, "field 'detailsBtnBack'", ImageView.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_btn_more, "field 'detailsBtnMore' and method 'onViewClicked'");
    target.detailsBtnMore = Utils.castView(view, R.id.details_btn_more, "field 'detailsBtnMore'", ImageView.class);
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linHeader = Utils.findRequiredViewAsType(source, R.id.lin_header, "field 'linHeader'", RelativeLayout.class);
    // The field lineSkuPop is bound from the ID line_sku_pop1. The two names differ, so this
    // pairing must be kept in step when either one changes.
    view = Utils.findRequiredView(source, R.id.line_sku_pop1, "field 'lineSkuPop' and method 'onViewClicked'");
    target.lineSkuPop = Utils.castView(view, R.id.line_sku_pop1, "field 'lineSkuPop'", LinearLayout.class);
    view7f09054f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_miaosha_bg = Utils.findRequiredViewAsType(source, R.id.ll_miaosha_bg, "field 'll_miaosha_bg'", LinearLayout.class);
    target.ll_miaosha_bga = Utils.findRequiredViewAsType(source, R.id.ll_miaosha_bga, "field 'll_miaosha_bga'", LinearLayout.class);
    target.detailsAddress = Utils.findRequiredViewAsType(source, R.id.details_address, "field 'detailsAddress'", TextView.class);
    target.tvEstimate = Utils.findRequiredViewAsType(source, R.id.tv_estimate, "field 'tvEstimate'", TextView.class);
    target.carriageAddress = Utils.findRequiredViewAsType(source, R.id.carriage_address, "field 'carriageAddress'", TextView.class);
    // details_btn_top gets the same typed field plus listener treatment; its held reference is
    // released in unbind() along with the rest.
    view = Utils.findRequiredView(source, R.id.details_btn_top, "field 'detailsBtnTop' and method 'onViewClicked'");
    target.detailsBtnTop = Utils.castView(view, R.id.details_btn_top, "field 'detailsBtnTop'", ImageView.class);
    view7f09020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodsCommentsNum = Utils.findRequiredViewAsType(source, R.id.goods_comments_num, "field 'goodsCommentsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_user_share, "field 'shop_user_share' and method 'onViewClicked'");
    target.shop_user_share = Utils.castView(view, R.id.shop_user_share, "field 'shop_user_share'", ImageView.class);
    view7f090a8c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // shoppingCar is bound from details_shopping_car as an ImageView and forwards taps like the
    // others.
    view = Utils.findRequiredView(source, R.id.details_shopping_car, "field 'shoppingCar' and method 'onViewClicked'");
    target.shoppingCar = Utils.castView(view, R.id.details_shopping_car, "field 'shoppingCar'", ImageView.class);
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.minMoneyTv = Utils.findRequiredViewAsType(source, R.id.min_money_tv, "field 'minMoneyTv'", TextView.class);
    target.minMoneyTva = Utils.findRequiredViewAsType(source, R.id.min_money_tva, "field 'minMoneyTva'", TextView.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
    target.tv_yuana = Utils.findRequiredViewAsType(source, R.id.tv_yuana, "field 'tv_yuana'", TextView.class);
    target.yxNumTv = Utils.findRequiredViewAsType(source, R.id.yx_num_tv, "field 'yxNumTv'", TextView.class);
    target.sopTypeTv = Utils.findRequiredViewAsType(source, R.id.shop_type_tv, "field 'sopTypeTv'", TextView.class);
    target.shopBzTv = Utils.findRequiredViewAsType(source, R.id.shop_bz_tv, "field 'shopBzTv'", ImageView.class);
    target.sopFreightTv = Utils.findRequiredViewAsType(source, R.id.shop_freight_tv, "field 'sopFreightTv'", TextView.class);
    // goToShopCar is cast to RelativeLayout here. If the layout gives go_to_shop_car_iv any other
    // class, castView throws during construction.
    view = Utils.findRequiredView(source, R.id.go_to_shop_car_iv, "field 'goToShopCar' and method 'onViewClicked'");
    target.goToShopCar = Utils.castView(view, R.id.go_to_shop_car_iv, "field 'goToShopCar'", RelativeLayout.class);
    view7f090344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onViewClicked'");
    target.llBuy = Utils.castView(view, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    view7f090574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_miaosha = Utils.findRequiredViewAsType(source, R.id.ll_miaosha, "field 'll_miaosha'", LinearLayout.class);
    target.storeImage = Utils.findRequiredViewAsType(source, R.id.store_image, "field 'storeImage'", ImageView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.storeClassifyTv = Utils.findRequiredViewAsType(source, R.id.store_classify_tv, "field 'storeClassifyTv'", TextView.class);
    target.storeBrandTv = Utils.findRequiredViewAsType(source, R.id.store_brand_tv, "field 'storeBrandTv'", TextView.class);
    target.llGoodRecomend = Utils.findRequiredViewAsType(source, R.id.ll_good_recomend, "field 'llGoodRecomend'", LinearLayout.class);
    target.pagerGoodRecomend = Utils.findRequiredViewAsType(source, R.id.pager_good_recomend, "field 'pagerGoodRecomend'", ViewPager.class);
    // goodsDetailsShopIvLl is bound from goods_details_shop_iv_rl and cast to RelativeLayout.
    target.goodsDetailsShopIvLl = Utils.findRequiredViewAsType(source, R.id.goods_details_shop_iv_rl, "field 'goodsDetailsShopIvLl'", RelativeLayout.class);
    target.llPageNum1 = Utils.findRequiredViewAsType(source, R.id.ll_page_num1, "field 'llPageNum1'", LinearLayout.class);
    target.flashSaleDetailsBtnPay = Utils.findRequiredViewAsType(source, R.id.flash_sale_details_btn_pay, "field 'flashSaleDetailsBtnPay'", TextView.class);
    target.tvGfPrice = Utils.findRequiredViewAsType(source, R.id.tv_gf_price, "field 'tvGfPrice'", TextView.class);
    target.shouCangIv = Utils.findRequiredViewAsType(source, R.id.shoucang_iv, "field 'shouCangIv'", ImageView.class);
    target.iv_chaoda = Utils.findRequiredViewAsType(source, R.id.iv_chaoda, "field 'iv_chaoda'", ImageView.class);
    target.shouCangTv = Utils.findRequiredViewAsType(source, R.id.shoucang_tv, "field 'shouCangTv'", TextView.class);
    target.attributeLl = Utils.findRequiredViewAsType(source, R.id.attribute_ll, "field 'attributeLl'", RelativeLayout.class);
    target.myRollView = Utils.findRequiredViewAsType(source, R.id.rv_my_rollview, "field 'myRollView'", ViewFlipper.class);
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
    target.tvPriceLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_price_label2, "field 'tvPriceLabel2'", TextView.class);
    target.tvPriceLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_price_label3, "field 'tvPriceLabel3'", TextView.class);
    target.tvPriceLabel3a = Utils.findRequiredViewAsType(source, R.id.tv_price_label3a, "field 'tvPriceLabel3a'", TextView.class);
    target.tvOldPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_old_price2, "field 'tvOldPrice2'", TextView.class);
    target.clTimeDownLayout = Utils.findRequiredViewAsType(source, R.id.cl_time_down_layout, "field 'clTimeDownLayout'", LinearLayout.class);
    target.clTimeDownLayout2 = Utils.findRequiredViewAsType(source, R.id.cl_time_down_layout2, "field 'clTimeDownLayout2'", LinearLayout.class);
    // The two countdown views are bound like any other typed view. The layout element must be a
    // CountdownView or a subclass, or the cast throws.
    target.cdTimeDown = Utils.findRequiredViewAsType(source, R.id.cdv_time_down_detail, "field 'cdTimeDown'", CountdownView.class);
    target.cdTimeDown2 = Utils.findRequiredViewAsType(source, R.id.cdv_time_down_detail2, "field 'cdTimeDown2'", CountdownView.class);
    target.recy_lable = Utils.findRequiredViewAsType(source, R.id.recy_lable, "field 'recy_lable'", RecyclerView.class);
    target.recy_comment_lable = Utils.findRequiredViewAsType(source, R.id.recy_comment_lable, "field 'recy_comment_lable'", RecyclerView.class);
    target.baozhangRecyclerView = Utils.findRequiredViewAsType(source, R.id.baozhang_RecyclerView, "field 'baozhangRecyclerView'", RecyclerView.class);
    // bottonView is bound from line_details_bottom with no type check.
    target.bottonView = Utils.findRequiredView(source, R.id.line_details_bottom, "field 'bottonView'");
    // ll_credit is both stored and clickable. ll_credit2, bound just after, is stored only and
    // gets no listener here.
    view = Utils.findRequiredView(source, R.id.ll_credit, "field 'll_credit' and method 'onViewClicked'");
    target.ll_credit = Utils.castView(view, R.id.ll_credit, "field 'll_credit'", LinearLayout.class);
    view7f09057e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_credit2 = Utils.findRequiredViewAsType(source, R.id.ll_credit2, "field 'll_credit2'", LinearLayout.class);
    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.tv_credit2 = Utils.findRequiredViewAsType(source, R.id.tv_credit2, "field 'tv_credit2'", TextView.class);
    target.tv_credit22 = Utils.findRequiredViewAsType(source, R.id.tv_credit22, "field 'tv_credit22'", TextView.class);
    // tv_see_credit is a TextView that also forwards taps to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_see_credit, "field 'tv_see_credit' and method 'onViewClicked'");
    target.tv_see_credit = Utils.castView(view, R.id.tv_see_credit, "field 'tv_see_credit'", TextView.class);
    view7f090ca2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.min1 = Utils.findRequiredViewAsType(source, R.id.min1, "field 'min1'", TextView.class);
    target.min1a = Utils.findRequiredViewAsType(source, R.id.min1a, "field 'min1a'", TextView.class);
    target.max1 = Utils.findRequiredViewAsType(source, R.id.max1, "field 'max1'", TextView.class);
    target.max1a = Utils.findRequiredViewAsType(source, R.id.max1a, "field 'max1a'", TextView.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    target.git = Utils.findRequiredViewAsType(source, R.id.git, "field 'git'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.ll_guoqi = Utils.findRequiredViewAsType(source, R.id.ll_guoqi, "field 'll_guoqi'", LinearLayout.class);
    target.iv_loadimg = Utils.findRequiredViewAsType(source, R.id.iv_loadimg, "field 'iv_loadimg'", ImageView.class);
    // These four top and bottom layouts are untyped lookups, so a view of any class with these IDs
    // is accepted.
    target.mLayoutTop = Utils.findRequiredView(source, R.id.layout_top, "field 'mLayoutTop'");
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
    target.mLayoutTop2 = Utils.findRequiredView(source, R.id.layout_top2, "field 'mLayoutTop2'");
    target.mLayoutBottom2 = Utils.findRequiredView(source, R.id.layout_bottom2, "field 'mLayoutBottom2'");
    // From here on, views get only a handler and no activity field, so the description mentions
    // just the method. The view reference lives only in this binding's own holder field, which is
    // the reason these nine are kept here at all.
    view = Utils.findRequiredView(source, R.id.details_select_address, "method 'onViewClicked'");
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // store_all_ll is held only by this binding. The activity sees it only as the argument of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.store_all_ll, "method 'onViewClicked'");
    view7f090ae7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // shou_cang_ll is clickable while its icon and text, shouCangIv and shouCangTv, are stored
    // without listeners.
    view = Utils.findRequiredView(source, R.id.shou_cang_ll, "method 'onViewClicked'");
    view7f090a90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guarantee_pop_rl, "method 'onViewClicked'");
    view7f090371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_home, "method 'onViewClicked'");
    view7f090599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_kefu, "method 'onViewClicked'");
    view7f09059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close control for the credit area is a separate view from ll_credit. It forwards to the
    // same handler, so the activity must distinguish the two by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_ll_credit_close, "method 'onViewClicked'");
    view7f0904d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // home_back1 and home_back2 each get their own listener and holder field, and both forward to
    // the same handler.
    view = Utils.findRequiredView(source, R.id.home_back1, "method 'onViewClicked'");
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_back2, "method 'onViewClicked'");
    view7f090392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor: it clears every activity field it set and detaches all 22 listeners.
   * That drops each view's reference to its anonymous listener and, through it, to the activity.
   */
  @Override
  public void unbind() {
    // Read into a local first because the instance field is cleared before the work below.
    GoodsDetailsActivity target = this.target;
    // A null target means unbind() already ran. A second call throws instead of working on cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so any later call fails at the check above even if a step below
    // throws.
    this.target = null;

    // Nulls the activity fields in the same order they were bound. After this, activity code that
    // reads any of them gets null, so it must not touch these views once unbound.
    target.detailsCommentsRec = null;
    target.detailsRecommendRec = null;
    target.detailsRecommendHeader = null;
    target.webView = null;
    target.detailsRealTotal2 = null;
    target.detailsName = null;
    target.pageNum1 = null;
    target.pageNum2 = null;
    target.viewPager = null;
    target.topTab = null;
    target.detailsScroll = null;
    target.lineDetails = null;
    target.lineComments = null;
    target.relRedTopLl = null;
    target.view_red_top_ll = null;
    target.pageIndicator = null;
    target.iv_redbagReceive = null;
    target.iv_miaosha = null;
    target.iv_miaoshaa = null;
    target.tv_miaosha1 = null;
    target.tv_miaosha2 = null;
    target.tv_miaosha3 = null;
    target.tv_miaosha1a = null;
    target.tv_miaosha2a = null;
    target.tv_miaosha3a = null;
    target.detailsBtnBack = null;
    target.detailsBtnMore = null;
    target.linHeader = null;
    target.lineSkuPop = null;
    target.ll_miaosha_bg = null;
    target.ll_miaosha_bga = null;
    target.detailsAddress = null;
    target.tvEstimate = null;
    target.carriageAddress = null;
    target.detailsBtnTop = null;
    target.goodsCommentsNum = null;
    target.shop_user_share = null;
    target.shoppingCar = null;
    target.minMoneyTv = null;
    target.minMoneyTva = null;
    target.tv_yuan = null;
    target.tv_yuana = null;
    target.yxNumTv = null;
    target.sopTypeTv = null;
    target.shopBzTv = null;
    target.sopFreightTv = null;
    target.goToShopCar = null;
    target.llBuy = null;
    target.ll_miaosha = null;
    target.storeImage = null;
    target.storeNameTv = null;
    target.storeClassifyTv = null;
    target.storeBrandTv = null;
    target.llGoodRecomend = null;
    target.pagerGoodRecomend = null;
    target.goodsDetailsShopIvLl = null;
    target.llPageNum1 = null;
    target.flashSaleDetailsBtnPay = null;
    target.tvGfPrice = null;
    target.shouCangIv = null;
    target.iv_chaoda = null;
    target.shouCangTv = null;
    target.attributeLl = null;
    target.myRollView = null;
    target.tvPriceLabel = null;
    target.tvPriceLabel2 = null;
    target.tvPriceLabel3 = null;
    target.tvPriceLabel3a = null;
    target.tvOldPrice2 = null;
    target.clTimeDownLayout = null;
    target.clTimeDownLayout2 = null;
    target.cdTimeDown = null;
    target.cdTimeDown2 = null;
    target.recy_lable = null;
    target.recy_comment_lable = null;
    target.baozhangRecyclerView = null;
    target.bottonView = null;
    target.ll_credit = null;
    target.ll_credit2 = null;
    target.tv_credit = null;
    target.tv_credit2 = null;
    target.tv_credit22 = null;
    target.tv_see_credit = null;
    target.min1 = null;
    target.min1a = null;
    target.max1 = null;
    target.max1a = null;
    target.iv_hint = null;
    target.git = null;
    target.iv_close = null;
    target.ll_guoqi = null;
    target.iv_loadimg = null;
    // The four untyped layout views are cleared like the typed ones; the binding keeps no other
    // reference to them.
    target.mLayoutTop = null;
    target.mLayoutBottom = null;
    target.mLayoutTop2 = null;
    target.mLayoutBottom2 = null;

    // Each held view has its listener set to null before its holder field is cleared. The order
    // matters because the field is the only path to the view from here.
    view7f09053e.setOnClickListener(null);
    view7f09053e = null;
    view7f090923.setOnClickListener(null);
    view7f090923 = null;
    view7f0904ec.setOnClickListener(null);
    view7f0904ec = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
    view7f09020f.setOnClickListener(null);
    view7f09020f = null;
    view7f090a8c.setOnClickListener(null);
    view7f090a8c = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
    view7f090344.setOnClickListener(null);
    view7f090344 = null;
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
    view7f09057e.setOnClickListener(null);
    view7f09057e = null;
    view7f090ca2.setOnClickListener(null);
    view7f090ca2 = null;
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f090ae7.setOnClickListener(null);
    view7f090ae7 = null;
    view7f090a90.setOnClickListener(null);
    view7f090a90 = null;
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
    view7f090599.setOnClickListener(null);
    view7f090599 = null;
    view7f09059a.setOnClickListener(null);
    view7f09059a = null;
    view7f0904d6.setOnClickListener(null);
    view7f0904d6 = null;
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    // Last pair. After it, this object holds no view and no activity, and any further unbind()
    // throws at the null check.
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
  }
}
