/*
 * Binds the view_review_grid layout. It exposes a ConstraintLayout root holding a title, an
 * explain text, a gridControl image, nine TextViews sudoku1 to sudoku9, the sudokuBackground
 * layout and the sudokuBottom view. inflate builds the tree from the layout resource and passes
 * the root to bind. bind finds all fourteen children by id and stores them in final fields through
 * the private constructor. The first id that cannot be found stops binding with an exception
 * naming it. ViewSearchBinding looks up the same ids in the same order but inflates view_search
 * instead.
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

public final class ViewReviewGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explain;

  @NonNull
  public final ImageView gridControl;

  /**
   * sudoku1 through sudoku9 map in order to ids sudoku_1 through sudoku_9. All nine share the type
   * TextView, so swapping two of them in the constructor call or its parameter list would compile
   * and silently point the fields at each other's views.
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
   * Private, so only bind creates instances, and every binding has passed its null checks.
   */
  private ViewReviewGridBinding(@NonNull ConstraintLayout rootView, @NonNull TextView explain,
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
  public static ViewReviewGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The root's own layout parameters from the layout file are then not
    // applied, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and attaching is done by the addView
    // below, so passing attachToParent true requires a non-null parent. The root is added to the
    // parent before bind runs, so a failing bind still leaves it in the parent.
    View root = inflater.inflate(R.layout.view_review_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and left unchanged on the null break, so after the block it
    // holds the first missing id in this order. For example, with explain, grid_control and
    // sudoku_1 present but sudoku_2 absent, the exception names sudoku_2.
    missingId: {
      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.grid_control;
      // findChildViewById is generic, so its result is cast to the declared type here. A view with
      // this id that is not an ImageView raises ClassCastException at this line instead of
      // reaching the null check.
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

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewReviewGridBinding((ConstraintLayout) rootView, explain, gridControl, sudoku1,
          sudoku2, sudoku3, sudoku4, sudoku5, sudoku6, sudoku7, sudoku8, sudoku9, sudokuBackground,
          sudokuBottom, title);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
