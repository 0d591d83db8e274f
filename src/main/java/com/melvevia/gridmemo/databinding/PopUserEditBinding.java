/*
 * Binds the pop_user_edit layout, exposing its root and four TextViews: bind, delete, edit and
 * unLogin. inflate builds the tree and hands it to bind. bind looks the four up in that order and
 * builds the binding only if all of them are present.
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

public final class PopUserEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field shares its name with the static bind method; callers reach the field through an
   * instance and the method through the class.
   */
  @NonNull
  public final TextView bind;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView unLogin;

  private PopUserEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bind,
      @NonNull TextView delete, @NonNull TextView edit, @NonNull TextView unLogin) {
    this.rootView = rootView;
    this.bind = bind;
    this.delete = delete;
    this.edit = edit;
    this.unLogin = unLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation and only when requested, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserEditBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. A layout that has the other three views but lacks un_login
    // fails at the fourth step and reports un_login's resource name.
    missingId: {
      id = R.id.bind;
      TextView bind = ViewBindings.findChildViewById(rootView, id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.un_login;
      TextView unLogin = ViewBindings.findChildViewById(rootView, id);
      if (unLogin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PopUserEditBinding((ConstraintLayout) rootView, bind, delete, edit, unLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
