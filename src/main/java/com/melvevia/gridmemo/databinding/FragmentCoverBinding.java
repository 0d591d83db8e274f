/*
 * Inflates the cover layout and holds typed references to three required children: a
 * ConstraintLayout, an image view and a view typed only as View. Both inflate overloads end in
 * bind, which finds each child by id and throws naming the first one that is missing. A returned
 * binding therefore has all three fields set, and its root is cast to ConstraintLayout.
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

public final class FragmentCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coverTip;

  @NonNull
  public final ImageView logoBg;

  /**
   * Typed as plain View, so the layout may use any view class for status_view, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View statusView;

  /**
   * Private, so bind is the sole way to build an instance.
   */
  private FragmentCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverTip, @NonNull ImageView logoBg, @NonNull View statusView) {
    this.rootView = rootView;
    this.coverTip = coverTip;
    this.logoBg = logoBg;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is done only by the check below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order cover_tip, logo_bg, status_view; with both cover_tip and status_view
    // missing, the message names cover_tip.
    missingId: {
      id = R.id.cover_tip;
      ConstraintLayout coverTip = ViewBindings.findChildViewById(rootView, id);
      if (coverTip == null) {
        break missingId;
      }

      id = R.id.logo_bg;
      ImageView logoBg = ViewBindings.findChildViewById(rootView, id);
      if (logoBg == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCoverBinding((ConstraintLayout) rootView, coverTip, logoBg, statusView);
    }
    // Only a break reaches here, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
