/*
 * Gives typed access to twenty-nine child views of the fragment_grid_preview layout, plus its
 * top-level ConstraintLayout. Several widgets come in pairs: two CustomRecycleView lists, two
 * NestedScrollView containers, two titles, two controls and two backgrounds. inflate inflates the
 * layout and optionally attaches it, then delegates to bind. bind looks up every id in a fixed
 * order under the root and passes the results to the private constructor, or throws a
 * NullPointerException naming the first id it could not find. A returned instance therefore has
 * every public field non-null, and getRoot returns the layout's ConstraintLayout.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;
import com.melvevia.gridmemo.ui.view.CustomRecycleView;

public final class FragmentGridPreviewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the given root to ConstraintLayout, so
   * a layout with another top-level type fails with a ClassCastException instead of building a
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so callers get only generic View methods; the same holds for overlay,
   * statusView and titleCenter.
   */
  @NonNull
  public final View center;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView explain2;

  @NonNull
  public final TextView explainIn;

  @NonNull
  public final ImageView gridControl;

  @NonNull
  public final ImageView gridControl2;

  /**
   * Both lists are typed as the project's CustomRecycleView. findChildViewById returns whatever
   * view carries the id, and the assignment in bind checks its type, so a layout declaring another
   * class at grid_item_list fails there with a ClassCastException.
   */
  @NonNull
  public final CustomRecycleView gridItemList;

  @NonNull
  public final CustomRecycleView gridItemList2;

  @NonNull
  public final TextView gridTitle;

  @NonNull
  public final TextView gridTitle2;

  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final ImageView next;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView returnIcon;

  @NonNull
  public final TextView reviewControl;

  /**
   * scrollView and scrollView2 are separate required containers. scroll_view and status_view are
   * also ids in the item edit layout, but each bind searches only under its own root, so a lookup
   * never reaches the other layout's views.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final ConstraintLayout selectGrouping;

  @NonNull
  public final TextView selectGroupingText;

  @NonNull
  public final ImageView selectGroupingTextIcon;

  @NonNull
  public final View statusView;

  /**
   * The two backgrounds have different container types, LinearLayoutCompat and ConstraintLayout,
   * so code that treats them alike can rely only on behaviour they share as ViewGroups.
   */
  @NonNull
  public final LinearLayoutCompat sudokuBackground;

  @NonNull
  public final ConstraintLayout sudokuBackground2;

  @NonNull
  public final View titleCenter;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ConstraintLayout titleSelect;

  @NonNull
  public final ImageView up;

  /**
   * Private, so bind is the only place instances are made; every argument has already passed a
   * null check there, and the constructor stores them unchanged.
   */
  private FragmentGridPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
      @NonNull TextView explain, @NonNull TextView explain2, @NonNull TextView explainIn,
      @NonNull ImageView gridControl, @NonNull ImageView gridControl2,
      @NonNull CustomRecycleView gridItemList, @NonNull CustomRecycleView gridItemList2,
      @NonNull TextView gridTitle, @NonNull TextView gridTitle2,
      @NonNull ConstraintLayout navigationLayout, @NonNull ImageView next, @NonNull View overlay,
      @NonNull ImageView returnIcon, @NonNull TextView reviewControl,
      @NonNull NestedScrollView scrollView, @NonNull NestedScrollView scrollView2,
      @NonNull ConstraintLayout selectGrouping, @NonNull TextView selectGroupingText,
      @NonNull ImageView selectGroupingTextIcon, @NonNull View statusView,
      @NonNull LinearLayoutCompat sudokuBackground, @NonNull ConstraintLayout sudokuBackground2,
      @NonNull View titleCenter, @NonNull ImageView titleIcon,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleName,
      @NonNull ConstraintLayout titleSelect, @NonNull ImageView up) {
    this.rootView = rootView;
    this.center = center;
    this.explain = explain;
    this.explain2 = explain2;
    this.explainIn = explainIn;
    this.gridControl = gridControl;
    this.gridControl2 = gridControl2;
    this.gridItemList = gridItemList;
    this.gridItemList2 = gridItemList2;
    this.gridTitle = gridTitle;
    this.gridTitle2 = gridTitle2;
    this.navigationLayout = navigationLayout;
    this.next = next;
    this.overlay = overlay;
    this.returnIcon = returnIcon;
    this.reviewControl = reviewControl;
    this.scrollView = scrollView;
    this.scrollView2 = scrollView2;
    this.selectGrouping = selectGrouping;
    this.selectGroupingText = selectGroupingText;
    this.selectGroupingTextIcon = selectGroupingTextIcon;
    this.statusView = statusView;
    this.sudokuBackground = sudokuBackground;
    this.sudokuBackground2 = sudokuBackground2;
    this.titleCenter = titleCenter;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
    this.titleSelect = titleSelect;
    this.up = up;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters;
    // attaching happens through addView below. A true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_grid_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported only after the root has been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGridPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirty lookups run in a fixed order, and each writes id first; the first null breaks out,
    // leaving id at that view. If explain2 and up were both absent, only explain2 would be named,
    // because it is checked earlier.
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.explain2;
      TextView explain2 = ViewBindings.findChildViewById(rootView, id);
      if (explain2 == null) {
        break missingId;
      }

      id = R.id.explain_in;
      TextView explainIn = ViewBindings.findChildViewById(rootView, id);
      if (explainIn == null) {
        break missingId;
      }

      id = R.id.grid_control;
      ImageView gridControl = ViewBindings.findChildViewById(rootView, id);
      if (gridControl == null) {
        break missingId;
      }

      id = R.id.grid_control2;
      ImageView gridControl2 = ViewBindings.findChildViewById(rootView, id);
      if (gridControl2 == null) {
        break missingId;
      }

      id = R.id.grid_item_list;
      CustomRecycleView gridItemList = ViewBindings.findChildViewById(rootView, id);
      if (gridItemList == null) {
        break missingId;
      }

      id = R.id.grid_item_list2;
      CustomRecycleView gridItemList2 = ViewBindings.findChildViewById(rootView, id);
      if (gridItemList2 == null) {
        break missingId;
      }

      id = R.id.grid_title;
      TextView gridTitle = ViewBindings.findChildViewById(rootView, id);
      if (gridTitle == null) {
        break missingId;
      }

      id = R.id.grid_title2;
      TextView gridTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (gridTitle2 == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      ConstraintLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.return_icon;
      ImageView returnIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnIcon == null) {
        break missingId;
      }

      id = R.id.review_control;
      TextView reviewControl = ViewBindings.findChildViewById(rootView, id);
      if (reviewControl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.select_grouping;
      ConstraintLayout selectGrouping = ViewBindings.findChildViewById(rootView, id);
      if (selectGrouping == null) {
        break missingId;
      }

      id = R.id.select_grouping_text;
      TextView selectGroupingText = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupingText == null) {
        break missingId;
      }

      id = R.id.select_grouping_text_icon;
      ImageView selectGroupingTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupingTextIcon == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.sudoku_background;
      LinearLayoutCompat sudokuBackground = ViewBindings.findChildViewById(rootView, id);
      if (sudokuBackground == null) {
        break missingId;
      }

      id = R.id.sudoku_background2;
      ConstraintLayout sudokuBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (sudokuBackground2 == null) {
        break missingId;
      }

      id = R.id.title_center;
      View titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_select;
      ConstraintLayout titleSelect = ViewBindings.findChildViewById(rootView, id);
      if (titleSelect == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the argument order here must match the
      // constructor's parameter list, since several parameters share a type and a swap would still
      // compile.
      return new FragmentGridPreviewBinding((ConstraintLayout) rootView, center, explain, explain2,
          explainIn, gridControl, gridControl2, gridItemList, gridItemList2, gridTitle, gridTitle2,
          navigationLayout, next, overlay, returnIcon, reviewControl, scrollView, scrollView2,
          selectGrouping, selectGroupingText, selectGroupingTextIcon, statusView, sudokuBackground,
          sudokuBackground2, titleCenter, titleIcon, titleLayout, titleName, titleSelect, up);
    }
    // getResourceName yields a package:type/entry string, so the message names the layout entry
    // that is missing rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means inflate and bind never hand back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
