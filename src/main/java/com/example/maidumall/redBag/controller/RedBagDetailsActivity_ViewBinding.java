/*
 * Connects 32 fields of a RedBagDetailsActivity to views under a root view and attaches click
 * listeners to four views. All four listeners call the same onViewClicked(View) and pass the
 * tapped view, so the activity must tell them apart, for example by id. Two clickable views also
 * fill fields, taken from the same lookup. The other two get only a listener. Each lookup is
 * required, so a missing id or a type mismatch throws while the constructor runs. unbind() nulls
 * every field, removes the four listeners and clears target, and a second call throws.
 */
package com.example.maidumall.redBag.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class RedBagDetailsActivity_ViewBinding implements Unbinder {
    private RedBagDetailsActivity target;

    /**
     * One reference per clickable view, four in all, kept only so unbind() can remove their
     * listeners.
     */
    private View view7f09089b;
    private View view7f09042c;
    private View view7f09089c;
    private View view7f0900b7;

    public RedBagDetailsActivity_ViewBinding(RedBagDetailsActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public RedBagDetailsActivity_ViewBinding(RedBagDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.id_progress = Utils.findRequiredViewAsType(source, R.id.id_progress, "field 'id_progress'", ProgressBar.class);
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
        target.tv_red_packet_num = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_num, "field 'tv_red_packet_num'", TextView.class);
        target.tv_red_packet_max = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_max, "field 'tv_red_packet_max'", TextView.class);
        // One lookup serves both the field and the listener; the description names both uses so an
        // error message covers either.
        view = Utils.findRequiredView(source, R.id.red_details_btn_back, "field 'detailsBtnBack' and method 'onViewClicked'");
        // castView checks that the found view is a RelativeLayout and throws on a mismatch, so the
        // field is never wrongly typed.
        target.detailsBtnBack = Utils.castView(view, R.id.red_details_btn_back, "field 'detailsBtnBack'", RelativeLayout.class);
        view7f09089b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Hands over the tapped view itself, which is what lets one handler serve all four
                // sources.
                target.onViewClicked(p0);
            }
        });
        target.redBg = Utils.findRequiredViewAsType(source, R.id.red_bg, "field 'redBg'", RelativeLayout.class);
        target.redBagMoney = Utils.findRequiredViewAsType(source, R.id.red_bag_money, "field 'redBagMoney'", TextView.class);
        target.redDetailsRec = Utils.findRequiredViewAsType(source, R.id.red_details_rec, "field 'redDetailsRec'", RecyclerView.class);
        target.useNum = Utils.findRequiredViewAsType(source, R.id.use_num, "field 'useNum'", TextView.class);
        target.usePriceRed = Utils.findRequiredViewAsType(source, R.id.use_price_red, "field 'usePriceRed'", TextView.class);
        // Bound as ImageView, so the layout must have an ImageView at these ids or construction
        // fails.
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", ImageView.class);
        target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tvDes2'", ImageView.class);
        target.usePrice = Utils.findRequiredViewAsType(source, R.id.use_price, "field 'usePrice'", TextView.class);
        target.redDetailsShare = Utils.findRequiredViewAsType(source, R.id.red_bag_details_share, "field 'redDetailsShare'", RelativeLayout.class);
        target.redBagTvCode = Utils.findRequiredViewAsType(source, R.id.red_details_code, "field 'redBagTvCode'", TextView.class);
        target.ll_finishShare = Utils.findRequiredViewAsType(source, R.id.ll_finishShare, "field 'll_finishShare'", LinearLayout.class);
        // These two fields require LinearLayout views at their ids.
        target.red_details_type_iv = Utils.findRequiredViewAsType(source, R.id.red_details_type_iv, "field 'red_details_type_iv'", LinearLayout.class);
        target.red_details_type_iv2 = Utils.findRequiredViewAsType(source, R.id.red_details_type_iv2, "field 'red_details_type_iv2'", LinearLayout.class);
        target.ll_yaoqing = Utils.findRequiredViewAsType(source, R.id.ll_yaoqing, "field 'll_yaoqing'", LinearLayout.class);
        target.redDetailsTypeIv = Utils.findRequiredViewAsType(source, R.id.iv_red_details_type, "field 'redDetailsTypeIv'", ImageView.class);
        target.redDetailsTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_red_details_type, "field 'redDetailsTypeTv'", TextView.class);
        target.redDetailsTypeIv2 = Utils.findRequiredViewAsType(source, R.id.iv_red_details_type2, "field 'redDetailsTypeIv2'", ImageView.class);
        target.redDetailsTypeTv2 = Utils.findRequiredViewAsType(source, R.id.tv_red_details_type2, "field 'redDetailsTypeTv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.invite_ll, "field 'inviteLl' and method 'onViewClicked'");
        // The invite view is cast to ImageView here, so its layout element must be an ImageView
        // even though it is clickable.
        target.inviteLl = Utils.castView(view, R.id.invite_ll, "field 'inviteLl'", ImageView.class);
        view7f09042c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_xiane = Utils.findRequiredViewAsType(source, R.id.iv_xiane, "field 'iv_xiane'", ImageView.class);
        target.redBagDetailsShareTypeLl = Utils.findRequiredViewAsType(source, R.id.red_bag_details_share_type_ll, "field 'redBagDetailsShareTypeLl'", ImageView.class);
        target.needHelpNumTv = Utils.findRequiredViewAsType(source, R.id.need_help_num_tv, "field 'needHelpNumTv'", TextView.class);
        target.newHelpRv = Utils.findRequiredViewAsType(source, R.id.new_help_rv, "field 'newHelpRv'", RecyclerView.class);
        target.tvMaxMoney = Utils.findRequiredViewAsType(source, R.id.tv_max_money, "field 'tvMaxMoney'", TextView.class);
        target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", ImageView.class);
        target.tv_help_num = Utils.findRequiredViewAsType(source, R.id.tv_help_num, "field 'tv_help_num'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // The share and back-home views below get only a listener. Their references live solely in
        // the view7f fields, so those fields are the only path unbind() has to them.
        view = Utils.findRequiredView(source, R.id.red_details_btn_share, "method 'onViewClicked'");
        view7f09089c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_home_ll, "method 'onViewClicked'");
        view7f0900b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RedBagDetailsActivity target = this.target;
        // Guards against a double unbind: target was nulled by the first call, so the second
        // throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree.
        target.id_progress = null;
        target.tv_progress = null;
        target.tv_red_packet_num = null;
        target.tv_red_packet_max = null;
        target.detailsBtnBack = null;
        target.redBg = null;
        target.redBagMoney = null;
        target.redDetailsRec = null;
        target.useNum = null;
        target.usePriceRed = null;
        target.tvDes = null;
        target.tvDes2 = null;
        target.usePrice = null;
        target.redDetailsShare = null;
        target.redBagTvCode = null;
        target.ll_finishShare = null;
        target.red_details_type_iv = null;
        target.red_details_type_iv2 = null;
        target.ll_yaoqing = null;
        target.redDetailsTypeIv = null;
        target.redDetailsTypeTv = null;
        target.redDetailsTypeIv2 = null;
        target.redDetailsTypeTv2 = null;
        target.inviteLl = null;
        target.iv_xiane = null;
        target.redBagDetailsShareTypeLl = null;
        target.needHelpNumTv = null;
        target.newHelpRv = null;
        target.tvMaxMoney = null;
        target.rl_bg = null;
        target.tv_help_num = null;
        target.nestedScrollView = null;

        // Each listener captures target, so each one must be detached; the order among the four
        // does not matter.
        view7f09089b.setOnClickListener(null);
        view7f09089b = null;
        view7f09042c.setOnClickListener(null);
        view7f09042c = null;
        view7f09089c.setOnClickListener(null);
        view7f09089c = null;
        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
    }
}
