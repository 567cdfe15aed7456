package com.example.maidumall.pay.model;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Butter Knife binding for the amount cell holder. The id must exist in adapter_open_red_bag_pop
 * as a TextView, or creating the holder throws and names the field.
 */
public class OpenRedBagPopAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OpenRedBagPopAdapter.ViewHolder target;

    @UiThread
    public OpenRedBagPopAdapter$ViewHolder_ViewBinding(OpenRedBagPopAdapter.ViewHolder target, View source) {
        this.target = target;

        target.openRedNumberTv = Utils.findRequiredViewAsType(source, R.id.open_red_number_tv, "field 'openRedNumberTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenRedBagPopAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.openRedNumberTv = null;
    }
}
