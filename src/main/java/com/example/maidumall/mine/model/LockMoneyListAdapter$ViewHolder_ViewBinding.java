/*
 * Wires the four text views of one shopping-gold history row into LockMoneyListAdapter.ViewHolder,
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor creates this
 * binding, so the holder's fields are set before onBindViewHolder reads them.
 */
package com.example.maidumall.mine.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the history row holder. Every id must exist in adapter_lock_money_list
 * with the stated widget type, or creating the holder throws and names the field.
 */
public class LockMoneyListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LockMoneyListAdapter.ViewHolder target;

    /**
     * Looks up each id under source, the inflated row, and casts it to TextView; the quoted field
     * text is used only in the failure message.
     */
    @UiThread
    public LockMoneyListAdapter$ViewHolder_ViewBinding(LockMoneyListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.lockMoneyTitle = Utils.findRequiredViewAsType(source, R.id.lock_money_title, "field 'lockMoneyTitle'", TextView.class);
        target.lockMoneyTime = Utils.findRequiredViewAsType(source, R.id.lock_money_time, "field 'lockMoneyTime'", TextView.class);
        target.lockMoneyMoney = Utils.findRequiredViewAsType(source, R.id.lock_money_money, "field 'lockMoneyMoney'", TextView.class);
        target.lockMoneyBalance = Utils.findRequiredViewAsType(source, R.id.lock_money_balance, "field 'lockMoneyBalance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before clearing the fields makes a second unbind fail instead of
        // running twice.
        LockMoneyListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lockMoneyTitle = null;
        target.lockMoneyTime = null;
        target.lockMoneyMoney = null;
        target.lockMoneyBalance = null;
    }
}
