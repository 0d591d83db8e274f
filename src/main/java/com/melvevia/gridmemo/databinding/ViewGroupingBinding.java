/*
 * Binds the view_grouping layout, which has seven required children: amount, groupingIcon and
 * groupingName TextViews, contentLayout and manger ConstraintLayouts, and move and search
 * ImageViews. The inflate overloads create the tree and call bind. bind resolves the ids in
 * alphabetical order, and the first one missing decides the exception message; otherwise the
 * private constructor stores all seven as final fields.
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

public final class ViewGroupingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView groupingIcon;

  @NonNull
  public final TextView groupingName;

  @NonNull
  public final ConstraintLayout manger;

  @NonNull
  public final ImageView move;

  @NonNull
  public final ImageView search;

  private ViewGroupingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView groupingIcon,
      @NonNull TextView groupingName, @NonNull ConstraintLayout manger, @NonNull ImageView move,
      @NonNull ImageView search) {
    this.rootView = rootView;
    this.amount = amount;
    this.contentLayout = contentLayout;
    this.groupingIcon = groupingIcon;
    this.groupingName = groupingName;
    this.manger = manger;
    this.move = move;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached but with the parent's layout params when a parent is given;
    // attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.view_grouping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupingBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out with id still set to that lookup. For example, if amount and
    // content_layout exist but grouping_icon does not, the message names grouping_icon and the
    // remaining four ids are not searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // The generic lookup result is cast at this assignment, so a view of another type under
      // content_layout throws ClassCastException here instead of breaking out.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.manger;
      ConstraintLayout manger = ViewBindings.findChildViewById(rootView, id);
      if (manger == null) {
        break missingId;
      }

      id = R.id.move;
      ImageView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The constructor argument order must track the field order; contentLayout and manger share
      // a type, as do groupingIcon and groupingName, so swapping either pair would compile but mix
      // up the fields.
      return new ViewGroupingBinding((ConstraintLayout) rootView, amount, contentLayout, groupingIcon,
          groupingName, manger, move, search);
    }
    // Reached only by a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
