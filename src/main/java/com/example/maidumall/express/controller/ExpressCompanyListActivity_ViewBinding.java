/*
 * Connects ExpressCompanyListActivity's annotated fields to views in its layout and routes
 * back-icon clicks, through a debouncing listener, to onViewClicked. unbind reverses this by
 * nulling the fields and removing the click listener.
 */
package com.example.maidumall.express.controller;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class ExpressCompanyListActivity_ViewBinding implements Unbinder {
  private ExpressCompanyListActivity target;

  private View view7f090284;

  public ExpressCompanyListActivity_ViewBinding(ExpressCompanyListActivity target) {
    // The single-argument form searches the activity window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public ExpressCompanyListActivity_ViewBinding(final ExpressCompanyListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.express_company_back, "field 'expressCompanyBack' and method 'onViewClicked'");
    target.expressCompanyBack = Utils.castView(view, R.id.express_company_back, "field 'expressCompanyBack'", ImageView.class);
    // The back view is kept so unbind can detach its click listener later.
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.expressCompanyRec = Utils.findRequiredViewAsType(source, R.id.express_company_rec, "field 'expressCompanyRec'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpressCompanyListActivity target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressCompanyBack = null;
    target.expressCompanyRec = null;

    view7f090284.setOnClickListener(null);
    view7f090284 = null;
  }
}
