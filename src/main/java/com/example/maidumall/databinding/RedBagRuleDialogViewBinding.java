/*
 * Binds the red_bag_rule_dialog_view layout, whose root is a LinearLayout, and exposes its close
 * ImageView through the same inflate-then-bind path: bind finds that one child by ID and throws if
 * it is absent, so every instance holds both views.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;

public final class RedBagRuleDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView redBagRuleDialogClose;

  private RedBagRuleDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView redBagRuleDialogClose) {
    this.rootView = rootView;
    this.redBagRuleDialogClose = redBagRuleDialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedBagRuleDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedBagRuleDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.red_bag_rule_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedBagRuleDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before the lookup, so on break it names the missing view for the message built
    // below.
    missingId: {
      id = R.id.red_bag_rule_dialog_close;
      ImageView redBagRuleDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (redBagRuleDialogClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new RedBagRuleDialogViewBinding((LinearLayout) rootView, redBagRuleDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
