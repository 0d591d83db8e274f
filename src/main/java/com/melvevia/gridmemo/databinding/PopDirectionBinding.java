/*
 * Gives named access to the eight TextViews of the pop_direction layout, which sit under a
 * ConstraintLayout root. Either inflate overload builds the tree and calls bind. bind resolves the
 * TextViews one ID at a time and returns a binding only when all eight are found. The first absent
 * ID ends the search and is reported in a NullPointerException.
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

public final class PopDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All eight fields are TextViews and differ only by ID. A layout that gave two of them the same
   * ID would bind both fields to whichever matching view the search met first.
   */
  @NonNull
  public final TextView centerBottom;

  @NonNull
  public final TextView centerTop;

  @NonNull
  public final TextView leftBottom;

  @NonNull
  public final TextView leftCenter;

  @NonNull
  public final TextView leftTop;

  @NonNull
  public final TextView rightBottom;

  @NonNull
  public final TextView rightCenter;

  @NonNull
  public final TextView rightTop;

  /**
   * Private; bind is the only caller, and it passes the views in the order the fields are
   * declared.
   */
  private PopDirectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView centerBottom,
      @NonNull TextView centerTop, @NonNull TextView leftBottom, @NonNull TextView leftCenter,
      @NonNull TextView leftTop, @NonNull TextView rightBottom, @NonNull TextView rightCenter,
      @NonNull TextView rightTop) {
    this.rootView = rootView;
    this.centerBottom = centerBottom;
    this.centerTop = centerTop;
    this.leftBottom = leftBottom;
    this.leftCenter = leftCenter;
    this.leftTop = leftTop;
    this.rightBottom = rightBottom;
    this.rightCenter = rightCenter;
    this.rightTop = rightTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. Attaching is done below, so bind receives the
    // returned root rather than the parent.
    View root = inflater.inflate(R.layout.pop_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDirectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in ID name order, from center_bottom to right_top. If both left_top and
    // right_top were absent, the message would name left_top, because the block stops at the first
    // break.
    missingId: {
      id = R.id.center_bottom;
      TextView centerBottom = ViewBindings.findChildViewById(rootView, id);
      if (centerBottom == null) {
        break missingId;
      }

      id = R.id.center_top;
      TextView centerTop = ViewBindings.findChildViewById(rootView, id);
      if (centerTop == null) {
        break missingId;
      }

      id = R.id.left_bottom;
      TextView leftBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftBottom == null) {
        break missingId;
      }

      id = R.id.left_center;
      TextView leftCenter = ViewBindings.findChildViewById(rootView, id);
      if (leftCenter == null) {
        break missingId;
      }

      id = R.id.left_top;
      TextView leftTop = ViewBindings.findChildViewById(rootView, id);
      if (leftTop == null) {
        break missingId;
      }

      id = R.id.right_bottom;
      TextView rightBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightBottom == null) {
        break missingId;
      }

      id = R.id.right_center;
      TextView rightCenter = ViewBindings.findChildViewById(rootView, id);
      if (rightCenter == null) {
        break missingId;
      }

      id = R.id.right_top;
      TextView rightTop = ViewBindings.findChildViewById(rootView, id);
      if (rightTop == null) {
        break missingId;
      }

      // The cast of rootView succeeds only for a ConstraintLayout root, matching getRoot.
      return new PopDirectionBinding((ConstraintLayout) rootView, centerBottom, centerTop,
          leftBottom, leftCenter, leftTop, rightBottom, rightCenter, rightTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
