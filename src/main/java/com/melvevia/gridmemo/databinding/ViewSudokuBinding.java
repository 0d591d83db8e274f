/*
 * Binds the view_sudoku layout. It exposes a ConstraintLayout root with title, explain, a
 * gridControl view, nine TextViews sudoku1 to sudoku9 and the sudokuList layout, thirteen children
 * in all. inflate builds the tree from the layout resource and passes the root to bind. bind looks
 * up each id in turn and hands the results to the private constructor only when none is missing.
 * Otherwise it throws, naming the first id that was not found.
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

public final class ViewSudokuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explain;

  /**
   * Typed as a plain View, so grid_control may be any view type in this layout.
   */
  @NonNull
  public final View gridControl;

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

  /**
   * sudokuList takes the place that a background layout and a bottom view hold in the other sudoku
   * bindings, and must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout sudokuList;

  @NonNull
  public final TextView title;

  private ViewSudokuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView explain,
      @NonNull View gridControl, @NonNull TextView sudoku1, @NonNull TextView sudoku2,
      @NonNull TextView sudoku3, @NonNull TextView sudoku4, @NonNull TextView sudoku5,
      @NonNull TextView sudoku6, @NonNull TextView sudoku7, @NonNull TextView sudoku8,
      @NonNull TextView sudoku9, @NonNull ConstraintLayout sudokuList, @NonNull TextView title) {
    this.rootView = rootView;
    this.explain = explain;
    this.gridControl = gridControl;
    this.sudoku1 = sudoku1;
    this.sudoku2 = sudoku2;
    this.sudoku3 = sudoku3;
    this.sudoku4 = sudoku4;
    this.sudoku5 = sudoku5;
    this.sudoku6 = sudoku6;
    this.sudoku7 = sudoku7;
    this.sudoku8 = sudoku8;
    this.sudoku9 = sudoku9;
    this.sudokuList = sudokuList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSudokuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSudokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, and attaching is done by addView below, so
    // attachToParent true must come with a non-null parent. The root is attached before bind, so
    // it stays in the parent even if bind throws.
    View root = inflater.inflate(R.layout.view_sudoku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSudokuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so on a break it holds the missing child. For example,
    // if explain is found but grid_control is not, the exception names grid_control.
    missingId: {
      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.grid_control;
      // As a plain View, this lookup cannot fail on type; it fails only when no view carries the
      // id.
      View gridControl = ViewBindings.findChildViewById(rootView, id);
      if (gridControl == null) {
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

      id = R.id.sudoku_list;
      // A view under sudoku_list that is not a ConstraintLayout throws ClassCastException on this
      // assignment.
      ConstraintLayout sudokuList = ViewBindings.findChildViewById(rootView, id);
      if (sudokuList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewSudokuBinding((ConstraintLayout) rootView, explain, gridControl, sudoku1,
          sudoku2, sudoku3, sudoku4, sudoku5, sudoku6, sudoku7, sudoku8, sudoku9, sudokuList,
          title);
    }
    // Runs only after a break. getResourceName gives the readable package:type/name form of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
