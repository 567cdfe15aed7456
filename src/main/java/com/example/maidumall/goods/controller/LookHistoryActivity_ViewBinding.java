/*
 * Connects a LookHistoryActivity to its five annotated views: the back and clear views are found,
 * cast into their fields and given debouncing listeners that both call onViewClicked, while the
 * list, the refresh layout and the blank view are only stored. unbind nulls those fields, detaches
 * both listeners and may run only once.
 */
package com.example.maidumall.goods.controller;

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

public class LookHistoryActivity_ViewBinding implements Unbinder {
  private LookHistoryActivity target;

  /**
   * These two fields keep the back and clear views so that unbind can remove their listeners.
   */
  private View view7f0900ca;

  private View view7f0900cc;

  public LookHistoryActivity_ViewBinding(LookHistoryActivity target) {
    // Searches from the decor view, so the activity's content must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LookHistoryActivity_ViewBinding(final LookHistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.look_history_back, "field 'lookHistoryBack' and method 'onViewClicked'");
    target.lookHistoryBack = Utils.castView(view, R.id.look_history_back, "field 'lookHistoryBack'", ImageView.class);
    view7f0900ca = view;
    // Both listeners pass the clicked view to the same onViewClicked, which tells back from clear
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_history_clear, "field 'lookHistoryClear' and method 'onViewClicked'");
    target.lookHistoryClear = Utils.castView(view, R.id.look_history_clear, "field 'lookHistoryClear'", TextView.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lookHistoryRec = Utils.findRequiredViewAsType(source, R.id.look_history_rec, "field 'lookHistoryRec'", RecyclerView.class);
    target.lookHistoryRefresh = Utils.findRequiredViewAsType(source, R.id.look_history_refresh, "field 'lookHistoryRefresh'", SmartRefreshLayout.class);
    target.lookHistoryBlank = Utils.findRequiredViewAsType(source, R.id.look_history_blank, "field 'lookHistoryBlank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LookHistoryActivity target = this.target;
    // target is cleared up front, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookHistoryBack = null;
    target.lookHistoryClear = null;
    target.lookHistoryRec = null;
    target.lookHistoryRefresh = null;
    target.lookHistoryBlank = null;

    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
  }
}
