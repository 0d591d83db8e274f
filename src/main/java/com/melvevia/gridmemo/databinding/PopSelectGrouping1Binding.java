/*
 * Holds three children of the pop_select_grouping1 layout: the ImageView groupingAddIcon, the
 * ConstraintLayout groupingAddLayout and the RecyclerView groupingList, along with the
 * ConstraintLayout root. The inflate methods inflate that layout and pass its root to bind, which
 * checks all three children before it builds the object. bind only looks up views; it sets no
 * adapter or layout manager on groupingList.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class PopSelectGrouping1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupingAddIcon;

  @NonNull
  public final ConstraintLayout groupingAddLayout;

  /**
   * Returned exactly as found in the layout; bind configures nothing on it, so any adapter or
   * layout manager is set by the caller.
   */
  @NonNull
  public final RecyclerView groupingList;

  private PopSelectGrouping1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupingAddIcon, @NonNull ConstraintLayout groupingAddLayout,
      @NonNull RecyclerView groupingList) {
    this.rootView = rootView;
    this.groupingAddIcon = groupingAddIcon;
    this.groupingAddLayout = groupingAddLayout;
    this.groupingList = groupingList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectGrouping1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectGrouping1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_select_grouping1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectGrouping1Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order add icon, add layout, list, and the id of the first one that is
    // null is the one reported.
    missingId: {
      id = R.id.grouping_add_icon;
      ImageView groupingAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupingAddIcon == null) {
        break missingId;
      }

      id = R.id.grouping_add_layout;
      ConstraintLayout groupingAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupingAddLayout == null) {
        break missingId;
      }

      id = R.id.grouping_list;
      RecyclerView groupingList = ViewBindings.findChildViewById(rootView, id);
      if (groupingList == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PopSelectGrouping1Binding((ConstraintLayout) rootView, groupingAddIcon,
          groupingAddLayout, groupingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
