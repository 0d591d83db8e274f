/*
 * Inflates the fourth agreement layout and exposes only its root, typed as ConstraintLayout. The
 * layout has no bound children, so bind performs no lookups; it checks the root for null and casts
 * it.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvevia.gridmemo.R;

public final class FragmentFirstAgree4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentFirstAgree4Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstAgree4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstAgree4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_first_agree4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstAgree4Binding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is named directly in the
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentFirstAgree4Binding((ConstraintLayout) rootView);
  }
}
