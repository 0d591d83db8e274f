/*
 * Binds the pop_grouping_search layout, whose two required TextViews are stored as delete and
 * rechristen. inflate builds the tree and delegates to bind. bind looks up delete and then
 * rechristen, and throws a NullPointerException naming the first ID it cannot find.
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

public final class PopGroupingSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView rechristen;

  private PopGroupingSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delete,
      @NonNull TextView rechristen) {
    this.rootView = rootView;
    this.delete = delete;
    this.rechristen = rechristen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the value passed to bind. If attachToParent is
    // true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.pop_grouping_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupingSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds delete until that lookup succeeds, then rechristen, so the throw below names
    // whichever view was missing first.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.rechristen;
      TextView rechristen = ViewBindings.findChildViewById(rootView, id);
      if (rechristen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PopGroupingSearchBinding((ConstraintLayout) rootView, delete, rechristen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
