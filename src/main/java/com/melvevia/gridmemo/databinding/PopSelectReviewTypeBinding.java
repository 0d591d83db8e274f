/*
 * Binds the pop_select_review_type layout and exposes its root plus three ConstraintLayout
 * children named look, move and overturn. inflate builds the tree and then calls bind. bind looks
 * up the three children in that order and either constructs the binding or throws, naming the
 * first absent id.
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

public final class PopSelectReviewTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout look;

  @NonNull
  public final ConstraintLayout move;

  @NonNull
  public final ConstraintLayout overturn;

  private PopSelectReviewTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout look, @NonNull ConstraintLayout move,
      @NonNull ConstraintLayout overturn) {
    this.rootView = rootView;
    this.look = look;
    this.move = move;
    this.overturn = overturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectReviewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectReviewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching afterwards keeps the parent's layout
    // params, while the add step stays under the caller's flag.
    View root = inflater.inflate(R.layout.pop_select_review_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectReviewTypeBinding bind(@NonNull View rootView) {
    int id;
    // All three lookups expect a ConstraintLayout. If look and move exist but overturn does not,
    // id still equals R.id.overturn when the block breaks, so that name appears in the exception.
    missingId: {
      id = R.id.look;
      ConstraintLayout look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.move;
      ConstraintLayout move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.overturn;
      ConstraintLayout overturn = ViewBindings.findChildViewById(rootView, id);
      if (overturn == null) {
        break missingId;
      }

      // The cast fails if the root of the layout is not a ConstraintLayout.
      return new PopSelectReviewTypeBinding((ConstraintLayout) rootView, look, move, overturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
