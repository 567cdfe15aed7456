/*
 * Binds the views of the R.layout.activity_goods_details layout to typed final fields, so callers
 * reach them without calling findViewById. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each required id under the root in a fixed order, casts each result
 * to its field type and passes them all, by position, to the private constructor. The first absent
 * id makes bind throw a NullPointerException that names that id, so any binding it returns has
 * every field set. The root must be a RelativeLayout, and getRoot returns it.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.example.maidumall.R;
import com.example.maidumall.view.FadingScrollView;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one reference for each looked-up view plus one for the root, and keeps no view state of
 * its own. Calling a setter on a field changes the live view inside the tree that getRoot returns.
 * The references are final and set once at construction, so a layout inflated again needs a new
 * binding.
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, after the
   * RelativeLayout cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First id that bind checks. A layout without attribute_ll fails here before any other lookup,
   * and the error names this id even when later ids are absent too.
   */
  @NonNull
  public final RelativeLayout attributeLl;

  /**
   * The binding only holds this RecyclerView. It attaches no adapter and no layout manager to it.
   */
  @NonNull
  public final RecyclerView baozhangRecyclerView;

  @NonNull
  public final TextView carriageAddress;

  /**
   * CountdownView comes from the cn.iwgang library. This field and cdvTimeDownDetail2 are separate
   * required views with their own ids, and bind fails if either one is absent.
   */
  @NonNull
  public final CountdownView cdvTimeDownDetail;

  @NonNull
  public final CountdownView cdvTimeDownDetail2;

  @NonNull
  public final LinearLayout clTimeDownLayout;

  @NonNull
  public final LinearLayout clTimeDownLayout2;

  @NonNull
  public final TextView detailsAddress;

  @NonNull
  public final ImageView detailsBtnBack;

  @NonNull
  public final ImageView detailsBtnMore;

  @NonNull
  public final ImageView detailsBtnTop;

  @NonNull
  public final RecyclerView detailsCommentsRec;

  @NonNull
  public final TextView detailsName;

  /**
   * ViewPager from androidx.viewpager, not ViewPager2. The view under details_pager must be that
   * class or a subclass, because bind casts the lookup result when it assigns it.
   */
  @NonNull
  public final ViewPager detailsPager;

  @NonNull
  public final TextView detailsRealTotal2;

  @NonNull
  public final LinearLayout detailsRecommendHeader;

  @NonNull
  public final RecyclerView detailsRecommendRec;

  /**
   * Typed as the app's own FadingScrollView, so the element under details_scroll must be that
   * class. A plain ScrollView there still compiles, but bind throws ClassCastException when it
   * assigns the lookup result.
   */
  @NonNull
  public final FadingScrollView detailsScroll;

  @NonNull
  public final LinearLayout detailsSelectAddress;

  @NonNull
  public final ImageView detailsShoppingCar;

  @NonNull
  public final TextView flashSaleDetailsBtnPay;

  @NonNull
  public final ImageView git;

  @NonNull
  public final RelativeLayout goToShopCarIv;

  @NonNull
  public final TextView goodsCommentsNum;

  @NonNull
  public final RelativeLayout goodsDetailsShopIvRl;

  @NonNull
  public final LinearLayout guaranteePopRl;

  @NonNull
  public final ImageView homeBack1;

  @NonNull
  public final ImageView homeBack2;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgKefu;

  @NonNull
  public final ImageView ivChaoda;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivLlCreditClose;

  @NonNull
  public final ImageView ivLoadimg;

  @NonNull
  public final ImageView ivMiaosha;

  @NonNull
  public final ImageView ivMiaoshaa;

  @NonNull
  public final ImageView ivRedbagReceive;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottom2;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTop2;

  @NonNull
  public final RelativeLayout linHeader;

  @NonNull
  public final LinearLayout lineBottom;

  /**
   * The only ConstraintLayout among the fields. It ties callers to the ConstraintLayout API for
   * line_comments.
   */
  @NonNull
  public final ConstraintLayout lineComments;

  @NonNull
  public final LinearLayout lineDetails;

  @NonNull
  public final LinearLayout lineDetailsBottom;

  @NonNull
  public final LinearLayout lineSkuPop1;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llCredit2;

  @NonNull
  public final LinearLayout llGoodRecomend;

  @NonNull
  public final LinearLayout llGuoqi;

  @NonNull
  public final LinearLayout llLayoutHome;

  @NonNull
  public final LinearLayout llLayoutKefu;

  @NonNull
  public final LinearLayout llMiaosha;

  @NonNull
  public final LinearLayout llMiaoshaBg;

  @NonNull
  public final LinearLayout llMiaoshaBga;

  @NonNull
  public final LinearLayout llPageNum1;

  /**
   * max1, max1a, min1, min1a, minMoneyTv and minMoneyTva are all plain TextViews. Each name with a
   * trailing a is a separate id from the one without it, and bind checks each of them on its own.
   */
  @NonNull
  public final TextView max1;

  @NonNull
  public final TextView max1a;

  @NonNull
  public final TextView min1;

  @NonNull
  public final TextView min1a;

  @NonNull
  public final TextView minMoneyTv;

  @NonNull
  public final TextView minMoneyTva;

  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final TextView pageNum1;

  @NonNull
  public final TextView pageNum2;

  /**
   * A second ViewPager next to detailsPager. The two have separate ids, so bind looks up and
   * checks each one on its own.
   */
  @NonNull
  public final ViewPager pagerGoodRecomend;

  @NonNull
  public final RecyclerView recyCommentLable;

  @NonNull
  public final RecyclerView recyLable;

  @NonNull
  public final RelativeLayout relRedTopLl;

  @NonNull
  public final RelativeLayout rlStoreAllLl;

  @NonNull
  public final RelativeLayout rlStoreImage;

  /**
   * Declared as a ViewFlipper despite the rv prefix. Go by the type: bind casts this id's view to
   * ViewFlipper, not to RecyclerView.
   */
  @NonNull
  public final ViewFlipper rvMyRollview;

  /**
   * Typed as ImageView although the name ends in Tv, so only ImageView methods apply. A TextView
   * under shop_bz_tv would make bind throw ClassCastException.
   */
  @NonNull
  public final ImageView shopBzTv;

  @NonNull
  public final TextView shopFreightTv;

  @NonNull
  public final TextView shopTypeTv;

  @NonNull
  public final ImageView shopUserShare;

  @NonNull
  public final LinearLayout shouCangLl;

  @NonNull
  public final ImageView shoucangIv;

  @NonNull
  public final TextView shoucangTv;

  /**
   * Declared as ShapeTextView from com.hjq.shape, not as a layout container, despite the Ll suffix
   * in its name.
   */
  @NonNull
  public final ShapeTextView storeAllLl;

  @NonNull
  public final TextView storeBrandTv;

  @NonNull
  public final TextView storeClassifyTv;

  /**
   * RoundedImageView from com.makeramen.roundedimageview. The element under store_image must be
   * that class for the cast in bind to succeed.
   */
  @NonNull
  public final RoundedImageView storeImage;

  @NonNull
  public final TextView storeNameTv;

  /**
   * MagicIndicator from net.lucode.hackware.magicindicator, held under the id tabla_layout exactly
   * as it is spelled.
   */
  @NonNull
  public final MagicIndicator tablaLayout;

  /**
   * Declared as ImageView despite the tv prefix. tv4, by contrast, is a TextView.
   */
  @NonNull
  public final ImageView tv1;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCredit2;

  @NonNull
  public final TextView tvCredit22;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvGfPrice;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvKefu;

  /**
   * tvMiaosha1 through tvMiaosha3a are six TextViews. Each name with and without the trailing a is
   * a separate required id.
   */
  @NonNull
  public final TextView tvMiaosha1;

  @NonNull
  public final TextView tvMiaosha1a;

  @NonNull
  public final TextView tvMiaosha2;

  @NonNull
  public final TextView tvMiaosha2a;

  @NonNull
  public final TextView tvMiaosha3;

  @NonNull
  public final TextView tvMiaosha3a;

  @NonNull
  public final TextView tvOldPrice2;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceLabel2;

  @NonNull
  public final TextView tvPriceLabel3;

  @NonNull
  public final TextView tvPriceLabel3a;

  @NonNull
  public final TextView tvSeeCredit;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView tvYuana;

  /**
   * Typed as plain View, so any view class under view1 passes the cast in bind. Only its absence
   * makes bind fail.
   */
  @NonNull
  public final View view1;

  /**
   * Also a plain View, so bind checks only that view_red_top_ll is present, never its concrete
   * class.
   */
  @NonNull
  public final View viewRedTopLl;

  /**
   * A platform WebView, looked up like any other child. The binding applies no settings to it and
   * loads nothing into it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Last id that bind checks. Once it is found, every lookup has succeeded and the constructor
   * runs.
   */
  @NonNull
  public final TextView yxNumTv;

  /**
   * Private, so the only way to get an instance is through bind, which null-checks every argument
   * first. Parameters are positional and many share a type, as in the long runs of TextView.
   * Swapping two arguments of the same type in the call from bind still compiles, but it wires
   * each field to the other's view. A new view therefore needs its field, parameter, assignment,
   * lookup and argument added in matching positions.
   */
  private ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout attributeLl, @NonNull RecyclerView baozhangRecyclerView,
      @NonNull TextView carriageAddress, @NonNull CountdownView cdvTimeDownDetail,
      @NonNull CountdownView cdvTimeDownDetail2, @NonNull LinearLayout clTimeDownLayout,
      @NonNull LinearLayout clTimeDownLayout2, @NonNull TextView detailsAddress,
      @NonNull ImageView detailsBtnBack, @NonNull ImageView detailsBtnMore,
      @NonNull ImageView detailsBtnTop, @NonNull RecyclerView detailsCommentsRec,
      @NonNull TextView detailsName, @NonNull ViewPager detailsPager,
      @NonNull TextView detailsRealTotal2, @NonNull LinearLayout detailsRecommendHeader,
      @NonNull RecyclerView detailsRecommendRec, @NonNull FadingScrollView detailsScroll,
      @NonNull LinearLayout detailsSelectAddress, @NonNull ImageView detailsShoppingCar,
      @NonNull TextView flashSaleDetailsBtnPay, @NonNull ImageView git,
      @NonNull RelativeLayout goToShopCarIv, @NonNull TextView goodsCommentsNum,
      @NonNull RelativeLayout goodsDetailsShopIvRl, @NonNull LinearLayout guaranteePopRl,
      @NonNull ImageView homeBack1, @NonNull ImageView homeBack2, @NonNull ImageView imgHome,
      @NonNull ImageView imgKefu, @NonNull ImageView ivChaoda, @NonNull ImageView ivClose,
      @NonNull ImageView ivHint, @NonNull ImageView ivLlCreditClose, @NonNull ImageView ivLoadimg,
      @NonNull ImageView ivMiaosha, @NonNull ImageView ivMiaoshaa,
      @NonNull ImageView ivRedbagReceive, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutBottom2, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout layoutTop2, @NonNull RelativeLayout linHeader,
      @NonNull LinearLayout lineBottom, @NonNull ConstraintLayout lineComments,
      @NonNull LinearLayout lineDetails, @NonNull LinearLayout lineDetailsBottom,
      @NonNull LinearLayout lineSkuPop1, @NonNull LinearLayout lineTop, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llCredit, @NonNull LinearLayout llCredit2,
      @NonNull LinearLayout llGoodRecomend, @NonNull LinearLayout llGuoqi,
      @NonNull LinearLayout llLayoutHome, @NonNull LinearLayout llLayoutKefu,
      @NonNull LinearLayout llMiaosha, @NonNull LinearLayout llMiaoshaBg,
      @NonNull LinearLayout llMiaoshaBga, @NonNull LinearLayout llPageNum1,
      @NonNull TextView max1, @NonNull TextView max1a, @NonNull TextView min1,
      @NonNull TextView min1a, @NonNull TextView minMoneyTv, @NonNull TextView minMoneyTva,
      @NonNull LinearLayout pageIndicator, @NonNull TextView pageNum1, @NonNull TextView pageNum2,
      @NonNull ViewPager pagerGoodRecomend, @NonNull RecyclerView recyCommentLable,
      @NonNull RecyclerView recyLable, @NonNull RelativeLayout relRedTopLl,
      @NonNull RelativeLayout rlStoreAllLl, @NonNull RelativeLayout rlStoreImage,
      @NonNull ViewFlipper rvMyRollview, @NonNull ImageView shopBzTv,
      @NonNull TextView shopFreightTv, @NonNull TextView shopTypeTv,
      @NonNull ImageView shopUserShare, @NonNull LinearLayout shouCangLl,
      @NonNull ImageView shoucangIv, @NonNull TextView shoucangTv,
      @NonNull ShapeTextView storeAllLl, @NonNull TextView storeBrandTv,
      @NonNull TextView storeClassifyTv, @NonNull RoundedImageView storeImage,
      @NonNull TextView storeNameTv, @NonNull MagicIndicator tablaLayout, @NonNull ImageView tv1,
      @NonNull TextView tv4, @NonNull TextView tvCredit, @NonNull TextView tvCredit2,
      @NonNull TextView tvCredit22, @NonNull TextView tvEstimate, @NonNull TextView tvGfPrice,
      @NonNull TextView tvHome, @NonNull TextView tvKefu, @NonNull TextView tvMiaosha1,
      @NonNull TextView tvMiaosha1a, @NonNull TextView tvMiaosha2, @NonNull TextView tvMiaosha2a,
      @NonNull TextView tvMiaosha3, @NonNull TextView tvMiaosha3a, @NonNull TextView tvOldPrice2,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvPriceLabel2,
      @NonNull TextView tvPriceLabel3, @NonNull TextView tvPriceLabel3a,
      @NonNull TextView tvSeeCredit, @NonNull TextView tvYuan, @NonNull TextView tvYuana,
      @NonNull View view1, @NonNull View viewRedTopLl, @NonNull WebView webview,
      @NonNull TextView yxNumTv) {
    // Stores the root first. Each assignment below stores one parameter in the field of the same
    // name, with no checks, because bind has already rejected nulls.
    this.rootView = rootView;
    this.attributeLl = attributeLl;
    this.baozhangRecyclerView = baozhangRecyclerView;
    this.carriageAddress = carriageAddress;
    this.cdvTimeDownDetail = cdvTimeDownDetail;
    this.cdvTimeDownDetail2 = cdvTimeDownDetail2;
    this.clTimeDownLayout = clTimeDownLayout;
    this.clTimeDownLayout2 = clTimeDownLayout2;
    this.detailsAddress = detailsAddress;
    this.detailsBtnBack = detailsBtnBack;
    this.detailsBtnMore = detailsBtnMore;
    this.detailsBtnTop = detailsBtnTop;
    this.detailsCommentsRec = detailsCommentsRec;
    this.detailsName = detailsName;
    this.detailsPager = detailsPager;
    this.detailsRealTotal2 = detailsRealTotal2;
    this.detailsRecommendHeader = detailsRecommendHeader;
    this.detailsRecommendRec = detailsRecommendRec;
    this.detailsScroll = detailsScroll;
    this.detailsSelectAddress = detailsSelectAddress;
    this.detailsShoppingCar = detailsShoppingCar;
    this.flashSaleDetailsBtnPay = flashSaleDetailsBtnPay;
    this.git = git;
    this.goToShopCarIv = goToShopCarIv;
    this.goodsCommentsNum = goodsCommentsNum;
    this.goodsDetailsShopIvRl = goodsDetailsShopIvRl;
    this.guaranteePopRl = guaranteePopRl;
    this.homeBack1 = homeBack1;
    this.homeBack2 = homeBack2;
    this.imgHome = imgHome;
    this.imgKefu = imgKefu;
    this.ivChaoda = ivChaoda;
    this.ivClose = ivClose;
    this.ivHint = ivHint;
    this.ivLlCreditClose = ivLlCreditClose;
    this.ivLoadimg = ivLoadimg;
    this.ivMiaosha = ivMiaosha;
    this.ivMiaoshaa = ivMiaoshaa;
    this.ivRedbagReceive = ivRedbagReceive;
    this.layoutBottom = layoutBottom;
    this.layoutBottom2 = layoutBottom2;
    this.layoutTop = layoutTop;
    this.layoutTop2 = layoutTop2;
    this.linHeader = linHeader;
    this.lineBottom = lineBottom;
    this.lineComments = lineComments;
    this.lineDetails = lineDetails;
    this.lineDetailsBottom = lineDetailsBottom;
    this.lineSkuPop1 = lineSkuPop1;
    this.lineTop = lineTop;
    this.llBuy = llBuy;
    this.llCredit = llCredit;
    this.llCredit2 = llCredit2;
    this.llGoodRecomend = llGoodRecomend;
    this.llGuoqi = llGuoqi;
    this.llLayoutHome = llLayoutHome;
    this.llLayoutKefu = llLayoutKefu;
    this.llMiaosha = llMiaosha;
    this.llMiaoshaBg = llMiaoshaBg;
    this.llMiaoshaBga = llMiaoshaBga;
    this.llPageNum1 = llPageNum1;
    this.max1 = max1;
    this.max1a = max1a;
    this.min1 = min1;
    this.min1a = min1a;
    this.minMoneyTv = minMoneyTv;
    this.minMoneyTva = minMoneyTva;
    this.pageIndicator = pageIndicator;
    this.pageNum1 = pageNum1;
    this.pageNum2 = pageNum2;
    this.pagerGoodRecomend = pagerGoodRecomend;
    this.recyCommentLable = recyCommentLable;
    this.recyLable = recyLable;
    this.relRedTopLl = relRedTopLl;
    this.rlStoreAllLl = rlStoreAllLl;
    this.rlStoreImage = rlStoreImage;
    this.rvMyRollview = rvMyRollview;
    this.shopBzTv = shopBzTv;
    this.shopFreightTv = shopFreightTv;
    this.shopTypeTv = shopTypeTv;
    this.shopUserShare = shopUserShare;
    this.shouCangLl = shouCangLl;
    this.shoucangIv = shoucangIv;
    this.shoucangTv = shoucangTv;
    this.storeAllLl = storeAllLl;
    this.storeBrandTv = storeBrandTv;
    this.storeClassifyTv = storeClassifyTv;
    this.storeImage = storeImage;
    this.storeNameTv = storeNameTv;
    this.tablaLayout = tablaLayout;
    this.tv1 = tv1;
    this.tv4 = tv4;
    this.tvCredit = tvCredit;
    this.tvCredit2 = tvCredit2;
    this.tvCredit22 = tvCredit22;
    this.tvEstimate = tvEstimate;
    this.tvGfPrice = tvGfPrice;
    this.tvHome = tvHome;
    this.tvKefu = tvKefu;
    this.tvMiaosha1 = tvMiaosha1;
    this.tvMiaosha1a = tvMiaosha1a;
    this.tvMiaosha2 = tvMiaosha2;
    this.tvMiaosha2a = tvMiaosha2a;
    this.tvMiaosha3 = tvMiaosha3;
    this.tvMiaosha3a = tvMiaosha3a;
    this.tvOldPrice2 = tvOldPrice2;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceLabel2 = tvPriceLabel2;
    this.tvPriceLabel3 = tvPriceLabel3;
    this.tvPriceLabel3a = tvPriceLabel3a;
    this.tvSeeCredit = tvSeeCredit;
    this.tvYuan = tvYuan;
    this.tvYuana = tvYuana;
    this.view1 = view1;
    this.viewRedTopLl = viewRedTopLl;
    this.webview = webview;
    this.yxNumTv = yxNumTv;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant RelativeLayout return type, so callers get the
   * root's concrete type without a cast. Every call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created with no parent. LayoutInflater then has
   * no parent to build layout params from, so the root element's layout attributes take effect
   * only once something adds it to a container.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it. A given parent still supplies layout params for the root even when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. With true, LayoutInflater.inflate
    // returns the parent instead of the layout's root, and bind would then search and cast the
    // wrong view. Passing parent here still lets the inflater build the root's layout params from
    // the parent's type.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    // Attaches by hand after inflation, so root stays the inflated layout. For example,
    // inflate(inflater, container, true) adds the RelativeLayout as container's last child, and
    // bind then receives that RelativeLayout, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, not only from inflate, for example a view an activity has
   * already inflated. It looks up each required id in a fixed order and throws on the first absent
   * one, so it never returns a partly filled binding. The root must be a RelativeLayout; any other
   * class fails with ClassCastException at construction, after all lookups have passed.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing; id then names it.
    int id;
    // The labeled block turns each failed check into a jump past the return. The block ends in a
    // return, so the lines after it run only after a break.
    missingId: {
      // id is set before each lookup, so at a break it already holds the id that failed. The order
      // of these assignments decides which id an error reports.
      id = R.id.attribute_ll;
      // ViewBindings.findChildViewById has a generic return type, so the type check happens at
      // this assignment. A view of the wrong class throws ClassCastException here instead of
      // giving null, and the labeled break does not handle that case.
      RelativeLayout attributeLl = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView. Every lookup below repeats
      // this check and break.
      if (attributeLl == null) {
        break missingId;
      }

      id = R.id.baozhang_RecyclerView;
      RecyclerView baozhangRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baozhangRecyclerView == null) {
        break missingId;
      }

      // Worked case: if the layout lacked both carriage_address and webview, the check below
      // breaks first and id stays R.id.carriage_address. The message then names carriage_address,
      // and webview is never looked up.
      id = R.id.carriage_address;
      TextView carriageAddress = ViewBindings.findChildViewById(rootView, id);
      if (carriageAddress == null) {
        break missingId;
      }

      // CountdownView is not a platform class, so this cast also needs the layout to use that
      // library's view under cdv_time_down_detail.
      id = R.id.cdv_time_down_detail;
      CountdownView cdvTimeDownDetail = ViewBindings.findChildViewById(rootView, id);
      if (cdvTimeDownDetail == null) {
        break missingId;
      }

      id = R.id.cdv_time_down_detail2;
      CountdownView cdvTimeDownDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (cdvTimeDownDetail2 == null) {
        break missingId;
      }

      id = R.id.cl_time_down_layout;
      LinearLayout clTimeDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTimeDownLayout == null) {
        break missingId;
      }

      id = R.id.cl_time_down_layout2;
      LinearLayout clTimeDownLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (clTimeDownLayout2 == null) {
        break missingId;
      }

      id = R.id.details_address;
      TextView detailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailsAddress == null) {
        break missingId;
      }

      id = R.id.details_btn_back;
      ImageView detailsBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtnBack == null) {
        break missingId;
      }

      id = R.id.details_btn_more;
      ImageView detailsBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtnMore == null) {
        break missingId;
      }

      id = R.id.details_btn_top;
      ImageView detailsBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtnTop == null) {
        break missingId;
      }

      id = R.id.details_comments_rec;
      RecyclerView detailsCommentsRec = ViewBindings.findChildViewById(rootView, id);
      if (detailsCommentsRec == null) {
        break missingId;
      }

      id = R.id.details_name;
      TextView detailsName = ViewBindings.findChildViewById(rootView, id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.details_pager;
      ViewPager detailsPager = ViewBindings.findChildViewById(rootView, id);
      if (detailsPager == null) {
        break missingId;
      }

      id = R.id.details_real_total2;
      TextView detailsRealTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsRealTotal2 == null) {
        break missingId;
      }

      id = R.id.details_recommend_header;
      LinearLayout detailsRecommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecommendHeader == null) {
        break missingId;
      }

      id = R.id.details_recommend_rec;
      RecyclerView detailsRecommendRec = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecommendRec == null) {
        break missingId;
      }

      id = R.id.details_scroll;
      // If details_scroll exists but is not a FadingScrollView, this fails with ClassCastException
      // rather than the missing-view exception.
      FadingScrollView detailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailsScroll == null) {
        break missingId;
      }

      id = R.id.details_select_address;
      LinearLayout detailsSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailsSelectAddress == null) {
        break missingId;
      }

      id = R.id.details_shopping_car;
      ImageView detailsShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (detailsShoppingCar == null) {
        break missingId;
      }

      id = R.id.flash_sale_details_btn_pay;
      TextView flashSaleDetailsBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleDetailsBtnPay == null) {
        break missingId;
      }

      id = R.id.git;
      ImageView git = ViewBindings.findChildViewById(rootView, id);
      if (git == null) {
        break missingId;
      }

      id = R.id.go_to_shop_car_iv;
      RelativeLayout goToShopCarIv = ViewBindings.findChildViewById(rootView, id);
      if (goToShopCarIv == null) {
        break missingId;
      }

      id = R.id.goods_comments_num;
      TextView goodsCommentsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsCommentsNum == null) {
        break missingId;
      }

      id = R.id.goods_details_shop_iv_rl;
      RelativeLayout goodsDetailsShopIvRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsShopIvRl == null) {
        break missingId;
      }

      id = R.id.guarantee_pop_rl;
      LinearLayout guaranteePopRl = ViewBindings.findChildViewById(rootView, id);
      if (guaranteePopRl == null) {
        break missingId;
      }

      id = R.id.home_back1;
      ImageView homeBack1 = ViewBindings.findChildViewById(rootView, id);
      if (homeBack1 == null) {
        break missingId;
      }

      id = R.id.home_back2;
      ImageView homeBack2 = ViewBindings.findChildViewById(rootView, id);
      if (homeBack2 == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_kefu;
      ImageView imgKefu = ViewBindings.findChildViewById(rootView, id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.iv_chaoda;
      ImageView ivChaoda = ViewBindings.findChildViewById(rootView, id);
      if (ivChaoda == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_ll_credit_close;
      ImageView ivLlCreditClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLlCreditClose == null) {
        break missingId;
      }

      id = R.id.iv_loadimg;
      ImageView ivLoadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadimg == null) {
        break missingId;
      }

      id = R.id.iv_miaosha;
      ImageView ivMiaosha = ViewBindings.findChildViewById(rootView, id);
      if (ivMiaosha == null) {
        break missingId;
      }

      id = R.id.iv_miaoshaa;
      ImageView ivMiaoshaa = ViewBindings.findChildViewById(rootView, id);
      if (ivMiaoshaa == null) {
        break missingId;
      }

      id = R.id.iv_redbagReceive;
      ImageView ivRedbagReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivRedbagReceive == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom2;
      LinearLayout layoutBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom2 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_top2;
      LinearLayout layoutTop2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop2 == null) {
        break missingId;
      }

      id = R.id.lin_header;
      RelativeLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      LinearLayout lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // ConstraintLayout comes from androidx.constraintlayout, so the layout must use that class
      // under line_comments, not a platform layout.
      id = R.id.line_comments;
      ConstraintLayout lineComments = ViewBindings.findChildViewById(rootView, id);
      if (lineComments == null) {
        break missingId;
      }

      id = R.id.line_details;
      LinearLayout lineDetails = ViewBindings.findChildViewById(rootView, id);
      if (lineDetails == null) {
        break missingId;
      }

      id = R.id.line_details_bottom;
      LinearLayout lineDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineDetailsBottom == null) {
        break missingId;
      }

      id = R.id.line_sku_pop1;
      LinearLayout lineSkuPop1 = ViewBindings.findChildViewById(rootView, id);
      if (lineSkuPop1 == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.ll_credit2;
      LinearLayout llCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (llCredit2 == null) {
        break missingId;
      }

      id = R.id.ll_good_recomend;
      LinearLayout llGoodRecomend = ViewBindings.findChildViewById(rootView, id);
      if (llGoodRecomend == null) {
        break missingId;
      }

      id = R.id.ll_guoqi;
      LinearLayout llGuoqi = ViewBindings.findChildViewById(rootView, id);
      if (llGuoqi == null) {
        break missingId;
      }

      id = R.id.ll_layout_home;
      LinearLayout llLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutHome == null) {
        break missingId;
      }

      id = R.id.ll_layout_kefu;
      LinearLayout llLayoutKefu = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutKefu == null) {
        break missingId;
      }

      id = R.id.ll_miaosha;
      LinearLayout llMiaosha = ViewBindings.findChildViewById(rootView, id);
      if (llMiaosha == null) {
        break missingId;
      }

      id = R.id.ll_miaosha_bg;
      LinearLayout llMiaoshaBg = ViewBindings.findChildViewById(rootView, id);
      if (llMiaoshaBg == null) {
        break missingId;
      }

      id = R.id.ll_miaosha_bga;
      LinearLayout llMiaoshaBga = ViewBindings.findChildViewById(rootView, id);
      if (llMiaoshaBga == null) {
        break missingId;
      }

      id = R.id.ll_page_num1;
      LinearLayout llPageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (llPageNum1 == null) {
        break missingId;
      }

      id = R.id.max1;
      TextView max1 = ViewBindings.findChildViewById(rootView, id);
      if (max1 == null) {
        break missingId;
      }

      id = R.id.max1a;
      TextView max1a = ViewBindings.findChildViewById(rootView, id);
      if (max1a == null) {
        break missingId;
      }

      id = R.id.min1;
      TextView min1 = ViewBindings.findChildViewById(rootView, id);
      if (min1 == null) {
        break missingId;
      }

      id = R.id.min1a;
      TextView min1a = ViewBindings.findChildViewById(rootView, id);
      if (min1a == null) {
        break missingId;
      }

      id = R.id.min_money_tv;
      TextView minMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (minMoneyTv == null) {
        break missingId;
      }

      id = R.id.min_money_tva;
      TextView minMoneyTva = ViewBindings.findChildViewById(rootView, id);
      if (minMoneyTva == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      LinearLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.page_num1;
      TextView pageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (pageNum1 == null) {
        break missingId;
      }

      id = R.id.page_num2;
      TextView pageNum2 = ViewBindings.findChildViewById(rootView, id);
      if (pageNum2 == null) {
        break missingId;
      }

      id = R.id.pager_good_recomend;
      ViewPager pagerGoodRecomend = ViewBindings.findChildViewById(rootView, id);
      if (pagerGoodRecomend == null) {
        break missingId;
      }

      id = R.id.recy_comment_lable;
      RecyclerView recyCommentLable = ViewBindings.findChildViewById(rootView, id);
      if (recyCommentLable == null) {
        break missingId;
      }

      id = R.id.recy_lable;
      RecyclerView recyLable = ViewBindings.findChildViewById(rootView, id);
      if (recyLable == null) {
        break missingId;
      }

      id = R.id.rel_red_top_ll;
      RelativeLayout relRedTopLl = ViewBindings.findChildViewById(rootView, id);
      if (relRedTopLl == null) {
        break missingId;
      }

      id = R.id.rl_store_all_ll;
      RelativeLayout rlStoreAllLl = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreAllLl == null) {
        break missingId;
      }

      id = R.id.rl_store_image;
      RelativeLayout rlStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreImage == null) {
        break missingId;
      }

      // The element under rv_my_rollview must be a ViewFlipper or a subclass for this assignment
      // to succeed.
      id = R.id.rv_my_rollview;
      ViewFlipper rvMyRollview = ViewBindings.findChildViewById(rootView, id);
      if (rvMyRollview == null) {
        break missingId;
      }

      // shop_bz_tv is assigned to an ImageView, so the layout must use an image view there despite
      // the tv in the id.
      id = R.id.shop_bz_tv;
      ImageView shopBzTv = ViewBindings.findChildViewById(rootView, id);
      if (shopBzTv == null) {
        break missingId;
      }

      id = R.id.shop_freight_tv;
      TextView shopFreightTv = ViewBindings.findChildViewById(rootView, id);
      if (shopFreightTv == null) {
        break missingId;
      }

      id = R.id.shop_type_tv;
      TextView shopTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeTv == null) {
        break missingId;
      }

      id = R.id.shop_user_share;
      ImageView shopUserShare = ViewBindings.findChildViewById(rootView, id);
      if (shopUserShare == null) {
        break missingId;
      }

      id = R.id.shou_cang_ll;
      LinearLayout shouCangLl = ViewBindings.findChildViewById(rootView, id);
      if (shouCangLl == null) {
        break missingId;
      }

      id = R.id.shoucang_iv;
      ImageView shoucangIv = ViewBindings.findChildViewById(rootView, id);
      if (shoucangIv == null) {
        break missingId;
      }

      id = R.id.shoucang_tv;
      TextView shoucangTv = ViewBindings.findChildViewById(rootView, id);
      if (shoucangTv == null) {
        break missingId;
      }

      // store_all_ll is assigned to a ShapeTextView. A layout container under this id would pass
      // the null check but fail the cast.
      id = R.id.store_all_ll;
      ShapeTextView storeAllLl = ViewBindings.findChildViewById(rootView, id);
      if (storeAllLl == null) {
        break missingId;
      }

      id = R.id.store_brand_tv;
      TextView storeBrandTv = ViewBindings.findChildViewById(rootView, id);
      if (storeBrandTv == null) {
        break missingId;
      }

      id = R.id.store_classify_tv;
      TextView storeClassifyTv = ViewBindings.findChildViewById(rootView, id);
      if (storeClassifyTv == null) {
        break missingId;
      }

      id = R.id.store_image;
      RoundedImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.tabla_layout;
      MagicIndicator tablaLayout = ViewBindings.findChildViewById(rootView, id);
      if (tablaLayout == null) {
        break missingId;
      }

      // tv1 is read as an ImageView, while tv4 below is read as a TextView. Each cast follows its
      // own field's type.
      id = R.id.tv1;
      ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_credit2;
      TextView tvCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit2 == null) {
        break missingId;
      }

      id = R.id.tv_credit22;
      TextView tvCredit22 = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit22 == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      TextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tv_gf_price;
      TextView tvGfPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGfPrice == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_miaosha1;
      TextView tvMiaosha1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaosha1 == null) {
        break missingId;
      }

      id = R.id.tv_miaosha1a;
      TextView tvMiaosha1a = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaosha1a == null) {
        break missingId;
      }

      id = R.id.tv_miaosha2;
      TextView tvMiaosha2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaosha2 == null) {
        break missingId;
      }

      id = R.id.tv_miaosha2a;
      TextView tvMiaosha2a = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaosha2a == null) {
        break missingId;
      }

      id = R.id.tv_miaosha3;
      TextView tvMiaosha3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaosha3 == null) {
        break missingId;
      }

      id = R.id.tv_miaosha3a;
      TextView tvMiaosha3a = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaosha3a == null) {
        break missingId;
      }

      id = R.id.tv_old_price2;
      TextView tvOldPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_label2;
      TextView tvPriceLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_price_label3;
      TextView tvPriceLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_price_label3a;
      TextView tvPriceLabel3a = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel3a == null) {
        break missingId;
      }

      id = R.id.tv_see_credit;
      TextView tvSeeCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCredit == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.tv_yuana;
      TextView tvYuana = ViewBindings.findChildViewById(rootView, id);
      if (tvYuana == null) {
        break missingId;
      }

      // The target type is plain View, so any widget under view1 passes this step and only its
      // absence can fail it.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_red_top_ll;
      View viewRedTopLl = ViewBindings.findChildViewById(rootView, id);
      if (viewRedTopLl == null) {
        break missingId;
      }

      // The WebView is looked up like the others. Finding it does not configure it or load
      // anything.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Final lookup. Getting past this check means every id was found.
      id = R.id.yx_num_tv;
      TextView yxNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yxNumTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only here, after every child has been found. A layout that
      // has all the ids but a different root class therefore throws ClassCastException here, not
      // the missing-view exception. The arguments follow the constructor's parameter order
      // exactly.
      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, attributeLl,
          baozhangRecyclerView, carriageAddress, cdvTimeDownDetail, cdvTimeDownDetail2,
          clTimeDownLayout, clTimeDownLayout2, detailsAddress, detailsBtnBack, detailsBtnMore,
          detailsBtnTop, detailsCommentsRec, detailsName, detailsPager, detailsRealTotal2,
          detailsRecommendHeader, detailsRecommendRec, detailsScroll, detailsSelectAddress,
          detailsShoppingCar, flashSaleDetailsBtnPay, git, goToShopCarIv, goodsCommentsNum,
          goodsDetailsShopIvRl, guaranteePopRl, homeBack1, homeBack2, imgHome, imgKefu, ivChaoda,
          ivClose, ivHint, ivLlCreditClose, ivLoadimg, ivMiaosha, ivMiaoshaa, ivRedbagReceive,
          layoutBottom, layoutBottom2, layoutTop, layoutTop2, linHeader, lineBottom, lineComments,
          lineDetails, lineDetailsBottom, lineSkuPop1, lineTop, llBuy, llCredit, llCredit2,
          llGoodRecomend, llGuoqi, llLayoutHome, llLayoutKefu, llMiaosha, llMiaoshaBg, llMiaoshaBga,
          llPageNum1, max1, max1a, min1, min1a, minMoneyTv, minMoneyTva, pageIndicator, pageNum1,
          pageNum2, pagerGoodRecomend, recyCommentLable, recyLable, relRedTopLl, rlStoreAllLl,
          rlStoreImage, rvMyRollview, shopBzTv, shopFreightTv, shopTypeTv, shopUserShare,
          shouCangLl, shoucangIv, shoucangTv, storeAllLl, storeBrandTv, storeClassifyTv, storeImage,
          storeNameTv, tablaLayout, tv1, tv4, tvCredit, tvCredit2, tvCredit22, tvEstimate, tvGfPrice,
          tvHome, tvKefu, tvMiaosha1, tvMiaosha1a, tvMiaosha2, tvMiaosha2a, tvMiaosha3, tvMiaosha3a,
          tvOldPrice2, tvPriceLabel, tvPriceLabel2, tvPriceLabel3, tvPriceLabel3a, tvSeeCredit,
          tvYuan, tvYuana, view1, viewRedTopLl, webview, yxNumTv);
    }
    // Reached only through a break, with id holding the failed lookup. Resources.getResourceName
    // turns the integer id into a readable name of the form package:type/entry, for example one
    // ending in id/webview when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException with the resolved name appended by concat, so
    // the message tells which id the layout lacks. Nothing is returned, so no binding exists for
    // this root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
