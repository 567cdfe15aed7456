/*
 * Connects the five widgets of one review-centre row to the fields of
 * EvaluationCenterAdapter.ViewHolder and releases them again. The constructor looks up each id in
 * the inflated row and casts it to the stated widget type. unbind drops the holder and sets the
 * same five fields to null. unbind can run only once per binding.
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
 * Butter Knife binding for the product row holder. Every id must exist in
 * adapter_evaluation_center with the stated widget type, or creating the holder throws and names the
 * field.
 */
public class EvaluationCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind; that null is what makes a repeated unbind fail.
     */
    private EvaluationCenterAdapter.ViewHolder target;

    @UiThread
    public EvaluationCenterAdapter$ViewHolder_ViewBinding(EvaluationCenterAdapter.ViewHolder target, View source) {
        this.target = target;

        // Lookups search only the row passed as source, so each id must belong to this row's
        // layout.
        target.evaluationCenterImg = Utils.findRequiredViewAsType(source, R.id.evaluation_center_img, "field 'evaluationCenterImg'", ImageView.class);
        target.evaluationCenterName = Utils.findRequiredViewAsType(source, R.id.evaluation_center_name, "field 'evaluationCenterName'", TextView.class);
        target.evaluationCenterAttr = Utils.findRequiredViewAsType(source, R.id.evaluation_center_attr, "field 'evaluationCenterAttr'", TextView.class);
        target.evaluationCenterPrice = Utils.findRequiredViewAsType(source, R.id.evaluation_center_price, "field 'evaluationCenterPrice'", TextView.class);
        target.evaluationCenterBtn = Utils.findRequiredViewAsType(source, R.id.evaluation_center_btn, "field 'evaluationCenterBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluationCenterAdapter.ViewHolder target = this.target;
        // A repeated unbind throws before any field is changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are set to null so the holder keeps no references to the row's views after
        // release.
        target.evaluationCenterImg = null;
        target.evaluationCenterName = null;
        target.evaluationCenterAttr = null;
        target.evaluationCenterPrice = null;
        target.evaluationCenterBtn = null;
    }
}
