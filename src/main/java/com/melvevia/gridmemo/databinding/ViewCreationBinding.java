/*
 * Binds the view_creation layout, exposing its ConstraintLayout root, an icon and a title. inflate
 * builds the tree and passes it to bind. bind finds the icon and then the title, and throws naming
 * the first one missing.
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

public final class ViewCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView creationIcon;

  @NonNull
  public final TextView creationTitle;

  private ViewCreationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView creationIcon,
      @NonNull TextView creationTitle) {
    this.rootView = rootView;
    this.creationIcon = creationIcon;
    this.creationTitle = creationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and left detached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreationBinding bind(@NonNull View rootView) {
    int id;
    // If creation_icon is present but creation_title is not, id equals R.id.creation_title at the
    // break, and the message carries that resource name.
    missingId: {
      id = R.id.creation_icon;
      ImageView creationIcon = ViewBindings.findChildViewById(rootView, id);
      if (creationIcon == null) {
        break missingId;
      }

      id = R.id.creation_title;
      TextView creationTitle = ViewBindings.findChildViewById(rootView, id);
      if (creationTitle == null) {
        break missingId;
      }

      // Only reached with both children non-null; the root must be a ConstraintLayout for this
      // cast.
      return new ViewCreationBinding((ConstraintLayout) rootView, creationIcon, creationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
