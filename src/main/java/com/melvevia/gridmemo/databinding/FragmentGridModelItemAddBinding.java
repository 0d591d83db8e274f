/*
 * Binds the view tree of layout fragment_grid_model_item_add to 17 typed, final public fields,
 * including nine numbered EditText fields. The inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each id in a fixed order and either throws for the first missing one
 * or passes every view to the private constructor. The root must be a ConstraintLayout, and the
 * instance keeps the same references for its lifetime.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class FragmentGridModelItemAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child view found by R.id.background. It is separate from the root and from any drawable
   * returned by View.getBackground.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout inputLayout;

  /**
   * modelAdd1 through modelAdd9 are nine independent fields, not an array. Code that handles them
   * as a group must name each one, and adding a tenth means changing the fields, the constructor
   * and bind together.
   */
  @NonNull
  public final EditText modelAdd1;

  @NonNull
  public final EditText modelAdd2;

  @NonNull
  public final EditText modelAdd3;

  @NonNull
  public final EditText modelAdd4;

  @NonNull
  public final EditText modelAdd5;

  @NonNull
  public final EditText modelAdd6;

  @NonNull
  public final EditText modelAdd7;

  @NonNull
  public final EditText modelAdd8;

  @NonNull
  public final EditText modelAdd9;

  @NonNull
  public final TextView modelAddCancel;

  @NonNull
  public final EditText modelAddName;

  @NonNull
  public final TextView modelAddSure;

  @NonNull
  public final EditText modelContent;

  @NonNull
  public final ConstraintLayout modelTitle;

  @NonNull
  public final View statusView;

  /**
   * Private, so bind is the only way to build an instance. Eleven of the parameters are EditText,
   * so a swapped argument would compile but would put the wrong input box in a field.
   */
  private FragmentGridModelItemAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ConstraintLayout inputLayout,
      @NonNull EditText modelAdd1, @NonNull EditText modelAdd2, @NonNull EditText modelAdd3,
      @NonNull EditText modelAdd4, @NonNull EditText modelAdd5, @NonNull EditText modelAdd6,
      @NonNull EditText modelAdd7, @NonNull EditText modelAdd8, @NonNull EditText modelAdd9,
      @NonNull TextView modelAddCancel, @NonNull EditText modelAddName,
      @NonNull TextView modelAddSure, @NonNull EditText modelContent,
      @NonNull ConstraintLayout modelTitle, @NonNull View statusView) {
    this.rootView = rootView;
    this.background = background;
    this.inputLayout = inputLayout;
    this.modelAdd1 = modelAdd1;
    this.modelAdd2 = modelAdd2;
    this.modelAdd3 = modelAdd3;
    this.modelAdd4 = modelAdd4;
    this.modelAdd5 = modelAdd5;
    this.modelAdd6 = modelAdd6;
    this.modelAdd7 = modelAdd7;
    this.modelAdd8 = modelAdd8;
    this.modelAdd9 = modelAdd9;
    this.modelAddCancel = modelAddCancel;
    this.modelAddName = modelAddName;
    this.modelAddSure = modelAddSure;
    this.modelContent = modelContent;
    this.modelTitle = modelTitle;
    this.statusView = statusView;
  }

  /**
   * Returns the ConstraintLayout type instead of plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into layout params and
   * the view is returned unattached.
   */
  @NonNull
  public static FragmentGridModelItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridModelItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params while the returned view stays the
    // layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_grid_model_item_add, parent, false);
    // When attachToParent is true, the root is appended as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridModelItemAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order is background, input_layout, model_add_1 to model_add_9, model_add_cancel,
    // model_add_name, model_add_sure, model_content, model_title, status_view. Example: if
    // model_add_4 and model_add_9 are both missing, model_add_4 is checked sixth and model_add_9
    // eleventh, so the message names model_add_4.
    missingId: {
      id = R.id.background;
      // Lookups search only rootView's descendants, and a view with this id but another class
      // causes ClassCastException rather than the missing-view exception.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.model_add_1;
      EditText modelAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (modelAdd1 == null) {
        break missingId;
      }

      id = R.id.model_add_2;
      EditText modelAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (modelAdd2 == null) {
        break missingId;
      }

      id = R.id.model_add_3;
      EditText modelAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (modelAdd3 == null) {
        break missingId;
      }

      id = R.id.model_add_4;
      EditText modelAdd4 = ViewBindings.findChildViewById(rootView, id);
      if (modelAdd4 == null) {
        break missingId;
      }

      id = R.id.model_add_5;
      EditText modelAdd5 = ViewBindings.findChildViewById(rootView, id);
      if (modelAdd5 == null) {
        break missingId;
      }

      id = R.id.model_add_6;
      EditText modelAdd6 = ViewBindings.findChildViewById(rootView, id);
      if (modelAdd6 == null) {
        break missingId;
      }

      id = R.id.model_add_7;
      EditText modelAdd7 = ViewBindings.findChildViewById(rootView, id);
      if (modelAdd7 == null) {
        break missingId;
      }

      id = R.id.model_add_8;
      EditText modelAdd8 = ViewBindings.findChildViewById(rootView, id);
      if (modelAdd8 == null) {
        break missingId;
      }

      id = R.id.model_add_9;
      EditText modelAdd9 = ViewBindings.findChildViewById(rootView, id);
      if (modelAdd9 == null) {
        break missingId;
      }

      id = R.id.model_add_cancel;
      TextView modelAddCancel = ViewBindings.findChildViewById(rootView, id);
      if (modelAddCancel == null) {
        break missingId;
      }

      id = R.id.model_add_name;
      EditText modelAddName = ViewBindings.findChildViewById(rootView, id);
      if (modelAddName == null) {
        break missingId;
      }

      id = R.id.model_add_sure;
      TextView modelAddSure = ViewBindings.findChildViewById(rootView, id);
      if (modelAddSure == null) {
        break missingId;
      }

      id = R.id.model_content;
      EditText modelContent = ViewBindings.findChildViewById(rootView, id);
      if (modelContent == null) {
        break missingId;
      }

      id = R.id.model_title;
      ConstraintLayout modelTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelTitle == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned a view; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentGridModelItemAddBinding((ConstraintLayout) rootView, background,
          inputLayout, modelAdd1, modelAdd2, modelAdd3, modelAdd4, modelAdd5, modelAdd6, modelAdd7,
          modelAdd8, modelAdd9, modelAddCancel, modelAddName, modelAddSure, modelContent,
          modelTitle, statusView);
    }
    // The id still holds the first failed lookup, and getResourceName turns it into a readable
    // name ending in ":id/" plus the entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's non-null return contract, so a layout missing any of the 17 ids
    // fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
