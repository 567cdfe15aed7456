/*
 * Fills the upload grid cell holder's four view fields from one cell's widgets in the constructor
 * and clears them in unbind, which throws if it is called again.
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
 * Butter Knife binding for the grid cell holder. Every id must exist in adapter_upload_img with
 * the stated widget type, or creating the holder throws and names the field.
 */
public class UploadImgAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard in unbind relies on this.
     */
    private UploadImgAdapter.ViewHolder target;

    @UiThread
    public UploadImgAdapter$ViewHolder_ViewBinding(UploadImgAdapter.ViewHolder target, View source) {
        this.target = target;

        // Looked up in field order, so a missing or mistyped widget stops the later lookups and
        // leaves those fields unset.
        target.uploadImgPic = Utils.findRequiredViewAsType(source, R.id.upload_img_pic, "field 'uploadImgPic'", ImageView.class);
        target.uploadImgAdd = Utils.findRequiredViewAsType(source, R.id.upload_img_add, "field 'uploadImgAdd'", TextView.class);
        target.uploadImgDuration = Utils.findRequiredViewAsType(source, R.id.upload_img_duration, "field 'uploadImgDuration'", TextView.class);
        target.uploadImgDel = Utils.findRequiredViewAsType(source, R.id.upload_img_del, "field 'uploadImgDel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadImgAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind throws instead of clearing a second
        // time.
        this.target = null;

        target.uploadImgPic = null;
        target.uploadImgAdd = null;
        target.uploadImgDuration = null;
        target.uploadImgDel = null;
    }
}
