/*
 * Wires the message_maidu_helper view in NewMessageActivity's window to its no-argument
 * onViewClicked through a debounced listener, and detaches it again in unbind, which throws if
 * called twice.
 */
package com.example.maidumall.pushMessage.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class NewMessageActivity_ViewBinding implements Unbinder {
    private NewMessageActivity target;

    private View view7f090658;

    /**
     * Searches the activity's decor view, so the layout must be set before this binding is built.
     */
    public NewMessageActivity_ViewBinding(NewMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewMessageActivity_ViewBinding(final NewMessageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.message_maidu_helper, "method 'onViewClicked'");
        view7f090658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NewMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listener drops the view's hold on the anonymous class that references the
        // activity.
        view7f090658.setOnClickListener(null);
        view7f090658 = null;
    }
}
