/*
 * Inflates the third agreement layout and holds typed references to six required children. These
 * are a text view, a ViewPager2 and four views typed only as View. Both inflate overloads end in
 * bind, which looks each child up in a fixed order and throws on the first one missing. A built
 * binding therefore has every field set, and its root is cast to ConstraintLayout. The pager's
 * adapter and pages are not set here; the binding only hands out the ViewPager2 reference.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melvevia.gridmemo.R;

public final class FragmentFirstAgree3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mBtn;

  @NonNull
  public final ViewPager2 mViewPage;

  @NonNull
  public final View navigationView;

  /**
   * select1 and select2 are bound to the ids select_1 and select_2, and are typed as plain View,
   * so only View methods apply without a cast.
   */
  @NonNull
  public final View select1;

  @NonNull
  public final View select2;

  @NonNull
  public final View statusView;

  /**
   * Private, so bind is the only way to build an instance, and the argument order must match the
   * call in bind.
   */
  private FragmentFirstAgree3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView mBtn,
      @NonNull ViewPager2 mViewPage, @NonNull View navigationView, @NonNull View select1,
      @NonNull View select2, @NonNull View statusView) {
    this.rootView = rootView;
    this.mBtn = mBtn;
    this.mViewPage = mViewPage;
    this.navigationView = navigationView;
    this.select1 = select1;
    this.select2 = select2;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstAgree3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstAgree3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens only in the check below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_first_agree3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstAgree3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is m_btn, m_view_page, navigation_view, select_1, select_2, status_view; with select_1
    // and status_view both absent, the message names select_1.
    missingId: {
      id = R.id.m_btn;
      TextView mBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBtn == null) {
        break missingId;
      }

      id = R.id.m_view_page;
      // The lookup is typed by the assignment, so a child with this id that is not a ViewPager2
      // raises ClassCastException here rather than a missing-view error.
      ViewPager2 mViewPage = ViewBindings.findChildViewById(rootView, id);
      if (mViewPage == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.select_1;
      View select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      View select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFirstAgree3Binding((ConstraintLayout) rootView, mBtn, mViewPage,
          navigationView, select1, select2, statusView);
    }
    // id is the first missing view; getResourceName throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
