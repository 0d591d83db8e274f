/*
 * Inflates the preview-grid layout and holds typed references to fifteen required children: four
 * ConstraintLayout containers, one Lottie animation view, four image views, four text views and
 * two Space views. Both inflate overloads end in bind. bind finds the children one at a time in a
 * fixed order and throws on the first miss, so a built binding never holds a null field. The
 * shared fields are public and final and are written once by the private constructor, so callers
 * can read them freely but cannot swap them.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melvevia.gridmemo.R;

public final class FragmentAnimationPreviewGridBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout rather than a plain View, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once bind returns, since bind throws before building the
   * binding if any of them is absent.
   */
  @NonNull
  public final ConstraintLayout look;

  @NonNull
  public final LottieAnimationView lookAnimation;

  @NonNull
  public final ImageView lookImage;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final ConstraintLayout move;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ConstraintLayout overturn;

  @NonNull
  public final TextView previewTip;

  @NonNull
  public final ImageView returnIcon;

  @NonNull
  public final TextView reviewControl;

  /**
   * A Space only takes up room in the layout and draws nothing, so this field is useful for its
   * size and position, not its content.
   */
  @NonNull
  public final Space statusView;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Also a Space, with the same limit: it sizes or positions other views and draws nothing.
   */
  @NonNull
  public final Space titleLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ConstraintLayout titleSelect;

  /**
   * Private, so bind alone builds instances, and only after it has found all fifteen children; the
   * argument order must match the call in bind.
   */
  private FragmentAnimationPreviewGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout look, @NonNull LottieAnimationView lookAnimation,
      @NonNull ImageView lookImage, @NonNull ImageView mIcon, @NonNull ConstraintLayout move,
      @NonNull TextView nextBtn, @NonNull ConstraintLayout overturn, @NonNull TextView previewTip,
      @NonNull ImageView returnIcon, @NonNull TextView reviewControl, @NonNull Space statusView,
      @NonNull ImageView titleIcon, @NonNull Space titleLayout, @NonNull TextView titleName,
      @NonNull ConstraintLayout titleSelect) {
    this.rootView = rootView;
    this.look = look;
    this.lookAnimation = lookAnimation;
    this.lookImage = lookImage;
    this.mIcon = mIcon;
    this.move = move;
    this.nextBtn = nextBtn;
    this.overturn = overturn;
    this.previewTip = previewTip;
    this.returnIcon = returnIcon;
    this.reviewControl = reviewControl;
    this.statusView = statusView;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
    this.titleSelect = titleSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimationPreviewGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimationPreviewGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below rather than to the inflater, so parent is used here
    // only to build layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_animation_preview_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimationPreviewGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the written order, which is alphabetical by id, and each one must succeed
    // before the next runs. When several are missing, the earliest in that order is reported; for
    // example, with both move and title_name absent, the message names move.
    missingId: {
      id = R.id.look;
      // findChildViewById returns null when no child has the id, and that null sends control to
      // the throw below.
      ConstraintLayout look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.look_animation;
      LottieAnimationView lookAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lookAnimation == null) {
        break missingId;
      }

      id = R.id.look_image;
      ImageView lookImage = ViewBindings.findChildViewById(rootView, id);
      if (lookImage == null) {
        break missingId;
      }

      id = R.id.m_icon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.move;
      ConstraintLayout move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.overturn;
      ConstraintLayout overturn = ViewBindings.findChildViewById(rootView, id);
      if (overturn == null) {
        break missingId;
      }

      id = R.id.preview_tip;
      TextView previewTip = ViewBindings.findChildViewById(rootView, id);
      if (previewTip == null) {
        break missingId;
      }

      id = R.id.return_icon;
      ImageView returnIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnIcon == null) {
        break missingId;
      }

      id = R.id.review_control;
      TextView reviewControl = ViewBindings.findChildViewById(rootView, id);
      if (reviewControl == null) {
        break missingId;
      }

      id = R.id.status_view;
      Space statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      Space titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_select;
      ConstraintLayout titleSelect = ViewBindings.findChildViewById(rootView, id);
      if (titleSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAnimationPreviewGridBinding((ConstraintLayout) rootView, look,
          lookAnimation, lookImage, mIcon, move, nextBtn, overturn, previewTip, returnIcon,
          reviewControl, statusView, titleIcon, titleLayout, titleName, titleSelect);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly one
    // missing view; getResourceName throws instead if the id itself is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
