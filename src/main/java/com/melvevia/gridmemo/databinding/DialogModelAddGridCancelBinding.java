/*
 * Binds the dialog_model_add_grid_cancel layout to five typed fields: two buttons, two text views
 * and an inner ConstraintLayout. The two inflate overloads funnel into bind, which checks every ID
 * in a fixed order and either returns a complete holder or throws. The result is fully built or
 * not built at all; there is no partly filled holder. getRoot returns the same ConstraintLayout
 * that bind received.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

/**
 * An immutable holder; keeping it alive keeps every bound view reachable through its fields.
 */
public final class DialogModelAddGridCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final Button exit;

  @NonNull
  public final ConstraintLayout inputLayout;

  /**
   * Only bind calls this, and only after all five lookups succeed.
   */
  private DialogModelAddGridCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel, @NonNull TextView content, @NonNull TextView contentTitle,
      @NonNull Button exit, @NonNull ConstraintLayout inputLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.contentTitle = contentTitle;
    this.exit = exit;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModelAddGridCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelAddGridCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred, so the inflater returns the layout root instead of the parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_model_add_grid_cancel, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModelAddGridCancelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      // Because the lookup is generic, a view under this ID that is not a Button fails the
      // implicit cast with ClassCastException instead of reaching the missing-view error.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Lookup order decides which ID is named when more than one view is absent: cancel is
      // reported before exit, for example.
      return new DialogModelAddGridCancelBinding((ConstraintLayout) rootView, cancel, content,
          contentTitle, exit, inputLayout);
    }
    // Only reached after a failed lookup; the name comes out in package:type/entry form, for
    // example com.melvevia.gridmemo:id/input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
