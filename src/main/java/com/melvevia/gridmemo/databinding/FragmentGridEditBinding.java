/*
 * Wraps the fragment_grid_edit layout, exposing its root ConstraintLayout and thirty-eight
 * descendant views as typed public final fields. Callers either inflate through one of the inflate
 * overloads, which pass the new tree to bind, or give bind a tree they inflated themselves. bind
 * looks the ids up one after another in a fixed order and passes the results positionally to the
 * private constructor. If any lookup returns null, it stops and throws with that view's resource
 * name, so a returned binding never holds a null field. The binding adds no listeners or state of
 * its own; it only gathers references.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class FragmentGridEditBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addReviewLayout;

  @NonNull
  public final TextView addReviewText;

  /**
   * Bound as TextView here, while the loading binding binds a view with the same id as ImageView.
   * Each bind casts to its own declared type, so each layout must keep the element type its
   * binding expects.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout defaultAddReviewIcon2;

  @NonNull
  public final ImageView defaultAddReviewSwitch;

  @NonNull
  public final TextView editSure;

  @NonNull
  public final TextView editTitle;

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

  @NonNull
  public final RecyclerView gridItemList;

  @NonNull
  public final EditText gridTitle;

  @NonNull
  public final ConstraintLayout gridTitleLayout;

  /**
   * Typed as plain View, like mCopyBtn, mKeyboard, the three line views and statusView. Callers
   * get only the base View API on these unless they cast.
   */
  @NonNull
  public final View mClearBtn;

  @NonNull
  public final ImageView mCloseKeyboardBtn;

  @NonNull
  public final View mCopyBtn;

  @NonNull
  public final ImageView mDirectionBtn;

  @NonNull
  public final ConstraintLayout mEditLayout;

  @NonNull
  public final View mKeyboard;

  @NonNull
  public final ImageView mLeftBtn;

  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final View mLine3;

  @NonNull
  public final ImageView mRightBtn;

  @NonNull
  public final ConstraintLayout myKeyboard;

  @NonNull
  public final ImageView overturn;

  @NonNull
  public final Button saveFocusable;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout selectGrouping;

  @NonNull
  public final TextView selectGroupingText;

  @NonNull
  public final ImageView selectGroupingTextIcon;

  @NonNull
  public final View statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Private, so bind is the only path to an instance; the constructor just stores references that
   * bind has already null-checked.
   */
  private FragmentGridEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addReviewLayout, @NonNull TextView addReviewText,
      @NonNull TextView cancel, @NonNull LinearLayout contentLayout,
      @NonNull ConstraintLayout defaultAddReviewIcon2, @NonNull ImageView defaultAddReviewSwitch,
      @NonNull TextView editSure, @NonNull TextView editTitle, @NonNull TextView explainIn,
      @NonNull ConstraintLayout explainLayout, @NonNull ImageView gridColorCenter,
      @NonNull ConstraintLayout gridColorSelect, @NonNull ConstraintLayout gridColorSelect2,
      @NonNull EditText gridContent, @NonNull TextView gridContentShow,
      @NonNull RecyclerView gridItemList, @NonNull EditText gridTitle,
      @NonNull ConstraintLayout gridTitleLayout, @NonNull View mClearBtn,
      @NonNull ImageView mCloseKeyboardBtn, @NonNull View mCopyBtn, @NonNull ImageView mDirectionBtn,
      @NonNull ConstraintLayout mEditLayout, @NonNull View mKeyboard, @NonNull ImageView mLeftBtn,
      @NonNull View mLine1, @NonNull View mLine2, @NonNull View mLine3,
      @NonNull ImageView mRightBtn, @NonNull ConstraintLayout myKeyboard,
      @NonNull ImageView overturn, @NonNull Button saveFocusable, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout selectGrouping, @NonNull TextView selectGroupingText,
      @NonNull ImageView selectGroupingTextIcon, @NonNull View statusView,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.addReviewLayout = addReviewLayout;
    this.addReviewText = addReviewText;
    this.cancel = cancel;
    this.contentLayout = contentLayout;
    this.defaultAddReviewIcon2 = defaultAddReviewIcon2;
    this.defaultAddReviewSwitch = defaultAddReviewSwitch;
    this.editSure = editSure;
    this.editTitle = editTitle;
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
    this.mClearBtn = mClearBtn;
    this.mCloseKeyboardBtn = mCloseKeyboardBtn;
    this.mCopyBtn = mCopyBtn;
    this.mDirectionBtn = mDirectionBtn;
    this.mEditLayout = mEditLayout;
    this.mKeyboard = mKeyboard;
    this.mLeftBtn = mLeftBtn;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.mLine3 = mLine3;
    this.mRightBtn = mRightBtn;
    this.myKeyboard = myKeyboard;
    this.overturn = overturn;
    this.saveFocusable = saveFocusable;
    this.scrollView = scrollView;
    this.selectGrouping = selectGrouping;
    this.selectGroupingText = selectGroupingText;
    this.selectGroupingTextIcon = selectGroupingTextIcon;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the same root that bind received, so a binding built from an inflate overload returns
   * the view that overload inflated and, when requested, attached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are generated from it, but attachment is left to the
    // next step. This keeps inflate returning the layout's own root, which bind requires, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_grid_edit, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // the added view is then the same root that bind wraps.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block runs straight through to the return when every lookup succeeds. Each failed check
    // breaks out with id holding that lookup's value, and control reaches the lines after the
    // block only through such a break.
    missingId: {
      id = R.id.add_review_layout;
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
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // found under this id but of another class throws ClassCastException here instead of being
      // reported as missing.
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

      id = R.id.edit_sure;
      TextView editSure = ViewBindings.findChildViewById(rootView, id);
      if (editSure == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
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
      // An EditText is required here, so an ordinary TextView left under grid_content would fail
      // the cast even though grid_content_show, two lookups later, is bound as TextView.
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
      // Only presence and type are checked. bind sets no adapter or layout manager, so the list is
      // left however the layout defines it until a caller sets them up.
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

      id = R.id.m_clear_btn;
      View mClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClearBtn == null) {
        break missingId;
      }

      id = R.id.m_close_keyboard_btn;
      ImageView mCloseKeyboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseKeyboardBtn == null) {
        break missingId;
      }

      id = R.id.m_copy_btn;
      View mCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCopyBtn == null) {
        break missingId;
      }

      id = R.id.m_direction_btn;
      ImageView mDirectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDirectionBtn == null) {
        break missingId;
      }

      id = R.id.m_edit_layout;
      ConstraintLayout mEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEditLayout == null) {
        break missingId;
      }

      id = R.id.m_keyboard;
      View mKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (mKeyboard == null) {
        break missingId;
      }

      id = R.id.m_left_btn;
      ImageView mLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLeftBtn == null) {
        break missingId;
      }

      id = R.id.m_line_1;
      View mLine1 = ViewBindings.findChildViewById(rootView, id);
      if (mLine1 == null) {
        break missingId;
      }

      id = R.id.m_line_2;
      View mLine2 = ViewBindings.findChildViewById(rootView, id);
      if (mLine2 == null) {
        break missingId;
      }

      id = R.id.m_line_3;
      View mLine3 = ViewBindings.findChildViewById(rootView, id);
      if (mLine3 == null) {
        break missingId;
      }

      id = R.id.m_right_btn;
      ImageView mRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRightBtn == null) {
        break missingId;
      }

      id = R.id.my_keyboard;
      ConstraintLayout myKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (myKeyboard == null) {
        break missingId;
      }

      id = R.id.overturn;
      ImageView overturn = ViewBindings.findChildViewById(rootView, id);
      if (overturn == null) {
        break missingId;
      }

      id = R.id.save_focusable;
      Button saveFocusable = ViewBindings.findChildViewById(rootView, id);
      if (saveFocusable == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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
      // status_view, like cancel and title_layout, is also looked up by the loading binding; each
      // binding searches only the tree it was given, so the ids do not conflict.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The arguments are positional, and many share a type: ten ConstraintLayouts and seven plain
      // Views. Reordering them would still compile but would wire views to the wrong fields, so
      // this list must follow the constructor's parameter order. The root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentGridEditBinding((ConstraintLayout) rootView, addReviewLayout, addReviewText,
          cancel, contentLayout, defaultAddReviewIcon2, defaultAddReviewSwitch, editSure, editTitle,
          explainIn, explainLayout, gridColorCenter, gridColorSelect, gridColorSelect2, gridContent,
          gridContentShow, gridItemList, gridTitle, gridTitleLayout, mClearBtn, mCloseKeyboardBtn,
          mCopyBtn, mDirectionBtn, mEditLayout, mKeyboard, mLeftBtn, mLine1, mLine2, mLine3,
          mRightBtn, myKeyboard, overturn, saveFocusable, scrollView, selectGrouping,
          selectGroupingText, selectGroupingTextIcon, statusView, titleLayout);
    }
    // getResourceName returns the package-qualified form, for example
    // "com.melvevia.gridmemo:id/scroll_view", which names the one view that ended the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if grid_content were absent, lookups one to thirteen succeed, the fourteenth
    // breaks, and the message is the fixed prefix followed by the qualified grid_content name. The
    // twenty-four ids after it are never searched, so a second missing view surfaces only after
    // the first is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
