/*
 * Connects the five widgets of one product row to the fields of EvaluateOrderAdapter.ViewHolder,
 * and releases them again. The constructor looks up each id in the inflated row and casts it to
 * the stated widget type. unbind drops the holder and sets the same five fields to null. Each
 * binding can be released once.
 */
package com.example.maidumall.remark.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the product row holder. Every id must exist in adapter_evaluate_order
 * with the stated widget type, or creating the holder throws and names the field.
 */
public class EvaluateOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind sets this to null; a null here is how a second unbind is
     * detected.
     */
    private EvaluateOrderAdapter.ViewHolder target;

    @UiThread
    public EvaluateOrderAdapter$ViewHolder_ViewBinding(EvaluateOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches only the row passed as source, so the ids must belong to this row's
        // layout and not to the screen around it.
        target.evaluateOrderImg = Utils.findRequiredViewAsType(source, R.id.evaluate_order_img, "field 'evaluateOrderImg'", ImageView.class);
        target.evaluateOrderName = Utils.findRequiredViewAsType(source, R.id.evaluate_order_name, "field 'evaluateOrderName'", TextView.class);
        target.evaluateOrderAttr = Utils.findRequiredViewAsType(source, R.id.evaluate_order_attr, "field 'evaluateOrderAttr'", TextView.class);
        target.evaluateOrderPrice = Utils.findRequiredViewAsType(source, R.id.evaluate_order_price, "field 'evaluateOrderPrice'", TextView.class);
        target.evaluateOrderBtn = Utils.findRequiredViewAsType(source, R.id.evaluate_order_btn, "field 'evaluateOrderBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateOrderAdapter.ViewHolder target = this.target;
        // A second unbind on the same binding throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are set to null so the holder keeps no references to the row's views after
        // release.
        target.evaluateOrderImg = null;
        target.evaluateOrderName = null;
        target.evaluateOrderAttr = null;
        target.evaluateOrderPrice = null;
        target.evaluateOrderBtn = null;
    }
}
