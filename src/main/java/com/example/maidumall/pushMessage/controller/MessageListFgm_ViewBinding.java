/*
 * Fills 24 package-visible view fields of MessageListFgm from the fragment's inflated view. The
 * constructor looks each one up by id and checks its widget class. unbind drops the fragment
 * reference and sets the same 24 fields back to null. The binding must be created once per view
 * and unbound at most once. Any field added or removed in the fragment needs a matching line in
 * both the constructor and unbind.
 */
package com.example.maidumall.pushMessage.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MessageListFgm's fields (the three notice rows, the counters, the flipper, the friend list
 * and the title bar) from the fragment's view, when BaseFragment binds it in onViewCreated. The
 * fragment sets its own click listeners. unbind() clears the fields.
 */
public class MessageListFgm_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; after unbind it is null, which marks this binding
     * as spent.
     */
    private MessageListFgm target;

    @UiThread
    public MessageListFgm_ViewBinding(MessageListFgm target, View source) {
        // Kept so that unbind can later reach the same fragment's fields.
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class.
        target.tvTotalReadMsg = Utils.findRequiredViewAsType(source, R.id.tv_total_read_msg, "field 'tvTotalReadMsg'", TextView.class);
        // The trading-flow, account-money and after-sale counters come next. Each must be a
        // TextView, or a subclass, in the fragment's layout.
        target.tvTradingFlowMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_trading_flow_msg_number, "field 'tvTradingFlowMsgNumber'", TextView.class);
        target.tvAccountMoneyMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_money_msg_number, "field 'tvAccountMoneyMsgNumber'", TextView.class);
        target.tvAfterServiceMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_after_service_msg_number, "field 'tvAfterServiceMsgNumber'", TextView.class);
        target.imgClearTotalMsg = Utils.findRequiredViewAsType(source, R.id.img_clear_total_msg, "field 'imgClearTotalMsg'", ImageView.class);
        target.tvMsgTipsNum = Utils.findRequiredViewAsType(source, R.id.tv_message_tips_num, "field 'tvMsgTipsNum'", TextView.class);
        // The three row containers are checked as RelativeLayout. If the layout changes their
        // widget type, the class given here must change with it, or binding throws.
        target.clTradingFlowLayout = Utils.findRequiredViewAsType(source, R.id.cl_trading_flow_layout, "field 'clTradingFlowLayout'", RelativeLayout.class);
        target.clAccountLayout = Utils.findRequiredViewAsType(source, R.id.cl_account_layout, "field 'clAccountLayout'", RelativeLayout.class);
        target.clServiceLayout = Utils.findRequiredViewAsType(source, R.id.cl_service_layout, "field 'clServiceLayout'", RelativeLayout.class);
        target.imgClearMsg = Utils.findRequiredViewAsType(source, R.id.img_clear_msg, "field 'imgClearMsg'", ImageView.class);
        // The flipper must be a ViewFlipper or a subclass; the fragment's field has that type.
        target.viewMsg = Utils.findRequiredViewAsType(source, R.id.view_flipper_msg, "field 'viewMsg'", ViewFlipper.class);
        // The refresh container must be the SmartRefreshLayout class from the scwang library, or
        // one of its subclasses.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_message_list, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvFriendList = Utils.findRequiredViewAsType(source, R.id.rv_friend_list, "field 'rvFriendList'", RecyclerView.class);
        target.tv_no_empty = Utils.findRequiredViewAsType(source, R.id.tv_no_empty, "field 'tv_no_empty'", TextView.class);
        // The quoted text only labels the field in the exception message when the lookup fails; it
        // does not choose which field is set.
        target.getTvAccountMoneyDetail = Utils.findRequiredViewAsType(source, R.id.tv_account_money_detail, "field 'getTvAccountMoneyDetail'", TextView.class);
        target.getTvTradingFlowDetail = Utils.findRequiredViewAsType(source, R.id.tv_trading_flow_detail, "field 'getTvTradingFlowDetail'", TextView.class);
        target.tvAfterServiceDetail = Utils.findRequiredViewAsType(source, R.id.tv_after_service_detail, "field 'tvAfterServiceDetail'", TextView.class);
        target.tvTradingFlowTime = Utils.findRequiredViewAsType(source, R.id.tv_trading_flow_time, "field 'tvTradingFlowTime'", TextView.class);
        target.tvAccountMoneyTime = Utils.findRequiredViewAsType(source, R.id.tv_account_money_time, "field 'tvAccountMoneyTime'", TextView.class);
        target.tvAfterServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_after_service_time, "field 'tvAfterServiceTime'", TextView.class);
        // The friend red bag row is checked as a ConstraintLayout, unlike the other three message
        // rows.
        target.clFriendPacketLayout = Utils.findRequiredViewAsType(source, R.id.cl_friend_packet_layout, "field 'clFriendPacketLayout'", ConstraintLayout.class);
        target.message_back_iv = Utils.findRequiredViewAsType(source, R.id.message_back_iv, "field 'message_back_iv'", ImageView.class);
        target.imgFriendList = Utils.findRequiredViewAsType(source, R.id.message_friend_list_iv, "field 'imgFriendList'", ImageView.class);
        // The lookups do not depend on each other; their order only decides which missing view is
        // reported first.
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.cl_message_title_layout, "field 'title_layout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageListFgm target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, fragment code that still reads these fields, such as a late network
        // callback, gets null. Such work must check for null or be stopped before unbinding.
        target.tvTotalReadMsg = null;
        target.tvTradingFlowMsgNumber = null;
        target.tvAccountMoneyMsgNumber = null;
        target.tvAfterServiceMsgNumber = null;
        target.imgClearTotalMsg = null;
        target.tvMsgTipsNum = null;
        target.clTradingFlowLayout = null;
        target.clAccountLayout = null;
        target.clServiceLayout = null;
        target.imgClearMsg = null;
        target.viewMsg = null;
        target.refreshLayout = null;
        target.rvFriendList = null;
        target.tv_no_empty = null;
        target.getTvAccountMoneyDetail = null;
        target.getTvTradingFlowDetail = null;
        target.tvAfterServiceDetail = null;
        target.tvTradingFlowTime = null;
        target.tvAccountMoneyTime = null;
        target.tvAfterServiceTime = null;
        target.clFriendPacketLayout = null;
        target.message_back_iv = null;
        target.imgFriendList = null;
        target.title_layout = null;
    }
}
