/*
 * Gives typed access to the dialog_model_delete layout: three text views and an inner
 * ConstraintLayout. inflate creates the tree, bind verifies and collects the views, and getRoot
 * exposes the root for display. Both action views, cancel and delete, are typed as TextView here
 * rather than Button, so any TextView subclass with those IDs satisfies the binding.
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

public final class DialogModelDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ConstraintLayout inputLayout;

  /**
   * Sets each final field once; bind guarantees none of the arguments is null.
   */
  private DialogModelDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView contentTitle, @NonNull TextView delete,
      @NonNull ConstraintLayout inputLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentTitle = contentTitle;
    this.delete = delete;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModelDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, the result is the layout's own root, whatever parent is given.
    View root = inflater.inflate(R.layout.dialog_model_delete, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModelDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      // A view under this ID that is not a TextView throws ClassCastException on this assignment,
      // before the null check runs.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogModelDeleteBinding((ConstraintLayout) rootView, cancel, contentTitle, delete,
          inputLayout);
    }
    // Only reached through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
