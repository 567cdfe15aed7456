/*
 * Wraps one inflated instance of layout d_ui_home_page_aty2 and holds direct, typed references to
 * 62 of its views plus the root, so callers use fields instead of repeated ID lookups. Both
 * inflate methods build the view tree and pass its root to bind. bind looks up each view by ID in
 * a fixed order, stops at the first one it cannot find and throws a NullPointerException naming
 * that ID; otherwise it passes every view to the private constructor. All fields are final and set
 * only there, so an instance never changes after bind returns, and getRoot hands back the same
 * root every time.
 */
package com.example.maidumall.databinding;

import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;

/**
 * Instances exist only through bind, since the constructor is private. Each one keeps strong
 * references to its views for as long as the binding object itself is reachable.
 */
public final class DUiHomePageAty2Binding implements androidx.viewbinding.ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it is given to that class. It is private
   * and reached only through getRoot.
   */
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomAnimaLayout;

  @androidx.annotation.NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clLeft;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clScrollTopLayout;

  /**
   * The layout carries two parallel search groups of matching types, this set and the fields
   * ending in Top (clSearchCenterLayoutTop, imgSearchCenterTop, tvSearchActionTop, tvSearchTop).
   * The binding links neither group to the other, so any change made to one group must be repeated
   * on the other.
   */
  @androidx.annotation.NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clSearchCenterLayout;

  @androidx.annotation.NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clSearchCenterLayoutTop;

  /**
   * Declared as a LinearLayout despite the cl prefix, because the field type follows the view
   * class in the layout and not the name. The same holds for clTopLayout below.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout clTimeLimitLayout;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout clTopLayout;

  /**
   * The CoordinatorLayout, AppBarLayout, CollapsingToolbarLayout and refresh layout are stored as
   * separate fields. The binding records none of their nesting, so code that needs a view's parent
   * must ask the view itself.
   */
  @androidx.annotation.NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @androidx.annotation.NonNull
  public final android.widget.ImageView homeTopIcon1;

  /**
   * AppCompatImageView here and in imgSearchCenterTop, while the other image fields use plain
   * ImageView. Code that stores any of these in an ImageView variable still works, because
   * AppCompatImageView extends ImageView.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSearchCenter;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSearchCenterTop;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgToTop;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgTop;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivAccountSafeClose;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCountClose;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCredit;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCredit2;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivDdzy;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivNoCredit;

  /**
   * The numbered fields ivPic1 to ivPic3, rlCredit0 to rlCredit2 and tvNoNumber1 to tvNoNumber3
   * are separate fields with no array or list behind them. Code that treats a series as a group
   * has to name each member.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivPic1;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivPic2;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivPic3;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivSure;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivSure1;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llAccountSafe;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llC2;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llCount;

  /**
   * A ShapeConstraintLayout despite the ll prefix, as is llSybt. Code that casts these fields to
   * LinearLayout would fail at run time.
   */
  @androidx.annotation.NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout llEnd;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llItemCredit1;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llItemCredit2;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llRedPacket;

  @androidx.annotation.NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout llSybt;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llTop;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llXsTitle;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llXsTitle2;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout myAppbar;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlCredit0;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlCredit1;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlCredit2;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlLoginState;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlMid;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout rlXinrenbg;

  /**
   * The only RecyclerView-type field in this binding. Its adapter and layout manager are not set
   * here, so whoever owns the binding must attach them before the list can show items.
   */
  @androidx.annotation.NonNull
  public final com.hjq.shape.layout.ShapeRecyclerView rvChaodahongbao;

  /**
   * A ViewFlipper, not a list, despite the rv prefix. tvSearch and tvSearchTop are also
   * ViewFlippers, not TextViews, so text must go into child views added to them.
   */
  @androidx.annotation.NonNull
  public final android.widget.ViewFlipper rvMyRollview;

  @androidx.annotation.NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * A MagicIndicator from the indicator library. The binding only holds it, so its navigator must
   * be configured elsewhere before it draws tabs.
   */
  @androidx.annotation.NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tablaLayout;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCredit;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvCredit2;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvGoLoginNow;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvNoNumber1;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvNoNumber2;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvNoNumber3;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvRefresh;

  @androidx.annotation.NonNull
  public final android.widget.ViewFlipper tvSearch;

  @androidx.annotation.NonNull
  public final com.hjq.shape.view.ShapeTextView tvSearchAction;

  @androidx.annotation.NonNull
  public final com.hjq.shape.view.ShapeTextView tvSearchActionTop;

  @androidx.annotation.NonNull
  public final android.widget.ViewFlipper tvSearchTop;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvXsTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvXsTitle2;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and code that needs a
   * narrower type must cast it itself.
   */
  @androidx.annotation.NonNull
  public final android.view.View viewLogin;

  /**
   * A CustomViewPager from the easynavigation package. Like the other fields, it is only
   * referenced here, and no adapter is attached.
   */
  @androidx.annotation.NonNull
  public final com.next.easynavigation.view.CustomViewPager viewPager;

  /**
   * Takes the root first and then the 62 views in the same order as the field declarations. Many
   * neighbouring parameters share a type (for example the run of ImageViews from imgToTop to
   * ivSure1), so swapping two arguments still compiles but wires the wrong views.
   */
  private DUiHomePageAty2Binding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clBottomAnimaLayout,
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeConstraintLayout clLeft,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clScrollTopLayout,
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeConstraintLayout clSearchCenterLayout,
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeConstraintLayout clSearchCenterLayoutTop,
      @androidx.annotation.NonNull android.widget.LinearLayout clTimeLimitLayout,
      @androidx.annotation.NonNull android.widget.LinearLayout clTopLayout,
      @androidx.annotation.NonNull androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
      @androidx.annotation.NonNull android.widget.ImageView homeTopIcon1,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView imgSearchCenter,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView imgSearchCenterTop,
      @androidx.annotation.NonNull android.widget.ImageView imgToTop,
      @androidx.annotation.NonNull android.widget.ImageView imgTop,
      @androidx.annotation.NonNull android.widget.ImageView ivAccountSafeClose,
      @androidx.annotation.NonNull android.widget.ImageView ivCountClose,
      @androidx.annotation.NonNull android.widget.ImageView ivCredit,
      @androidx.annotation.NonNull android.widget.ImageView ivCredit2,
      @androidx.annotation.NonNull android.widget.ImageView ivDdzy,
      @androidx.annotation.NonNull android.widget.ImageView ivNoCredit,
      @androidx.annotation.NonNull android.widget.ImageView ivPic1,
      @androidx.annotation.NonNull android.widget.ImageView ivPic2,
      @androidx.annotation.NonNull android.widget.ImageView ivPic3,
      @androidx.annotation.NonNull android.widget.ImageView ivSure,
      @androidx.annotation.NonNull android.widget.ImageView ivSure1,
      @androidx.annotation.NonNull android.widget.LinearLayout llAccountSafe,
      @androidx.annotation.NonNull android.widget.LinearLayout llC2,
      @androidx.annotation.NonNull android.widget.LinearLayout llCount,
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeConstraintLayout llEnd,
      @androidx.annotation.NonNull android.widget.LinearLayout llItemCredit1,
      @androidx.annotation.NonNull android.widget.LinearLayout llItemCredit2,
      @androidx.annotation.NonNull android.widget.LinearLayout llRedPacket,
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeConstraintLayout llSybt,
      @androidx.annotation.NonNull android.widget.LinearLayout llTop,
      @androidx.annotation.NonNull android.widget.LinearLayout llXsTitle,
      @androidx.annotation.NonNull android.widget.LinearLayout llXsTitle2,
      @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout myAppbar,
      @androidx.annotation.NonNull android.widget.RelativeLayout rlCredit0,
      @androidx.annotation.NonNull android.widget.RelativeLayout rlCredit1,
      @androidx.annotation.NonNull android.widget.RelativeLayout rlCredit2,
      @androidx.annotation.NonNull android.widget.RelativeLayout rlLoginState,
      @androidx.annotation.NonNull android.widget.RelativeLayout rlMid,
      @androidx.annotation.NonNull android.widget.RelativeLayout rlXinrenbg,
      @androidx.annotation.NonNull com.hjq.shape.layout.ShapeRecyclerView rvChaodahongbao,
      @androidx.annotation.NonNull android.widget.ViewFlipper rvMyRollview,
      @androidx.annotation.NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      @androidx.annotation.NonNull net.lucode.hackware.magicindicator.MagicIndicator tablaLayout,
      @androidx.annotation.NonNull com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout,
      @androidx.annotation.NonNull android.widget.TextView tvCredit,
      @androidx.annotation.NonNull android.widget.TextView tvCredit2,
      @androidx.annotation.NonNull android.widget.TextView tvGoLoginNow,
      @androidx.annotation.NonNull android.widget.TextView tvNoNumber1,
      @androidx.annotation.NonNull android.widget.TextView tvNoNumber2,
      @androidx.annotation.NonNull android.widget.TextView tvNoNumber3,
      @androidx.annotation.NonNull android.widget.TextView tvRefresh,
      @androidx.annotation.NonNull android.widget.ViewFlipper tvSearch,
      @androidx.annotation.NonNull com.hjq.shape.view.ShapeTextView tvSearchAction,
      @androidx.annotation.NonNull com.hjq.shape.view.ShapeTextView tvSearchActionTop,
      @androidx.annotation.NonNull android.widget.ViewFlipper tvSearchTop,
      @androidx.annotation.NonNull android.widget.TextView tvXsTitle,
      @androidx.annotation.NonNull android.widget.TextView tvXsTitle2,
      @androidx.annotation.NonNull android.view.View viewLogin,
      @androidx.annotation.NonNull com.next.easynavigation.view.CustomViewPager viewPager) {
    // The constructor only assigns fields and never touches the views, so building a binding adds
    // no listeners and changes nothing in the tree.
    this.rootView = rootView;
    this.clBottomAnimaLayout = clBottomAnimaLayout;
    this.clLeft = clLeft;
    this.clScrollTopLayout = clScrollTopLayout;
    this.clSearchCenterLayout = clSearchCenterLayout;
    this.clSearchCenterLayoutTop = clSearchCenterLayoutTop;
    this.clTimeLimitLayout = clTimeLimitLayout;
    this.clTopLayout = clTopLayout;
    this.coordinator = coordinator;
    this.homeTopIcon1 = homeTopIcon1;
    this.imgSearchCenter = imgSearchCenter;
    this.imgSearchCenterTop = imgSearchCenterTop;
    this.imgToTop = imgToTop;
    this.imgTop = imgTop;
    this.ivAccountSafeClose = ivAccountSafeClose;
    this.ivCountClose = ivCountClose;
    this.ivCredit = ivCredit;
    this.ivCredit2 = ivCredit2;
    this.ivDdzy = ivDdzy;
    this.ivNoCredit = ivNoCredit;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivSure = ivSure;
    this.ivSure1 = ivSure1;
    this.llAccountSafe = llAccountSafe;
    this.llC2 = llC2;
    this.llCount = llCount;
    this.llEnd = llEnd;
    this.llItemCredit1 = llItemCredit1;
    this.llItemCredit2 = llItemCredit2;
    this.llRedPacket = llRedPacket;
    this.llSybt = llSybt;
    this.llTop = llTop;
    this.llXsTitle = llXsTitle;
    this.llXsTitle2 = llXsTitle2;
    this.myAppbar = myAppbar;
    this.rlCredit0 = rlCredit0;
    this.rlCredit1 = rlCredit1;
    this.rlCredit2 = rlCredit2;
    this.rlLoginState = rlLoginState;
    this.rlMid = rlMid;
    this.rlXinrenbg = rlXinrenbg;
    this.rvChaodahongbao = rvChaodahongbao;
    this.rvMyRollview = rvMyRollview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablaLayout = tablaLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvCredit = tvCredit;
    this.tvCredit2 = tvCredit2;
    this.tvGoLoginNow = tvGoLoginNow;
    this.tvNoNumber1 = tvNoNumber1;
    this.tvNoNumber2 = tvNoNumber2;
    this.tvNoNumber3 = tvNoNumber3;
    this.tvRefresh = tvRefresh;
    this.tvSearch = tvSearch;
    this.tvSearchAction = tvSearchAction;
    this.tvSearchActionTop = tvSearchActionTop;
    this.tvSearchTop = tvSearchTop;
    this.tvXsTitle = tvXsTitle;
    this.tvXsTitle2 = tvXsTitle2;
    this.viewLogin = viewLogin;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, so callers get
   * the concrete class without a cast. Every call returns the object passed to bind.
   */
  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that supplies no parent. Under LayoutInflater rules, the layout_
   * attributes on the layout's root element then have no parent to produce LayoutParams, so the
   * root gets default ones when it is later added to a container.
   */
  @androidx.annotation.NonNull
  public static DUiHomePageAty2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves two purposes: it lets LayoutInflater build LayoutParams for the root, and,
   * when attachToParent is true, it receives the root. Only then is the parent required to be
   * non-null.
   */
  @androidx.annotation.NonNull
  public static DUiHomePageAty2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that attaching happens in the explicit step below.
    // Either way, the returned root is the inflated layout root and not the parent, which is what
    // bind expects.
    android.view.View root = inflater.inflate(R.layout.d_ui_home_page_aty2, parent, false);
    // With attachToParent true and a null parent, the next line throws a NullPointerException
    // before bind runs. The parent must therefore be non-null whenever this flag is set.
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws over a missing view, the root
      // stays attached to the parent without a binding.
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so both overloads share its checks and its failure
    // mode.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate, provided the view is a
   * RelativeLayout with all 62 IDs below it. It returns a new binding on each call, so calling it
   * twice on one tree gives two objects that point at the same views.
   */
  @androidx.annotation.NonNull
  public static DUiHomePageAty2Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A labelled block: every break below jumps straight past the return to the lookup of the
    // resource name at the end. The early return is therefore reached only when all lookups
    // succeed.
    missingId: {
      // id is overwritten before every lookup, so when a break happens it holds the ID whose
      // lookup just failed and nothing earlier.
      id = R.id.cl_bottom_anima_layout;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // rootView is not a ViewGroup. With a non-ViewGroup root, this first lookup breaks at once,
      // and the error names cl_bottom_anima_layout.
      androidx.constraintlayout.widget.ConstraintLayout clBottomAnimaLayout = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order and stop at the first null. If both cl_left and ll_end are
      // absent, only cl_left is reported, and ll_end is never looked up.
      if (clBottomAnimaLayout == null) {
        break missingId;
      }

      id = R.id.cl_left;
      com.hjq.shape.layout.ShapeConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_scroll_top_layout;
      androidx.constraintlayout.widget.ConstraintLayout clScrollTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clScrollTopLayout == null) {
        break missingId;
      }

      id = R.id.cl_search_center_layout;
      com.hjq.shape.layout.ShapeConstraintLayout clSearchCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSearchCenterLayout == null) {
        break missingId;
      }

      id = R.id.cl_search_center_layout_top;
      com.hjq.shape.layout.ShapeConstraintLayout clSearchCenterLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (clSearchCenterLayoutTop == null) {
        break missingId;
      }

      id = R.id.cl_time_limit_layout;
      android.widget.LinearLayout clTimeLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTimeLimitLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      android.widget.LinearLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.home_top_icon1;
      android.widget.ImageView homeTopIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (homeTopIcon1 == null) {
        break missingId;
      }

      id = R.id.img_search_center;
      androidx.appcompat.widget.AppCompatImageView imgSearchCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchCenter == null) {
        break missingId;
      }

      id = R.id.img_search_center_top;
      androidx.appcompat.widget.AppCompatImageView imgSearchCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchCenterTop == null) {
        break missingId;
      }

      id = R.id.img_to_top;
      android.widget.ImageView imgToTop = ViewBindings.findChildViewById(rootView, id);
      if (imgToTop == null) {
        break missingId;
      }

      id = R.id.img_top;
      android.widget.ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, so this constant matches only an ID written
      // exactly as iv_accountSafe_close in the layout. The same applies to ll_accountSafe,
      // smartRefreshLayout, toolbarLayout and viewPager below.
      id = R.id.iv_accountSafe_close;
      android.widget.ImageView ivAccountSafeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSafeClose == null) {
        break missingId;
      }

      id = R.id.iv_count_close;
      android.widget.ImageView ivCountClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCountClose == null) {
        break missingId;
      }

      id = R.id.iv_credit;
      android.widget.ImageView ivCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.iv_credit2;
      android.widget.ImageView ivCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit2 == null) {
        break missingId;
      }

      id = R.id.iv_ddzy;
      android.widget.ImageView ivDdzy = ViewBindings.findChildViewById(rootView, id);
      if (ivDdzy == null) {
        break missingId;
      }

      id = R.id.iv_no_credit;
      android.widget.ImageView ivNoCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCredit == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      android.widget.ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      android.widget.ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic3;
      android.widget.ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      android.widget.ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.iv_sure1;
      android.widget.ImageView ivSure1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSure1 == null) {
        break missingId;
      }

      id = R.id.ll_accountSafe;
      android.widget.LinearLayout llAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSafe == null) {
        break missingId;
      }

      id = R.id.ll_c2;
      android.widget.LinearLayout llC2 = ViewBindings.findChildViewById(rootView, id);
      if (llC2 == null) {
        break missingId;
      }

      id = R.id.ll_count;
      android.widget.LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_end;
      com.hjq.shape.layout.ShapeConstraintLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_item_credit1;
      android.widget.LinearLayout llItemCredit1 = ViewBindings.findChildViewById(rootView, id);
      if (llItemCredit1 == null) {
        break missingId;
      }

      id = R.id.ll_item_credit2;
      android.widget.LinearLayout llItemCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (llItemCredit2 == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      android.widget.LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_sybt;
      com.hjq.shape.layout.ShapeConstraintLayout llSybt = ViewBindings.findChildViewById(rootView, id);
      if (llSybt == null) {
        break missingId;
      }

      id = R.id.ll_top;
      android.widget.LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_xs_title;
      android.widget.LinearLayout llXsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llXsTitle == null) {
        break missingId;
      }

      id = R.id.ll_xs_title2;
      android.widget.LinearLayout llXsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llXsTitle2 == null) {
        break missingId;
      }

      id = R.id.my_appbar;
      com.google.android.material.appbar.AppBarLayout myAppbar = ViewBindings.findChildViewById(rootView, id);
      if (myAppbar == null) {
        break missingId;
      }

      id = R.id.rl_credit0;
      android.widget.RelativeLayout rlCredit0 = ViewBindings.findChildViewById(rootView, id);
      if (rlCredit0 == null) {
        break missingId;
      }

      id = R.id.rl_credit1;
      android.widget.RelativeLayout rlCredit1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCredit1 == null) {
        break missingId;
      }

      id = R.id.rl_credit2;
      android.widget.RelativeLayout rlCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCredit2 == null) {
        break missingId;
      }

      id = R.id.rl_login_state;
      android.widget.RelativeLayout rlLoginState = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginState == null) {
        break missingId;
      }

      id = R.id.rl_mid;
      android.widget.RelativeLayout rlMid = ViewBindings.findChildViewById(rootView, id);
      if (rlMid == null) {
        break missingId;
      }

      id = R.id.rl_xinrenbg;
      android.widget.RelativeLayout rlXinrenbg = ViewBindings.findChildViewById(rootView, id);
      if (rlXinrenbg == null) {
        break missingId;
      }

      id = R.id.rv_chaodahongbao;
      // Like every lookup here, the result is assigned to a typed local. A view found under this
      // ID but of another class raises a ClassCastException at this assignment instead of taking
      // the missing-view path.
      com.hjq.shape.layout.ShapeRecyclerView rvChaodahongbao = ViewBindings.findChildViewById(rootView, id);
      if (rvChaodahongbao == null) {
        break missingId;
      }

      id = R.id.rv_my_rollview;
      android.widget.ViewFlipper rvMyRollview = ViewBindings.findChildViewById(rootView, id);
      if (rvMyRollview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabla_layout;
      net.lucode.hackware.magicindicator.MagicIndicator tablaLayout = ViewBindings.findChildViewById(rootView, id);
      if (tablaLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      android.widget.TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_credit2;
      android.widget.TextView tvCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit2 == null) {
        break missingId;
      }

      id = R.id.tv_go_login_now;
      android.widget.TextView tvGoLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLoginNow == null) {
        break missingId;
      }

      id = R.id.tv_no_number1;
      android.widget.TextView tvNoNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_no_number2;
      android.widget.TextView tvNoNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_no_number3;
      android.widget.TextView tvNoNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      android.widget.TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // A ViewFlipper is expected here. If the layout used a TextView under tv_search, the lookup
      // would succeed and the assignment would then throw a ClassCastException, not the
      // NullPointerException below.
      android.widget.ViewFlipper tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_action;
      com.hjq.shape.view.ShapeTextView tvSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAction == null) {
        break missingId;
      }

      id = R.id.tv_search_action_top;
      com.hjq.shape.view.ShapeTextView tvSearchActionTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchActionTop == null) {
        break missingId;
      }

      id = R.id.tv_search_top;
      android.widget.ViewFlipper tvSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTop == null) {
        break missingId;
      }

      id = R.id.tv_xs_title;
      android.widget.TextView tvXsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXsTitle == null) {
        break missingId;
      }

      id = R.id.tv_xs_title2;
      android.widget.TextView tvXsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXsTitle2 == null) {
        break missingId;
      }

      id = R.id.view_login;
      // Because this local is a plain View, any view under view_login passes. Only a missing ID
      // can make this step fail.
      android.view.View viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.viewPager;
      com.next.easynavigation.view.CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 62 lookups are non-null. The cast to RelativeLayout comes last, so
      // a root of another class with every ID present throws a ClassCastException here rather than
      // a missing-view error. Arguments must stay in constructor order.
      return new DUiHomePageAty2Binding((android.widget.RelativeLayout) rootView,
          clBottomAnimaLayout, clLeft, clScrollTopLayout, clSearchCenterLayout,
          clSearchCenterLayoutTop, clTimeLimitLayout, clTopLayout, coordinator, homeTopIcon1,
          imgSearchCenter, imgSearchCenterTop, imgToTop, imgTop, ivAccountSafeClose, ivCountClose,
          ivCredit, ivCredit2, ivDdzy, ivNoCredit, ivPic1, ivPic2, ivPic3, ivSure, ivSure1,
          llAccountSafe, llC2, llCount, llEnd, llItemCredit1, llItemCredit2, llRedPacket, llSybt,
          llTop, llXsTitle, llXsTitle2, myAppbar, rlCredit0, rlCredit1, rlCredit2, rlLoginState,
          rlMid, rlXinrenbg, rvChaodahongbao, rvMyRollview, smartRefreshLayout, tablaLayout,
          toolbarLayout, tvCredit, tvCredit2, tvGoLoginNow, tvNoNumber1, tvNoNumber2, tvNoNumber3,
          tvRefresh, tvSearch, tvSearchAction, tvSearchActionTop, tvSearchTop, tvXsTitle,
          tvXsTitle2, viewLogin, viewPager);
    }
    // Turns the numeric ID held at the failed lookup into its full resource name in the
    // package:type/entry form, so the message shows a readable name. getResourceName throws
    // Resources.NotFoundException if the resources of rootView do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException instead of returning null, so callers
    // never get a partly filled binding. For example, a missing cl_left gives a message ending in
    // ":id/cl_left".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
