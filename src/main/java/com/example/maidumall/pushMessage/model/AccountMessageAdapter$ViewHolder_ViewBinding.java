/*
 * Connects the six views of one account-message row to AccountMessageAdapter.ViewHolder, whose
 * constructor calls ButterKnife.bind. The constructor looks up each id in the row view and checks
 * its class. unbind clears the holder reference and nulls the same six fields, and may run only
 * once.
 */
package com.example.maidumall.pushMessage.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the account message holder. Every id must exist in
 * adapter_account_message with the stated widget type, or creating the holder throws and names the
 * field.
 */
public class AccountMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private AccountMessageAdapter.ViewHolder target;

    @UiThread
    public AccountMessageAdapter$ViewHolder_ViewBinding(AccountMessageAdapter.ViewHolder target, View source) {
        // Kept so that unbind can reach the same holder's fields.
        this.target = target;

        target.accountMessageTime = Utils.findRequiredViewAsType(source, R.id.account_message_time, "field 'accountMessageTime'", TextView.class);
        // The card is the view the adapter gives its click listener, so it must be the
        // LinearLayout with this id.
        target.accountMessageCard = Utils.findRequiredViewAsType(source, R.id.account_message_card, "field 'accountMessageCard'", LinearLayout.class);
        target.accountMessageTitle = Utils.findRequiredViewAsType(source, R.id.account_message_title, "field 'accountMessageTitle'", TextView.class);
        target.accountMessageMoney = Utils.findRequiredViewAsType(source, R.id.account_message_money, "field 'accountMessageMoney'", TextView.class);
        target.accountMessageContent = Utils.findRequiredViewAsType(source, R.id.account_message_content, "field 'accountMessageContent'", TextView.class);
        // The "查看详情" label that the adapter hides when a message points at nothing that can be
        // opened.
        target.accountMessageMore = Utils.findRequiredViewAsType(source, R.id.account_message_more, "field 'accountMessageMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountMessageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The adapter sets text and visibility on these fields while binding, so a holder must not
        // be bound again after this.
        target.accountMessageTime = null;
        target.accountMessageCard = null;
        target.accountMessageTitle = null;
        target.accountMessageMoney = null;
        target.accountMessageContent = null;
        target.accountMessageMore = null;
    }
}
