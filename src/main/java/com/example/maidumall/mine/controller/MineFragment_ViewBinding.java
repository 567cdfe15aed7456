/*
 * Binds the views of the mine fragment's inflated layout onto the fields of a MineFragment, and
 * routes clicks on many of those views to the fragment. The constructor looks up each required id
 * under the given root view and casts it to its declared type. It writes the result into the
 * fragment's field, and for clickable views it installs a debouncing listener that forwards to
 * target.onViewClicked. Every clickable view is also kept in a private field of this class so that
 * unbind can detach its listener later. unbind is the mirror step: it nulls every fragment field
 * and listener reference, and it may run only once per binding instance.
 */
package com.example.maidumall.mine.controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.view.ActivityLoadView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the owner can release all view references in one call. Each instance
 * serves exactly one MineFragment and one inflated layout, from construction until unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind runs. unbind uses a null value here to detect
     * that the bindings were already cleared, so it must not be reset anywhere else.
     */
    private MineFragment target;

    /**
     * Each view7f… field holds one view that got a click listener in the constructor. The fragment
     * cannot see these fields, and some of the views are bound only for clicks and have no field
     * on the target. unbind therefore needs them here to call setOnClickListener(null) on each
     * one.
     */
    private View view7f090675;

    private View view7f09067c;

    private View view7f09068a;

    private View view7f090527;

    private View view7f090528;

    private View view7f090524;

    private View view7f09052c;

    private View view7f090677;

    private View view7f09052a;

    private View view7f09052d;

    private View view7f090529;

    private View view7f090530;

    private View view7f090531;

    private View view7f09052e;

    private View view7f090676;

    private View view7f090681;

    private View view7f090b2b;

    private View view7f09068e;

    private View view7f090692;

    private View view7f090592;

    private View view7f090cbd;

    private View view7f090cbe;

    private View view7f09052f;

    private View view7f090522;

    private View view7f090688;

    private View view7f090689;

    private View view7f09052b;

    private View view7f090532;

    private View view7f090c66;

    private View view7f090cea;

    private View view7f090beb;

    private View view7f090ca5;

    private View view7f090997;

    private View view7f090998;

    private View view7f09099c;

    private View view7f090999;

    private View view7f09099a;

    private View view7f09099b;

    /**
     * The source must be the root of the fragment's already-inflated layout and must contain every
     * id used below. Any missing id or wrong view type throws an IllegalStateException from the
     * ButterKnife Utils helpers, naming the field or method from the description string. The
     * constructor then stops partway, leaving later fields unset.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // A reusable local for the two-step bindings below: find the view, cast it into the field,
        // then attach a listener to the same instance.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one call. It is used for views
        // that are only read or updated by the fragment and never take a click.
        target.shopRecHot = Utils.findRequiredViewAsType(source, R.id.shop_rec_hot, "field 'shopRecHot'", RecyclerView.class);
        target.collectedRec = Utils.findRequiredViewAsType(source, R.id.collected_rec, "field 'collectedRec'", RecyclerView.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
        target.iv_nodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'iv_nodata'", ImageView.class);
        target.mineRefresh = Utils.findRequiredViewAsType(source, R.id.mine_refresh, "field 'mineRefresh'", SmartRefreshLayout.class);
        // For views that are both a field and a click source, the view is found first as a plain
        // View. The description string mentions both the field and onViewClicked, so an error
        // message points at both bindings.
        view = Utils.findRequiredView(source, R.id.mine_balance, "field 'mineBalance' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout. If the layout declares another
        // type for this id, binding fails here instead of with a ClassCastException later in the
        // fragment.
        target.mineBalance = Utils.castView(view, R.id.mine_balance, "field 'mineBalance'", LinearLayout.class);
        // Keeping this reference is what lets unbind remove the listener. Without it the view
        // would keep a listener that still captures the fragment after unbind.
        view7f090675 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still being handled. It only re-enables on a later pass of the main
        // thread, so a rapid double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same onViewClicked, so the View
                // argument v is the only thing that tells the fragment which control was tapped.
                // The anonymous class captures the constructor's final target parameter, not
                // this.target, so it keeps calling the fragment even after unbind nulls
                // this.target. Detaching the listeners in unbind is what stops that.
                target.onViewClicked(v);
            }
        });
        target.tvMineBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tvMineBalance'", TextView.class);
        // Same find, cast and listen sequence as the balance entry, here with ShapeableImageView
        // as the required type for the head image.
        view = Utils.findRequiredView(source, R.id.mine_img_head, "field 'mineImgHead' and method 'onViewClicked'");
        target.mineImgHead = Utils.castView(view, R.id.mine_img_head, "field 'mineImgHead'", ShapeableImageView.class);
        view7f09067c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mineRealName = Utils.findRequiredViewAsType(source, R.id.mine_real_name, "field 'mineRealName'", TextView.class);
        target.mineUserName = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mineUserName'", TextView.class);
        target.mineUserId = Utils.findRequiredViewAsType(source, R.id.mine_user_id, "field 'mineUserId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_user_edit, "field 'mineUserEdit' and method 'onViewClicked'");
        target.mineUserEdit = Utils.castView(view, R.id.mine_user_edit, "field 'mineUserEdit'", ImageView.class);
        view7f09068a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mineLikeNum = Utils.findRequiredViewAsType(source, R.id.mine_like_num, "field 'mineLikeNum'", TextView.class);
        target.tv_redbagMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_redbagMoney1, "field 'tv_redbagMoney1'", TextView.class);
        target.tv_redbagMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_redbagMoney2, "field 'tv_redbagMoney2'", TextView.class);
        // This field is bound as ImageView, so the view with this id in the layout must be an
        // ImageView or a subclass of it, or castView-style checking in findRequiredViewAsType
        // throws.
        target.tv_redbagMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_redbagMoney3, "field 'tv_redbagMoney3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lin_like, "field 'linLike' and method 'onViewClicked'");
        target.linLike = Utils.castView(view, R.id.lin_like, "field 'linLike'", LinearLayout.class);
        view7f090527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_look, "field 'linLook' and method 'onViewClicked'");
        target.linLook = Utils.castView(view, R.id.lin_look, "field 'linLook'", LinearLayout.class);
        view7f090528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mineCouponNum = Utils.findRequiredViewAsType(source, R.id.mine_coupon_num, "field 'mineCouponNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_coupon, "field 'linCoupon' and method 'onViewClicked'");
        target.linCoupon = Utils.castView(view, R.id.lin_coupon, "field 'linCoupon'", LinearLayout.class);
        view7f090524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name mineRedImg differs from the id mine_img_red. The description string uses
        // the field name, so an error here names the field, not the id.
        target.mineRedImg = Utils.findRequiredViewAsType(source, R.id.mine_img_red, "field 'mineRedImg'", ImageView.class);
        target.mineRedCount = Utils.findRequiredViewAsType(source, R.id.mine_red_count, "field 'mineRedCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_red, "field 'linRed' and method 'onViewClicked'");
        target.linRed = Utils.castView(view, R.id.lin_red, "field 'linRed'", LinearLayout.class);
        view7f09052c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The only Button among the clickable views, so this id in the layout has to be a Button
        // or subclass.
        view = Utils.findRequiredView(source, R.id.mine_btn_business, "field 'mineBtnBusiness' and method 'onViewClicked'");
        target.mineBtnBusiness = Utils.castView(view, R.id.mine_btn_business, "field 'mineBtnBusiness'", Button.class);
        view7f090677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mineRelHeader = Utils.findRequiredViewAsType(source, R.id.mine_rel_header, "field 'mineRelHeader'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.lin_personal, "field 'linPersonal' and method 'onViewClicked'");
        target.linPersonal = Utils.castView(view, R.id.lin_personal, "field 'linPersonal'", LinearLayout.class);
        view7f09052a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_safe, "field 'linSafe' and method 'onViewClicked'");
        target.linSafe = Utils.castView(view, R.id.lin_safe, "field 'linSafe'", LinearLayout.class);
        view7f09052d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_pay, "field 'linPay' and method 'onViewClicked'");
        target.linPay = Utils.castView(view, R.id.lin_pay, "field 'linPay'", LinearLayout.class);
        view7f090529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_ticket, "field 'linTicket' and method 'onViewClicked'");
        target.linTicket = Utils.castView(view, R.id.lin_ticket, "field 'linTicket'", LinearLayout.class);
        view7f090530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_vertical, "field 'linVertical' and method 'onViewClicked'");
        target.linVertical = Utils.castView(view, R.id.lin_vertical, "field 'linVertical'", LinearLayout.class);
        view7f090531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_setting, "field 'linSetting' and method 'onViewClicked'");
        target.linSetting = Utils.castView(view, R.id.lin_setting, "field 'linSetting'", LinearLayout.class);
        view7f09052e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMineTicket = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket, "field 'tvMineTicket'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_bank_card, "field 'mineBankCard' and method 'onViewClicked'");
        target.mineBankCard = Utils.castView(view, R.id.mine_bank_card, "field 'mineBankCard'", LinearLayout.class);
        view7f090676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMineBankCard = Utils.findRequiredViewAsType(source, R.id.tv_mine_bank_card, "field 'tvMineBankCard'", TextView.class);
        // linBusiness is bound without a listener, unlike the similarly named mine_btn_business
        // above. Clicks on it reach onViewClicked only if they land on a clickable child.
        target.linBusiness = Utils.findRequiredViewAsType(source, R.id.lin_business, "field 'linBusiness'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mine_login, "field 'mineLogin' and method 'onViewClicked'");
        target.mineLogin = Utils.castView(view, R.id.mine_login, "field 'mineLogin'", TextView.class);
        view7f090681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mineLikeImg = Utils.findRequiredViewAsType(source, R.id.mine_like_img, "field 'mineLikeImg'", ImageView.class);
        target.mineLookImg = Utils.findRequiredViewAsType(source, R.id.mine_look_img, "field 'mineLookImg'", ImageView.class);
        target.mineCouponImg = Utils.findRequiredViewAsType(source, R.id.mine_coupon_img, "field 'mineCouponImg'", ImageView.class);
        // ActivityLoadView is an app view class, and the cast requires the layout to declare that
        // type (or a subclass) for mine_indicator.
        target.mineIndicator = Utils.findRequiredViewAsType(source, R.id.mine_indicator, "field 'mineIndicator'", ActivityLoadView.class);
        target.djq_num = Utils.findRequiredViewAsType(source, R.id.djq_num, "field 'djq_num'", TextView.class);
        target.djq_num_tv_text1 = Utils.findRequiredViewAsType(source, R.id.djq_num_tv_text1, "field 'djq_num_tv_text1'", TextView.class);
        target.djq_num_tv_text2 = Utils.findRequiredViewAsType(source, R.id.djq_num_tv_text2, "field 'djq_num_tv_text2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.talk_customer_iv, "field 'talkCustomerIv' and method 'onViewClicked'");
        target.talkCustomerIv = Utils.castView(view, R.id.talk_customer_iv, "field 'talkCustomerIv'", ImageView.class);
        view7f090b2b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mineWlIv = Utils.findRequiredViewAsType(source, R.id.mine_wl_iv, "field 'mineWlIv'", ImageView.class);
        target.mineWlTopTypeTv = Utils.findRequiredViewAsType(source, R.id.mine_wl_top_type_tv, "field 'mineWlTopTypeTv'", TextView.class);
        target.mineWlTimeTv = Utils.findRequiredViewAsType(source, R.id.mine_wl_time_tv, "field 'mineWlTimeTv'", TextView.class);
        target.mineWlBottomTypeTv = Utils.findRequiredViewAsType(source, R.id.mine_wl_bottom_type_tv, "field 'mineWlBottomTypeTv'", TextView.class);
        // The description text and the field use the same spelling, mineWlChaKanLll. A rename has
        // to change both the field on MineFragment and this string to keep error messages
        // accurate.
        view = Utils.findRequiredView(source, R.id.mine_wl_cha_kan_ll, "field 'mineWlChaKanLll' and method 'onViewClicked'");
        target.mineWlChaKanLll = Utils.castView(view, R.id.mine_wl_cha_kan_ll, "field 'mineWlChaKanLll'", LinearLayout.class);
        view7f09068e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_wu_liu_ll, "field 'mineWuLiuLl' and method 'onViewClicked'");
        target.mineWuLiuLl = Utils.castView(view, R.id.mine_wu_liu_ll, "field 'mineWuLiuLl'", LinearLayout.class);
        view7f090692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Banner is from the com.youth.banner library. The fragment receives it already cast, so
        // it can configure it without its own lookup.
        target.bannarNotice = Utils.findRequiredViewAsType(source, R.id.bannar_notice, "field 'bannarNotice'", Banner.class);
        // Bound with plain findRequiredView and no type argument, so any View subclass with this
        // id satisfies the binding and the field must be declared as View or a supertype of it.
        target.bannarView = Utils.findRequiredView(source, R.id.bannar_view, "field 'bannarView'");
        view = Utils.findRequiredView(source, R.id.ll_invite, "field 'll_invite' and method 'onViewClicked'");
        target.ll_invite = Utils.castView(view, R.id.ll_invite, "field 'll_invite'", RelativeLayout.class);
        view7f090592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_zhuli = Utils.findRequiredViewAsType(source, R.id.iv_zhuli, "field 'iv_zhuli'", ImageView.class);
        target.tv_1num = Utils.findRequiredViewAsType(source, R.id.tv_1num, "field 'tv_1num'", TextView.class);
        target.tv_2num = Utils.findRequiredViewAsType(source, R.id.tv_2num, "field 'tv_2num'", TextView.class);
        target.tv_3num = Utils.findRequiredViewAsType(source, R.id.tv_3num, "field 'tv_3num'", TextView.class);
        target.tv_4num = Utils.findRequiredViewAsType(source, R.id.tv_4num, "field 'tv_4num'", TextView.class);
        // The two tab text views are both fields and click sources. Their image counterparts
        // iv_tab1 and iv_tab2 below are fields only and take no listener.
        view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tv_tab1' and method 'onViewClicked'");
        target.tv_tab1 = Utils.castView(view, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
        view7f090cbd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tv_tab2' and method 'onViewClicked'");
        target.tv_tab2 = Utils.castView(view, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
        view7f090cbe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_tab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'iv_tab1'", ImageView.class);
        target.iv_tab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'iv_tab2'", ImageView.class);
        // From here to the end, the views are bound for clicks only. The description mentions just
        // the method, no fragment field receives them, and the view7f… field is the sole reference
        // to each view held by this class.
        view = Utils.findRequiredView(source, R.id.lin_shop, "method 'onViewClicked'");
        view7f09052f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_address, "method 'onViewClicked'");
        view7f090522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mine_ticket and mine_ticket2 are separate ids that each get their own listener, and both
        // forward to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.mine_ticket, "method 'onViewClicked'");
        view7f090688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_ticket2, "method 'onViewClicked'");
        view7f090689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_privacy, "method 'onViewClicked'");
        view7f09052b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_xi_tong, "method 'onViewClicked'");
        view7f090532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_money, "method 'onViewClicked'");
        view7f090c66 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wait_get_product, "method 'onViewClicked'");
        view7f090cea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evel, "method 'onViewClicked'");
        view7f090beb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
        view7f090ca5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The rl_tab ids are registered in the order 1, 2, 6, 3, 4, 5. Each registration is
        // independent, so the order only decides which missing id would be reported first if the
        // layout lacks several.
        view = Utils.findRequiredView(source, R.id.rl_tab1, "method 'onViewClicked'");
        view7f090997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab2, "method 'onViewClicked'");
        view7f090998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab6, "method 'onViewClicked'");
        view7f09099c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab3, "method 'onViewClicked'");
        view7f090999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab4, "method 'onViewClicked'");
        view7f09099a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding. If the constructor returns normally, every field listed in unbind is
        // non-null, which unbind relies on when it calls setOnClickListener without null checks.
        view = Utils.findRequiredView(source, R.id.rl_tab5, "method 'onViewClicked'");
        view7f09099b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases everything the constructor set. It should run when the fragment's view is torn
     * down, so the fragment holds no views and the views hold no listeners into the fragment.
     */
    @Override
    public void unbind() {
        // Copy to a local so the fragment fields can still be cleared after this.target is set to
        // null below.
        MineFragment target = this.target;
        // A second call on the same instance lands here, because the first call already nulled
        // this.target. The binding cannot be reused or re-bound; a new layout needs a new
        // instance.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so even if a later step throws, a retry reports "Bindings
        // already cleared" instead of repeating partial work.
        this.target = null;

        // Nulls each field the constructor assigned on the fragment, in the same order. A field
        // added to the constructor needs a matching line here, or the fragment keeps a reference
        // to a destroyed view.
        target.shopRecHot = null;
        target.collectedRec = null;
        target.tv_nodata = null;
        target.iv_nodata = null;
        target.mineRefresh = null;
        target.mineBalance = null;
        target.tvMineBalance = null;
        target.mineImgHead = null;
        target.mineRealName = null;
        target.mineUserName = null;
        target.mineUserId = null;
        target.mineUserEdit = null;
        target.mineLikeNum = null;
        target.tv_redbagMoney1 = null;
        target.tv_redbagMoney2 = null;
        target.tv_redbagMoney3 = null;
        target.linLike = null;
        target.linLook = null;
        target.mineCouponNum = null;
        target.linCoupon = null;
        target.mineRedImg = null;
        target.mineRedCount = null;
        target.linRed = null;
        target.mineBtnBusiness = null;
        target.mineRelHeader = null;
        target.linPersonal = null;
        target.linSafe = null;
        target.linPay = null;
        target.linTicket = null;
        target.linVertical = null;
        target.linSetting = null;
        target.tvMineTicket = null;
        target.mineBankCard = null;
        target.tvMineBankCard = null;
        target.linBusiness = null;
        target.mineLogin = null;
        target.mineLikeImg = null;
        target.mineLookImg = null;
        target.mineCouponImg = null;
        target.mineIndicator = null;
        target.djq_num = null;
        target.djq_num_tv_text1 = null;
        target.djq_num_tv_text2 = null;
        target.talkCustomerIv = null;
        target.mineWlIv = null;
        target.mineWlTopTypeTv = null;
        target.mineWlTimeTv = null;
        target.mineWlBottomTypeTv = null;
        target.mineWlChaKanLll = null;
        target.mineWuLiuLl = null;
        target.bannarNotice = null;
        // bannarView is nulled like the typed fields, even though it was bound as a plain View.
        target.bannarView = null;
        target.ll_invite = null;
        target.iv_zhuli = null;
        target.tv_1num = null;
        target.tv_2num = null;
        target.tv_3num = null;
        target.tv_4num = null;
        target.tv_tab1 = null;
        target.tv_tab2 = null;
        target.iv_tab1 = null;
        // Last fragment field. From here on only this class's own listener references remain to be
        // cleared.
        target.iv_tab2 = null;

        // Each listener-holding view is detached and then forgotten. Setting the listener to null
        // breaks the link from the view to the anonymous listener and, through it, to the captured
        // fragment. Nulling the field lets this binding object release the view.
        view7f090675.setOnClickListener(null);
        view7f090675 = null;
        view7f09067c.setOnClickListener(null);
        view7f09067c = null;
        view7f09068a.setOnClickListener(null);
        view7f09068a = null;
        view7f090527.setOnClickListener(null);
        view7f090527 = null;
        view7f090528.setOnClickListener(null);
        view7f090528 = null;
        view7f090524.setOnClickListener(null);
        view7f090524 = null;
        view7f09052c.setOnClickListener(null);
        view7f09052c = null;
        view7f090677.setOnClickListener(null);
        view7f090677 = null;
        view7f09052a.setOnClickListener(null);
        view7f09052a = null;
        view7f09052d.setOnClickListener(null);
        view7f09052d = null;
        view7f090529.setOnClickListener(null);
        view7f090529 = null;
        view7f090530.setOnClickListener(null);
        view7f090530 = null;
        view7f090531.setOnClickListener(null);
        view7f090531 = null;
        view7f09052e.setOnClickListener(null);
        view7f09052e = null;
        view7f090676.setOnClickListener(null);
        view7f090676 = null;
        view7f090681.setOnClickListener(null);
        view7f090681 = null;
        view7f090b2b.setOnClickListener(null);
        view7f090b2b = null;
        view7f09068e.setOnClickListener(null);
        view7f09068e = null;
        view7f090692.setOnClickListener(null);
        view7f090692 = null;
        view7f090592.setOnClickListener(null);
        view7f090592 = null;
        view7f090cbd.setOnClickListener(null);
        view7f090cbd = null;
        view7f090cbe.setOnClickListener(null);
        view7f090cbe = null;
        // These entries cover the click-only views. Since the fragment never had fields for them,
        // clearing the listener here is the only release step they get.
        view7f09052f.setOnClickListener(null);
        view7f09052f = null;
        view7f090522.setOnClickListener(null);
        view7f090522 = null;
        view7f090688.setOnClickListener(null);
        view7f090688 = null;
        view7f090689.setOnClickListener(null);
        view7f090689 = null;
        view7f09052b.setOnClickListener(null);
        view7f09052b = null;
        view7f090532.setOnClickListener(null);
        view7f090532 = null;
        view7f090c66.setOnClickListener(null);
        view7f090c66 = null;
        view7f090cea.setOnClickListener(null);
        view7f090cea = null;
        view7f090beb.setOnClickListener(null);
        view7f090beb = null;
        view7f090ca5.setOnClickListener(null);
        view7f090ca5 = null;
        view7f090997.setOnClickListener(null);
        view7f090997 = null;
        view7f090998.setOnClickListener(null);
        view7f090998 = null;
        // The rl_tab views are cleared in the same 1, 2, 6, 3, 4, 5 order they were registered in.
        // The order has no effect, because each view is independent.
        view7f09099c.setOnClickListener(null);
        view7f09099c = null;
        view7f090999.setOnClickListener(null);
        view7f090999 = null;
        view7f09099a.setOnClickListener(null);
        view7f09099a = null;
        // Final release. After this line the instance holds no references at all, and any further
        // unbind call throws from the null check above.
        view7f09099b.setOnClickListener(null);
        view7f09099b = null;
    }
}
