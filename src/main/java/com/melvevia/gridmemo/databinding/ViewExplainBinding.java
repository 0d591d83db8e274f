/*
 * Wraps the view_explain layout so callers reach its content text, icon image and title text
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id and throws if any is absent, so the private
 * constructor runs only when all three views exist.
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

public final class ViewExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mTitle;

  private ViewExplainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContent,
      @NonNull ImageView mIcon, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mIcon = mIcon;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a given parent supply the root's layout params, while attaching is
    // left to the explicit addView below; a true flag with a null parent therefore throws at
    // addView.
    View root = inflater.inflate(R.layout.view_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExplainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that
    // returned null. For example, if m_icon is absent, the search stops there and the message
    // names m_icon, never reaching m_title.
    missingId: {
      id = R.id.m_content;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.m_icon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.m_title;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ViewExplainBinding((ConstraintLayout) rootView, mContent, mIcon, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
