/*
 * Inflates the over-grid layout and holds typed references to its three required children: a text
 * view, a Lottie animation view and an image view. The two static inflate overloads both pass the
 * new root to bind. bind looks up each child by id, stops at the first one it cannot find and
 * throws, so an instance exists only when every field has been found. The root must be a
 * ConstraintLayout, because bind casts it to that type.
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

public final class FragmentAnimationOverGridBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; the children below are public final
   * and are set once, in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final LottieAnimationView overAnimation;

  @NonNull
  public final ImageView overImage;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after each
   * lookup has succeeded.
   */
  private FragmentAnimationOverGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nextBtn, @NonNull LottieAnimationView overAnimation,
      @NonNull ImageView overImage) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.overAnimation = overAnimation;
    this.overImage = overImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimationOverGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root takes no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimationOverGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false; attaching happens
    // below instead, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_animation_over_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimationOverGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.over_animation;
      LottieAnimationView overAnimation = ViewBindings.findChildViewById(rootView, id);
      if (overAnimation == null) {
        break missingId;
      }

      id = R.id.over_image;
      ImageView overImage = ViewBindings.findChildViewById(rootView, id);
      if (overImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentAnimationOverGridBinding((ConstraintLayout) rootView, nextBtn,
          overAnimation, overImage);
    }
    // Reached only by a break, so id holds the first missing view; for example, with next_btn
    // present and over_animation absent, the message names over_animation and over_image is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
