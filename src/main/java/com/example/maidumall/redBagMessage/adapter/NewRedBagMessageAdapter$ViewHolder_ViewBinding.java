/*
 * The constructor fills each of the holder's ten view fields from the row layout by id and widget
 * type, and unbind() sets the same ten back to null. ButterKnife.bind in the holder's constructor
 * is what leads here.
 */
package com.example.maidumall.redBagMessage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the red-bag row holder. Every id must exist in
 * adapter_new_red_bag_message with the stated widget type, or creating the holder throws and names the
 * field.
 */
public class NewRedBagMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind(). Null marks a binding that is
     * already unbound.
     */
    private NewRedBagMessageAdapter.ViewHolder target;

    @UiThread
    public NewRedBagMessageAdapter$ViewHolder_ViewBinding(NewRedBagMessageAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the exception message. Lookups run in order, so a
        // failure stops at the first missing id and leaves the earlier fields already set.
        target.newRedMsgCard = Utils.findRequiredViewAsType(source, R.id.new_red_msg_card, "field 'newRedMsgCard'", LinearLayout.class);
        target.newRedMsgMoney = Utils.findRequiredViewAsType(source, R.id.new_red_msg_money, "field 'newRedMsgMoney'", TextView.class);
        target.newRedMsgState = Utils.findRequiredViewAsType(source, R.id.new_red_msg_state, "field 'newRedMsgState'", TextView.class);
        target.newRedMsgTime = Utils.findRequiredViewAsType(source, R.id.new_red_msg_time, "field 'newRedMsgTime'", TextView.class);
        target.newRedMsgOrderPrice = Utils.findRequiredViewAsType(source, R.id.new_red_msg_order_price, "field 'newRedMsgOrderPrice'", TextView.class);
        target.newRedMsgHelpLl = Utils.findRequiredViewAsType(source, R.id.new_red_msg_help_ll, "field 'newRedMsgHelpLl'", LinearLayout.class);
        target.newRedMsgHelpAvatars = Utils.findRequiredViewAsType(source, R.id.new_red_msg_help_avatars, "field 'newRedMsgHelpAvatars'", LinearLayout.class);
        target.newRedMsgHelpNum = Utils.findRequiredViewAsType(source, R.id.new_red_msg_help_num, "field 'newRedMsgHelpNum'", TextView.class);
        target.newRedMsgOrderBtn = Utils.findRequiredViewAsType(source, R.id.new_red_msg_order_btn, "field 'newRedMsgOrderBtn'", TextView.class);
        target.newRedMsgShareBtn = Utils.findRequiredViewAsType(source, R.id.new_red_msg_share_btn, "field 'newRedMsgShareBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the fields can still be cleared after this.target is nulled.
        NewRedBagMessageAdapter.ViewHolder target = this.target;
        // A second call throws, since the first has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards the holder no longer references the row's views.
        target.newRedMsgCard = null;
        target.newRedMsgMoney = null;
        target.newRedMsgState = null;
        target.newRedMsgTime = null;
        target.newRedMsgOrderPrice = null;
        target.newRedMsgHelpLl = null;
        target.newRedMsgHelpAvatars = null;
        target.newRedMsgHelpNum = null;
        target.newRedMsgOrderBtn = null;
        target.newRedMsgShareBtn = null;
    }
}
