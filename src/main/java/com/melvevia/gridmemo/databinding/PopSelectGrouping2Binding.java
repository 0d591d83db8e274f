/*
 * Holds three children of the pop_select_grouping2 layout: the ImageView groupingAddIcon, the
 * ConstraintLayout groupingAddLayout and the RecyclerView groupingList, along with its
 * ConstraintLayout root. Both inflate methods inflate that layout and hand the root to bind, and
 * bind also accepts a view that is already inflated. A binding is returned only when all three
 * children are found; otherwise bind throws, naming the first missing id.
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

public final class PopSelectGrouping2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupingAddIcon;

  @NonNull
  public final ConstraintLayout groupingAddLayout;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; whatever the layout declares is
   * all it starts with.
   */
  @NonNull
  public final RecyclerView groupingList;

  private PopSelectGrouping2Binding(@NonNull ConstraintLayout rootView,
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
  public static PopSelectGrouping2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectGrouping2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to the inflater is always false; a true attachToParent then relies on
    // addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.pop_select_grouping2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectGrouping2Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // If grouping_add_icon is missing, the break happens before the other two lookups, so only
    // grouping_add_icon is reported.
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

      // All three lookups succeeded here, but the cast still throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new PopSelectGrouping2Binding((ConstraintLayout) rootView, groupingAddIcon,
          groupingAddLayout, groupingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
