/*
 * Connects the six views of one after-sale message row to AfterSaleMessageAdapter.ViewHolder when
 * its constructor calls ButterKnife.bind. Each id is looked up in the row view and checked against
 * its widget class. unbind clears the holder reference first and then nulls the same fields. It
 * may run only once per binding.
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
 * Butter Knife binding for the after-sale message holder. Every id must exist in
 * adapter_after_sale_message with the stated widget type, or creating the holder throws and names the
 * field.
 */
public class AfterSaleMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on this.
     */
    private AfterSaleMessageAdapter.ViewHolder target;

    @UiThread
    public AfterSaleMessageAdapter$ViewHolder_ViewBinding(AfterSaleMessageAdapter.ViewHolder target, View source) {
        // Kept so that unbind can reach the same holder's fields.
        this.target = target;

        target.afterSaleMessageTime = Utils.findRequiredViewAsType(source, R.id.after_sale_message_time, "field 'afterSaleMessageTime'", TextView.class);
        // The adapter puts its click listener on this card, so it must be a LinearLayout or one of
        // its subclasses.
        target.afterSaleMessageCard = Utils.findRequiredViewAsType(source, R.id.after_sale_message_card, "field 'afterSaleMessageCard'", LinearLayout.class);
        target.afterSaleMessageTitle = Utils.findRequiredViewAsType(source, R.id.after_sale_message_title, "field 'afterSaleMessageTitle'", TextView.class);
        // Glide loads the product picture into this view, so it must be an ImageView or a
        // subclass.
        target.afterSaleMessageImg = Utils.findRequiredViewAsType(source, R.id.after_sale_message_img, "field 'afterSaleMessageImg'", ImageView.class);
        target.afterSaleMessageContent = Utils.findRequiredViewAsType(source, R.id.after_sale_message_content, "field 'afterSaleMessageContent'", TextView.class);
        // The "more" label that the adapter shows only for messages with an after-sale id.
        target.afterSaleMessageMore = Utils.findRequiredViewAsType(source, R.id.after_sale_message_more, "field 'afterSaleMessageMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSaleMessageAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, binding the holder again would dereference null fields.
        target.afterSaleMessageTime = null;
        target.afterSaleMessageCard = null;
        target.afterSaleMessageTitle = null;
        target.afterSaleMessageImg = null;
        target.afterSaleMessageContent = null;
        target.afterSaleMessageMore = null;
    }
}
