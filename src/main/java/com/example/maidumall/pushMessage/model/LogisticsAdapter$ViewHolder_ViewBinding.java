/*
 * Connects the six views of one logistics message row to LogisticsAdapter.ViewHolder. The
 * constructor looks up each id in the row view and checks its widget class, throwing with the
 * field's name if an id is missing or the class does not match. unbind clears the holder reference
 * first and then nulls the same six fields. It may run only once per binding.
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
 * Butter Knife binding for the logistics message holder. Every id must exist in adapter_logistics
 * with the stated widget type, or creating the holder throws and names the field.
 */
public class LogisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to refuse a second call.
     */
    private LogisticsAdapter.ViewHolder target;

    @UiThread
    public LogisticsAdapter$ViewHolder_ViewBinding(LogisticsAdapter.ViewHolder target, View source) {
        // Kept so that unbind can reach the same holder's fields.
        this.target = target;

        // Each lookup fails with an exception naming the quoted field, so a broken layout shows up
        // as soon as a row is created.
        target.logisticsMessageTime = Utils.findRequiredViewAsType(source, R.id.logistics_message_time, "field 'logisticsMessageTime'", TextView.class);
        // The card must be a LinearLayout or one of its subclasses; a different container type in
        // adapter_logistics makes binding throw.
        target.logisticsMessageCard = Utils.findRequiredViewAsType(source, R.id.logistics_message_card, "field 'logisticsMessageCard'", LinearLayout.class);
        target.logisticsMessageTitle = Utils.findRequiredViewAsType(source, R.id.logistics_message_title, "field 'logisticsMessageTitle'", TextView.class);
        // The picture view must be an ImageView or a subclass.
        target.logisticsMessageImg = Utils.findRequiredViewAsType(source, R.id.logistics_message_img, "field 'logisticsMessageImg'", ImageView.class);
        target.logisticsMessageContent = Utils.findRequiredViewAsType(source, R.id.logistics_message_content, "field 'logisticsMessageContent'", TextView.class);
        // The last of the six lookups; their order only decides which missing view is reported
        // first.
        target.logisticsMessageMore = Utils.findRequiredViewAsType(source, R.id.logistics_message_more, "field 'logisticsMessageMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsAdapter.ViewHolder target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the holder must not be bound again.
        target.logisticsMessageTime = null;
        target.logisticsMessageCard = null;
        target.logisticsMessageTitle = null;
        target.logisticsMessageImg = null;
        target.logisticsMessageContent = null;
        target.logisticsMessageMore = null;
    }
}
