package com.example.maidumall.pushMessage.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMessageCenterFragment_ViewBinding implements Unbinder {
  private NewMessageCenterFragment target;

  private View messageMaiduHelperView;

  public NewMessageCenterFragment_ViewBinding(final NewMessageCenterFragment target,
      View source) {
    this.target = target;

    View view;
    target.messageCenterRefresh = Utils.findRequiredViewAsType(source, R.id.message_center_refresh, "field 'messageCenterRefresh'", SmartRefreshLayout.class);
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
    NewMessageCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageCenterRefresh = null;

    messageMaiduHelperView.setOnClickListener(null);
    messageMaiduHelperView = null;
  }
}
