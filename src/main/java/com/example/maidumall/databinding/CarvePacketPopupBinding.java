/*
 * Gives typed access to the child views of the carve_packet_popup layout, so callers get each one
 * without casting it. A caller can go through inflate, which builds the layout's root and passes
 * it to bind. A caller can also hand an existing root straight to bind. bind looks up thirteen
 * child ids in a fixed order and builds the object only when it finds every one. A missing child
 * stops the lookup and throws a NullPointerException that names that child's resource. The object
 * holds no other state: each field is final and set once in the private constructor.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;

public final class CarvePacketPopupBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given root to RelativeLayout, so
   * the layout must have that type at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCarvePacket;

  @NonNull
  public final ImageView imgCheckReading;

  /**
   * This field is typed RelativeLayout, not ImageView. The view with this id must therefore be a
   * RelativeLayout or a subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final RelativeLayout imgClosePacketPop;

  @NonNull
  public final ImageView imgPacketTitle;

  @NonNull
  public final ConstraintLayout llBottomLayout;

  @NonNull
  public final RelativeLayout llMoney;

  @NonNull
  public final RelativeLayout llMsg;

  @NonNull
  public final RelativeLayout llRedPacketLayout;

  @NonNull
  public final ImageView openRedAniBgIv;

  /**
   * Nothing in this class sets an adapter or a layout manager on this list. The code that uses the
   * binding has to supply them before items can show.
   */
  @NonNull
  public final RecyclerView openRedNumberRv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvReading;

  @NonNull
  public final TextView tvRedPacketLingQuXuZhi;

  private CarvePacketPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCarvePacket, @NonNull ImageView imgCheckReading,
      @NonNull RelativeLayout imgClosePacketPop, @NonNull ImageView imgPacketTitle,
      @NonNull ConstraintLayout llBottomLayout, @NonNull RelativeLayout llMoney,
      @NonNull RelativeLayout llMsg, @NonNull RelativeLayout llRedPacketLayout,
      @NonNull ImageView openRedAniBgIv, @NonNull RecyclerView openRedNumberRv,
      @NonNull TextView text, @NonNull TextView tvReading,
      @NonNull TextView tvRedPacketLingQuXuZhi) {
    this.rootView = rootView;
    this.imgCarvePacket = imgCarvePacket;
    this.imgCheckReading = imgCheckReading;
    this.imgClosePacketPop = imgClosePacketPop;
    this.imgPacketTitle = imgPacketTitle;
    this.llBottomLayout = llBottomLayout;
    this.llMoney = llMoney;
    this.llMsg = llMsg;
    this.llRedPacketLayout = llRedPacketLayout;
    this.openRedAniBgIv = openRedAniBgIv;
    this.openRedNumberRv = openRedNumberRv;
    this.text = text;
    this.tvReading = tvReading;
    this.tvRedPacketLingQuXuZhi = tvRedPacketLingQuXuZhi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarvePacketPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so no container supplies layout params for it. Use the
    // three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarvePacketPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while attaching is left to the next step. If attachToParent is true and parent is
    // null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.carve_packet_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarvePacketPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are missing the message names the
      // earliest. For example, if img_check_reading and text are both absent, id still holds
      // R.id.img_check_reading when the block is left.
      id = R.id.img_carve_packet;
      ImageView imgCarvePacket = ViewBindings.findChildViewById(rootView, id);
      if (imgCarvePacket == null) {
        break missingId;
      }

      id = R.id.img_check_reading;
      ImageView imgCheckReading = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckReading == null) {
        break missingId;
      }

      id = R.id.img_close_packet_pop;
      RelativeLayout imgClosePacketPop = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePacketPop == null) {
        break missingId;
      }

      id = R.id.img_packet_title;
      ImageView imgPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgPacketTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      ConstraintLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_money;
      RelativeLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      RelativeLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_red_packet_layout;
      RelativeLayout llRedPacketLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacketLayout == null) {
        break missingId;
      }

      id = R.id.open_red_ani_bg_iv;
      ImageView openRedAniBgIv = ViewBindings.findChildViewById(rootView, id);
      if (openRedAniBgIv == null) {
        break missingId;
      }

      id = R.id.open_red_number_rv;
      RecyclerView openRedNumberRv = ViewBindings.findChildViewById(rootView, id);
      if (openRedNumberRv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_reading;
      TextView tvReading = ViewBindings.findChildViewById(rootView, id);
      if (tvReading == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_ling_qu_xu_zhi;
      TextView tvRedPacketLingQuXuZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketLingQuXuZhi == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeed. It throws a
      // ClassCastException if the given root is not a RelativeLayout.
      return new CarvePacketPopupBinding((RelativeLayout) rootView, imgCarvePacket, imgCheckReading,
          imgClosePacketPop, imgPacketTitle, llBottomLayout, llMoney, llMsg, llRedPacketLayout,
          openRedAniBgIv, openRedNumberRv, text, tvReading, tvRedPacketLingQuXuZhi);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. That
    // lookup runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
