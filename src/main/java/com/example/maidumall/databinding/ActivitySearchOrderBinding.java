/*
 * Gives typed access to the five named views of activity_search_order under a LinearLayout root.
 * inflate builds the tree and hands it to bind, which checks each id in turn and constructs the
 * binding only when all five are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivitySearchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView goSearchTv;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchListBackIv;

  @NonNull
  public final RecyclerView searchOrderRv;

  private ActivitySearchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView goSearchTv, @NonNull RelativeLayout ll, @NonNull EditText searchEdit,
      @NonNull ImageView searchListBackIv, @NonNull RecyclerView searchOrderRv) {
    this.rootView = rootView;
    this.goSearchTv = goSearchTv;
    this.ll = ll;
    this.searchEdit = searchEdit;
    this.searchListBackIv = searchListBackIv;
    this.searchOrderRv = searchOrderRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind; parent is added
    // to by hand and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOrderBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so on a break it names the view that failed. The return
    // inside the block is the only way out on success.
    missingId: {
      // go_search_tv and search_list_back_iv also exist in activity_search, but there they are a
      // TextView and a RelativeLayout; each binding casts to the types in its own layout, so the
      // two are not interchangeable.
      id = R.id.go_search_tv;
      ShapeTextView goSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (goSearchTv == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_list_back_iv;
      ImageView searchListBackIv = ViewBindings.findChildViewById(rootView, id);
      if (searchListBackIv == null) {
        break missingId;
      }

      id = R.id.search_order_rv;
      RecyclerView searchOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (searchOrderRv == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires the root of
      // activity_search_order to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivitySearchOrderBinding((LinearLayout) rootView, goSearchTv, ll, searchEdit,
          searchListBackIv, searchOrderRv);
    }
    // Converts the failing numeric id into its package:type/entry name for the message. Example: a
    // missing ll yields a message ending in id/ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
