/*
 * Wires the four views of a FeedbackImgAdapter.ViewHolder from the inflated cell in the
 * constructor and clears them again in unbind. Between the two calls, target holds the holder, and
 * unbind may run only once per binding.
 */
package com.example.maidumall.customerService.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the picture cell holder. Every id must exist in adapter_feedback_img
 * with the stated widget type, or creating the holder throws and names the field.
 */
public class FeedbackImgAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null afterwards marks the binding as cleared.
     */
    private FeedbackImgAdapter.ViewHolder target;

    @UiThread
    public FeedbackImgAdapter$ViewHolder_ViewBinding(FeedbackImgAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name is only used in the exception message when the lookup fails.
        target.feedbackImgPic = Utils.findRequiredViewAsType(source, R.id.feedback_img_pic, "field 'feedbackImgPic'", ImageView.class);
        target.feedbackImgAdd = Utils.findRequiredViewAsType(source, R.id.feedback_img_add, "field 'feedbackImgAdd'", TextView.class);
        target.feedbackImgDuration = Utils.findRequiredViewAsType(source, R.id.feedback_img_duration, "field 'feedbackImgDuration'", TextView.class);
        target.feedbackImgDel = Utils.findRequiredViewAsType(source, R.id.feedback_img_del, "field 'feedbackImgDel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackImgAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's fields drops its references to the cell's views.
        target.feedbackImgPic = null;
        target.feedbackImgAdd = null;
        target.feedbackImgDuration = null;
        target.feedbackImgDel = null;
    }
}
