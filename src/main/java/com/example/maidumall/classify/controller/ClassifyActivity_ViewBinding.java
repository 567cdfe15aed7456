/*
 * Connects ClassifyActivity's annotated view fields and its onViewClicked handler to an inflated
 * layout, and undoes that on unbind. The constructor finds each required view by id and casts it
 * into the target's field. For search, btn_scan and btn_tuijian it also installs a debouncing
 * click listener that forwards to onViewClicked, and keeps those three views so unbind can remove
 * their listeners. unbind can run only once: it clears the target reference and every bound field,
 * then detaches the listeners.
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

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View searchView;
  private View btnScanView;
  private View btnTuijianView;

  public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is not in the layout, so
    // every view listed here must exist.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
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
    // Views without a click method are looked up and cast in one call and get no listener.
    target.recCategory = Utils.findRequiredViewAsType(source, R.id.rec_category, "field 'recCategory'", RecyclerView.class);
    target.categoryBanner = Utils.findRequiredViewAsType(source, R.id.category_banner, "field 'categoryBanner'", XBanner.class);
    target.categoryListRec = Utils.findRequiredViewAsType(source, R.id.category_list_rec, "field 'categoryListRec'", RecyclerView.class);
    target.categoryBrandRec = Utils.findRequiredViewAsType(source, R.id.category_brand_rec, "field 'categoryBrandRec'", RecyclerView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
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
    ClassifyActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.btnScan = null;
    target.recCategory = null;
    target.categoryBanner = null;
    target.categoryListRec = null;
    target.categoryBrandRec = null;
    target.imgBg = null;
    target.categoryName = null;
    target.btnTuijian = null;

    // Detaching the listeners stops these views from calling onViewClicked on a fragment whose
    // fields are now null.
    searchView.setOnClickListener(null);
    searchView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    btnTuijianView.setOnClickListener(null);
    btnTuijianView = null;
  }
}
