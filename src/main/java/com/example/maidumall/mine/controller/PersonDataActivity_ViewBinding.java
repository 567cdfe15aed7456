/*
 * Connects PersonDataActivity's annotated fields and click handler to views in its layout, and
 * releases them again in unbind. The constructor finds six views by id and stores them into the
 * activity's fields. It then gives each of seven rows a debouncing click listener that forwards
 * the clicked view to onViewClicked. Each row view is kept in its own field so that unbind can
 * remove its listener.
 */
package com.example.maidumall.mine.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Holds the activity until unbind; a null target marks a binding that is already released.
 */
public class PersonDataActivity_ViewBinding implements Unbinder {
    private PersonDataActivity target;

    /**
     * Row views that received click listeners, one field per row, kept so unbind can detach them.
     */
    private View view7f090288;
    private View view7f09028d;
    private View view7f09028e;
    private View view7f09028f;
    private View view7f090290;
    private View view7f09028c;
    private View view7f09028b;

    /**
     * Uses the window's decor view as the search root, so ids are looked up across the whole
     * activity window.
     */
    public PersonDataActivity_ViewBinding(PersonDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonDataActivity_ViewBinding(final PersonDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view has a different type.
        target.personDataHeader = Utils.findRequiredViewAsType(source, R.id.person_data_header, "field 'personDataHeader'", ImageView.class);
        target.personDataName = Utils.findRequiredViewAsType(source, R.id.person_data_name, "field 'personDataName'", TextView.class);
        target.personDataNickname = Utils.findRequiredViewAsType(source, R.id.person_data_nickname, "field 'personDataNickname'", TextView.class);
        target.personDataSex = Utils.findRequiredViewAsType(source, R.id.person_data_sex, "field 'personDataSex'", TextView.class);
        target.personDataBirthday = Utils.findRequiredViewAsType(source, R.id.person_data_birthday, "field 'personDataBirthday'", TextView.class);
        target.person_data_phone = Utils.findRequiredViewAsType(source, R.id.person_data_phone, "field 'person_data_phone'", TextView.class);
        // The local view variable is reused for each row. Every listener passes the clicked view
        // to onViewClicked, whose id check there picks the action.
        view = Utils.findRequiredView(source, R.id.person_data_back, "method 'onViewClicked'");
        view7f090288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_data_line_header, "method 'onViewClicked'");
        view7f09028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_data_line_name, "method 'onViewClicked'");
        view7f09028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_data_line_nickname, "method 'onViewClicked'");
        view7f09028f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_data_line_sex, "method 'onViewClicked'");
        view7f090290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_data_line_birthday, "method 'onViewClicked'");
        view7f09028c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_data_line_bang_phone, "method 'onViewClicked'");
        view7f09028b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonDataActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view references so they are not held after unbinding.
        target.personDataHeader = null;
        target.personDataName = null;
        target.personDataNickname = null;
        target.personDataSex = null;
        target.personDataBirthday = null;
        target.person_data_phone = null;

        // Each row's listener is removed before its field is cleared, so the rows stop calling
        // into the activity.
        view7f090288.setOnClickListener(null);
        view7f090288 = null;
        view7f09028d.setOnClickListener(null);
        view7f09028d = null;
        view7f09028e.setOnClickListener(null);
        view7f09028e = null;
        view7f09028f.setOnClickListener(null);
        view7f09028f = null;
        view7f090290.setOnClickListener(null);
        view7f090290 = null;
        view7f09028c.setOnClickListener(null);
        view7f09028c = null;
        view7f09028b.setOnClickListener(null);
        view7f09028b = null;
    }
}
