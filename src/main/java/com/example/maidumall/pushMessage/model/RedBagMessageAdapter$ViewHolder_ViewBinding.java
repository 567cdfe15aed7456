/*
 * Connects the five view fields of RedBagMessageAdapter.ViewHolder to the widgets of one inflated
 * adapter_red_bag_message row, and later releases them. The constructor looks up each id in source
 * and casts the view to its field's type. unbind clears the holder reference first and then nulls
 * every field. unbind may run only once.
 */
package com.example.maidumall.pushMessage.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the red-bag message holder. Every id must exist in
 * adapter_red_bag_message with the stated widget type, or creating the holder throws and names the
 * field.
 */
public class RedBagMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as already cleared.
     */
    private RedBagMessageAdapter.ViewHolder target;

    @UiThread
    public RedBagMessageAdapter$ViewHolder_ViewBinding(RedBagMessageAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException, with the quoted field name in its message, if the id is
        // missing or the view has another type.
        target.redBagMessageTime = Utils.findRequiredViewAsType(source, R.id.red_bag_message_time, "field 'redBagMessageTime'", TextView.class);
        target.redBagMessageTitle = Utils.findRequiredViewAsType(source, R.id.red_bag_message_title, "field 'redBagMessageTitle'", TextView.class);
        target.redBagMessageMoney = Utils.findRequiredViewAsType(source, R.id.red_bag_message_money, "field 'redBagMessageMoney'", TextView.class);
        target.redBagMessageImg = Utils.findRequiredViewAsType(source, R.id.red_bag_message_img, "field 'redBagMessageImg'", ImageView.class);
        target.redBagMessageContent = Utils.findRequiredViewAsType(source, R.id.red_bag_message_content, "field 'redBagMessageContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedBagMessageAdapter.ViewHolder target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the row's views be freed even if the holder is still referenced.
        target.redBagMessageTime = null;
        target.redBagMessageTitle = null;
        target.redBagMessageMoney = null;
        target.redBagMessageImg = null;
        target.redBagMessageContent = null;
    }
}
