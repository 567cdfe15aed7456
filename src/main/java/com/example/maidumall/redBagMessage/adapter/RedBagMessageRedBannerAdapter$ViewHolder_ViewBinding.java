package com.example.maidumall.redBagMessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the banner page holder. Every id must exist in
 * adapter_red_bag_message_red_banner with the stated widget type, or creating the holder throws and
 * names the field.
 */
public class RedBagMessageRedBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RedBagMessageRedBannerAdapter.ViewHolder target;

    @UiThread
    public RedBagMessageRedBannerAdapter$ViewHolder_ViewBinding(RedBagMessageRedBannerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.redBannerImg = Utils.findRequiredViewAsType(source, R.id.red_banner_img, "field 'redBannerImg'", ImageView.class);
        target.redBannerContent = Utils.findRequiredViewAsType(source, R.id.red_banner_content, "field 'redBannerContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedBagMessageRedBannerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.redBannerImg = null;
        target.redBannerContent = null;
    }
}
