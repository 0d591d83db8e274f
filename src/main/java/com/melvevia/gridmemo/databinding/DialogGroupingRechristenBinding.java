/*
 * Binds the dialog_grouping_rechristen layout. It uses the same add_cancel, add_sure,
 * grouping_add_name, grouping_icon, input_layout and title ids as the grouping add dialog, plus an
 * ImageView under delete in place of input_delete. inflate builds the tree detached, optionally
 * adds it to parent, and passes the top view to bind. bind collects the seven views in a fixed
 * order and throws a NullPointerException naming the first one it cannot find.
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

public final class DialogGroupingRechristenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCancel;

  @NonNull
  public final Button addSure;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText groupingAddName;

  @NonNull
  public final TextView groupingIcon;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView title;

  private DialogGroupingRechristenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCancel, @NonNull Button addSure, @NonNull ImageView delete,
      @NonNull EditText groupingAddName, @NonNull TextView groupingIcon,
      @NonNull ConstraintLayout inputLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.addCancel = addCancel;
    this.addSure = addSure;
    this.delete = delete;
    this.groupingAddName = groupingAddName;
    this.groupingIcon = groupingIcon;
    this.inputLayout = inputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupingRechristenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupingRechristenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately after inflating so bind always receives the layout's top view,
    // not parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_grouping_rechristen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as its top view is a ConstraintLayout and it
   * contains all seven ids.
   */
  @NonNull
  public static DialogGroupingRechristenBinding bind(@NonNull View rootView) {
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

      // delete is checked after add_sure and before grouping_add_name, so if both delete and title
      // are missing, the exception names delete.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.grouping_add_name;
      EditText groupingAddName = ViewBindings.findChildViewById(rootView, id);
      if (groupingAddName == null) {
        break missingId;
      }

      id = R.id.grouping_icon;
      TextView groupingIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupingIcon == null) {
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

      // Every local passed here was checked non-null above, matching the @NonNull fields; rootView
      // is cast only at this point.
      return new DialogGroupingRechristenBinding((ConstraintLayout) rootView, addCancel, addSure,
          delete, groupingAddName, groupingIcon, inputLayout, title);
    }
    // getResourceName converts the numeric id left by the break into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
