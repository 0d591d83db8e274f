/*
 * Binds the view_emoji layout: a ConstraintLayout root with one TextView, mEmoji, looked up by
 * R.id.m_emoji. inflate builds the tree and calls bind, which returns the binding or throws if
 * that view is absent.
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

public final class ViewEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mEmoji;

  private ViewEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mEmoji) {
    this.rootView = rootView;
    this.mEmoji = mEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and adding happens in
    // the next step when requested.
    View root = inflater.inflate(R.layout.view_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Only the one lookup can fail, so an exception always names m_emoji. The root also has to be
    // a ConstraintLayout for the cast below.
    missingId: {
      id = R.id.m_emoji;
      TextView mEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mEmoji == null) {
        break missingId;
      }

      return new ViewEmojiBinding((ConstraintLayout) rootView, mEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
