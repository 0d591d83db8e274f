/*
 * Binds the view tree of layout fragment_grid_model to seven typed, final public fields. inflate
 * creates the tree and delegates to bind. bind checks each id in a fixed order and throws naming
 * the first one it cannot find; otherwise it builds the instance through the private constructor.
 * The root must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class FragmentGridModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.cancel is the same id constant the add-screen binding uses, but here it must resolve to
   * an ImageView. Each binding searches only its own tree, so the shared id does not clash.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout curtain;

  @NonNull
  public final RecyclerView gridModelList;

  @NonNull
  public final ImageView modelAddButton;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Only bind calls this; the argument order must match the field list, because several parameters
   * share a type.
   */
  private FragmentGridModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ConstraintLayout curtain, @NonNull RecyclerView gridModelList,
      @NonNull ImageView modelAddButton, @NonNull View statusView, @NonNull TextView title,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.curtain = curtain;
    this.gridModelList = gridModelList;
    this.modelAddButton = modelAddButton;
    this.statusView = statusView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent; attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_grid_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridModelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run cancel, curtain, grid_model_list, model_add_button, status_view, title,
    // title_layout. If curtain and title are both missing, the message names curtain.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.curtain;
      ConstraintLayout curtain = ViewBindings.findChildViewById(rootView, id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.grid_model_list;
      RecyclerView gridModelList = ViewBindings.findChildViewById(rootView, id);
      if (gridModelList == null) {
        break missingId;
      }

      id = R.id.model_add_button;
      ImageView modelAddButton = ViewBindings.findChildViewById(rootView, id);
      if (modelAddButton == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentGridModelBinding((ConstraintLayout) rootView, cancel, curtain,
          gridModelList, modelAddButton, statusView, title, titleLayout);
    }
    // Turns the failed integer id into its resource name, ending in ":id/" plus the entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
