/*
 * Binds the view_grouping_item layout, which holds an add icon image and two TextViews,
 * groupingIcon and groupingName. Both inflate overloads build the tree and delegate to bind. bind
 * checks the three ids in order and throws on the first missing one, so an instance only exists
 * once every field has a view.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class ViewGroupingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupingAddIcon;

  @NonNull
  public final TextView groupingIcon;

  @NonNull
  public final TextView groupingName;

  /**
   * Private, so bind is the only path in, and each argument has already passed its null check.
   */
  private ViewGroupingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupingAddIcon, @NonNull TextView groupingIcon,
      @NonNull TextView groupingName) {
    this.rootView = rootView;
    this.groupingAddIcon = groupingAddIcon;
    this.groupingIcon = groupingIcon;
    this.groupingName = groupingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lends the root its layout params without attaching it; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_grouping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupingItemBinding bind(@NonNull View rootView) {
    int id;
    // If grouping_add_icon is found but grouping_icon is not, the break leaves id at
    // R.id.grouping_icon, so the exception names grouping_icon and grouping_name is never looked
    // up.
    missingId: {
      id = R.id.grouping_add_icon;
      ImageView groupingAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupingAddIcon == null) {
        break missingId;
      }

      id = R.id.grouping_icon;
      TextView groupingIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupingIcon == null) {
        break missingId;
      }

      id = R.id.grouping_name;
      TextView groupingName = ViewBindings.findChildViewById(rootView, id);
      if (groupingName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ViewGroupingItemBinding((ConstraintLayout) rootView, groupingAddIcon, groupingIcon,
          groupingName);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
