/*
 * Binds the pop_select_review layout, whose root holds three option rows named all, already and
 * no. Each row is exposed as a container, an icon and a text. inflate creates the view tree and
 * passes it to bind, which resolves the nine children in a fixed order and throws on the first one
 * it cannot find. Instances come only from bind, and every public field is set once and is never
 * null afterwards.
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

public final class PopSelectReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three row groups follow the same container, icon, text pattern, and bind looks them up in
   * this same order.
   */
  @NonNull
  public final ConstraintLayout selectAll;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final ConstraintLayout selectAlready;

  @NonNull
  public final ImageView selectAlreadyIcon;

  @NonNull
  public final TextView selectAlreadyText;

  @NonNull
  public final ConstraintLayout selectNo;

  @NonNull
  public final ImageView selectNoIcon;

  @NonNull
  public final TextView selectNoText;

  /**
   * Arguments arrive in the order bind resolved them. Swapping two of the same type here would
   * still compile but would wire the wrong view.
   */
  private PopSelectReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectAll, @NonNull ImageView selectAllIcon,
      @NonNull TextView selectAllText, @NonNull ConstraintLayout selectAlready,
      @NonNull ImageView selectAlreadyIcon, @NonNull TextView selectAlreadyText,
      @NonNull ConstraintLayout selectNo, @NonNull ImageView selectNoIcon,
      @NonNull TextView selectNoText) {
    this.rootView = rootView;
    this.selectAll = selectAll;
    this.selectAllIcon = selectAllIcon;
    this.selectAllText = selectAllText;
    this.selectAlready = selectAlready;
    this.selectAlreadyIcon = selectAlreadyIcon;
    this.selectAlreadyText = selectAlreadyText;
    this.selectNo = selectNo;
    this.selectNoIcon = selectNoIcon;
    this.selectNoText = selectNoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately from inflation; passing true with a null parent makes
    // the addView call fail.
    View root = inflater.inflate(R.layout.pop_select_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when the block breaks, id names the view that was
    // missing. For example, a layout that has the first four views but lacks select_already_icon
    // fails on that fifth lookup, and the message carries its resource name.
    missingId: {
      id = R.id.select_all;
      ConstraintLayout selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_all_icon;
      ImageView selectAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = R.id.select_all_text;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.select_already;
      ConstraintLayout selectAlready = ViewBindings.findChildViewById(rootView, id);
      if (selectAlready == null) {
        break missingId;
      }

      id = R.id.select_already_icon;
      ImageView selectAlreadyIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectAlreadyIcon == null) {
        break missingId;
      }

      id = R.id.select_already_text;
      TextView selectAlreadyText = ViewBindings.findChildViewById(rootView, id);
      if (selectAlreadyText == null) {
        break missingId;
      }

      id = R.id.select_no;
      ConstraintLayout selectNo = ViewBindings.findChildViewById(rootView, id);
      if (selectNo == null) {
        break missingId;
      }

      id = R.id.select_no_icon;
      ImageView selectNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectNoIcon == null) {
        break missingId;
      }

      id = R.id.select_no_text;
      TextView selectNoText = ViewBindings.findChildViewById(rootView, id);
      if (selectNoText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast requires the root view to
      // be a ConstraintLayout.
      return new PopSelectReviewBinding((ConstraintLayout) rootView, selectAll, selectAllIcon,
          selectAllText, selectAlready, selectAlreadyIcon, selectAlreadyText, selectNo,
          selectNoIcon, selectNoText);
    }
    // Resources.getResourceName returns the full package:type/entry name, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
