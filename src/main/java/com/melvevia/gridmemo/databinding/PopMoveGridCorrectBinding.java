/*
 * Holds the TextView tip and the ImageView tipImage from the pop_move_grid_correct layout, along
 * with its ConstraintLayout root. The inflate methods inflate the layout and pass the root to
 * bind, which checks both children before it builds the object. If either child is missing, bind
 * throws instead of returning a partly filled binding.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class PopMoveGridCorrectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView tipImage;

  private PopMoveGridCorrectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tip,
      @NonNull ImageView tipImage) {
    this.rootView = rootView;
    this.tip = tip;
    this.tipImage = tipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoveGridCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and its size settings do not come
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoveGridCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the manual addView below is the only
    // place that attaches; it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_move_grid_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoveGridCorrectBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // When tip is missing, id still equals R.id.tip after the break, so tip is named even if
    // tip_image is missing as well.
    missingId: {
      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_image;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException even
      // when both children are found.
      return new PopMoveGridCorrectBinding((ConstraintLayout) rootView, tip, tipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
