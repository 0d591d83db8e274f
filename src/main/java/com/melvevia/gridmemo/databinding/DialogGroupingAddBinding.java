/*
 * Binds the dialog_grouping_add layout. inflate builds the view tree from the resource and passes
 * its top view to bind, which finds seven child views by id and keeps them in public final fields
 * for the caller. bind stops at the first id it cannot find and throws a NullPointerException
 * naming it. Only when all seven are found does it call the private constructor, so every field of
 * a built instance is non-null.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class DialogGroupingAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCancel;

  @NonNull
  public final Button addSure;

  @NonNull
  public final EditText groupingAddName;

  @NonNull
  public final TextView groupingIcon;

  @NonNull
  public final ImageView inputDelete;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView title;

  private DialogGroupingAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button addCancel,
      @NonNull Button addSure, @NonNull EditText groupingAddName, @NonNull TextView groupingIcon,
      @NonNull ImageView inputDelete, @NonNull ConstraintLayout inputLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addCancel = addCancel;
    this.addSure = addSure;
    this.groupingAddName = groupingAddName;
    this.groupingIcon = groupingIcon;
    this.inputDelete = inputDelete;
    this.inputLayout = inputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the view given to bind is the
    // layout's own top view. parent is still passed so the inflater can create layout parameters
    // for that view, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_grouping_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupingAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_cancel;
      Button addCancel = ViewBindings.findChildViewById(rootView, id);
      if (addCancel == null) {
        break missingId;
      }

      id = R.id.add_sure;
      Button addSure = ViewBindings.findChildViewById(rootView, id);
      if (addSure == null) {
        break missingId;
      }

      id = R.id.grouping_add_name;
      // Typed as EditText, so a different view class under grouping_add_name throws
      // ClassCastException here rather than being reported as missing.
      EditText groupingAddName = ViewBindings.findChildViewById(rootView, id);
      if (groupingAddName == null) {
        break missingId;
      }

      id = R.id.grouping_icon;
      TextView groupingIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupingIcon == null) {
        break missingId;
      }

      id = R.id.input_delete;
      ImageView inputDelete = ViewBindings.findChildViewById(rootView, id);
      if (inputDelete == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The top view is cast to ConstraintLayout only after every lookup has succeeded.
      return new DialogGroupingAddBinding((ConstraintLayout) rootView, addCancel, addSure,
          groupingAddName, groupingIcon, inputDelete, inputLayout, title);
    }
    // id holds the first id that failed, in the order checked above; for example, it names
    // add_cancel if the layout lacks both add_cancel and title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
