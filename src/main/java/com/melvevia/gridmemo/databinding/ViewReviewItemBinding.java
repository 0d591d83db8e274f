/*
 * Binds the view_review_item layout, giving typed access to its ConstraintLayout root and six
 * children. These are the iconLayout container, the reviewIcon image, and four TextViews:
 * numberCenter, numberCount, reviewName and reviewNumber. inflate creates the tree and passes the
 * root to bind. bind resolves the ids in a fixed order and stops at the first one that is absent.
 * Only when every lookup succeeds does it call the private constructor, so a binding it returns
 * never holds a null field.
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

import com.melvevia.gridmemo.R;

public final class ViewReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final TextView numberCenter;

  @NonNull
  public final TextView numberCount;

  @NonNull
  public final ImageView reviewIcon;

  @NonNull
  public final TextView reviewName;

  @NonNull
  public final TextView reviewNumber;

  private ViewReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iconLayout, @NonNull TextView numberCenter,
      @NonNull TextView numberCount, @NonNull ImageView reviewIcon, @NonNull TextView reviewName,
      @NonNull TextView reviewNumber) {
    this.rootView = rootView;
    this.iconLayout = iconLayout;
    this.numberCenter = numberCenter;
    this.numberCount = numberCount;
    this.reviewIcon = reviewIcon;
    this.reviewName = reviewName;
    this.reviewNumber = reviewNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied and the view is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, and attaching is done by addView below, so
    // callers passing attachToParent true must also pass a parent. Otherwise parent.addView fails
    // before bind runs.
    View root = inflater.inflate(R.layout.view_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is overwritten just before each lookup, it still holds the failing id when the
    // block is left by a break. For example, if icon_layout and number_center are found but
    // number_count is not, id equals R.id.number_count and the exception names it.
    missingId: {
      id = R.id.icon_layout;
      // iconLayout is itself typed as a ConstraintLayout, so a view under this id of another type
      // fails here with ClassCastException.
      ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.number_center;
      TextView numberCenter = ViewBindings.findChildViewById(rootView, id);
      if (numberCenter == null) {
        break missingId;
      }

      id = R.id.number_count;
      TextView numberCount = ViewBindings.findChildViewById(rootView, id);
      if (numberCount == null) {
        break missingId;
      }

      id = R.id.review_icon;
      ImageView reviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (reviewIcon == null) {
        break missingId;
      }

      id = R.id.review_name;
      TextView reviewName = ViewBindings.findChildViewById(rootView, id);
      if (reviewName == null) {
        break missingId;
      }

      id = R.id.review_number;
      TextView reviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (reviewNumber == null) {
        break missingId;
      }

      // The root cast requires rootView to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ViewReviewItemBinding((ConstraintLayout) rootView, iconLayout, numberCenter,
          numberCount, reviewIcon, reviewName, reviewNumber);
    }
    // Reached only through a break. The resource name makes the message readable, where the raw
    // int id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
