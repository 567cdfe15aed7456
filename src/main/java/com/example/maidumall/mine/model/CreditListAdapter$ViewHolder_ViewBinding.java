/*
 * Connects each view field of a CreditListAdapter.ViewHolder to the matching view in the row
 * layout, and later releases those references. The constructor looks up every field under the
 * source view by resource ID and casts it to the declared type. unbind detaches the holder and
 * nulls the same fields. ButterKnife.bind in the holder finds this class by its name, so the name
 * must keep matching the holder's binary class name.
 */
package com.example.maidumall.mine.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class CreditListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
     */
    private CreditListAdapter.ViewHolder target;

    @UiThread
    public CreditListAdapter$ViewHolder_ViewBinding(CreditListAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing ID or a view of another type makes findRequiredViewAsType throw, and the
        // quoted field name appears in the error. A layout change therefore fails when the row is
        // created rather than later as a null field.
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tv_pname = Utils.findRequiredViewAsType(source, R.id.tv_pname, "field 'tv_pname'", TextView.class);
        target.tv_updated_at = Utils.findRequiredViewAsType(source, R.id.tv_updated_at, "field 'tv_updated_at'", TextView.class);
        target.tv_price_real = Utils.findRequiredViewAsType(source, R.id.tv_price_real, "field 'tv_price_real'", TextView.class);
        target.tv_bounty = Utils.findRequiredViewAsType(source, R.id.tv_bounty, "field 'tv_bounty'", TextView.class);
        target.tv_need_help_person = Utils.findRequiredViewAsType(source, R.id.tv_need_help_person, "field 'tv_need_help_person'", TextView.class);
        target.tv_need_help_person_tex = Utils.findRequiredViewAsType(source, R.id.tv_need_help_person_tex, "field 'tv_need_help_person_tex'", TextView.class);
        target.tv_addCredit = Utils.findRequiredViewAsType(source, R.id.tv_addCredit, "field 'tv_addCredit'", TextView.class);
        target.tv_addCredit_tex = Utils.findRequiredViewAsType(source, R.id.tv_addCredit_tex, "field 'tv_addCredit_tex'", TextView.class);
        target.tv_held = Utils.findRequiredViewAsType(source, R.id.tv_held, "field 'tv_held'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditListAdapter.ViewHolder target = this.target;
        // Unbinding works only once; a second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.iv_image = null;
        target.tv_pname = null;
        target.tv_updated_at = null;
        target.tv_price_real = null;
        target.tv_bounty = null;
        target.tv_need_help_person = null;
        target.tv_need_help_person_tex = null;
        target.tv_addCredit = null;
        target.tv_addCredit_tex = null;
        target.tv_held = null;
        target.ll = null;
    }
}
