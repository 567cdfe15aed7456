/*
 * Binds the activity's annotated view fields by id from a root view and routes back-button clicks
 * to onViewClicked. unbind clears all of them once.
 */
package com.example.maidumall.redBag.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedBagListActivity_ViewBinding implements Unbinder {
  private RedBagListActivity target;

  private View redBagListBackView;

  public RedBagListActivity_ViewBinding(RedBagListActivity target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public RedBagListActivity_ViewBinding(final RedBagListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view has another type; the description
    // string names the field in that error.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.redBagAll = Utils.findRequiredViewAsType(source, R.id.red_bag_all, "field 'redBagAll'", TextView.class);
    target.redBagCount = Utils.findRequiredViewAsType(source, R.id.red_bag_count, "field 'redBagCount'", TextView.class);
    target.redBagBest = Utils.findRequiredViewAsType(source, R.id.red_bag_best, "field 'redBagBest'", TextView.class);
    target.redBagListRec = Utils.findRequiredViewAsType(source, R.id.red_bag_list_rec, "field 'redBagListRec'", RecyclerView.class);
    target.redBagListRefresh = Utils.findRequiredViewAsType(source, R.id.red_bag_list_refresh, "field 'redBagListRefresh'", SmartRefreshLayout.class);
    // The back view is looked up once and then cast for the field. It is also kept in
    // redBagListBackView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.red_bag_list_back, "field 'redBagListBack' and method 'onViewClicked'");
    target.redBagListBack = Utils.castView(view, R.id.red_bag_list_back, "field 'redBagListBack'", ImageView.class);
    redBagListBackView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it has handled. This
    // comes on top of the isTooFast check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.redBagListBlank = Utils.findRequiredViewAsType(source, R.id.red_bag_list_blank, "field 'redBagListBlank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RedBagListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUser = null;
    target.redBagAll = null;
    target.redBagCount = null;
    target.redBagBest = null;
    target.redBagListRec = null;
    target.redBagListRefresh = null;
    target.redBagListBack = null;
    target.redBagListBlank = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    redBagListBackView.setOnClickListener(null);
    redBagListBackView = null;
  }
}
