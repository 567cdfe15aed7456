/*
 * Connects the review row holder's seven view fields to the widgets of one row and clears them
 * again. The constructor looks up each id in the row's view and stores the widget in the holder.
 * unbind nulls every field and works only once for each binding.
 */
package com.example.maidumall.remark.model;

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
 * Butter Knife binding for the review row holder. Every id must exist in adapter_remark_details
 * with the stated widget type, or creating the holder throws and names the field.
 */
public class RemarkDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets this to null, which marks the binding as cleared.
     */
    private RemarkDetailsAdapter.ViewHolder target;

    @UiThread
    public RemarkDetailsAdapter$ViewHolder_ViewBinding(RemarkDetailsAdapter.ViewHolder target, View source) {
        // Stored first so that unbind can later reach the same holder.
        this.target = target;

        // Lookups run in field order, so the first missing or mistyped widget stops the rest and
        // leaves the holder only partly filled.
        target.remarkDetailsUserImg = Utils.findRequiredViewAsType(source, R.id.remark_details_user_img, "field 'remarkDetailsUserImg'", ImageView.class);
        target.remarkDetailsUserName = Utils.findRequiredViewAsType(source, R.id.remark_details_user_name, "field 'remarkDetailsUserName'", TextView.class);
        target.remarkDetailsStar = Utils.findRequiredViewAsType(source, R.id.remark_details_star, "field 'remarkDetailsStar'", ImageView.class);
        target.remarkDetailsContent = Utils.findRequiredViewAsType(source, R.id.remark_details_content, "field 'remarkDetailsContent'", TextView.class);
        target.remarkDetailsImages = Utils.findRequiredViewAsType(source, R.id.remark_details_images, "field 'remarkDetailsImages'", LinearLayout.class);
        target.remarkDetailsAttr = Utils.findRequiredViewAsType(source, R.id.remark_details_attr, "field 'remarkDetailsAttr'", TextView.class);
        target.remarkDetailsTime = Utils.findRequiredViewAsType(source, R.id.remark_details_time, "field 'remarkDetailsTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemarkDetailsAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws, so each binding is unbound at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above trips on any later call.
        this.target = null;

        // Dropping the widget references means the holder no longer points at the row's views once
        // it is unbound.
        target.remarkDetailsUserImg = null;
        target.remarkDetailsUserName = null;
        target.remarkDetailsStar = null;
        target.remarkDetailsContent = null;
        target.remarkDetailsImages = null;
        target.remarkDetailsAttr = null;
        target.remarkDetailsTime = null;
    }
}
