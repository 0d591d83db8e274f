/*
 * Holds the TextView tip and the ImageView tipImage from the pop_review_result_tip layout, along
 * with its ConstraintLayout root. The two inflate methods inflate that layout and pass its root to
 * bind, and bind can also take a view inflated elsewhere. The object is built only after both
 * children are found, so neither field is ever null.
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

public final class PopReviewResultTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView tipImage;

  private PopReviewResultTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tip,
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
  public static PopReviewResultTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReviewResultTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so a true attachToParent depends on the addView call
    // below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.pop_review_result_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReviewResultTipBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // tip is checked before tip_image, so when both are missing the message names tip.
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

      // This line is reached only after both lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new PopReviewResultTipBinding((ConstraintLayout) rootView, tip, tipImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
