/*
 * Fills the fifteen view fields of a collected-goods row holder from the row's root view and
 * clears them again on unbind. Each lookup throws if the id is missing or the view's type differs
 * from the field's type, so the row layout must contain all fifteen ids. No click listeners are
 * set here; CollectedListAdapter attaches them when it binds each row.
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

public class CollectedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row holder between construction and unbind; a null value marks the bindings as
   * cleared.
   */
  private CollectedListAdapter.ViewHolder target;

  /**
   * Called from the holder's constructor through ButterKnife.bind with the inflated row as source,
   * so the lookups search only that one row.
   */
  public CollectedListAdapter$ViewHolder_ViewBinding(CollectedListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemCollectedListImg = Utils.findRequiredViewAsType(source, R.id.item_collected_list_img, "field 'itemCollectedListImg'", ImageView.class);
    target.itemCollectedListName = Utils.findRequiredViewAsType(source, R.id.item_collected_list_name, "field 'itemCollectedListName'", TextView.class);
    target.collectedIv = Utils.findRequiredViewAsType(source, R.id.collected_iv, "field 'collectedIv'", ImageView.class);
    target.notHave = Utils.findRequiredViewAsType(source, R.id.item_collected_list_img_not_have, "field 'notHave'", ImageView.class);
    target.tex_min1 = Utils.findRequiredViewAsType(source, R.id.tex_min1, "field 'tex_min1'", TextView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", ShapeConstraintLayout.class);
    target.sl_chaoji = Utils.findRequiredViewAsType(source, R.id.sl_chaoji, "field 'sl_chaoji'", ImageView.class);
    target.ll_min1 = Utils.findRequiredViewAsType(source, R.id.ll_min1, "field 'll_min1'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_red_packet = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tv_red_packet'", TextView.class);
    target.sll = Utils.findRequiredViewAsType(source, R.id.sll, "field 'sll'", TextView.class);
    target.max11 = Utils.findRequiredViewAsType(source, R.id.max11, "field 'max11'", TextView.class);
    target.max12 = Utils.findRequiredViewAsType(source, R.id.max12, "field 'max12'", TextView.class);
    target.min11 = Utils.findRequiredViewAsType(source, R.id.min11, "field 'min11'", TextView.class);
    target.min12 = Utils.findRequiredViewAsType(source, R.id.min12, "field 'min12'", TextView.class);
  }

  @Override
  public void unbind() {
    // Once-only rule: the first call nulls target, and any second call throws before touching the
    // fields.
    CollectedListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.itemCollectedListImg = null;
    target.itemCollectedListName = null;
    target.collectedIv = null;
    target.notHave = null;
    target.tex_min1 = null;
    target.sl = null;
    target.sl_chaoji = null;
    target.ll_min1 = null;
    target.ll_bottom = null;
    target.tv_red_packet = null;
    target.sll = null;
    target.max11 = null;
    target.max12 = null;
    target.min11 = null;
    target.min12 = null;
  }
}
