/*
 * Wraps the pop_select_grouping3 layout as typed fields: the root, an add icon, an add row and a
 * list. Callers either inflate, which builds the tree and then calls bind, or call bind on a tree
 * they already hold. Because the constructor is private, bind is the only way to create an
 * instance. Each child is looked up once, at bind time.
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

public final class PopSelectGrouping3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupingAddIcon;

  @NonNull
  public final ConstraintLayout groupingAddLayout;

  @NonNull
  public final RecyclerView groupingList;

  private PopSelectGrouping3Binding(@NonNull ConstraintLayout rootView,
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
  public static PopSelectGrouping3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectGrouping3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_grouping3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectGrouping3Binding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports the first missing view. If only grouping_list
    // is absent, the message ends with a name like package:id/grouping_list.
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

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new PopSelectGrouping3Binding((ConstraintLayout) rootView, groupingAddIcon,
          groupingAddLayout, groupingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
