/*
 * Connects the fragment's view fields to the inflated layout. The constructor looks up each id
 * under the source view and assigns it, type-checked, to the matching field of the target
 * fragment. unbind later sets the same fields back to null. The two methods must run in that
 * order, and unbind only once, because the binding holds the target only between them.
 */
package com.example.maidumall.redBagMessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.utils.MyRollView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds NewRedBagMessageFragment's fields (header, app bar, refresh layout, list, empty view and the
 * rolling notice) from the fragment's view, when BaseFragment binds it in onViewCreated. The
 * fragment sets its own click listeners. unbind() clears the fields.
 */
public class NewRedBagMessageFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between construction and unbind; null afterwards marks the binding
     * as spent.
     */
    private NewRedBagMessageFragment target;

    /**
     * Must run on the main thread, since it reads views from the hierarchy.
     */
    @UiThread
    public NewRedBagMessageFragment_ViewBinding(NewRedBagMessageFragment target, View source) {
        // Kept so that unbind can reach the same fragment later.
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class.
        target.clNoPacketLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_packet_layout, "field 'clNoPacketLayout'", ConstraintLayout.class);
        // The description strings appear only in the exception text, where they name the field
        // whose view could not be found or had the wrong type.
        target.tvPacketNumber = Utils.findRequiredViewAsType(source, R.id.tv_packet_number, "field 'tvPacketNumber'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.red_msg_bottom_rv, "field 'recyclerView'", RecyclerView.class);
        target.redRuleIv = Utils.findRequiredViewAsType(source, R.id.red_msg_red_rule_iv, "field 'redRuleIv'", LinearLayout.class);
        target.userIv = Utils.findRequiredViewAsType(source, R.id.red_msg_user_iv, "field 'userIv'", ImageView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.red_msg_user_name, "field 'userNameTv'", TextView.class);
        target.maxMoneyTv = Utils.findRequiredViewAsType(source, R.id.red_msg_max_money_tv, "field 'maxMoneyTv'", TextView.class);
        target.newPeopleIv = Utils.findRequiredViewAsType(source, R.id.red_msg_new_people_iv, "field 'newPeopleIv'", ImageView.class);
        target.setIv = Utils.findRequiredViewAsType(source, R.id.red_msg_set_iv, "field 'setIv'", ImageView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mToolbar'", Toolbar.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.strict_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // MyRollView is the app's own view class, so the layout must declare that exact class
        // under this id, or the type check fails.
        target.myRollView = Utils.findRequiredViewAsType(source, R.id.myRollView, "field 'myRollView'", MyRollView.class);
        target.iv_finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    }

    /**
     * Because of CallSuper, a subclass that overrides unbind must still call this one so the
     * fields get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewRedBagMessageFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer refers to the fragment.
        this.target = null;

        // Dropping every view reference lets the old view hierarchy be freed while the fragment
        // itself stays alive. A field left set here would keep that hierarchy reachable.
        target.clNoPacketLayout = null;
        target.tvPacketNumber = null;
        target.recyclerView = null;
        target.redRuleIv = null;
        target.userIv = null;
        target.userNameTv = null;
        target.maxMoneyTv = null;
        target.newPeopleIv = null;
        target.setIv = null;
        target.appBarLayout = null;
        target.mToolbar = null;
        target.smartRefreshLayout = null;
        target.myRollView = null;
        target.iv_finish = null;
    }
}
