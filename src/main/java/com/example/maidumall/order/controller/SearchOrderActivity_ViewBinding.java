/*
 * Connects SearchOrderActivity's annotated fields and click method to its views. The one-argument
 * constructor binds against the window's decor view. The other looks up the edit text, list and
 * header layout by id, failing if any is absent, and routes taps on the back and search views to
 * onViewClicked through debouncing listeners. unbind clears all of it and may run only once.
 */
package com.example.maidumall.order.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class SearchOrderActivity_ViewBinding implements Unbinder {
  private SearchOrderActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2131298790;

  private View view2131297087;

  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    target.searchOrderRv = Utils.findRequiredViewAsType(source, R.id.search_order_rv, "field 'searchOrderRv'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_list_back_iv, "method 'onViewClicked'");
    view2131298790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_search_tv, "method 'onViewClicked'");
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchOrderActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's bound fields are nulled so they no longer reference the views.
    target.searchEdit = null;
    target.searchOrderRv = null;
    target.ll = null;

    view2131298790.setOnClickListener(null);
    view2131298790 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
  }
}
