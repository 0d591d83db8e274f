/*
 * Binds the pop_model_edit layout, resolving three ConstraintLayouts (delete, editModel,
 * modelSort) under a ConstraintLayout root. inflate creates the tree and passes its root to bind.
 * bind returns the binding only when all three IDs are found; otherwise it throws a
 * NullPointerException carrying the first missing resource name.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class PopModelEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * PopGroupingSearchBinding binds the same delete ID as a TextView. Here the lookup result is
   * assigned to a ConstraintLayout, so a view of another type under that ID would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout delete;

  @NonNull
  public final ConstraintLayout editModel;

  @NonNull
  public final ConstraintLayout modelSort;

  private PopModelEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout delete, @NonNull ConstraintLayout editModel,
      @NonNull ConstraintLayout modelSort) {
    this.rootView = rootView;
    this.delete = delete;
    this.editModel = editModel;
    this.modelSort = modelSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopModelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens after inflation, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.pop_model_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModelEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.delete;
      ConstraintLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_model;
      ConstraintLayout editModel = ViewBindings.findChildViewById(rootView, id);
      if (editModel == null) {
        break missingId;
      }

      id = R.id.model_sort;
      ConstraintLayout modelSort = ViewBindings.findChildViewById(rootView, id);
      if (modelSort == null) {
        break missingId;
      }

      return new PopModelEditBinding((ConstraintLayout) rootView, delete, editModel, modelSort);
    }
    // Reached only through a break. getResourceName turns the missing int ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
