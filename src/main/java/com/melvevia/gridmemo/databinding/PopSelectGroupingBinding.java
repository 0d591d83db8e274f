/*
 * Holds typed references into the pop_select_grouping layout: the root, an add icon, an add row
 * and a list. inflate builds the view tree and hands it to bind. bind is the only creator; it
 * looks up the three children once and either returns a binding or throws.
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

public final class PopSelectGroupingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupingAddIcon;

  @NonNull
  public final ConstraintLayout groupingAddLayout;

  @NonNull
  public final RecyclerView groupingList;

  private PopSelectGroupingBinding(@NonNull ConstraintLayout rootView,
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
  public static PopSelectGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; adding to the parent happens in the next step only when asked. A
    // null parent is therefore fine only with attachToParent false.
    View root = inflater.inflate(R.layout.pop_select_grouping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectGroupingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id then still holds that view's id,
    // which getResourceName turns into the message text.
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

      // The cast assumes a ConstraintLayout root, and all three children were found non-null
      // above.
      return new PopSelectGroupingBinding((ConstraintLayout) rootView, groupingAddIcon,
          groupingAddLayout, groupingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
