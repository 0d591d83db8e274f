/*
 * Inflates activity_main and exposes its root ConstraintLayout and the show_fragment FrameLayout
 * as typed fields. Both inflate overloads end in bind, which looks the child up by id and throws
 * if it is absent, so a constructed binding never holds a null view.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

/**
 * Binding for R.layout.activity_main. showFragment is the container that MainActivity registers
 * for every screen.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout showFragment;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout showFragment) {
    this.rootView = rootView;
    this.showFragment = showFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching instead,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still set to the missing view,
    // which the code after the block names in its exception.
    missingId: {
      id = R.id.show_fragment;
      FrameLayout showFragment = ViewBindings.findChildViewById(rootView, id);
      if (showFragment == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other view makes this cast throw
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, showFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
