/*
 * Binds the activity_search layout. inflate builds the tree, bind looks up thirteen child views by
 * id, and the private constructor stores them with the RelativeLayout root in public final fields.
 * A failed lookup stops bind with a NullPointerException naming the id, so any binding that is
 * returned holds every view.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.example.maidumall.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cl;

  @NonNull
  public final TextView goSearchTv;

  @NonNull
  public final LinearLayout llCandidate;

  @NonNull
  public final RecyclerView rvCandidate;

  @NonNull
  public final ImageView searchClose;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout searchHistory;

  @NonNull
  public final LabelsView searchLabelview;

  /**
   * The field type follows the layout element, not the name: this view is bound as a
   * RelativeLayout, and bind casts it to that type.
   */
  @NonNull
  public final RelativeLayout searchListBackIv;

  @NonNull
  public final RecyclerView searchRec;

  @NonNull
  public final TextView searchRefresh;

  @NonNull
  public final TextView textSearch;

  /**
   * Private and reached only from bind; the parameter order must match that call, since several
   * RelativeLayout, RecyclerView, ImageView and TextView parameters could be swapped without a
   * compile error.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cl,
      @NonNull TextView goSearchTv, @NonNull LinearLayout llCandidate,
      @NonNull RecyclerView rvCandidate, @NonNull ImageView searchClose,
      @NonNull ImageView searchDelete, @NonNull EditText searchEdit,
      @NonNull RelativeLayout searchHistory, @NonNull LabelsView searchLabelview,
      @NonNull RelativeLayout searchListBackIv, @NonNull RecyclerView searchRec,
      @NonNull TextView searchRefresh, @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.cl = cl;
    this.goSearchTv = goSearchTv;
    this.llCandidate = llCandidate;
    this.rvCandidate = rvCandidate;
    this.searchClose = searchClose;
    this.searchDelete = searchDelete;
    this.searchEdit = searchEdit;
    this.searchHistory = searchHistory;
    this.searchLabelview = searchLabelview;
    this.searchListBackIv = searchListBackIv;
    this.searchRec = searchRec;
    this.searchRefresh = searchRefresh;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind gets the layout root rather than the
    // parent that LayoutInflater would return with attachToRoot true. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // Every lookup assigns id before searching, so after a break id still names the view that
    // failed. Successful completion returns from inside the block.
    missingId: {
      id = R.id.cl;
      RelativeLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.go_search_tv;
      TextView goSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (goSearchTv == null) {
        break missingId;
      }

      // The ids ll_Candidate and rv_Candidate keep their capital C from the layout, while the Java
      // fields are named llCandidate and rvCandidate.
      id = R.id.ll_Candidate;
      LinearLayout llCandidate = ViewBindings.findChildViewById(rootView, id);
      if (llCandidate == null) {
        break missingId;
      }

      id = R.id.rv_Candidate;
      RecyclerView rvCandidate = ViewBindings.findChildViewById(rootView, id);
      if (rvCandidate == null) {
        break missingId;
      }

      id = R.id.search_close;
      ImageView searchClose = ViewBindings.findChildViewById(rootView, id);
      if (searchClose == null) {
        break missingId;
      }

      id = R.id.search_delete;
      ImageView searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_history;
      RelativeLayout searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_labelview;
      LabelsView searchLabelview = ViewBindings.findChildViewById(rootView, id);
      if (searchLabelview == null) {
        break missingId;
      }

      id = R.id.search_list_back_iv;
      RelativeLayout searchListBackIv = ViewBindings.findChildViewById(rootView, id);
      if (searchListBackIv == null) {
        break missingId;
      }

      id = R.id.search_rec;
      RecyclerView searchRec = ViewBindings.findChildViewById(rootView, id);
      if (searchRec == null) {
        break missingId;
      }

      id = R.id.search_refresh;
      TextView searchRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchRefresh == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The root cast throws ClassCastException if
      // the root of activity_search is not a RelativeLayout.
      return new ActivitySearchBinding((RelativeLayout) rootView, cl, goSearchTv, llCandidate,
          rvCandidate, searchClose, searchDelete, searchEdit, searchHistory, searchLabelview,
          searchListBackIv, searchRec, searchRefresh, textSearch);
    }
    // Builds the error text from the last id stored. Example: if search_edit is absent but the six
    // ids before it were found, the message ends in id/search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
