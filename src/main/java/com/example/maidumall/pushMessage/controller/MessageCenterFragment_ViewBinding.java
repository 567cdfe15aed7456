/*
 * Connects MessageCenterFragment to its inflated layout. The constructor looks up each bound view
 * by id and throws if one is missing or has the wrong type. It also sends clicks on the helper
 * view to onViewClicked through a debouncing listener. The target and the clicked view are kept so
 * that unbind can clear the fragment's view fields and remove the listener. Each binding may be
 * unbound only once.
 */
package com.example.maidumall.pushMessage.controller;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCenterFragment_ViewBinding implements Unbinder {
  private MessageCenterFragment target;

  /**
   * Held only so that unbind can remove the click listener from the same view.
   */
  private View messageMaiduHelperView;

  public MessageCenterFragment_ViewBinding(final MessageCenterFragment target, View source) {
    this.target = target;

    target.messageCenterTitle = Utils.findRequiredViewAsType(source, R.id.message_center_title, "field 'messageCenterTitle'", TextView.class);
    target.messageCenterRec = Utils.findRequiredViewAsType(source, R.id.message_center_rec, "field 'messageCenterRec'", RecyclerView.class);
    target.messageCenterRefresh = Utils.findRequiredViewAsType(source, R.id.message_center_refresh, "field 'messageCenterRefresh'", SmartRefreshLayout.class);
    target.messageMaiduHelperImg = Utils.findRequiredViewAsType(source, R.id.message_maidu_helper_img, "field 'messageMaiduHelperImg'", ShapeableImageView.class);
    View view;
    // The description string names the bound method in the exception message if this view is
    // missing.
    view = Utils.findRequiredView(source, R.id.message_maidu_helper, "method 'onViewClicked'");
    messageMaiduHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageCenterFragment target = this.target;
    // Because the first unbind clears target, any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageCenterTitle = null;
    target.messageCenterRec = null;
    target.messageCenterRefresh = null;
    target.messageMaiduHelperImg = null;

    messageMaiduHelperView.setOnClickListener(null);
    messageMaiduHelperView = null;
  }
}
