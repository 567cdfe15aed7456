/*
 * Looks up the five views that ChangeBinding3Activity declares, fills its fields, and sends clicks
 * on the code button, the submit row and the close view to its onClick. The clickable views are
 * also held here so that unbind can remove their listeners after clearing the activity's fields.
 * The constructor resolves ids in a fixed order, and a missing id throws there before the
 * remaining fields are assigned.
 */
package com.example.maidumall.accountSecurity.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.login.view.VerifyCodeButton;

public class ChangeBinding3Activity_ViewBinding implements Unbinder {
    private ChangeBinding3Activity target;

    private View view7f090172;
    private View view7f090171;
    private View view7f090169;

    /**
     * The window's decor view is the search root, so any view in the activity's content can be
     * found.
     */
    public ChangeBinding3Activity_ViewBinding(ChangeBinding3Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeBinding3Activity_ViewBinding(final ChangeBinding3Activity target, View source) {
        this.target = target;

        View view;
        target.changeBindingTelEdit = Utils.findRequiredViewAsType(source, R.id.change_binding_tel_edit, "field 'changeBindingTelEdit'", EditText.class);
        target.changeBindingSubmitEdit = Utils.findRequiredViewAsType(source, R.id.change_binding_submit_edit, "field 'changeBindingSubmitEdit'", EditText.class);
        // A single lookup feeds both the field and the click binding; castView throws unless the
        // view is a VerifyCodeButton.
        view = Utils.findRequiredView(source, R.id.change_binding_tel_submit_code, "field 'changeBindingTelSubmitCode' and method 'onClick'");
        target.changeBindingTelSubmitCode = Utils.castView(view, R.id.change_binding_tel_submit_code, "field 'changeBindingTelSubmitCode'", VerifyCodeButton.class);
        view7f090172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.changeBindingSubmitText = Utils.findRequiredViewAsType(source, R.id.change_binding_submit_text, "field 'changeBindingSubmitText'", TextView.class);
        // The submit row is bound the same way, with one lookup for both field and click, and
        // castView requires a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.change_binding_tel_submit, "field 'changeBindingTelSubmit' and method 'onClick'");
        target.changeBindingTelSubmit = Utils.castView(view, R.id.change_binding_tel_submit, "field 'changeBindingTelSubmit'", RelativeLayout.class);
        view7f090171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The close view is bound for clicks only, so the activity has no field for it and
        // view7f090169 is its only holder.
        view = Utils.findRequiredView(source, R.id.change_binding_submit_close, "method 'onClick'");
        view7f090169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for nulling its views after the field is
        // cleared; once cleared, another call throws.
        ChangeBinding3Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.changeBindingTelEdit = null;
        target.changeBindingSubmitEdit = null;
        target.changeBindingTelSubmitCode = null;
        target.changeBindingSubmitText = null;
        target.changeBindingTelSubmit = null;

        view7f090172.setOnClickListener(null);
        view7f090172 = null;
        view7f090171.setOnClickListener(null);
        view7f090171 = null;
        view7f090169.setOnClickListener(null);
        view7f090169 = null;
    }
}
