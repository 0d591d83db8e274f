/*
 * Inflates the second agreement layout and holds typed references to four required children: two
 * image views and two views typed only as View. Both inflate overloads pass the root to bind,
 * which finds each child in a fixed order and throws on the first miss. A built binding therefore
 * never has a null field, and its root must be a ConstraintLayout because bind casts it.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class FragmentFirstAgree2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImage;

  /**
   * Bound to the id m_image_4; the field drops the underscore before the digit.
   */
  @NonNull
  public final ImageView mImage4;

  /**
   * navigationView and statusView are typed as plain View, so any view class in the layout fits
   * them, and only View methods are available without a cast.
   */
  @NonNull
  public final View navigationView;

  @NonNull
  public final View statusView;

  /**
   * Private, so only bind builds instances, and only after all four lookups succeed.
   */
  private FragmentFirstAgree2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView mImage,
      @NonNull ImageView mImage4, @NonNull View navigationView, @NonNull View statusView) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mImage4 = mImage4;
    this.navigationView = navigationView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstAgree2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstAgree2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only below, never by the inflater, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_first_agree2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstAgree2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is m_image, m_image_4, navigation_view, status_view; if m_image_4 and status_view are
    // both missing, the message names m_image_4.
    missingId: {
      id = R.id.m_image;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.m_image_4;
      ImageView mImage4 = ViewBindings.findChildViewById(rootView, id);
      if (mImage4 == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFirstAgree2Binding((ConstraintLayout) rootView, mImage, mImage4,
          navigationView, statusView);
    }
    // Reached only by a break, so id holds the single missing view reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
