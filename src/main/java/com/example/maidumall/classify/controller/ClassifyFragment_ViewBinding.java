/*
 * Connects ClassifyFragment's @BindView fields and its onViewClicked handler to the views of a
 * layout through ButterKnife. The constructor finds each view in source by id, casts it to the
 * field's type and assigns it to the target; Utils throws if a view is absent or of the wrong
 * type. Four clickable views get a debouncing listener that forwards to onViewClicked and are kept
 * so unbind can detach those listeners. unbind then nulls every field; a second call throws.
 */
package com.example.maidumall.classify.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.stx.xhb.xbanner.XBanner;

public class ClassifyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ClassifyFragment target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View btnBackView;

  private View searchView;

  private View btnScanView;

  private View btnTuijianView;

  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Debouncing drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'homeSearchTv' and method 'onViewClicked'");
    target.homeSearchTv = Utils.castView(view, R.id.search, "field 'homeSearchTv'", EditText.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onViewClicked'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", ImageView.class);
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast.
    target.recCategory = Utils.findRequiredViewAsType(source, R.id.rec_category, "field 'recCategory'", RecyclerView.class);
    target.categoryBanner = Utils.findRequiredViewAsType(source, R.id.category_banner, "field 'categoryBanner'", XBanner.class);
    target.categoryListRec = Utils.findRequiredViewAsType(source, R.id.category_list_rec, "field 'categoryListRec'", RecyclerView.class);
    target.categoryBrandRec = Utils.findRequiredViewAsType(source, R.id.category_brand_rec, "field 'categoryBrandRec'", RecyclerView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tuijian, "field 'btnTuijian' and method 'onViewClicked'");
    target.btnTuijian = Utils.castView(view, R.id.btn_tuijian, "field 'btnTuijian'", LinearLayout.class);
    btnTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second unbind fails fast instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.homeSearchTv = null;
    target.btnScan = null;
    target.recCategory = null;
    target.categoryBanner = null;
    target.categoryListRec = null;
    target.categoryBrandRec = null;
    target.categoryName = null;
    target.btnTuijian = null;

    // Removing the listeners drops their references to the fragment.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    btnTuijianView.setOnClickListener(null);
    btnTuijianView = null;
  }
}
