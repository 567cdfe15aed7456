/*
 * Connects the six view fields of MessageFriendListAdapter.ViewHolder to the widgets of one
 * inflated adapter_message_friend_list row, and later releases them. The constructor looks up each
 * id in source and casts the view to its field's type. unbind clears the holder reference and
 * nulls every field, so the holder stops keeping the row's views alive. unbind may run only once.
 */
package com.example.maidumall.pushMessage.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the conversation row holder. Every id must exist in
 * adapter_message_friend_list with the stated widget type, or creating the holder throws and names the
 * field.
 */
public class MessageFriendListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how a second unbind is
     * detected.
     */
    private MessageFriendListAdapter.ViewHolder target;

    @UiThread
    public MessageFriendListAdapter$ViewHolder_ViewBinding(MessageFriendListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, with the quoted field name in its message, if
        // the id is absent from source or the view is of another type.
        target.friendMessageLl = Utils.findRequiredViewAsType(source, R.id.friend_message_ll, "field 'friendMessageLl'", LinearLayout.class);
        target.friendMessageImg = Utils.findRequiredViewAsType(source, R.id.friend_message_img, "field 'friendMessageImg'", ImageView.class);
        target.friendMessageCount = Utils.findRequiredViewAsType(source, R.id.friend_message_count, "field 'friendMessageCount'", TextView.class);
        target.friendMessageName = Utils.findRequiredViewAsType(source, R.id.friend_message_name, "field 'friendMessageName'", TextView.class);
        target.friendMessageTime = Utils.findRequiredViewAsType(source, R.id.friend_message_time, "field 'friendMessageTime'", TextView.class);
        target.friendMessageTitle = Utils.findRequiredViewAsType(source, R.id.friend_message_title, "field 'friendMessageTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFriendListAdapter.ViewHolder target = this.target;
        // A second call fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding itself stops holding the holder.
        this.target = null;

        // The holder's fields are nulled too, so a holder kept elsewhere no longer references the
        // row's views.
        target.friendMessageLl = null;
        target.friendMessageImg = null;
        target.friendMessageCount = null;
        target.friendMessageName = null;
        target.friendMessageTime = null;
        target.friendMessageTitle = null;
    }
}
