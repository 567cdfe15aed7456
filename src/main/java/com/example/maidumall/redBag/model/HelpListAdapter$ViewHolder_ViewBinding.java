package com.example.maidumall.redBag.model;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the helper slot holder. Every id must exist in adapter_help_list with
 * the stated widget type, or creating the holder throws and names the field.
 */
public class HelpListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HelpListAdapter.ViewHolder target;

    @UiThread
    public HelpListAdapter$ViewHolder_ViewBinding(HelpListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.helpListSlot = Utils.findRequiredViewAsType(source, R.id.help_list_slot, "field 'helpListSlot'", FrameLayout.class);
        target.helpListImg = Utils.findRequiredViewAsType(source, R.id.help_list_img, "field 'helpListImg'", ImageView.class);
        target.helpListInvite = Utils.findRequiredViewAsType(source, R.id.help_list_invite, "field 'helpListInvite'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.helpListSlot = null;
        target.helpListImg = null;
        target.helpListInvite = null;
    }
}
