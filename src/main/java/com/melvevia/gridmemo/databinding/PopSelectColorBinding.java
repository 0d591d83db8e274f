/*
 * Holds eight ImageViews from the pop_select_color layout, one for each id (blue, green, orange,
 * red, violet, violet2, white, yellow), along with its ConstraintLayout root. Both inflate methods
 * inflate the layout and pass its root to bind, which resolves every image before it builds the
 * object. A single missing id makes bind throw, naming that id, so a returned binding has all
 * eight references set.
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

public final class PopSelectColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blue;

  @NonNull
  public final ImageView green;

  @NonNull
  public final ImageView orange;

  @NonNull
  public final ImageView red;

  @NonNull
  public final ImageView violet;

  @NonNull
  public final ImageView violet2;

  @NonNull
  public final ImageView white;

  @NonNull
  public final ImageView yellow;

  private PopSelectColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blue,
      @NonNull ImageView green, @NonNull ImageView orange, @NonNull ImageView red,
      @NonNull ImageView violet, @NonNull ImageView violet2, @NonNull ImageView white,
      @NonNull ImageView yellow) {
    this.rootView = rootView;
    this.blue = blue;
    this.green = green;
    this.orange = orange;
    this.red = red;
    this.violet = violet;
    this.violet2 = violet2;
    this.white = white;
    this.yellow = yellow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.pop_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectColorBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // The eight lookups run in field order, and the first null breaks out. For example, if violet2
    // and yellow are both missing, the break happens at violet2 and yellow is never looked up.
    missingId: {
      id = R.id.blue;
      ImageView blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.green;
      ImageView green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.orange;
      ImageView orange = ViewBindings.findChildViewById(rootView, id);
      if (orange == null) {
        break missingId;
      }

      id = R.id.red;
      ImageView red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.violet;
      ImageView violet = ViewBindings.findChildViewById(rootView, id);
      if (violet == null) {
        break missingId;
      }

      id = R.id.violet2;
      ImageView violet2 = ViewBindings.findChildViewById(rootView, id);
      if (violet2 == null) {
        break missingId;
      }

      id = R.id.white;
      ImageView white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      id = R.id.yellow;
      ImageView yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      // All eight images were found by this point; the cast still requires the layout root to be a
      // ConstraintLayout.
      return new PopSelectColorBinding((ConstraintLayout) rootView, blue, green, orange, red,
          violet, violet2, white, yellow);
    }
    // getResourceName turns the id into a name of the form package:id/entry, so a missing violet2
    // gives a message ending in id/violet2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
