/*
 * Connects a MessageDetailsActivity to its layout. The constructor looks up each required view,
 * casts it to the field's type and stores it on the activity, then hooks two clickable views to
 * the activity's onViewClicked. unbind later reverses all of it. The two View fields keep the
 * clicked views so that unbind can detach their listeners.
 */
package com.example.maidumall.pushMessage.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
    private MessageDetailsActivity target;

    private View view7f090341;
    private View view7f09064f;

    /**
     * With no explicit root, the activity's window decor view is searched, so the layout must
     * already be set when this binding is built.
     */
    public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.messageDetailsTitle = Utils.findRequiredViewAsType(source, R.id.message_details_title, "field 'messageDetailsTitle'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.messageDetailsRec = Utils.findRequiredViewAsType(source, R.id.message_details_rec, "field 'messageDetailsRec'", RecyclerView.class);
        target.messageDetailsBlank = Utils.findRequiredViewAsType(source, R.id.message_details_blank, "field 'messageDetailsBlank'", LinearLayout.class);
        target.messageDetailsBlankImg = Utils.findRequiredViewAsType(source, R.id.message_details_blank_img, "field 'messageDetailsBlankImg'", ImageView.class);
        target.messageDetailsBlankData = Utils.findRequiredViewAsType(source, R.id.message_details_blank_data, "field 'messageDetailsBlankData'", TextView.class);
        target.messageDetailsRefresh = Utils.findRequiredViewAsType(source, R.id.message_details_refresh, "field 'messageDetailsRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.go_set_tv, "field 'goSetTv' and method 'onViewClicked'");
        target.goSetTv = Utils.castView(view, R.id.go_set_tv, "field 'goSetTv'", TextView.class);
        view7f090341 = view;
        // Both listeners call the same onViewClicked with the clicked view, so the activity tells
        // go_set_tv and message_details_back apart by the view passed in. Debouncing drops repeat
        // taps that arrive too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_details_back, "method 'onViewClicked'");
        view7f09064f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageDetailsActivity target = this.target;
        // A second unbind fails fast instead of running against a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageDetailsTitle = null;
        target.rl = null;
        target.messageDetailsRec = null;
        target.messageDetailsBlank = null;
        target.messageDetailsBlankImg = null;
        target.messageDetailsBlankData = null;
        target.messageDetailsRefresh = null;
        target.goSetTv = null;

        // Removing the listeners means the views no longer hold the anonymous classes that
        // reference the activity.
        view7f090341.setOnClickListener(null);
        view7f090341 = null;
        view7f09064f.setOnClickListener(null);
        view7f09064f = null;
    }
}
