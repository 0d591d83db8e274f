/*
 * Wraps the view tree inflated from layout fragment_grid_model_add and exposes each required child
 * view as a typed, final public field, so callers do not repeat lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up every child id in a fixed order and
 * throws at the first one that is absent; otherwise it passes all the views to the private
 * constructor. The root must be a ConstraintLayout and every listed id must exist beneath it. Once
 * built, an instance keeps the same view references for its whole life.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class FragmentGridModelAddBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object bind received, held privately and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, from a lookup in bind that has already
   * rejected null, so readers can use it without a null check.
   */
  @NonNull
  public final ConstraintLayout addReviewLayout;

  @NonNull
  public final TextView addReviewText;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout defaultAddReviewIcon2;

  @NonNull
  public final ImageView defaultAddReviewSwitch;

  @NonNull
  public final TextView explainIn;

  @NonNull
  public final ConstraintLayout explainLayout;

  @NonNull
  public final ImageView gridColorCenter;

  @NonNull
  public final ConstraintLayout gridColorSelect;

  @NonNull
  public final ConstraintLayout gridColorSelect2;

  @NonNull
  public final EditText gridContent;

  @NonNull
  public final TextView gridContentShow;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView gridItemList;

  @NonNull
  public final EditText gridTitle;

  @NonNull
  public final ConstraintLayout gridTitleLayout;

  @NonNull
  public final ConstraintLayout selectGrouping;

  @NonNull
  public final TextView selectGroupingText;

  @NonNull
  public final ImageView selectGroupingTextIcon;

  @NonNull
  public final ConstraintLayout settingLayout;

  /**
   * Declared as plain View, so any widget class under status_view satisfies the lookup.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Private, so bind is the only way to create an instance. The argument order must match the call
   * in bind exactly: many parameters share a type, so a swap would still compile but would wire
   * the wrong view to a field.
   */
  private FragmentGridModelAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addReviewLayout, @NonNull TextView addReviewText,
      @NonNull TextView cancel, @NonNull LinearLayout contentLayout,
      @NonNull ConstraintLayout defaultAddReviewIcon2, @NonNull ImageView defaultAddReviewSwitch,
      @NonNull TextView explainIn, @NonNull ConstraintLayout explainLayout,
      @NonNull ImageView gridColorCenter, @NonNull ConstraintLayout gridColorSelect,
      @NonNull ConstraintLayout gridColorSelect2, @NonNull EditText gridContent,
      @NonNull TextView gridContentShow, @NonNull RecyclerView gridItemList,
      @NonNull EditText gridTitle, @NonNull ConstraintLayout gridTitleLayout,
      @NonNull ConstraintLayout selectGrouping, @NonNull TextView selectGroupingText,
      @NonNull ImageView selectGroupingTextIcon, @NonNull ConstraintLayout settingLayout,
      @NonNull View statusView, @NonNull TextView sure, @NonNull TextView title,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.addReviewLayout = addReviewLayout;
    this.addReviewText = addReviewText;
    this.cancel = cancel;
    this.contentLayout = contentLayout;
    this.defaultAddReviewIcon2 = defaultAddReviewIcon2;
    this.defaultAddReviewSwitch = defaultAddReviewSwitch;
    this.explainIn = explainIn;
    this.explainLayout = explainLayout;
    this.gridColorCenter = gridColorCenter;
    this.gridColorSelect = gridColorSelect;
    this.gridColorSelect2 = gridColorSelect2;
    this.gridContent = gridContent;
    this.gridContentShow = gridContentShow;
    this.gridItemList = gridItemList;
    this.gridTitle = gridTitle;
    this.gridTitleLayout = gridTitleLayout;
    this.selectGrouping = selectGrouping;
    this.selectGroupingText = selectGroupingText;
    this.selectGroupingTextIcon = selectGroupingTextIcon;
    this.settingLayout = settingLayout;
    this.statusView = statusView;
    this.sure = sure;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * APIs without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
   * params and the root is left unattached.
   */
  @NonNull
  public static FragmentGridModelAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params for the root; attachToParent decides whether
   * the root is also added to it.
   */
  @NonNull
  public static FragmentGridModelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_grid_model_add, parent, false);
    // Attaching after inflation adds root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-built tree, not only one from inflate, and returns only when all 24
   * required views are found.
   */
  @NonNull
  public static FragmentGridModelAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks to the throw below, and a full pass returns, so the throw runs
    // only on failure. Example: if both cancel and sure are absent, cancel is checked third and
    // sure twenty-second, so the message names cancel.
    missingId: {
      id = R.id.add_review_layout;
      // findChildViewById searches rootView's descendants but not rootView itself, and returns
      // null when rootView is not a ViewGroup. If a view with this id has a different class, the
      // assignment fails with ClassCastException instead of the missing-view exception.
      ConstraintLayout addReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (addReviewLayout == null) {
        break missingId;
      }

      id = R.id.add_review_text;
      TextView addReviewText = ViewBindings.findChildViewById(rootView, id);
      if (addReviewText == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.default_add_review_icon2;
      ConstraintLayout defaultAddReviewIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddReviewIcon2 == null) {
        break missingId;
      }

      id = R.id.default_add_review_switch;
      ImageView defaultAddReviewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddReviewSwitch == null) {
        break missingId;
      }

      id = R.id.explain_in;
      TextView explainIn = ViewBindings.findChildViewById(rootView, id);
      if (explainIn == null) {
        break missingId;
      }

      id = R.id.explain_layout;
      ConstraintLayout explainLayout = ViewBindings.findChildViewById(rootView, id);
      if (explainLayout == null) {
        break missingId;
      }

      id = R.id.grid_color_center;
      ImageView gridColorCenter = ViewBindings.findChildViewById(rootView, id);
      if (gridColorCenter == null) {
        break missingId;
      }

      id = R.id.grid_color_select;
      ConstraintLayout gridColorSelect = ViewBindings.findChildViewById(rootView, id);
      if (gridColorSelect == null) {
        break missingId;
      }

      id = R.id.grid_color_select_2;
      ConstraintLayout gridColorSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (gridColorSelect2 == null) {
        break missingId;
      }

      id = R.id.grid_content;
      EditText gridContent = ViewBindings.findChildViewById(rootView, id);
      if (gridContent == null) {
        break missingId;
      }

      id = R.id.grid_content_show;
      TextView gridContentShow = ViewBindings.findChildViewById(rootView, id);
      if (gridContentShow == null) {
        break missingId;
      }

      id = R.id.grid_item_list;
      RecyclerView gridItemList = ViewBindings.findChildViewById(rootView, id);
      if (gridItemList == null) {
        break missingId;
      }

      id = R.id.grid_title;
      EditText gridTitle = ViewBindings.findChildViewById(rootView, id);
      if (gridTitle == null) {
        break missingId;
      }

      id = R.id.grid_title_layout;
      ConstraintLayout gridTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridTitleLayout == null) {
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

      id = R.id.setting_layout;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after every lookup succeeded.
      return new FragmentGridModelAddBinding((ConstraintLayout) rootView, addReviewLayout,
          addReviewText, cancel, contentLayout, defaultAddReviewIcon2, defaultAddReviewSwitch,
          explainIn, explainLayout, gridColorCenter, gridColorSelect, gridColorSelect2, gridContent,
          gridContentShow, gridItemList, gridTitle, gridTitleLayout, selectGrouping,
          selectGroupingText, selectGroupingTextIcon, settingLayout, statusView, sure, title,
          titleLayout);
    }
    // getResourceName gives the full package:type/entry form, e.g. ending in ":id/sure" when sure
    // is the first missing view, so the message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException means bind never returns null, and a broken layout shows
    // up at binding time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
