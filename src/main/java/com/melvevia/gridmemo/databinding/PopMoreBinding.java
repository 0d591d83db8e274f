/*
 * Holds typed references to the children of the pop_more layout: five ConstraintLayouts (color,
 * delete, edit, review, share) and the TextView reviewText, along with the layout root. The
 * inflate methods create the layout and hand its root to bind, and bind can also be called on a
 * view that is already inflated. bind looks up every child first and builds the object only when
 * all six exist, so the public fields are never null.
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

public final class PopMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout color;

  @NonNull
  public final ConstraintLayout delete;

  @NonNull
  public final ConstraintLayout edit;

  @NonNull
  public final ConstraintLayout review;

  /**
   * The lookup helper is generic, so the TextView type comes from the local in bind; a view with
   * id review_text that is not a TextView throws ClassCastException at that assignment.
   */
  @NonNull
  public final TextView reviewText;

  @NonNull
  public final ConstraintLayout share;

  private PopMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout color,
      @NonNull ConstraintLayout delete, @NonNull ConstraintLayout edit,
      @NonNull ConstraintLayout review, @NonNull TextView reviewText,
      @NonNull ConstraintLayout share) {
    this.rootView = rootView;
    this.color = color;
    this.delete = delete;
    this.edit = edit;
    this.review = review;
    this.reviewText = reviewText;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are whatever the inflater can build without one,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never given to the inflater; when it is true, the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.pop_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Lookups run in field order, and the first null ends the block through the break. If both
    // review and share are missing, only review is reported, because it is checked first.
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

      id = R.id.review;
      ConstraintLayout review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.share;
      ConstraintLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // This is reached only after all six lookups return non-null, which is what backs the
      // @NonNull fields.
      return new PopMoreBinding((ConstraintLayout) rootView, color, delete, edit, review,
          reviewText, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
