/*
 * Holds typed references to the five ConstraintLayout children of the pop_more2 layout (color,
 * delete, edit, grouping and share) along with the layout root. Both inflate methods end in bind,
 * and a view that is already inflated can be passed to bind directly. bind checks every child
 * before it builds the object, so a binding it returns never holds a null field.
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

public final class PopMore2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout color;

  @NonNull
  public final ConstraintLayout delete;

  @NonNull
  public final ConstraintLayout edit;

  @NonNull
  public final ConstraintLayout grouping;

  @NonNull
  public final ConstraintLayout share;

  private PopMore2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout color,
      @NonNull ConstraintLayout delete, @NonNull ConstraintLayout edit,
      @NonNull ConstraintLayout grouping, @NonNull ConstraintLayout share) {
    this.rootView = rootView;
    this.color = color;
    this.delete = delete;
    this.edit = edit;
    this.grouping = grouping;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMore2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attaching is done by hand below; a
    // true attachToParent with a null parent therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_more2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMore2Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that came back
    // null; if edit is missing, the message names a resource ending in id/edit.
    missingId: {
      id = R.id.color;
      ConstraintLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.delete;
      ConstraintLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ConstraintLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.grouping;
      ConstraintLayout grouping = ViewBindings.findChildViewById(rootView, id);
      if (grouping == null) {
        break missingId;
      }

      id = R.id.share;
      ConstraintLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout, and any other view type
      // throws ClassCastException here.
      return new PopMore2Binding((ConstraintLayout) rootView, color, delete, edit, grouping, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
