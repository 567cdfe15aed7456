/*
 * Looks up the five views that ChangeBinding2Activity declares, stores them in its fields, and
 * routes clicks on the code button, the next-step row and the close view to its onClick. Each
 * clickable view is also kept here so that unbind can strip its listener after nulling the
 * activity's fields. Lookups run in a fixed order in the constructor, and any id absent from
 * source throws before the later fields are set.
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

public class ChangeBinding2Activity_ViewBinding implements Unbinder {
    private ChangeBinding2Activity target;

    private View view7f090170;
    private View view7f09016f;
    private View view7f09016d;

    /**
     * Uses the window's decor view as the search root, so views anywhere in the activity's content
     * are found.
     */
    public ChangeBinding2Activity_ViewBinding(ChangeBinding2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeBinding2Activity_ViewBinding(final ChangeBinding2Activity target, View source) {
        this.target = target;

        View view;
        target.changeBindingTel = Utils.findRequiredViewAsType(source, R.id.change_binding_tel, "field 'changeBindingTel'", TextView.class);
        target.changeBindingNextEdit = Utils.findRequiredViewAsType(source, R.id.change_binding_next_edit, "field 'changeBindingNextEdit'", EditText.class);
        // One lookup serves both the field and the click binding; castView throws if the view
        // found is not a VerifyCodeButton.
        view = Utils.findRequiredView(source, R.id.change_binding_tel_next_code, "field 'changeBindingTelNextCode' and method 'onClick'");
        target.changeBindingTelNextCode = Utils.castView(view, R.id.change_binding_tel_next_code, "field 'changeBindingTelNextCode'", VerifyCodeButton.class);
        view7f090170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.changeBindingTelText = Utils.findRequiredViewAsType(source, R.id.change_binding_tel_text, "field 'changeBindingTelText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.change_binding_tel_next, "field 'changeBindingTelNext' and method 'onClick'");
        target.changeBindingTelNext = Utils.castView(view, R.id.change_binding_tel_next, "field 'changeBindingTelNext'", RelativeLayout.class);
        view7f09016f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The close view is bound only for clicks, so the activity has no field for it and only
        // view7f09016d holds it.
        view = Utils.findRequiredView(source, R.id.change_binding_tel_close, "method 'onClick'");
        view7f09016d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local before it is cleared so the activity's views can still be
        // nulled through it; a second call finds null and throws.
        ChangeBinding2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.changeBindingTel = null;
        target.changeBindingNextEdit = null;
        target.changeBindingTelNextCode = null;
        target.changeBindingTelText = null;
        target.changeBindingTelNext = null;

        view7f090170.setOnClickListener(null);
        view7f090170 = null;
        view7f09016f.setOnClickListener(null);
        view7f09016f = null;
        view7f09016d.setOnClickListener(null);
        view7f09016d = null;
    }
}
