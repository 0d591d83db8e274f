/*
 * Binds the view_grid_model layout, which has an edit image, nine TextViews sudoku1 to sudoku9, a
 * title TextView and a ConstraintLayout titleLayout. Both inflate overloads build the tree and
 * pass it to bind. bind resolves the twelve child ids in a fixed order and hands the views to the
 * private constructor in that same order. Because the nine sudoku arguments share one type,
 * swapping two of them would still compile but leave fields pointing at the wrong views.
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

public final class ViewGridModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editButton;

  /**
   * sudoku1 to sudoku9 match ids sudoku_1 to sudoku_9 one to one. They are separate fields, so
   * code that wants them as a sequence has to gather them itself.
   */
  @NonNull
  public final TextView sudoku1;

  @NonNull
  public final TextView sudoku2;

  @NonNull
  public final TextView sudoku3;

  @NonNull
  public final TextView sudoku4;

  @NonNull
  public final TextView sudoku5;

  @NonNull
  public final TextView sudoku6;

  @NonNull
  public final TextView sudoku7;

  @NonNull
  public final TextView sudoku8;

  @NonNull
  public final TextView sudoku9;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the binding.
   */
  private ViewGridModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editButton,
      @NonNull TextView sudoku1, @NonNull TextView sudoku2, @NonNull TextView sudoku3,
      @NonNull TextView sudoku4, @NonNull TextView sudoku5, @NonNull TextView sudoku6,
      @NonNull TextView sudoku7, @NonNull TextView sudoku8, @NonNull TextView sudoku9,
      @NonNull TextView title, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.sudoku1 = sudoku1;
    this.sudoku2 = sudoku2;
    this.sudoku3 = sudoku3;
    this.sudoku4 = sudoku4;
    this.sudoku5 = sudoku5;
    this.sudoku6 = sudoku6;
    this.sudoku7 = sudoku7;
    this.sudoku8 = sudoku8;
    this.sudoku9 = sudoku9;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView afterwards lets a given parent supply layout
    // params either way. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_grid_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridModelBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id left on the failed lookup. For example, if edit_button
    // and sudoku_1 to sudoku_4 are found but sudoku_5 is not, id is R.id.sudoku_5 when the block
    // exits, so the message names sudoku_5 and sudoku_6 onward are never searched.
    missingId: {
      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.sudoku_1;
      TextView sudoku1 = ViewBindings.findChildViewById(rootView, id);
      if (sudoku1 == null) {
        break missingId;
      }

      id = R.id.sudoku_2;
      TextView sudoku2 = ViewBindings.findChildViewById(rootView, id);
      if (sudoku2 == null) {
        break missingId;
      }

      id = R.id.sudoku_3;
      TextView sudoku3 = ViewBindings.findChildViewById(rootView, id);
      if (sudoku3 == null) {
        break missingId;
      }

      id = R.id.sudoku_4;
      TextView sudoku4 = ViewBindings.findChildViewById(rootView, id);
      if (sudoku4 == null) {
        break missingId;
      }

      id = R.id.sudoku_5;
      TextView sudoku5 = ViewBindings.findChildViewById(rootView, id);
      if (sudoku5 == null) {
        break missingId;
      }

      id = R.id.sudoku_6;
      TextView sudoku6 = ViewBindings.findChildViewById(rootView, id);
      if (sudoku6 == null) {
        break missingId;
      }

      id = R.id.sudoku_7;
      TextView sudoku7 = ViewBindings.findChildViewById(rootView, id);
      if (sudoku7 == null) {
        break missingId;
      }

      id = R.id.sudoku_8;
      TextView sudoku8 = ViewBindings.findChildViewById(rootView, id);
      if (sudoku8 == null) {
        break missingId;
      }

      id = R.id.sudoku_9;
      TextView sudoku9 = ViewBindings.findChildViewById(rootView, id);
      if (sudoku9 == null) {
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

      // The root is cast to ConstraintLayout only after all twelve children are found, so a root
      // of another type surfaces as ClassCastException rather than a missing-id error.
      return new ViewGridModelBinding((ConstraintLayout) rootView, editButton, sudoku1, sudoku2,
          sudoku3, sudoku4, sudoku5, sudoku6, sudoku7, sudoku8, sudoku9, title, titleLayout);
    }
    // getResourceName expands the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
