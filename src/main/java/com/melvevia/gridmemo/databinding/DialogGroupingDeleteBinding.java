/*
 * Binds the dialog_grouping_delete layout to four child views: cancel, contentTitle, inputLayout
 * and sure, all TextViews except inputLayout. inflate produces the tree detached from any parent,
 * adds it to parent itself when asked, and hands the top view to bind. bind returns a binding only
 * if all four ids are found, and otherwise throws a NullPointerException with the first missing
 * id's resource name.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class DialogGroupingDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView sure;

  private DialogGroupingDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView contentTitle, @NonNull ConstraintLayout inputLayout,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentTitle = contentTitle;
    this.inputLayout = inputLayout;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupingDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupingDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so bind sees the layout's own top view. When attachToParent is true, a
    // non-null parent is required because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_grouping_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupingDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, so a layout lacking both cancel and sure reports cancel.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, and it runs only after
      // all four lookups have passed.
      return new DialogGroupingDeleteBinding((ConstraintLayout) rootView, cancel, contentTitle,
          inputLayout, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
