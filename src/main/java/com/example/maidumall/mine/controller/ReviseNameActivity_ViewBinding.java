/*
 * Binds ReviseNameActivity's EditText field and routes the back, commit and clear buttons to its
 * onViewClicked through debouncing listeners. It keeps each button's view so unbind can detach the
 * listener and release the activity.
 */
package com.example.maidumall.mine.controller;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class ReviseNameActivity_ViewBinding implements Unbinder {
    private ReviseNameActivity target;

    private View viewReviseNameBack;
    private View viewReviseNameCommit;
    private View viewReviseNameClear;

    public ReviseNameActivity_ViewBinding(ReviseNameActivity target) {
        // Searches from the window's decor view, so the ids must be present in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public ReviseNameActivity_ViewBinding(final ReviseNameActivity target, View source) {
        this.target = target;

        View view;
        // Looks up and type-checks the EditText in one call; a missing id or a wrong view type
        // raises an exception at bind time.
        target.reviseNameEdit = Utils.findRequiredViewAsType(source, R.id.revise_name_edit, "field 'reviseNameEdit'", EditText.class);
        // The buttons have handlers but no fields, so their views are saved here only for unbind.
        view = Utils.findRequiredView(source, R.id.revise_name_back, "method 'onViewClicked'");
        viewReviseNameBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.revise_name_commit, "method 'onViewClicked'");
        viewReviseNameCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.revise_name_clear, "method 'onViewClicked'");
        viewReviseNameClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ReviseNameActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reviseNameEdit = null;

        // Removing the listeners drops their hold on the activity through the captured target.
        viewReviseNameBack.setOnClickListener(null);
        viewReviseNameBack = null;
        viewReviseNameCommit.setOnClickListener(null);
        viewReviseNameCommit = null;
        viewReviseNameClear.setOnClickListener(null);
        viewReviseNameClear = null;
    }
}
