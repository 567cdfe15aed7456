/*
 * Binds an ExpressDetailsActivity to its layout in the same way as the other details binder.
 * Required lookups by resource id fill the activity's view fields, and two of those views also get
 * a debounced listener that calls onViewClicked. unbind clears the fields and listeners, and it
 * may run only once.
 */
package com.example.maidumall.express.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class ExpressDetailsActivity_ViewBinding implements Unbinder {
  private ExpressDetailsActivity target;

  /**
   * Held only so unbind can detach the listener set on the back button; expressDetailsCopyView is
   * kept for the same reason.
   */
  private View expressDetailsBackView;

  private View expressDetailsCopyView;

  /**
   * Searches the window's decor view, so the content layout must be set before this runs.
   */
  public ExpressDetailsActivity_ViewBinding(ExpressDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the required lookups throw, naming the field
   * from the description string.
   */
  public ExpressDetailsActivity_ViewBinding(final ExpressDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.express_details_back, "field 'expressDetailsBack' and method 'onViewClicked'");
    target.expressDetailsBack = Utils.castView(view, R.id.express_details_back, "field 'expressDetailsBack'", ImageView.class);
    expressDetailsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expressDetailsPersonName = Utils.findRequiredViewAsType(source, R.id.express_details_name, "field 'expressDetailsPersonName'", TextView.class);
    target.expressDetailsPersonNumber = Utils.findRequiredViewAsType(source, R.id.express_details_number, "field 'expressDetailsPersonNumber'", TextView.class);
    target.expressDetailsReceiveAddress = Utils.findRequiredViewAsType(source, R.id.express_details_receive_address, "field 'expressDetailsReceiveAddress'", TextView.class);
    // express_details_tip is cast to LinearLayout here, unlike the ConstraintLayout used by the
    // other details binder. Each binder must match its own layout file.
    target.expressDetailsTip = Utils.findRequiredViewAsType(source, R.id.express_details_tip, "field 'expressDetailsTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.express_details_copy, "field 'expressDetailsCopy' and method 'onViewClicked'");
    target.expressDetailsCopy = Utils.castView(view, R.id.express_details_copy, "field 'expressDetailsCopy'", TextView.class);
    expressDetailsCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expressDetailsRec = Utils.findRequiredViewAsType(source, R.id.express_details_rec, "field 'expressDetailsRec'", RecyclerView.class);
    target.tvExPressInfo = Utils.findRequiredViewAsType(source, R.id.item_express_info, "field 'tvExPressInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpressDetailsActivity target = this.target;
    // The first call nulled target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressDetailsBack = null;
    target.expressDetailsPersonName = null;
    target.expressDetailsPersonNumber = null;
    target.expressDetailsReceiveAddress = null;
    target.expressDetailsTip = null;
    target.expressDetailsCopy = null;
    target.expressDetailsRec = null;
    target.tvExPressInfo = null;

    // Clearing the listeners drops the anonymous listener objects, which capture the activity.
    expressDetailsBackView.setOnClickListener(null);
    expressDetailsBackView = null;
    expressDetailsCopyView.setOnClickListener(null);
    expressDetailsCopyView = null;
  }
}
