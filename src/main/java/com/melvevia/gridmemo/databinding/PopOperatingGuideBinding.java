/*
 * Holds a single child view, operatingGuideBg, from the pop_operating_guide layout, along with its
 * ConstraintLayout root. The inflate methods inflate the layout and pass the root to bind, which
 * builds the object only if that child is found and otherwise throws with its resource name.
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

public final class PopOperatingGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any kind of view with the id operating_guide_bg is accepted without a
   * cast error.
   */
  @NonNull
  public final View operatingGuideBg;

  private PopOperatingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull View operatingGuideBg) {
    this.rootView = rootView;
    this.operatingGuideBg = operatingGuideBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOperatingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOperatingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent is used only for layout params; the
    // manual addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_operating_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOperatingGuideBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing it is reported by name.
    int id;
    // With one lookup, reaching the code after the block always means operating_guide_bg was not
    // found.
    missingId: {
      id = R.id.operating_guide_bg;
      View operatingGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (operatingGuideBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new PopOperatingGuideBinding((ConstraintLayout) rootView, operatingGuideBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
