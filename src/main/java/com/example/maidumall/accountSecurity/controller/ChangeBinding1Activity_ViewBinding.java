/*
 * Connects clicks on the close view and the change-binding row of ChangeBinding1Activity to its
 * onClick method, and keeps each view so that unbind can remove its listener later.
 */
package com.example.maidumall.accountSecurity.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class ChangeBinding1Activity_ViewBinding implements Unbinder {
    private ChangeBinding1Activity target;

    private View view7f09016d;
    private View view7f09053c;

    public ChangeBinding1Activity_ViewBinding(ChangeBinding1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Utils.findRequiredView throws if the id is absent from source, so a layout missing either
     * view fails here rather than on the first click; the quoted text names the binding in that
     * error.
     */
    public ChangeBinding1Activity_ViewBinding(final ChangeBinding1Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.change_binding_tel_close, "method 'onClick'");
        view7f09016d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_change_binding_tel, "method 'onClick'");
        view7f09053c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag, so a second unbind call throws instead of clearing the
        // listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f09016d.setOnClickListener(null);
        view7f09016d = null;
        view7f09053c.setOnClickListener(null);
        view7f09053c = null;
    }
}
