/*
 * Copies views out of a root view into the fields of a HomePageFgm2, and later clears them again.
 * The constructor looks up each view by resource id, checks its type and stores it in the matching
 * field. Once it returns, the host can use every field at once. unbind() sets the same fields back
 * to null and can succeed only once per instance. The constructor and unbind() must list the same
 * fields, or a field will be left holding a view after unbind.
 */
package com.example.maidumall.home.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomePageFgm2_ViewBinding implements Unbinder {

    /**
     * The host whose fields are filled. It stays set between construction and the first unbind(),
     * and that call uses it to tell a live binding from one already cleared.
     */
    private HomePageFgm2 target;

    /**
     * The caller supplies the root view to search, so source must already hold the inflated layout
     * containing every id below. Any lookup that fails throws, leaving the fields assigned before
     * it set and the rest untouched.
     */
    public HomePageFgm2_ViewBinding(HomePageFgm2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view there is not of the given class. The quoted field text only feeds that
        // exception message.
        target.ll_accountSafe = Utils.findRequiredViewAsType(source, R.id.ll_accountSafe, "field 'll_accountSafe'", LinearLayout.class);
        target.iv_accountSafe_close = Utils.findRequiredViewAsType(source, R.id.iv_accountSafe_close, "field 'iv_accountSafe_close'", ImageView.class);
        // Field names and ids here do not always match the class. tvSearch, tvSearchTop and
        // myRollView are all cast to ViewFlipper, so a layout change at these ids must keep a
        // ViewFlipper.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", ViewFlipper.class);
        target.tvSearchTop = Utils.findRequiredViewAsType(source, R.id.tv_search_top, "field 'tvSearchTop'", ViewFlipper.class);
        target.myRollView = Utils.findRequiredViewAsType(source, R.id.rv_my_rollview, "field 'myRollView'", ViewFlipper.class);
        target.rv_chaodahongbao = Utils.findRequiredViewAsType(source, R.id.rv_chaodahongbao, "field 'rv_chaodahongbao'", RecyclerView.class);
        target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tabla_layout, "field 'tbLayout'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.tvSearchAction = Utils.findRequiredViewAsType(source, R.id.tv_search_action, "field 'tvSearchAction'", TextView.class);
        target.iv_pic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'iv_pic1'", ImageView.class);
        target.iv_pic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'iv_pic2'", ImageView.class);
        target.iv_pic3 = Utils.findRequiredViewAsType(source, R.id.iv_pic3, "field 'iv_pic3'", ImageView.class);
        target.tv_no_number1 = Utils.findRequiredViewAsType(source, R.id.tv_no_number1, "field 'tv_no_number1'", TextView.class);
        target.tv_no_number2 = Utils.findRequiredViewAsType(source, R.id.tv_no_number2, "field 'tv_no_number2'", TextView.class);
        target.tv_no_number3 = Utils.findRequiredViewAsType(source, R.id.tv_no_number3, "field 'tv_no_number3'", TextView.class);
        target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
        target.tv_credit2 = Utils.findRequiredViewAsType(source, R.id.tv_credit2, "field 'tv_credit2'", TextView.class);
        target.rl_credit1 = Utils.findRequiredViewAsType(source, R.id.rl_credit1, "field 'rl_credit1'", RelativeLayout.class);
        target.rl_credit2 = Utils.findRequiredViewAsType(source, R.id.rl_credit2, "field 'rl_credit2'", RelativeLayout.class);
        // findRequiredView still throws when the id is absent but does no cast, so any view type
        // at view_login is accepted; the same holds for clSearchCenterLayoutTop below.
        target.view_login = Utils.findRequiredView(source, R.id.view_login, "field 'view_login'");
        target.iv_credit2 = Utils.findRequiredViewAsType(source, R.id.iv_credit2, "field 'iv_credit2'", ImageView.class);
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
        target.clSearchCenterLayoutTop = Utils.findRequiredView(source, R.id.cl_search_center_layout_top, "field 'clSearchCenterLayoutTop'");
        target.tvSearchActionTop = Utils.findRequiredViewAsType(source, R.id.tv_search_action_top, "field 'tvSearchActionTop'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rlLoginState = Utils.findRequiredViewAsType(source, R.id.rl_login_state, "field 'rlLoginState'", RelativeLayout.class);
        target.tvLoginNow = Utils.findRequiredViewAsType(source, R.id.tv_go_login_now, "field 'tvLoginNow'", TextView.class);
        target.iv_ddzy = Utils.findRequiredViewAsType(source, R.id.iv_ddzy, "field 'iv_ddzy'", ImageView.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        target.imgToTop = Utils.findRequiredViewAsType(source, R.id.img_to_top, "field 'imgToTop'", ImageView.class);
        target.iv_credit = Utils.findRequiredViewAsType(source, R.id.iv_credit, "field 'iv_credit'", ImageView.class);
        target.iv_count_close = Utils.findRequiredViewAsType(source, R.id.iv_count_close, "field 'iv_count_close'", ImageView.class);
        target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
        target.rl_credit0 = Utils.findRequiredViewAsType(source, R.id.rl_credit0, "field 'rl_credit0'", RelativeLayout.class);
        target.clScrollTopLayout = Utils.findRequiredViewAsType(source, R.id.cl_scroll_top_layout, "field 'clScrollTopLayout'", ConstraintLayout.class);
        // The field name differs from its id: layout is bound to cl_top_layout and must be a
        // LinearLayout there, so search by id when renaming either.
        target.layout = Utils.findRequiredViewAsType(source, R.id.cl_top_layout, "field 'layout'", LinearLayout.class);
        target.ll_red_packet = Utils.findRequiredViewAsType(source, R.id.ll_red_packet, "field 'll_red_packet'", LinearLayout.class);
        target.myAppBar = Utils.findRequiredViewAsType(source, R.id.my_appbar, "field 'myAppBar'", AppBarLayout.class);
        target.ll_item_credit1 = Utils.findRequiredViewAsType(source, R.id.ll_item_credit1, "field 'll_item_credit1'", LinearLayout.class);
        target.ll_item_credit2 = Utils.findRequiredViewAsType(source, R.id.ll_item_credit2, "field 'll_item_credit2'", LinearLayout.class);
        target.iv_no_credit = Utils.findRequiredViewAsType(source, R.id.iv_no_credit, "field 'iv_no_credit'", ImageView.class);
    }

    /**
     * Releases every view reference the constructor stored so the host no longer holds them, and
     * marks this binding as spent.
     */
    @Override
    public void unbind() {
        HomePageFgm2 target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the binding is already marked spent when the
        // nulling below runs.
        this.target = null;

        // Each field set in the constructor is nulled here in the same order; a field added there
        // and not here would keep its view after unbind.
        target.ll_accountSafe = null;
        target.iv_accountSafe_close = null;
        target.tvSearch = null;
        target.tvSearchTop = null;
        target.myRollView = null;
        target.rv_chaodahongbao = null;
        target.tbLayout = null;
        target.viewPager = null;
        target.toolbarLayout = null;
        target.tvSearchAction = null;
        target.iv_pic1 = null;
        target.iv_pic2 = null;
        target.iv_pic3 = null;
        target.tv_no_number1 = null;
        target.tv_no_number2 = null;
        target.tv_no_number3 = null;
        target.tv_credit = null;
        target.tv_credit2 = null;
        target.rl_credit1 = null;
        target.rl_credit2 = null;
        target.view_login = null;
        target.iv_credit2 = null;
        target.imgTop = null;
        target.clSearchCenterLayoutTop = null;
        target.tvSearchActionTop = null;
        target.smartRefreshLayout = null;
        target.rlLoginState = null;
        target.tvLoginNow = null;
        target.iv_ddzy = null;
        target.tvRefresh = null;
        target.imgToTop = null;
        target.iv_credit = null;
        target.iv_count_close = null;
        target.ll_count = null;
        target.rl_credit0 = null;
        target.clScrollTopLayout = null;
        target.layout = null;
        target.ll_red_packet = null;
        target.myAppBar = null;
        target.ll_item_credit1 = null;
        target.ll_item_credit2 = null;
        target.iv_no_credit = null;
    }
}
