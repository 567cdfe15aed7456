/*
 * Binds the collected-item list row layout to typed fields through the same inflate-then-bind
 * path. Both inflate overloads build the view tree and hand its root to bind. bind resolves each
 * required child by id and either returns a populated instance or throws, naming the first absent
 * id. Because the binding keeps final references to the row's views, one instance per inflated row
 * is enough to refill them without further lookups.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Every public field is a child found by id; the root RelativeLayout is reachable only through
 * getRoot.
 */
public final class ItemCollectedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView collectedIv;

  @NonNull
  public final ImageView itemCollectedListImg;

  @NonNull
  public final ImageView itemCollectedListImgNotHave;

  @NonNull
  public final TextView itemCollectedListName;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMin1;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final TextView max11;

  @NonNull
  public final TextView max12;

  /**
   * R.id.min11 is the same id constant the shop-cart binding looks up. Ids are shared across
   * layouts, so only the tree passed to bind decides which view is found.
   */
  @NonNull
  public final TextView min11;

  @NonNull
  public final TextView min12;

  /**
   * Declared as ShapeConstraintLayout, so the layout must use that class under id sl. A plain
   * ConstraintLayout there makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout sl;

  @NonNull
  public final ImageView slChaoji;

  @NonNull
  public final TextView sll;

  @NonNull
  public final TextView texMin1;

  @NonNull
  public final TextView tvRedPacket;

  private ItemCollectedListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView collectedIv, @NonNull ImageView itemCollectedListImg,
      @NonNull ImageView itemCollectedListImgNotHave, @NonNull TextView itemCollectedListName,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMin1,
      @NonNull LinearLayout llRedPacket, @NonNull TextView max11, @NonNull TextView max12,
      @NonNull TextView min11, @NonNull TextView min12, @NonNull ShapeConstraintLayout sl,
      @NonNull ImageView slChaoji, @NonNull TextView sll, @NonNull TextView texMin1,
      @NonNull TextView tvRedPacket) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.collectedIv = collectedIv;
    this.itemCollectedListImg = itemCollectedListImg;
    this.itemCollectedListImgNotHave = itemCollectedListImgNotHave;
    this.itemCollectedListName = itemCollectedListName;
    this.llBottom = llBottom;
    this.llMin1 = llMin1;
    this.llRedPacket = llRedPacket;
    this.max11 = max11;
    this.max12 = max12;
    this.min11 = min11;
    this.min12 = min12;
    this.sl = sl;
    this.slChaoji = slChaoji;
    this.sll = sll;
    this.texMin1 = texMin1;
    this.tvRedPacket = tvRedPacket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the root manually, so the returned View is the row root rather than
    // parent. For RecyclerView rows attachToParent must stay false, because RecyclerView adds item
    // views itself and rejects a view that already has a parent.
    View root = inflater.inflate(R.layout.item_collected_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectedListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Same early-exit pattern. If ll_red_packet is absent, card_view through ll_min1 are found, id
    // equals R.id.ll_red_packet at the break, and max11 onward are never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.collected_iv;
      ImageView collectedIv = ViewBindings.findChildViewById(rootView, id);
      if (collectedIv == null) {
        break missingId;
      }

      id = R.id.item_collected_list_img;
      ImageView itemCollectedListImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCollectedListImg == null) {
        break missingId;
      }

      id = R.id.item_collected_list_img_not_have;
      ImageView itemCollectedListImgNotHave = ViewBindings.findChildViewById(rootView, id);
      if (itemCollectedListImgNotHave == null) {
        break missingId;
      }

      id = R.id.item_collected_list_name;
      TextView itemCollectedListName = ViewBindings.findChildViewById(rootView, id);
      if (itemCollectedListName == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_min1;
      LinearLayout llMin1 = ViewBindings.findChildViewById(rootView, id);
      if (llMin1 == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.max11;
      TextView max11 = ViewBindings.findChildViewById(rootView, id);
      if (max11 == null) {
        break missingId;
      }

      id = R.id.max12;
      TextView max12 = ViewBindings.findChildViewById(rootView, id);
      if (max12 == null) {
        break missingId;
      }

      id = R.id.min11;
      TextView min11 = ViewBindings.findChildViewById(rootView, id);
      if (min11 == null) {
        break missingId;
      }

      id = R.id.min12;
      TextView min12 = ViewBindings.findChildViewById(rootView, id);
      if (min12 == null) {
        break missingId;
      }

      id = R.id.sl;
      ShapeConstraintLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.sl_chaoji;
      ImageView slChaoji = ViewBindings.findChildViewById(rootView, id);
      if (slChaoji == null) {
        break missingId;
      }

      id = R.id.sll;
      TextView sll = ViewBindings.findChildViewById(rootView, id);
      if (sll == null) {
        break missingId;
      }

      id = R.id.tex_min1;
      TextView texMin1 = ViewBindings.findChildViewById(rootView, id);
      if (texMin1 == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      // Unlike the shop-cart binding, the root cast happens only here, after every lookup. A root
      // of the wrong type is therefore detected last, with ClassCastException rather than the
      // missing-view error.
      return new ItemCollectedListBinding((RelativeLayout) rootView, cardView, collectedIv,
          itemCollectedListImg, itemCollectedListImgNotHave, itemCollectedListName, llBottom, llMin1,
          llRedPacket, max11, max12, min11, min12, sl, slChaoji, sll, texMin1, tvRedPacket);
    }
    // getResourceName converts the numeric id into package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
