/*
 * Binds the dialog_model_edit_cancel layout to four typed views: the cancel and sure text views, a
 * title text view and an inner ConstraintLayout. inflate builds the tree and always passes its
 * root to bind, which checks the IDs in order and throws on the first missing one. The resulting
 * holder is immutable, and getRoot returns the view to display.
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

public final class DialogModelEditCancelBinding implements ViewBinding {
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

  /**
   * Private, so every holder comes from bind with all four views present.
   */
  private DialogModelEditCancelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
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
  public static DialogModelEditCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModelEditCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_model_edit_cancel, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModelEditCancelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // Checked last, so if sure and an earlier view are both missing, the earlier ID is the one
      // reported.
      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DialogModelEditCancelBinding((ConstraintLayout) rootView, cancel, contentTitle,
          inputLayout, sure);
    }
    // The error names the resource held in id when the labelled block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
