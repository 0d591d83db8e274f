/*
 * Inflates the review-grid layout and holds typed references to fifteen required children. These
 * are four ConstraintLayout containers, four numbered image views, four numbered text views, two
 * further text views and one Space view. Both inflate overloads pass the inflated root to bind.
 * bind looks each child up in turn and throws on the first miss, so every public field of a built
 * binding refers to a real view. The numbered images and texts are separate fields rather than a
 * list, so code that works per index must name each one.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class FragmentAnimationReviewGridBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout again;

  @NonNull
  public final ConstraintLayout good;

  @NonNull
  public final ConstraintLayout hard;

  /**
   * image1 to image4 and text1 to text4 are independent fields with matching suffixes; nothing
   * here links an image to its text beyond the shared number.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  /**
   * A Space, so it occupies layout room and draws nothing.
   */
  @NonNull
  public final Space mNavigationLayout;

  @NonNull
  public final TextView reviewTip;

  @NonNull
  public final TextView reviewTipBtn;

  @NonNull
  public final ConstraintLayout simple;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Private, so only bind creates instances, and only once all fifteen children have been found.
   */
  private FragmentAnimationReviewGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout again, @NonNull ConstraintLayout good,
      @NonNull ConstraintLayout hard, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull Space mNavigationLayout,
      @NonNull TextView reviewTip, @NonNull TextView reviewTipBtn, @NonNull ConstraintLayout simple,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4) {
    this.rootView = rootView;
    this.again = again;
    this.good = good;
    this.hard = hard;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.mNavigationLayout = mNavigationLayout;
    this.reviewTip = reviewTip;
    this.reviewTipBtn = reviewTipBtn;
    this.simple = simple;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimationReviewGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimationReviewGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the check below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_animation_review_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimationReviewGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The checks run in written order, alphabetical by id, and the first null breaks out. For
    // example, if simple and text3 are both missing, the message names simple and the text lookups
    // never run.
    missingId: {
      id = R.id.again;
      ConstraintLayout again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      id = R.id.good;
      ConstraintLayout good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.hard;
      ConstraintLayout hard = ViewBindings.findChildViewById(rootView, id);
      if (hard == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.m_navigation_layout;
      Space mNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNavigationLayout == null) {
        break missingId;
      }

      id = R.id.review_tip;
      TextView reviewTip = ViewBindings.findChildViewById(rootView, id);
      if (reviewTip == null) {
        break missingId;
      }

      id = R.id.review_tip_btn;
      TextView reviewTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewTipBtn == null) {
        break missingId;
      }

      id = R.id.simple;
      ConstraintLayout simple = ViewBindings.findChildViewById(rootView, id);
      if (simple == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAnimationReviewGridBinding((ConstraintLayout) rootView, again, good, hard,
          image1, image2, image3, image4, mNavigationLayout, reviewTip, reviewTipBtn, simple, text1,
          text2, text3, text4);
    }
    // Only a break reaches this line, so id is the first missing view's id; an id that the
    // resources do not know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
