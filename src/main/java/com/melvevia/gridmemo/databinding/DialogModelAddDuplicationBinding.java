/*
 * Wraps the dialog_model_add_duplication layout in a holder of four required views: one button,
 * two text views and an inner ConstraintLayout. Inflation and lookup are split, so a view tree
 * inflated elsewhere can be passed straight to bind. Unlike the add-cancel holder there is no exit
 * button, so only four IDs are checked before the root is accepted. The holder keeps no state
 * beyond these final references.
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

public final class DialogModelAddDuplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ConstraintLayout inputLayout;

  private DialogModelAddDuplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel, @NonNull TextView content, @NonNull TextView contentTitle,
      @NonNull ConstraintLayout inputLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.contentTitle = contentTitle;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModelAddDuplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that neither supplies a parent for layout parameters nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelAddDuplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_model_add_duplication, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModelAddDuplicationBinding bind(@NonNull View rootView) {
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

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // If several views are missing, only the first in lookup order (cancel, content,
      // content_title, input_layout) is ever reported.
      return new DialogModelAddDuplicationBinding((ConstraintLayout) rootView, cancel, content,
          contentTitle, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
