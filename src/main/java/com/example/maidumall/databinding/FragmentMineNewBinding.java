/*
 * Holds typed references to the views of the fragment_mine_new layout, so callers reach each
 * widget through a field instead of looking up ids again and again. Control enters through
 * inflate, which builds the view tree from that layout, or straight through bind when a tree
 * already exists. bind looks up every required child by id in a fixed order, stops at the first
 * one that is absent, and otherwise passes all of them to the private constructor in one call.
 * Every field is final and set once, and getRoot returns the RelativeLayout that bind received.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.example.maidumall.view.ActivityLoadView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding, whose contract here is getRoot. Each public field is a final view
 * reference captured during a single bind call, so a field never changes after construction and
 * always points into the same tree as rootView.
 */
public final class FragmentMineNewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. Its RelativeLayout type is guaranteed by the
     * cast in bind, which fails before construction if the inflated root is any other class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the Banner widget from com.youth.banner; this class only stores the reference and
     * configures nothing on it.
     */
    @NonNull
    public final Banner bannarNotice;

    /**
     * Declared as plain View rather than a specific widget, so bind accepts any view class under
     * the bannar_view id without risk of a ClassCastException.
     */
    @NonNull
    public final View bannarView;

    /**
     * One of two RecyclerView fields, the other being shopRecHot. The binding sets no adapter or
     * layout manager on either, so the code using the binding has to supply both.
     */
    @NonNull
    public final RecyclerView collectedRec;

    @NonNull
    public final TextView djqNum;

    @NonNull
    public final LinearLayout djqNumLl;

    @NonNull
    public final TextView djqNumTvText1;

    @NonNull
    public final TextView djqNumTvText2;

    @NonNull
    public final ImageView ivNodata;

    /**
     * Typed TextView despite its iv prefix, because bind looks it up as a TextView. Code that
     * treats it as an ImageView will not compile, so go by the type, not the name.
     */
    @NonNull
    public final TextView ivQ1;

    @NonNull
    public final ImageView ivTab1;

    @NonNull
    public final ImageView ivTab2;

    @NonNull
    public final ImageView ivZhuli;

    /**
     * Unlike the other lin fields, which are LinearLayout, this one is an ImageView, matching how
     * bind looks it up under lin_address.
     */
    @NonNull
    public final ImageView linAddress;

    @NonNull
    public final LinearLayout linBusiness;

    @NonNull
    public final LinearLayout linCoupon;

    @NonNull
    public final LinearLayout linLike;

    @NonNull
    public final LinearLayout linLook;

    @NonNull
    public final LinearLayout linPay;

    @NonNull
    public final LinearLayout linPersonal;

    @NonNull
    public final LinearLayout linPrivacy;

    @NonNull
    public final LinearLayout linRed;

    @NonNull
    public final LinearLayout linSafe;

    @NonNull
    public final LinearLayout linSetting;

    @NonNull
    public final LinearLayout linShop;

    @NonNull
    public final LinearLayout linTicket;

    @NonNull
    public final LinearLayout linVertical;

    @NonNull
    public final LinearLayout linXiTong;

    /**
     * A ShapeLinearLayout from the hjq shape library; mineRelHeader and mineTicket use that
     * library's relative and constraint variants.
     */
    @NonNull
    public final ShapeLinearLayout line1;

    @NonNull
    public final RelativeLayout llInvite;

    @NonNull
    public final LinearLayout llQ1;

    @NonNull
    public final LinearLayout mineBalance;

    @NonNull
    public final LinearLayout mineBankCard;

    @NonNull
    public final Button mineBtnBusiness;

    @NonNull
    public final ImageView mineCouponImg;

    @NonNull
    public final TextView mineCouponNum;

    @NonNull
    public final ImageView mineHongbao;

    /**
     * A ShapeableImageView from Material Components rather than a plain ImageView, so
     * shape-related methods of that class are available on it.
     */
    @NonNull
    public final ShapeableImageView mineImgHead;

    @NonNull
    public final ImageView mineImgRed;

    /**
     * Typed with the app's own ActivityLoadView from com.example.maidumall.view; this class makes
     * no calls on it.
     */
    @NonNull
    public final ActivityLoadView mineIndicator;

    @NonNull
    public final ImageView mineLikeImg;

    @NonNull
    public final TextView mineLikeNum;

    @NonNull
    public final TextView mineLogin;

    @NonNull
    public final ImageView mineLookImg;

    @NonNull
    public final TextView mineLookNum;

    @NonNull
    public final TextView mineRealName;

    @NonNull
    public final TextView mineRedCount;

    /**
     * A SmartRefreshLayout. The binding registers no refresh listeners, so any refresh behaviour
     * has to be attached by the code that owns the binding.
     */
    @NonNull
    public final SmartRefreshLayout mineRefresh;

    @NonNull
    public final ShapeRelativeLayout mineRelHeader;

    /**
     * mineTicket and mineTicket2 come from separate ids (mine_ticket and mine_ticket2) and have
     * different types, ShapeConstraintLayout and LinearLayout, so they cannot be used
     * interchangeably.
     */
    @NonNull
    public final ShapeConstraintLayout mineTicket;

    @NonNull
    public final LinearLayout mineTicket2;

    @NonNull
    public final ImageView mineUserEdit;

    @NonNull
    public final TextView mineUserId;

    @NonNull
    public final TextView mineUserName;

    @NonNull
    public final TextView mineWlBottomTypeTv;

    @NonNull
    public final LinearLayout mineWlChaKanLl;

    @NonNull
    public final ImageView mineWlIv;

    @NonNull
    public final TextView mineWlTimeTv;

    @NonNull
    public final TextView mineWlTopTypeTv;

    @NonNull
    public final LinearLayout mineWuLiuLl;

    @NonNull
    public final RelativeLayout rlMineImgHead;

    @NonNull
    public final RelativeLayout rlTab1;

    @NonNull
    public final RelativeLayout rlTab2;

    @NonNull
    public final RelativeLayout rlTab3;

    @NonNull
    public final RelativeLayout rlTab4;

    /**
     * Typed LinearLayout, whereas rlTab1 to rlTab4 and rlTab6 are RelativeLayout. Layout-params
     * code written for the other tabs may not apply to this one.
     */
    @NonNull
    public final LinearLayout rlTab5;

    @NonNull
    public final RelativeLayout rlTab6;

    /**
     * Second RecyclerView in the binding. Like collectedRec, it is only found and stored here.
     */
    @NonNull
    public final RecyclerView shopRecHot;

    @NonNull
    public final ImageView talkCustomerIv;

    @NonNull
    public final TextView textCoupon;

    @NonNull
    public final TextView textLike;

    @NonNull
    public final TextView tv1num;

    @NonNull
    public final TextView tv2num;

    @NonNull
    public final TextView tv3num;

    @NonNull
    public final TextView tv4num;

    @NonNull
    public final TextView tvEvel;

    @NonNull
    public final TextView tvMineBalance;

    @NonNull
    public final TextView tvMineBankCard;

    @NonNull
    public final TextView tvMineTicket;

    @NonNull
    public final TextView tvNodata;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvRedbagMoney1;

    @NonNull
    public final TextView tvRedbagMoney2;

    /**
     * An ImageView, although tvRedbagMoney1 and tvRedbagMoney2 are TextView; setText is not
     * available on it.
     */
    @NonNull
    public final ImageView tvRedbagMoney3;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvWaitGetProduct;

    /**
     * Private, so bind is the only way to create an instance, and by then every argument has
     * passed a null check. The parameter order must match the argument list in bind exactly. Many
     * neighbouring parameters share a type, such as the runs of TextView and LinearLayout, so
     * swapping two of them would still compile but would silently point fields at the wrong views.
     */
    private FragmentMineNewBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannarNotice,
            @NonNull View bannarView, @NonNull RecyclerView collectedRec, @NonNull TextView djqNum,
            @NonNull LinearLayout djqNumLl, @NonNull TextView djqNumTvText1,
            @NonNull TextView djqNumTvText2, @NonNull ImageView ivNodata, @NonNull TextView ivQ1,
            @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull ImageView ivZhuli,
            @NonNull ImageView linAddress, @NonNull LinearLayout linBusiness,
            @NonNull LinearLayout linCoupon, @NonNull LinearLayout linLike,
            @NonNull LinearLayout linLook, @NonNull LinearLayout linPay,
            @NonNull LinearLayout linPersonal, @NonNull LinearLayout linPrivacy,
            @NonNull LinearLayout linRed, @NonNull LinearLayout linSafe,
            @NonNull LinearLayout linSetting, @NonNull LinearLayout linShop,
            @NonNull LinearLayout linTicket, @NonNull LinearLayout linVertical,
            @NonNull LinearLayout linXiTong, @NonNull ShapeLinearLayout line1,
            @NonNull RelativeLayout llInvite, @NonNull LinearLayout llQ1,
            @NonNull LinearLayout mineBalance, @NonNull LinearLayout mineBankCard,
            @NonNull Button mineBtnBusiness, @NonNull ImageView mineCouponImg,
            @NonNull TextView mineCouponNum, @NonNull ImageView mineHongbao,
            @NonNull ShapeableImageView mineImgHead, @NonNull ImageView mineImgRed,
            @NonNull ActivityLoadView mineIndicator, @NonNull ImageView mineLikeImg,
            @NonNull TextView mineLikeNum, @NonNull TextView mineLogin,
            @NonNull ImageView mineLookImg, @NonNull TextView mineLookNum,
            @NonNull TextView mineRealName, @NonNull TextView mineRedCount,
            @NonNull SmartRefreshLayout mineRefresh, @NonNull ShapeRelativeLayout mineRelHeader,
            @NonNull ShapeConstraintLayout mineTicket, @NonNull LinearLayout mineTicket2,
            @NonNull ImageView mineUserEdit, @NonNull TextView mineUserId,
            @NonNull TextView mineUserName, @NonNull TextView mineWlBottomTypeTv,
            @NonNull LinearLayout mineWlChaKanLl, @NonNull ImageView mineWlIv,
            @NonNull TextView mineWlTimeTv, @NonNull TextView mineWlTopTypeTv,
            @NonNull LinearLayout mineWuLiuLl, @NonNull RelativeLayout rlMineImgHead,
            @NonNull RelativeLayout rlTab1, @NonNull RelativeLayout rlTab2,
            @NonNull RelativeLayout rlTab3, @NonNull RelativeLayout rlTab4,
            @NonNull LinearLayout rlTab5, @NonNull RelativeLayout rlTab6,
            @NonNull RecyclerView shopRecHot, @NonNull ImageView talkCustomerIv,
            @NonNull TextView textCoupon, @NonNull TextView textLike, @NonNull TextView tv1num,
            @NonNull TextView tv2num, @NonNull TextView tv3num, @NonNull TextView tv4num,
            @NonNull TextView tvEvel, @NonNull TextView tvMineBalance,
            @NonNull TextView tvMineBankCard, @NonNull TextView tvMineTicket,
            @NonNull TextView tvNodata, @NonNull TextView tvPayMoney,
            @NonNull TextView tvRedbagMoney1, @NonNull TextView tvRedbagMoney2,
            @NonNull ImageView tvRedbagMoney3, @NonNull TextView tvService, @NonNull TextView tvTab1,
            @NonNull TextView tvTab2, @NonNull TextView tvWaitGetProduct) {
        // Plain assignments with no checks: bind has already rejected a missing view before it
        // calls this constructor.
        this.rootView = rootView;
        this.bannarNotice = bannarNotice;
        this.bannarView = bannarView;
        this.collectedRec = collectedRec;
        this.djqNum = djqNum;
        this.djqNumLl = djqNumLl;
        this.djqNumTvText1 = djqNumTvText1;
        this.djqNumTvText2 = djqNumTvText2;
        this.ivNodata = ivNodata;
        this.ivQ1 = ivQ1;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivZhuli = ivZhuli;
        this.linAddress = linAddress;
        this.linBusiness = linBusiness;
        this.linCoupon = linCoupon;
        this.linLike = linLike;
        this.linLook = linLook;
        this.linPay = linPay;
        this.linPersonal = linPersonal;
        this.linPrivacy = linPrivacy;
        this.linRed = linRed;
        this.linSafe = linSafe;
        this.linSetting = linSetting;
        this.linShop = linShop;
        this.linTicket = linTicket;
        this.linVertical = linVertical;
        this.linXiTong = linXiTong;
        this.line1 = line1;
        this.llInvite = llInvite;
        this.llQ1 = llQ1;
        this.mineBalance = mineBalance;
        this.mineBankCard = mineBankCard;
        this.mineBtnBusiness = mineBtnBusiness;
        this.mineCouponImg = mineCouponImg;
        this.mineCouponNum = mineCouponNum;
        this.mineHongbao = mineHongbao;
        this.mineImgHead = mineImgHead;
        this.mineImgRed = mineImgRed;
        this.mineIndicator = mineIndicator;
        this.mineLikeImg = mineLikeImg;
        this.mineLikeNum = mineLikeNum;
        this.mineLogin = mineLogin;
        this.mineLookImg = mineLookImg;
        this.mineLookNum = mineLookNum;
        this.mineRealName = mineRealName;
        this.mineRedCount = mineRedCount;
        this.mineRefresh = mineRefresh;
        this.mineRelHeader = mineRelHeader;
        this.mineTicket = mineTicket;
        this.mineTicket2 = mineTicket2;
        this.mineUserEdit = mineUserEdit;
        this.mineUserId = mineUserId;
        this.mineUserName = mineUserName;
        this.mineWlBottomTypeTv = mineWlBottomTypeTv;
        this.mineWlChaKanLl = mineWlChaKanLl;
        this.mineWlIv = mineWlIv;
        this.mineWlTimeTv = mineWlTimeTv;
        this.mineWlTopTypeTv = mineWlTopTypeTv;
        this.mineWuLiuLl = mineWuLiuLl;
        this.rlMineImgHead = rlMineImgHead;
        this.rlTab1 = rlTab1;
        this.rlTab2 = rlTab2;
        this.rlTab3 = rlTab3;
        this.rlTab4 = rlTab4;
        this.rlTab5 = rlTab5;
        this.rlTab6 = rlTab6;
        this.shopRecHot = shopRecHot;
        this.talkCustomerIv = talkCustomerIv;
        this.textCoupon = textCoupon;
        this.textLike = textLike;
        this.tv1num = tv1num;
        this.tv2num = tv2num;
        this.tv3num = tv3num;
        this.tv4num = tv4num;
        this.tvEvel = tvEvel;
        this.tvMineBalance = tvMineBalance;
        this.tvMineBankCard = tvMineBankCard;
        this.tvMineTicket = tvMineTicket;
        this.tvNodata = tvNodata;
        this.tvPayMoney = tvPayMoney;
        this.tvRedbagMoney1 = tvRedbagMoney1;
        this.tvRedbagMoney2 = tvRedbagMoney2;
        this.tvRedbagMoney3 = tvRedbagMoney3;
        this.tvService = tvService;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        // This is the last of the field assignments; the list mirrors the parameter order, so a
        // field added to the class needs a parameter, an assignment here and an argument in bind.
        this.tvWaitGetProduct = tvWaitGetProduct;
    }

    /**
     * Returns the same root instance on every call rather than creating or looking up a view, so
     * repeated calls are cheap and return the same object.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The RelativeLayout type comes from the cast in bind; callers can use RelativeLayout
        // methods on the result without casting it themselves.
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent. The layout's root is therefore created detached, and
     * because LayoutInflater has no parent to resolve against, the root's own layout_ attributes
     * from the XML do not produce LayoutParams.
     */
    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the null parent is never
        // dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
     * non-null.
     */
    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, so inflate returns the layout's own root view
        // rather than the parent. With a non-null parent, the parent is still used to build the
        // root's LayoutParams, so sizing attributes from the XML take effect.
        View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
        // Attaching is done by hand after inflation, so bind always receives the inflated root
        // itself, whether it is attached or not.
        if (attachToParent) {
            // With attachToParent true and a null parent, this line throws NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        // All lookups and validation happen in bind; inflate adds only view creation and optional
        // attachment.
        return bind(root);
    }

    /**
     * Works on any existing view tree that contains these ids, not only one made by inflate.
     * Either every view is found and a complete binding is returned, or an exception is thrown; no
     * partially filled binding is ever produced.
     */
    @NonNull
    public static FragmentMineNewBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block used as a failure exit. Each failed lookup breaks out of it, which skips
        // the constructor and falls through to the throw. A full success returns from inside the
        // block, so code after it runs only on failure. The label and the later String variable
        // share the name missingId but live in separate namespaces, so they do not clash.
        missingId: {
            // The id is stored before each lookup so that, when a break happens, id holds the id
            // that failed. For example, if bannar_notice is found but bannar_view is not, id
            // equals the bannar_view id when the break runs, and the exception names that entry.
            id = R.id.bannar_notice;
            // findChildViewById is generic, so the expected class is fixed by the variable type.
            // It returns null when no view with this id is found under rootView. If a view exists
            // but has another class, the implicit cast throws ClassCastException here instead of
            // taking the break path.
            Banner bannarNotice = ViewBindings.findChildViewById(rootView, id);
            if (bannarNotice == null) {
                break missingId;
            }

            id = R.id.bannar_view;
            // Lookups follow the same order as the fields. Only the first missing view is
            // reported, so after one is restored to the layout, a later lookup may be the next to
            // fail.
            View bannarView = ViewBindings.findChildViewById(rootView, id);
            if (bannarView == null) {
                break missingId;
            }

            id = R.id.collected_rec;
            RecyclerView collectedRec = ViewBindings.findChildViewById(rootView, id);
            if (collectedRec == null) {
                break missingId;
            }

            id = R.id.djq_num;
            TextView djqNum = ViewBindings.findChildViewById(rootView, id);
            if (djqNum == null) {
                break missingId;
            }

            id = R.id.djq_num_ll;
            LinearLayout djqNumLl = ViewBindings.findChildViewById(rootView, id);
            if (djqNumLl == null) {
                break missingId;
            }

            id = R.id.djq_num_tv_text1;
            TextView djqNumTvText1 = ViewBindings.findChildViewById(rootView, id);
            if (djqNumTvText1 == null) {
                break missingId;
            }

            id = R.id.djq_num_tv_text2;
            TextView djqNumTvText2 = ViewBindings.findChildViewById(rootView, id);
            if (djqNumTvText2 == null) {
                break missingId;
            }

            id = R.id.iv_nodata;
            ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
            if (ivNodata == null) {
                break missingId;
            }

            id = R.id.iv_q1;
            // Looked up as TextView; a view of another class under iv_q1 would fail the cast here.
            TextView ivQ1 = ViewBindings.findChildViewById(rootView, id);
            if (ivQ1 == null) {
                break missingId;
            }

            id = R.id.iv_tab1;
            ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTab1 == null) {
                break missingId;
            }

            id = R.id.iv_tab2;
            ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTab2 == null) {
                break missingId;
            }

            id = R.id.iv_zhuli;
            ImageView ivZhuli = ViewBindings.findChildViewById(rootView, id);
            if (ivZhuli == null) {
                break missingId;
            }

            id = R.id.lin_address;
            // Looked up as ImageView even though it shares the lin prefix with the LinearLayout
            // lookups around it.
            ImageView linAddress = ViewBindings.findChildViewById(rootView, id);
            if (linAddress == null) {
                break missingId;
            }

            id = R.id.lin_business;
            LinearLayout linBusiness = ViewBindings.findChildViewById(rootView, id);
            if (linBusiness == null) {
                break missingId;
            }

            id = R.id.lin_coupon;
            LinearLayout linCoupon = ViewBindings.findChildViewById(rootView, id);
            if (linCoupon == null) {
                break missingId;
            }

            id = R.id.lin_like;
            LinearLayout linLike = ViewBindings.findChildViewById(rootView, id);
            if (linLike == null) {
                break missingId;
            }

            id = R.id.lin_look;
            LinearLayout linLook = ViewBindings.findChildViewById(rootView, id);
            if (linLook == null) {
                break missingId;
            }

            id = R.id.lin_pay;
            LinearLayout linPay = ViewBindings.findChildViewById(rootView, id);
            if (linPay == null) {
                break missingId;
            }

            id = R.id.lin_personal;
            LinearLayout linPersonal = ViewBindings.findChildViewById(rootView, id);
            if (linPersonal == null) {
                break missingId;
            }

            id = R.id.lin_privacy;
            LinearLayout linPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (linPrivacy == null) {
                break missingId;
            }

            id = R.id.lin_red;
            LinearLayout linRed = ViewBindings.findChildViewById(rootView, id);
            if (linRed == null) {
                break missingId;
            }

            id = R.id.lin_safe;
            LinearLayout linSafe = ViewBindings.findChildViewById(rootView, id);
            if (linSafe == null) {
                break missingId;
            }

            id = R.id.lin_setting;
            LinearLayout linSetting = ViewBindings.findChildViewById(rootView, id);
            if (linSetting == null) {
                break missingId;
            }

            id = R.id.lin_shop;
            LinearLayout linShop = ViewBindings.findChildViewById(rootView, id);
            if (linShop == null) {
                break missingId;
            }

            id = R.id.lin_ticket;
            LinearLayout linTicket = ViewBindings.findChildViewById(rootView, id);
            if (linTicket == null) {
                break missingId;
            }

            id = R.id.lin_vertical;
            LinearLayout linVertical = ViewBindings.findChildViewById(rootView, id);
            if (linVertical == null) {
                break missingId;
            }

            id = R.id.lin_xi_tong;
            LinearLayout linXiTong = ViewBindings.findChildViewById(rootView, id);
            if (linXiTong == null) {
                break missingId;
            }

            id = R.id.line1;
            // Requires the exact ShapeLinearLayout class, or a subclass of it, under line1; a
            // plain LinearLayout with that id would throw ClassCastException here.
            ShapeLinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ll_invite;
            RelativeLayout llInvite = ViewBindings.findChildViewById(rootView, id);
            if (llInvite == null) {
                break missingId;
            }

            id = R.id.ll_q1;
            LinearLayout llQ1 = ViewBindings.findChildViewById(rootView, id);
            if (llQ1 == null) {
                break missingId;
            }

            id = R.id.mine_balance;
            LinearLayout mineBalance = ViewBindings.findChildViewById(rootView, id);
            if (mineBalance == null) {
                break missingId;
            }

            id = R.id.mine_bank_card;
            LinearLayout mineBankCard = ViewBindings.findChildViewById(rootView, id);
            if (mineBankCard == null) {
                break missingId;
            }

            id = R.id.mine_btn_business;
            Button mineBtnBusiness = ViewBindings.findChildViewById(rootView, id);
            if (mineBtnBusiness == null) {
                break missingId;
            }

            id = R.id.mine_coupon_img;
            ImageView mineCouponImg = ViewBindings.findChildViewById(rootView, id);
            if (mineCouponImg == null) {
                break missingId;
            }

            id = R.id.mine_coupon_num;
            TextView mineCouponNum = ViewBindings.findChildViewById(rootView, id);
            if (mineCouponNum == null) {
                break missingId;
            }

            id = R.id.mine_hongbao;
            ImageView mineHongbao = ViewBindings.findChildViewById(rootView, id);
            if (mineHongbao == null) {
                break missingId;
            }

            id = R.id.mine_img_head;
            // Requires ShapeableImageView under mine_img_head; a plain ImageView with that id
            // would fail the cast.
            ShapeableImageView mineImgHead = ViewBindings.findChildViewById(rootView, id);
            if (mineImgHead == null) {
                break missingId;
            }

            id = R.id.mine_img_red;
            ImageView mineImgRed = ViewBindings.findChildViewById(rootView, id);
            if (mineImgRed == null) {
                break missingId;
            }

            id = R.id.mine_indicator;
            // The app's ActivityLoadView must be the class used under mine_indicator in the
            // layout, or this assignment throws.
            ActivityLoadView mineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mineIndicator == null) {
                break missingId;
            }

            id = R.id.mine_like_img;
            ImageView mineLikeImg = ViewBindings.findChildViewById(rootView, id);
            if (mineLikeImg == null) {
                break missingId;
            }

            id = R.id.mine_like_num;
            TextView mineLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (mineLikeNum == null) {
                break missingId;
            }

            id = R.id.mine_login;
            TextView mineLogin = ViewBindings.findChildViewById(rootView, id);
            if (mineLogin == null) {
                break missingId;
            }

            id = R.id.mine_look_img;
            ImageView mineLookImg = ViewBindings.findChildViewById(rootView, id);
            if (mineLookImg == null) {
                break missingId;
            }

            id = R.id.mine_look_num;
            TextView mineLookNum = ViewBindings.findChildViewById(rootView, id);
            if (mineLookNum == null) {
                break missingId;
            }

            id = R.id.mine_real_name;
            TextView mineRealName = ViewBindings.findChildViewById(rootView, id);
            if (mineRealName == null) {
                break missingId;
            }

            id = R.id.mine_red_count;
            TextView mineRedCount = ViewBindings.findChildViewById(rootView, id);
            if (mineRedCount == null) {
                break missingId;
            }

            id = R.id.mine_refresh;
            // SmartRefreshLayout is found like any other child. This binding does not check
            // whether the views looked up later sit inside it or elsewhere in the tree.
            SmartRefreshLayout mineRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mineRefresh == null) {
                break missingId;
            }

            id = R.id.mine_rel_header;
            ShapeRelativeLayout mineRelHeader = ViewBindings.findChildViewById(rootView, id);
            if (mineRelHeader == null) {
                break missingId;
            }

            id = R.id.mine_ticket;
            // ShapeConstraintLayout here, while mine_ticket2 below is looked up as LinearLayout;
            // each id is checked against its own type.
            ShapeConstraintLayout mineTicket = ViewBindings.findChildViewById(rootView, id);
            if (mineTicket == null) {
                break missingId;
            }

            id = R.id.mine_ticket2;
            LinearLayout mineTicket2 = ViewBindings.findChildViewById(rootView, id);
            if (mineTicket2 == null) {
                break missingId;
            }

            id = R.id.mine_user_edit;
            ImageView mineUserEdit = ViewBindings.findChildViewById(rootView, id);
            if (mineUserEdit == null) {
                break missingId;
            }

            id = R.id.mine_user_id;
            TextView mineUserId = ViewBindings.findChildViewById(rootView, id);
            if (mineUserId == null) {
                break missingId;
            }

            id = R.id.mine_user_name;
            TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
            if (mineUserName == null) {
                break missingId;
            }

            id = R.id.mine_wl_bottom_type_tv;
            TextView mineWlBottomTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (mineWlBottomTypeTv == null) {
                break missingId;
            }

            id = R.id.mine_wl_cha_kan_ll;
            LinearLayout mineWlChaKanLl = ViewBindings.findChildViewById(rootView, id);
            if (mineWlChaKanLl == null) {
                break missingId;
            }

            id = R.id.mine_wl_iv;
            ImageView mineWlIv = ViewBindings.findChildViewById(rootView, id);
            if (mineWlIv == null) {
                break missingId;
            }

            id = R.id.mine_wl_time_tv;
            TextView mineWlTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (mineWlTimeTv == null) {
                break missingId;
            }

            id = R.id.mine_wl_top_type_tv;
            TextView mineWlTopTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (mineWlTopTypeTv == null) {
                break missingId;
            }

            id = R.id.mine_wu_liu_ll;
            LinearLayout mineWuLiuLl = ViewBindings.findChildViewById(rootView, id);
            if (mineWuLiuLl == null) {
                break missingId;
            }

            id = R.id.rl_mine_img_head;
            RelativeLayout rlMineImgHead = ViewBindings.findChildViewById(rootView, id);
            if (rlMineImgHead == null) {
                break missingId;
            }

            id = R.id.rl_tab1;
            RelativeLayout rlTab1 = ViewBindings.findChildViewById(rootView, id);
            if (rlTab1 == null) {
                break missingId;
            }

            id = R.id.rl_tab2;
            RelativeLayout rlTab2 = ViewBindings.findChildViewById(rootView, id);
            if (rlTab2 == null) {
                break missingId;
            }

            id = R.id.rl_tab3;
            RelativeLayout rlTab3 = ViewBindings.findChildViewById(rootView, id);
            if (rlTab3 == null) {
                break missingId;
            }

            id = R.id.rl_tab4;
            RelativeLayout rlTab4 = ViewBindings.findChildViewById(rootView, id);
            if (rlTab4 == null) {
                break missingId;
            }

            id = R.id.rl_tab5;
            // Looked up as LinearLayout, unlike the RelativeLayout lookups for the other rl_tab
            // ids around it.
            LinearLayout rlTab5 = ViewBindings.findChildViewById(rootView, id);
            if (rlTab5 == null) {
                break missingId;
            }

            id = R.id.rl_tab6;
            RelativeLayout rlTab6 = ViewBindings.findChildViewById(rootView, id);
            if (rlTab6 == null) {
                break missingId;
            }

            id = R.id.shop_rec_hot;
            RecyclerView shopRecHot = ViewBindings.findChildViewById(rootView, id);
            if (shopRecHot == null) {
                break missingId;
            }

            id = R.id.talk_customer_iv;
            ImageView talkCustomerIv = ViewBindings.findChildViewById(rootView, id);
            if (talkCustomerIv == null) {
                break missingId;
            }

            id = R.id.text_coupon;
            TextView textCoupon = ViewBindings.findChildViewById(rootView, id);
            if (textCoupon == null) {
                break missingId;
            }

            id = R.id.text_like;
            TextView textLike = ViewBindings.findChildViewById(rootView, id);
            if (textLike == null) {
                break missingId;
            }

            id = R.id.tv_1num;
            TextView tv1num = ViewBindings.findChildViewById(rootView, id);
            if (tv1num == null) {
                break missingId;
            }

            id = R.id.tv_2num;
            TextView tv2num = ViewBindings.findChildViewById(rootView, id);
            if (tv2num == null) {
                break missingId;
            }

            id = R.id.tv_3num;
            TextView tv3num = ViewBindings.findChildViewById(rootView, id);
            if (tv3num == null) {
                break missingId;
            }

            id = R.id.tv_4num;
            TextView tv4num = ViewBindings.findChildViewById(rootView, id);
            if (tv4num == null) {
                break missingId;
            }

            id = R.id.tv_evel;
            TextView tvEvel = ViewBindings.findChildViewById(rootView, id);
            if (tvEvel == null) {
                break missingId;
            }

            id = R.id.tv_mine_balance;
            TextView tvMineBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvMineBalance == null) {
                break missingId;
            }

            id = R.id.tv_mine_bank_card;
            TextView tvMineBankCard = ViewBindings.findChildViewById(rootView, id);
            if (tvMineBankCard == null) {
                break missingId;
            }

            id = R.id.tv_mine_ticket;
            TextView tvMineTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvMineTicket == null) {
                break missingId;
            }

            id = R.id.tv_nodata;
            TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_redbagMoney1;
            TextView tvRedbagMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRedbagMoney1 == null) {
                break missingId;
            }

            id = R.id.tv_redbagMoney2;
            TextView tvRedbagMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRedbagMoney2 == null) {
                break missingId;
            }

            id = R.id.tv_redbagMoney3;
            // Looked up as ImageView, so tv_redbagMoney3 must not be a TextView in the layout, or
            // this line throws.
            ImageView tvRedbagMoney3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRedbagMoney3 == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_tab1;
            TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tv_tab2;
            TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab2 == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means that every earlier check passed.
            id = R.id.tv_wait_get_product;
            TextView tvWaitGetProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitGetProduct == null) {
                break missingId;
            }

            // The cast of rootView to RelativeLayout is reached only after every child lookup has
            // succeeded. A missing child is therefore reported before a wrong root type, and a
            // non-RelativeLayout root throws ClassCastException here. Arguments are positional and
            // must line up with the constructor parameters one for one.
            return new FragmentMineNewBinding((RelativeLayout) rootView, bannarNotice, bannarView,
                    collectedRec, djqNum, djqNumLl, djqNumTvText1, djqNumTvText2, ivNodata, ivQ1,
                    ivTab1, ivTab2, ivZhuli, linAddress, linBusiness, linCoupon, linLike, linLook,
                    linPay, linPersonal, linPrivacy, linRed, linSafe, linSetting, linShop,
                    linTicket, linVertical, linXiTong, line1, llInvite, llQ1, mineBalance,
                    mineBankCard, mineBtnBusiness, mineCouponImg, mineCouponNum, mineHongbao,
                    mineImgHead, mineImgRed, mineIndicator, mineLikeImg, mineLikeNum, mineLogin,
                    mineLookImg, mineLookNum, mineRealName, mineRedCount, mineRefresh, mineRelHeader,
                    mineTicket, mineTicket2, mineUserEdit, mineUserId, mineUserName,
                    mineWlBottomTypeTv, mineWlChaKanLl, mineWlIv, mineWlTimeTv, mineWlTopTypeTv,
                    mineWuLiuLl, rlMineImgHead, rlTab1, rlTab2, rlTab3, rlTab4, rlTab5, rlTab6,
                    shopRecHot, talkCustomerIv, textCoupon, textLike, tv1num, tv2num, tv3num, tv4num,
                    tvEvel, tvMineBalance, tvMineBankCard, tvMineTicket, tvNodata, tvPayMoney,
                    tvRedbagMoney1, tvRedbagMoney2, tvRedbagMoney3, tvService, tvTab1, tvTab2,
                    tvWaitGetProduct);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // the int id into its full "package:id/entry" name, for example one ending in id/tv_tab2.
        // If the int were not a known resource, it would throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException that names the resource entry. It
        // propagates out of bind and out of both inflate overloads, so callers get no binding
        // object at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
