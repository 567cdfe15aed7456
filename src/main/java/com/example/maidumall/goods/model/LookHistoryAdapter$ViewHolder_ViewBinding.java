/*
 * Fills a LookHistoryAdapter.ViewHolder's view fields from a row view and clears them again. The
 * constructor looks up each field's view by id under the given root and casts it to the field's
 * type. unbind nulls the same fields and releases the holder, and it may run only once per
 * binding.
 */
package com.example.maidumall.goods.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class LookHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LookHistoryAdapter.ViewHolder target;

  public LookHistoryAdapter$ViewHolder_ViewBinding(LookHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the call throw, and
    // the quoted text names the field in that error.
    target.itemCollectedListImg = Utils.findRequiredViewAsType(source, R.id.item_collected_list_img, "field 'itemCollectedListImg'", ImageView.class);
    target.itemLookHistoryName = Utils.findRequiredViewAsType(source, R.id.item_look_history_name, "field 'itemLookHistoryName'", TextView.class);
    target.itemLookHistoryDelete = Utils.findRequiredViewAsType(source, R.id.item_look_history_delete, "field 'itemLookHistoryDelete'", ImageView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", ShapeConstraintLayout.class);
    target.sl_chaoji = Utils.findRequiredViewAsType(source, R.id.sl_chaoji, "field 'sl_chaoji'", ShapeConstraintLayout.class);
    target.tex_min1 = Utils.findRequiredViewAsType(source, R.id.tex_min1, "field 'tex_min1'", TextView.class);
    target.ll_min1 = Utils.findRequiredViewAsType(source, R.id.ll_min1, "field 'll_min1'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_red_packet = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tv_red_packet'", TextView.class);
    target.tv_red_packet2 = Utils.findRequiredViewAsType(source, R.id.tv_red_packet2, "field 'tv_red_packet2'", TextView.class);
    target.max11 = Utils.findRequiredViewAsType(source, R.id.max11, "field 'max11'", TextView.class);
    target.max12 = Utils.findRequiredViewAsType(source, R.id.max12, "field 'max12'", TextView.class);
    target.min11 = Utils.findRequiredViewAsType(source, R.id.min11, "field 'min11'", TextView.class);
    target.min12 = Utils.findRequiredViewAsType(source, R.id.min12, "field 'min12'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing the target before nulling the fields means a second call finds null and
    // throws instead of silently repeating the work.
    LookHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.itemCollectedListImg = null;
    target.itemLookHistoryName = null;
    target.itemLookHistoryDelete = null;
    target.sl = null;
    target.sl_chaoji = null;
    target.tex_min1 = null;
    target.ll_min1 = null;
    target.ll_bottom = null;
    target.tv_red_packet = null;
    target.tv_red_packet2 = null;
    target.max11 = null;
    target.max12 = null;
    target.min11 = null;
    target.min12 = null;
  }
}
