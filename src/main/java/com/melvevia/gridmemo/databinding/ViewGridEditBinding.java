/*
 * Binds the view_grid_edit layout, exposing its EditText and an inner ConstraintLayout as fields.
 * inflate builds the tree and passes it to bind, which looks up content first and
 * content_background second. It throws on the first one it cannot find, so the private constructor
 * runs only when both exist.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class ViewGridEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final ConstraintLayout contentBackground;

  private ViewGridEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText content,
      @NonNull ConstraintLayout contentBackground) {
    this.rootView = rootView;
    this.content = content;
    this.contentBackground = contentBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_grid_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_background;
      ConstraintLayout contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a view whose root is another type
      // fails with ClassCastException even when both children are present.
      return new ViewGridEditBinding((ConstraintLayout) rootView, content, contentBackground);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // turns it into the full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
