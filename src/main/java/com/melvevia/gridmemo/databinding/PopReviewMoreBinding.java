/*
 * Holds typed references to the seven children of the pop_review_more layout, along with its root:
 * six ConstraintLayouts (color, delete, edit, grouping, review, share) and the TextView
 * reviewText. The inflate methods inflate the layout and pass the root to bind, and bind also
 * accepts a view that is already inflated. bind resolves every child before it creates the object,
 * so each public field is non-null in any instance it returns. A missing child makes bind throw,
 * naming that child's id.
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

public final class PopReviewMoreBinding implements ViewBinding {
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
  public final ConstraintLayout review;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final ConstraintLayout share;

  private PopReviewMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout color,
      @NonNull ConstraintLayout delete, @NonNull ConstraintLayout edit,
      @NonNull ConstraintLayout grouping, @NonNull ConstraintLayout review,
      @NonNull TextView reviewText, @NonNull ConstraintLayout share) {
    this.rootView = rootView;
    this.color = color;
    this.delete = delete;
    this.edit = edit;
    this.grouping = grouping;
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
  public static PopReviewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the root in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReviewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_review_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReviewMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Lookups follow the field order color, delete, edit, grouping, review, review_text, share. If
    // both grouping and share are missing, the break happens at grouping, so grouping is the one
    // reported.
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

      id = R.id.review;
      ConstraintLayout review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      // The local's TextView type sets the cast the generic helper performs; a view with id
      // review_text of another type throws ClassCastException here.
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

      // Reached only when all seven lookups are non-null; the root must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new PopReviewMoreBinding((ConstraintLayout) rootView, color, delete, edit, grouping,
          review, reviewText, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
