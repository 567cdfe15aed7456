/*
 * Connects a GoodsListActivity to its views: the constructor finds each required view under the
 * source view, casts it and stores it in one of 28 activity fields, and gives eleven views a
 * debouncing click listener that forwards to the activity's single onViewClicked. Views that both
 * fill a field and take clicks are found once and then cast, while click-only views are kept only
 * in this object's own view fields. unbind may run once; it nulls every activity field and
 * detaches each listener so the views stop calling into the activity.
 */
package com.example.maidumall.goods.controller;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.view.ActivityLoadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * Each of these eleven view fields keeps one clicked view here only so unbind can clear its
   * listener; nothing else reads them.
   */
  private View view7f0904d7;

  private View view7f0904d9;

  private View view7f0904db;

  private View view7f0904c0;

  private View view7f09074b;

  private View view7f0904e6;

  private View view7f0903e1;

  private View view7f090816;

  private View view7f090817;

  private View view7f09074c;

  private View view7f09074d;

  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils throws an IllegalStateException, quoting the description
   * string, when an id is missing or the view has the wrong type, so a layout that drops any of
   * these ids breaks the screen at bind time.
   */
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings find and cast in one call; the view's type must match the field's
    // declared type, e.g. tv_tab1 must be a TextView.
    target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    target.tv_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
    target.tv_tab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tv_tab4'", TextView.class);
    target.iv_tab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'iv_tab3'", ImageView.class);
    // The view is looked up once as a plain View, so the same reference can be cast into
    // goodsListBack and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.goods_list_back, "field 'goodsListBack' and method 'onViewClicked'");
    target.goodsListBack = Utils.castView(view, R.id.goods_list_back, "field 'goodsListBack'", ImageView.class);
    view7f0904d7 = view;
    // Every listener in this constructor calls the same onViewClicked with the clicked view, so
    // the activity has to tell the eleven sources apart by id; the debouncing base class filters
    // repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search EditText also gets a click listener, so taps on it reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.goods_list_search, "field 'goodsListSearch' and method 'onViewClicked'");
    target.goodsListSearch = Utils.castView(view, R.id.goods_list_search, "field 'goodsListSearch'", EditText.class);
    view7f0904d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsListRecMode = Utils.findRequiredViewAsType(source, R.id.goods_list_rec_mode, "field 'goodsListRecMode'", ImageView.class);
    // goodsListBrand is a CheckBox, and its listener runs on top of the checkbox's own toggling,
    // so onViewClicked sees the state after the toggle.
    view = Utils.findRequiredView(source, R.id.goods_list_brand, "field 'goodsListBrand' and method 'onViewClicked'");
    target.goodsListBrand = Utils.castView(view, R.id.goods_list_brand, "field 'goodsListBrand'", CheckBox.class);
    view7f0904db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoodsListRec = Utils.findRequiredViewAsType(source, R.id.rv_goods_list_rec, "field 'rvGoodsListRec'", RecyclerView.class);
    target.goodsListLabelRec = Utils.findRequiredViewAsType(source, R.id.goods_list_label_rec, "field 'goodsListLabelRec'", RecyclerView.class);
    target.lineBrand = Utils.findRequiredViewAsType(source, R.id.line_brand, "field 'lineBrand'", LinearLayout.class);
    target.goodsListBlank = Utils.findRequiredViewAsType(source, R.id.goods_list_blank, "field 'goodsListBlank'", LinearLayout.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.goodsListLoadView = Utils.findRequiredViewAsType(source, R.id.goods_list_load, "field 'goodsListLoadView'", ActivityLoadView.class);
    target.goodsListRefresh = Utils.findRequiredViewAsType(source, R.id.goods_list_refresh, "field 'goodsListRefresh'", SmartRefreshLayout.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.clTotalGoodsLayout = Utils.findRequiredViewAsType(source, R.id.cl_total_goods_layout, "field 'clTotalGoodsLayout'", ConstraintLayout.class);
    target.llGoodsListLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_list_layout, "field 'llGoodsListLayout'", LinearLayout.class);
    target.rvProductTypeSearchGridList = Utils.findRequiredViewAsType(source, R.id.rv_product_type_search_grid_list, "field 'rvProductTypeSearchGridList'", RecyclerView.class);
    target.imgToTop = Utils.findRequiredViewAsType(source, R.id.img_to_top, "field 'imgToTop'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", LinearLayout.class);
    target.ll_Candidate = Utils.findRequiredViewAsType(source, R.id.ll_Candidate, "field 'll_Candidate'", LinearLayout.class);
    target.ll_eq_list = Utils.findRequiredViewAsType(source, R.id.ll_eq_list, "field 'll_eq_list'", LinearLayout.class);
    // searchClose goes through the same find, cast and listen steps as the other clickable fields
    // and is stored both on the activity and in view7f0904e6.
    view = Utils.findRequiredView(source, R.id.search_close, "field 'searchClose' and method 'onViewClicked'");
    target.searchClose = Utils.castView(view, R.id.search_close, "field 'searchClose'", ImageView.class);
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_Candidate = Utils.findRequiredViewAsType(source, R.id.rv_Candidate, "field 'rv_Candidate'", RecyclerView.class);
    target.rv_eq_list = Utils.findRequiredViewAsType(source, R.id.rv_eq_list, "field 'rv_eq_list'", RecyclerView.class);
    // From here on the views are click-only: the description names only the method, nothing is
    // written into the activity, and the reference lives only in this object's field.
    view = Utils.findRequiredView(source, R.id.rl_goods_list_rec_mode, "method 'onViewClicked'");
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg, "method 'onViewClicked'");
    view7f09074b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popScreen, "method 'onViewClicked'");
    view7f0903e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the four tab containers gets its own listener; the tab text views bound above as
    // tv_tab1 to tv_tab4 are separate views with no listener.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "method 'onViewClicked'");
    view7f090816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "method 'onViewClicked'");
    view7f090817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab3, "method 'onViewClicked'");
    view7f09074c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab4, "method 'onViewClicked'");
    view7f09074d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any view work, so a second
    // call hits the guard below.
    GoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 activity fields are nulled so the activity no longer holds these views after
    // unbinding.
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.tv_tab3 = null;
    target.tv_tab4 = null;
    target.iv_tab3 = null;
    target.goodsListBack = null;
    target.goodsListSearch = null;
    target.goodsListRecMode = null;
    target.goodsListBrand = null;
    target.rvGoodsListRec = null;
    target.goodsListLabelRec = null;
    target.lineBrand = null;
    target.goodsListBlank = null;
    target.ll_tab = null;
    target.goodsListLoadView = null;
    target.goodsListRefresh = null;
    target.tvTotalNumber = null;
    target.clTotalGoodsLayout = null;
    target.llGoodsListLayout = null;
    target.rvProductTypeSearchGridList = null;
    target.imgToTop = null;
    target.nestedScrollView = null;
    target.cl = null;
    target.ll_Candidate = null;
    target.ll_eq_list = null;
    target.searchClose = null;
    target.rv_Candidate = null;
    target.rv_eq_list = null;

    // Listeners come off in a different order from binding, which does not matter because each
    // pair touches only its own view; clearing them drops the anonymous listeners that capture the
    // activity.
    view7f0904d7.setOnClickListener(null);
    view7f0904d7 = null;
    view7f0904d9.setOnClickListener(null);
    view7f0904d9 = null;
    view7f0904db.setOnClickListener(null);
    view7f0904db = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f09074b.setOnClickListener(null);
    view7f09074b = null;
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f090816.setOnClickListener(null);
    view7f090816 = null;
    view7f090817.setOnClickListener(null);
    view7f090817 = null;
    view7f09074c.setOnClickListener(null);
    view7f09074c = null;
    view7f09074d.setOnClickListener(null);
    view7f09074d = null;
  }
}
