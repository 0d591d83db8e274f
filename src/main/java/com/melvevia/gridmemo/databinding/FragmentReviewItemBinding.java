/*
 * Binds the views of the fragment_review_item layout to typed fields so callers don't repeat
 * findViewById. Callers go through inflate, which builds the view tree from the layout resource,
 * or straight to bind when the tree already exists; both paths end in bind. bind looks up
 * thirty-six child views by ID and passes them to the private constructor. If any lookup returns
 * null, bind stops at that ID and throws a NullPointerException naming it, so a binding object
 * exists only when every view was found. getRoot hands back the layout's top-level
 * ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;
import com.melvevia.gridmemo.ui.view.ReviewDataNumberView;

/**
 * Each public field holds one view from a single inflated tree, and the field is final, so a
 * binding stays tied to that tree for its whole life; to get views from a fresh inflation, a
 * caller must call bind or inflate again.
 */
public final class FragmentReviewItemBinding implements ViewBinding {
  /**
   * The tree's top-level view, which bind casts to ConstraintLayout; it is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout again;

  @NonNull
  public final ReviewDataNumberView allReviewData;

  /**
   * allReviewData, alreadyReviewData, overdueReviewData and todayReviewData are all
   * ReviewDataNumberView, so bind throws a ClassCastException if the layout gives any of those IDs
   * a view of another class.
   */
  @NonNull
  public final ReviewDataNumberView alreadyReviewData;

  @NonNull
  public final ImageView bgIcon;

  @NonNull
  public final TextView bgText;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final ConstraintLayout dataInfoLayout;

  @NonNull
  public final ConstraintLayout good;

  /**
   * Only the reference is stored; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final TextView gridNumber;

  @NonNull
  public final ConstraintLayout hard;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ConstraintLayout mBackground;

  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final TextView numberCenter;

  @NonNull
  public final TextView numberCount;

  @NonNull
  public final ReviewDataNumberView overdueReviewData;

  @NonNull
  public final ImageView returnIcon;

  @NonNull
  public final ConstraintLayout reviewItemNumber;

  @NonNull
  public final TextView reviewNumber;

  @NonNull
  public final ConstraintLayout reviewSelect;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout simple;

  /**
   * Typed as plain View, so any view class under status_view passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView titleSort;

  @NonNull
  public final ReviewDataNumberView todayReviewData;

  private FragmentReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout again, @NonNull ReviewDataNumberView allReviewData,
      @NonNull ReviewDataNumberView alreadyReviewData, @NonNull ImageView bgIcon,
      @NonNull TextView bgText, @NonNull ConstraintLayout controlLayout,
      @NonNull ConstraintLayout dataInfoLayout, @NonNull ConstraintLayout good,
      @NonNull RecyclerView gridList, @NonNull TextView gridNumber,
      @NonNull ConstraintLayout hard, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ConstraintLayout mBackground,
      @NonNull ConstraintLayout navigationLayout, @NonNull TextView numberCenter,
      @NonNull TextView numberCount, @NonNull ReviewDataNumberView overdueReviewData,
      @NonNull ImageView returnIcon, @NonNull ConstraintLayout reviewItemNumber,
      @NonNull TextView reviewNumber, @NonNull ConstraintLayout reviewSelect,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout simple,
      @NonNull View statusView, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView title, @NonNull ConstraintLayout titleLayout, @NonNull ImageView titleSort,
      @NonNull ReviewDataNumberView todayReviewData) {
    // Several parameters share a type (thirteen TextView, ten ConstraintLayout, seven ImageView),
    // so this parameter order and the argument order in bind must match by position; swapping two
    // TextView arguments would still compile and would bind the wrong views.
    this.rootView = rootView;
    this.again = again;
    this.allReviewData = allReviewData;
    this.alreadyReviewData = alreadyReviewData;
    this.bgIcon = bgIcon;
    this.bgText = bgText;
    this.controlLayout = controlLayout;
    this.dataInfoLayout = dataInfoLayout;
    this.good = good;
    this.gridList = gridList;
    this.gridNumber = gridNumber;
    this.hard = hard;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.mBackground = mBackground;
    this.navigationLayout = navigationLayout;
    this.numberCenter = numberCenter;
    this.numberCount = numberCount;
    this.overdueReviewData = overdueReviewData;
    this.returnIcon = returnIcon;
    this.reviewItemNumber = reviewItemNumber;
    this.reviewNumber = reviewNumber;
    this.reviewSelect = reviewSelect;
    this.scrollView = scrollView;
    this.simple = simple;
    this.statusView = statusView;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleSort = titleSort;
    this.todayReviewData = todayReviewData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, which is the view a fragment or activity
    // shows as its content.
    return rootView;
  }

  @NonNull
  public static FragmentReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will live inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params here; attaching is done
    // below so that inflate returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_review_item, parent, false);
    // parent is dereferenced without a check, so a caller passing attachToParent true must also
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout missing a view fails here in the same way
    // as a direct bind call.
    return bind(root);
  }

  /**
   * Looks up each child of rootView by ID in a fixed order and builds the binding. rootView must
   * be a ConstraintLayout, or the cast at the end throws a ClassCastException after all the
   * lookups have succeeded.
   */
  @NonNull
  public static FragmentReviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break from this labeled block skips the return, and control falls through to the error
    // path below with id still set to the lookup that failed.
    missingId: {
      // The lookup order sets which ID gets reported: if both bg_icon and title are absent, the
      // loop stops at bg_icon, so the error names bg_icon and title is never checked.
      id = R.id.again;
      ConstraintLayout again = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of rootView carries this ID. It can also come from a
      // view under this ID being removed from or never added to the tree.
      if (again == null) {
        break missingId;
      }

      id = R.id.all_review_data;
      ReviewDataNumberView allReviewData = ViewBindings.findChildViewById(rootView, id);
      if (allReviewData == null) {
        break missingId;
      }

      id = R.id.already_review_data;
      ReviewDataNumberView alreadyReviewData = ViewBindings.findChildViewById(rootView, id);
      if (alreadyReviewData == null) {
        break missingId;
      }

      id = R.id.bg_icon;
      ImageView bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.bg_text;
      TextView bgText = ViewBindings.findChildViewById(rootView, id);
      if (bgText == null) {
        break missingId;
      }

      id = R.id.control_layout;
      ConstraintLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.data_info_layout;
      ConstraintLayout dataInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataInfoLayout == null) {
        break missingId;
      }

      id = R.id.good;
      ConstraintLayout good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.grid_list;
      RecyclerView gridList = ViewBindings.findChildViewById(rootView, id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.grid_number;
      TextView gridNumber = ViewBindings.findChildViewById(rootView, id);
      if (gridNumber == null) {
        break missingId;
      }

      id = R.id.hard;
      ConstraintLayout hard = ViewBindings.findChildViewById(rootView, id);
      if (hard == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.m_background;
      ConstraintLayout mBackground = ViewBindings.findChildViewById(rootView, id);
      if (mBackground == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      ConstraintLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.number_center;
      TextView numberCenter = ViewBindings.findChildViewById(rootView, id);
      if (numberCenter == null) {
        break missingId;
      }

      id = R.id.number_count;
      TextView numberCount = ViewBindings.findChildViewById(rootView, id);
      if (numberCount == null) {
        break missingId;
      }

      id = R.id.overdue_review_data;
      ReviewDataNumberView overdueReviewData = ViewBindings.findChildViewById(rootView, id);
      if (overdueReviewData == null) {
        break missingId;
      }

      id = R.id.return_icon;
      ImageView returnIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnIcon == null) {
        break missingId;
      }

      id = R.id.review_item_number;
      ConstraintLayout reviewItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemNumber == null) {
        break missingId;
      }

      id = R.id.review_number;
      TextView reviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (reviewNumber == null) {
        break missingId;
      }

      id = R.id.review_select;
      ConstraintLayout reviewSelect = ViewBindings.findChildViewById(rootView, id);
      if (reviewSelect == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.simple;
      ConstraintLayout simple = ViewBindings.findChildViewById(rootView, id);
      if (simple == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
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

      id = R.id.title_sort;
      ImageView titleSort = ViewBindings.findChildViewById(rootView, id);
      if (titleSort == null) {
        break missingId;
      }

      // This is the thirty-sixth and last lookup, so reaching the return below means every field
      // argument is non-null.
      id = R.id.today_review_data;
      ReviewDataNumberView todayReviewData = ViewBindings.findChildViewById(rootView, id);
      if (todayReviewData == null) {
        break missingId;
      }

      // The cast is unchecked; a root of any other view class throws a ClassCastException here,
      // not the NullPointerException below.
      return new FragmentReviewItemBinding((ConstraintLayout) rootView, again, allReviewData,
          alreadyReviewData, bgIcon, bgText, controlLayout, dataInfoLayout, good, gridList,
          gridNumber, hard, image1, image2, image3, image4, mBackground, navigationLayout,
          numberCenter, numberCount, overdueReviewData, returnIcon, reviewItemNumber, reviewNumber,
          reviewSelect, scrollView, simple, statusView, text, text1, text2, text3, text4, title,
          titleLayout, titleSort, todayReviewData);
    }
    // Only reached through a break. getResourceName turns the failed id into its
    // package:type/entry name; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view, for example the again entry when that view is absent, so a
    // mismatch between the layout and this class shows up when the screen is created and not on
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
