/*
 * Gives typed access to the views of the dialog_model_add_cancel layout. Either inflate overload
 * builds the view tree and hands its root to bind, which finds five required children (two
 * buttons, two text views and an inner ConstraintLayout) and stores them with the root in final
 * fields. Callers then read the public fields directly and use getRoot as the view to display.
 * Each inflate call yields a new tree and a new holder, and no state is shared between holders.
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

public final class DialogModelAddCancelBinding implements ViewBinding {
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
   * Private, so bind is the only way to get a holder, and each reference is set once and never
   * changes.
   */
  private DialogModelAddCancelBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull TextView content, @NonNull TextView contentTitle, @NonNull Button exit,
      @NonNull ConstraintLayout inputLayout) {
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
  public static DialogModelAddCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // parent, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelAddCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_model_add_cancel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModelAddCancelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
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

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogModelAddCancelBinding((ConstraintLayout) rootView, cancel, content,
          contentTitle, exit, inputLayout);
    }
    // The name takes the package:type/entry form, for example com.melvevia.gridmemo:id/exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
