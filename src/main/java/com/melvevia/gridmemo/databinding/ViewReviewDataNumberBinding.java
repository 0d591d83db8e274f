/*
 * Binds the view_review_data_number layout, which holds two TextViews, mNumber and mTip, and a
 * plain View selectIcon. The inflate overloads create the tree and hand it to bind. bind resolves
 * the three ids in order, throws naming the first one missing, and otherwise builds an instance
 * whose final fields all point at live views.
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

import com.melvevia.gridmemo.R;

public final class ViewReviewDataNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final TextView mTip;

  /**
   * selectIcon is typed as a plain View, so any widget with this id satisfies the binding.
   */
  @NonNull
  public final View selectIcon;

  private ViewReviewDataNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mNumber, @NonNull TextView mTip, @NonNull View selectIcon) {
    this.rootView = rootView;
    this.mNumber = mNumber;
    this.mTip = mTip;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewDataNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewDataNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still letting a given parent supply layout
    // params; the addView below attaches only on request.
    View root = inflater.inflate(R.layout.view_review_data_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewDataNumberBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id left on that lookup. For example, if m_number is found but
    // m_tip is not, the message names m_tip and select_icon is not searched.
    missingId: {
      id = R.id.m_number;
      TextView mNumber = ViewBindings.findChildViewById(rootView, id);
      if (mNumber == null) {
        break missingId;
      }

      id = R.id.m_tip;
      TextView mTip = ViewBindings.findChildViewById(rootView, id);
      if (mTip == null) {
        break missingId;
      }

      id = R.id.select_icon;
      View selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      return new ViewReviewDataNumberBinding((ConstraintLayout) rootView, mNumber, mTip,
          selectIcon);
    }
    // Reached only through a break, so id always names the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
