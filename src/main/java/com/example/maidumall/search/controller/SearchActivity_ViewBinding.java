/*
 * Connects SearchActivity's view fields to views found under a root view and routes clicks on five
 * views to onViewClicked. The constructor looks up each view by id and assigns the typed fields.
 * It attaches a DebouncingOnClickListener to each clickable view and keeps that view in one of the
 * view7f fields. unbind later nulls the target's fields and detaches those listeners, and it may
 * run only once per binding.
 */
package com.example.maidumall.search.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.maidumall.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private SearchActivity target;

  /**
   * Each stored view is one given a click listener, held only so that unbind can remove that
   * listener.
   */
  private View view7f0909dd;

  private View view7f0909df;

  private View view7f0909eb;

  private View view7f0909e6;

  private View view7f09033f;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Binds against the window's decor view, so the activity's content must already be in the
    // window. SearchActivity.onCreate reads cl right after super.onCreate, so binding has to be
    // done by then.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // findRequiredView fails when the id is missing from the layout, and castView checks the
    // view's type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.search_close, "field 'searchClose' and method 'onViewClicked'");
    target.searchClose = Utils.castView(view, R.id.search_close, "field 'searchClose'", ImageView.class);
    view7f0909dd = view;
    // Forwards the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_delete, "field 'searchDelete' and method 'onViewClicked'");
    target.searchDelete = Utils.castView(view, R.id.search_delete, "field 'searchDelete'", ImageView.class);
    view7f0909df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLabelHistory = Utils.findRequiredViewAsType(source, R.id.search_labelview, "field 'searchLabelHistory'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.search_refresh, "field 'searchRefresh' and method 'onViewClicked'");
    target.searchRefresh = Utils.castView(view, R.id.search_refresh, "field 'searchRefresh'", TextView.class);
    view7f0909eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRec = Utils.findRequiredViewAsType(source, R.id.search_rec, "field 'searchRec'", RecyclerView.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", RelativeLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", RelativeLayout.class);
    target.ll_Candidate = Utils.findRequiredViewAsType(source, R.id.ll_Candidate, "field 'll_Candidate'", LinearLayout.class);
    target.rv_Candidate = Utils.findRequiredViewAsType(source, R.id.rv_Candidate, "field 'rv_Candidate'", RecyclerView.class);
    // The back view and the search-button view get only a listener, because SearchActivity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.search_list_back_iv, "method 'onViewClicked'");
    view7f0909e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_search_tv, "method 'onViewClicked'");
    view7f09033f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call throws instead of clearing the fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchClose = null;
    target.searchDelete = null;
    target.searchLabelHistory = null;
    target.searchRefresh = null;
    target.searchRec = null;
    target.searchHistory = null;
    target.cl = null;
    target.ll_Candidate = null;
    target.rv_Candidate = null;

    // Removing the listeners drops their references to the activity held through target.
    view7f0909dd.setOnClickListener(null);
    view7f0909dd = null;
    view7f0909df.setOnClickListener(null);
    view7f0909df = null;
    view7f0909eb.setOnClickListener(null);
    view7f0909eb = null;
    view7f0909e6.setOnClickListener(null);
    view7f0909e6 = null;
    view7f09033f.setOnClickListener(null);
    view7f09033f = null;
  }
}
