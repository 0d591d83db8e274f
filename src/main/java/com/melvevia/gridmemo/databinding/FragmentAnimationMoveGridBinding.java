/*
 * Gives typed access to the fragment_animation_move_grid layout: a Lottie animation view, an
 * ImageView and a text view. inflate builds the tree and always hands its root to bind, which
 * checks the three IDs in order and returns an immutable holder or throws on the first missing
 * view. getRoot exposes the ConstraintLayout root for display.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melvevia.gridmemo.R;

public final class FragmentAnimationMoveGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView moveAnimation;

  @NonNull
  public final ImageView moveImage;

  @NonNull
  public final TextView nextBtn;

  /**
   * Only bind calls this, once all three views have been found.
   */
  private FragmentAnimationMoveGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView moveAnimation, @NonNull ImageView moveImage,
      @NonNull TextView nextBtn) {
    this.rootView = rootView;
    this.moveAnimation = moveAnimation;
    this.moveImage = moveImage;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimationMoveGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimationMoveGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_animation_move_grid, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimationMoveGridBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.move_animation;
      // A view under move_animation that is not a LottieAnimationView throws ClassCastException on
      // this assignment.
      LottieAnimationView moveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (moveAnimation == null) {
        break missingId;
      }

      id = R.id.move_image;
      ImageView moveImage = ViewBindings.findChildViewById(rootView, id);
      if (moveImage == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAnimationMoveGridBinding((ConstraintLayout) rootView, moveAnimation,
          moveImage, nextBtn);
    }
    // id holds the failing lookup's ID, for example com.melvevia.gridmemo:id/next_btn if nextBtn is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
