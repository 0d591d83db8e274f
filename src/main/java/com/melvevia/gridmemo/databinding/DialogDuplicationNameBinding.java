/*
 * Inflates dialog_duplication_name and binds its one child, the cancel TextView, alongside the
 * ConstraintLayout root. inflate hands the new view to bind, which returns a binding when cancel
 * is present and otherwise throws with that id's resource name.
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

/**
 * Binding for R.layout.dialog_duplication_name, which holds a single TextView, cancel.
 */
public final class DialogDuplicationNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  private DialogDuplicationNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel) {
    this.rootView = rootView;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuplicationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuplicationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation rather than by the inflater, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_duplication_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuplicationNameBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so a break leaves the failing id for getResourceName
    // below.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout.
      return new DialogDuplicationNameBinding((ConstraintLayout) rootView, cancel);
    }
    // The exception message carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
