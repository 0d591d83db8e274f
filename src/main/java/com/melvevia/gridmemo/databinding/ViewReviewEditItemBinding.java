/*
 * Wraps one inflated view_review_edit_item layout. It holds the ConstraintLayout root and four
 * child views found by id, so callers reach them as fields instead of searching the tree. Either
 * inflate overload builds the view tree from the layout resource and passes its root to bind. bind
 * resolves each id in a fixed order and then either builds the binding or throws. bind can also be
 * called directly on a tree inflated elsewhere. All fields are final, so a binding stays tied to
 * the one tree it was built from.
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

public final class ViewReviewEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View contentBackground;

  @NonNull
  public final ImageView errorTip;

  @NonNull
  public final ImageView yesTip;

  private ViewReviewEditItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull View contentBackground, @NonNull ImageView errorTip, @NonNull ImageView yesTip) {
    this.rootView = rootView;
    this.content = content;
    this.contentBackground = contentBackground;
    this.errorTip = errorTip;
    this.yesTip = yesTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. The attach flag given
    // to the inflater is always false, and attaching is done by addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_review_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewEditItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the view that was missing. For example, if content is found but
    // content_background is not, the message below names content_background.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_background;
      View contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.error_tip;
      ImageView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.yes_tip;
      ImageView yesTip = ViewBindings.findChildViewById(rootView, id);
      if (yesTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ViewReviewEditItemBinding((ConstraintLayout) rootView, content, contentBackground,
          errorTip, yesTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
