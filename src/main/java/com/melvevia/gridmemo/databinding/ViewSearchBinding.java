/*
 * Binds the view_search layout. It holds its ConstraintLayout root and fourteen children found by
 * id: title, explain, the gridControl image, nine TextViews sudoku1 to sudoku9, the
 * sudokuBackground layout and the sudokuBottom view. Both inflate overloads build the tree and
 * hand the root to bind. bind checks each id in a fixed order and then either returns a fully
 * populated binding or throws at the first missing id. The ids and their order match
 * ViewReviewGridBinding; only the inflated layout differs.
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

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explain;

  @NonNull
  public final ImageView gridControl;

  /**
   * sudoku1 to sudoku9 pair in order with ids sudoku_1 to sudoku_9. All are TextViews, so a
   * reordered argument would still compile while binding the wrong view to a field.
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
  public final ConstraintLayout sudokuBackground;

  @NonNull
  public final View sudokuBottom;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private ViewSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView explain,
      @NonNull ImageView gridControl, @NonNull TextView sudoku1, @NonNull TextView sudoku2,
      @NonNull TextView sudoku3, @NonNull TextView sudoku4, @NonNull TextView sudoku5,
      @NonNull TextView sudoku6, @NonNull TextView sudoku7, @NonNull TextView sudoku8,
      @NonNull TextView sudoku9, @NonNull ConstraintLayout sudokuBackground,
      @NonNull View sudokuBottom, @NonNull TextView title) {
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
    this.sudokuBackground = sudokuBackground;
    this.sudokuBottom = sudokuBottom;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root element are not applied, and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and attaching happens in the addView
    // below, so attachToParent true needs a non-null parent. The view is added before bind, so a
    // failing bind still leaves it attached.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its lookup, so a null result breaks out with id holding
    // the first missing child in this order. For example, if explain through sudoku_9 exist but
    // sudoku_background does not, the exception names sudoku_background.
    missingId: {
      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.grid_control;
      // findChildViewById is generic, so its result is cast to ImageView on assignment. A view of
      // another type under this id throws ClassCastException here rather than failing the null
      // check.
      ImageView gridControl = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.sudoku_background;
      // sudokuBackground is typed as a ConstraintLayout, so the view under this id must be one.
      ConstraintLayout sudokuBackground = ViewBindings.findChildViewById(rootView, id);
      if (sudokuBackground == null) {
        break missingId;
      }

      id = R.id.sudoku_bottom;
      View sudokuBottom = ViewBindings.findChildViewById(rootView, id);
      if (sudokuBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewSearchBinding((ConstraintLayout) rootView, explain, gridControl, sudoku1,
          sudoku2, sudoku3, sudoku4, sudoku5, sudoku6, sudoku7, sudoku8, sudoku9, sudokuBackground,
          sudokuBottom, title);
    }
    // getResourceName gives the package:type/name form of the id for the message, and throws
    // Resources.NotFoundException for an id without a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
