/*
 * Binds EvaluateOrderActivity's back icon, RecyclerView and all-evaluate button from a source
 * view, and routes taps on both clickable views to onViewClicked. The one-argument constructor
 * searches the activity window's decor view. Each required lookup throws if its id is absent or
 * has the wrong type. unbind nulls the three fields and detaches both listeners, and a second call
 * throws.
 */
package com.example.maidumall.remark.controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class EvaluateOrderActivity_ViewBinding implements Unbinder {
  private EvaluateOrderActivity target;

  /**
   * Held so unbind can detach the click listener from this view.
   */
  private View evaluateOrderBackView;

  private View allEvaluateView;

  public EvaluateOrderActivity_ViewBinding(EvaluateOrderActivity target) {
    // Uses the window's root view so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateOrderActivity_ViewBinding(final EvaluateOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.evaluate_order_back, "field 'evaluateOrderBack' and method 'onViewClicked'");
    target.evaluateOrderBack = Utils.castView(view, R.id.evaluate_order_back, "field 'evaluateOrderBack'", ImageView.class);
    evaluateOrderBackView = view;
    // The debouncing listener forwards a click only when no other was just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list needs no listener, so it is looked up and cast in one call.
    target.evaluateOrderRec = Utils.findRequiredViewAsType(source, R.id.evaluate_order_rec, "field 'evaluateOrderRec'", RecyclerView.class);
    // Only findRequiredView is used here because the raw view is needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.all_evaluate, "field 'allEvaluate' and method 'onViewClicked'");
    target.allEvaluate = Utils.castView(view, R.id.all_evaluate, "field 'allEvaluate'", Button.class);
    allEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateOrderActivity target = this.target;
    // Blocks a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateOrderBack = null;
    target.evaluateOrderRec = null;
    target.allEvaluate = null;

    // Listeners are detached so the views no longer reach the activity through the forwarding
    // classes.
    evaluateOrderBackView.setOnClickListener(null);
    evaluateOrderBackView = null;
    allEvaluateView.setOnClickListener(null);
    allEvaluateView = null;
  }
}
