/*
 * Connects PrivacyActivity's @BindView fields and its onViewClicked handler to the views of a
 * layout, and undoes that link on unbind. The constructor looks up each view by id under a source
 * root and casts it into the activity's field. For the five clickable ids it also installs a
 * debouncing listener that forwards to onViewClicked. It keeps its own references to those five
 * views so unbind can remove their listeners; unbind then nulls the activity's fields, and the
 * binding cannot be used again.
 */
package com.example.maidumall.mine.controller;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already released.
     */
    private PrivacyActivity target;

    /**
     * This and the next four views are kept only so unbind can detach their click listeners.
     */
    private View viewPrivacyGetMailList;
    private View viewPrivacyDetails;
    private View viewRlUserPrivacy;
    private View viewRlUserAgreement;
    private View viewPrivacyBack;

    public PrivacyActivity_ViewBinding(PrivacyActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is missing,
        // so a layout mismatch shows up at bind time rather than as a null later.
        view = Utils.findRequiredView(source, R.id.privacy_get_mail_list, "field 'privacyGetMailList' and method 'onViewClicked'");
        target.privacyGetMailList = Utils.castView(view, R.id.privacy_get_mail_list, "field 'privacyGetMailList'", RelativeLayout.class);
        viewPrivacyGetMailList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The switches get fields but no click listeners here; their change listeners are set in
        // PrivacyActivity.initEvent.
        target.privacySwitchFriend = Utils.findRequiredViewAsType(source, R.id.privacy_switch_friend, "field 'privacySwitchFriend'", Switch.class);
        target.privacySwitchMaybeFriend = Utils.findRequiredViewAsType(source, R.id.privacy_switch_maybe_friend, "field 'privacySwitchMaybeFriend'", Switch.class);
        view = Utils.findRequiredView(source, R.id.privacy_details, "field 'privacyDetails' and method 'onViewClicked'");
        target.privacyDetails = Utils.castView(view, R.id.privacy_details, "field 'privacyDetails'", TextView.class);
        viewPrivacyDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_privacy, "field 'rlUserPrivacy' and method 'onViewClicked'");
        target.rlUserPrivacy = Utils.castView(view, R.id.rl_user_privacy, "field 'rlUserPrivacy'", RelativeLayout.class);
        viewRlUserPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_agreement, "field 'rlUserAgreement' and method 'onViewClicked'");
        target.rlUserAgreement = Utils.castView(view, R.id.rl_user_agreement, "field 'rlUserAgreement'", RelativeLayout.class);
        viewRlUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The back button has a handler but no field, so only the view reference is stored.
        view = Utils.findRequiredView(source, R.id.privacy_back, "method 'onViewClicked'");
        viewPrivacyBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PrivacyActivity target = this.target;
        // A second unbind throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.privacyGetMailList = null;
        target.privacySwitchFriend = null;
        target.privacySwitchMaybeFriend = null;
        target.privacyDetails = null;
        target.rlUserPrivacy = null;
        target.rlUserAgreement = null;

        // Removing each listener drops the anonymous class that holds the captured activity
        // reference.
        viewPrivacyGetMailList.setOnClickListener(null);
        viewPrivacyGetMailList = null;
        viewPrivacyDetails.setOnClickListener(null);
        viewPrivacyDetails = null;
        viewRlUserPrivacy.setOnClickListener(null);
        viewRlUserPrivacy = null;
        viewRlUserAgreement.setOnClickListener(null);
        viewRlUserAgreement = null;
        viewPrivacyBack.setOnClickListener(null);
        viewPrivacyBack = null;
    }
}
