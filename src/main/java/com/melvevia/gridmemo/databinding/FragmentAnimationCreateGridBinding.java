/*
 * Binds the fragment_animation_create_grid layout to nine typed views, among them a Lottie
 * animation view, an ImageView, several text views, a plain View and a Space. inflate creates the
 * tree and passes its root to bind, which looks up each ID in a fixed order and builds one
 * immutable holder only when all nine are found. The first ID that cannot be found stops the
 * lookup and is reported in a NullPointerException. getRoot returns the ConstraintLayout root for
 * display.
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

/**
 * An immutable holder; its fields reference views inside the tree rooted at rootView and keep them
 * reachable while the holder lives.
 */
public final class FragmentAnimationCreateGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addReviewLayout;

  @NonNull
  public final TextView addReviewText;

  @NonNull
  public final ImageView defaultAddReviewSwitch;

  @NonNull
  public final LottieAnimationView firstCreateGrid;

  @NonNull
  public final TextView firstCreateGridBtn;

  /**
   * Typed as plain View, so any view type under review_btn_bg satisfies the binding.
   */
  @NonNull
  public final View reviewBtnBg;

  @NonNull
  public final TextView reviewTip;

  @NonNull
  public final TextView reviewTipBtn;

  /**
   * A Space, despite the field name; code expecting a container here will not get one.
   */
  @NonNull
  public final Space settingLayout;

  /**
   * Private, so only bind creates holders, and only after all nine lookups succeed.
   */
  private FragmentAnimationCreateGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addReviewLayout, @NonNull TextView addReviewText,
      @NonNull ImageView defaultAddReviewSwitch, @NonNull LottieAnimationView firstCreateGrid,
      @NonNull TextView firstCreateGridBtn, @NonNull View reviewBtnBg,
      @NonNull TextView reviewTip, @NonNull TextView reviewTipBtn, @NonNull Space settingLayout) {
    this.rootView = rootView;
    this.addReviewLayout = addReviewLayout;
    this.addReviewText = addReviewText;
    this.defaultAddReviewSwitch = defaultAddReviewSwitch;
    this.firstCreateGrid = firstCreateGrid;
    this.firstCreateGridBtn = firstCreateGridBtn;
    this.reviewBtnBg = reviewBtnBg;
    this.reviewTip = reviewTip;
    this.reviewTipBtn = reviewTipBtn;
    this.settingLayout = settingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimationCreateGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimationCreateGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so this call always returns the layout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_animation_create_grid, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimationCreateGridBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_review_layout;
      ConstraintLayout addReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addReviewLayout == null) {
        break missingId;
      }

      id = R.id.add_review_text;
      TextView addReviewText = ViewBindings.findChildViewById(rootView, id);
      if (addReviewText == null) {
        break missingId;
      }

      id = R.id.default_add_review_switch;
      ImageView defaultAddReviewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddReviewSwitch == null) {
        break missingId;
      }

      id = R.id.first_create_grid;
      // The lookup's implicit cast throws ClassCastException if the view under first_create_grid
      // is not a LottieAnimationView.
      LottieAnimationView firstCreateGrid = ViewBindings.findChildViewById(rootView, id);
      if (firstCreateGrid == null) {
        break missingId;
      }

      id = R.id.first_create_grid_btn;
      TextView firstCreateGridBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstCreateGridBtn == null) {
        break missingId;
      }

      id = R.id.review_btn_bg;
      // Any view type passes here because the target type is View, so only absence can fail this
      // step.
      View reviewBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (reviewBtnBg == null) {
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

      id = R.id.setting_layout;
      // A view under setting_layout that is not a Space throws ClassCastException on this
      // assignment.
      Space settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; if it is not, the cast throws
      // ClassCastException after all lookups have passed.
      return new FragmentAnimationCreateGridBinding((ConstraintLayout) rootView, addReviewLayout,
          addReviewText, defaultAddReviewSwitch, firstCreateGrid, firstCreateGridBtn, reviewBtnBg,
          reviewTip, reviewTipBtn, settingLayout);
    }
    // Lookup order decides which ID is reported: with both review_tip and setting_layout absent,
    // review_tip is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
