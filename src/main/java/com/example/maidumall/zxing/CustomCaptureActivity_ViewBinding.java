/*
 * Connects the five toolbar views of CustomCaptureActivity to its onViewClicked method. The
 * constructor finds each required view under the given root and keeps it in a field. It then sets
 * a DebouncingOnClickListener that passes the clicked view on. unbind clears the listeners and
 * fields and may run only once.
 */
package com.example.maidumall.zxing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Binds and unbinds the click listeners of the CustomCaptureActivity views.
 */
public class CustomCaptureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CustomCaptureActivity target;

  private View view7f090852;

  private View view7f090855;

  private View view7f090851;

  private View view7f090854;

  private View view7f090853;

  @UiThread
  public CustomCaptureActivity_ViewBinding(CustomCaptureActivity target) {
    // The window's decor view serves as root, so any view in the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomCaptureActivity_ViewBinding(final CustomCaptureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the binding
    // in that error.
    view = Utils.findRequiredView(source, R.id.qr_code_back, "method 'onViewClicked'");
    view7f090852 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, which
    // then applies its own OnClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code_question, "method 'onViewClicked'");
    view7f090855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code_album, "method 'onViewClicked'");
    view7f090851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code_ok, "method 'onViewClicked'");
    view7f090854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code_history, "method 'onViewClicked'");
    view7f090853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the views' references to the activity through the anonymous
    // listeners.
    view7f090852.setOnClickListener(null);
    view7f090852 = null;
    view7f090855.setOnClickListener(null);
    view7f090855 = null;
    view7f090851.setOnClickListener(null);
    view7f090851 = null;
    view7f090854.setOnClickListener(null);
    view7f090854 = null;
    view7f090853.setOnClickListener(null);
    view7f090853 = null;
  }
}
