/*
 * Binds the fragment_grid_add layout to 34 public final fields, one per required child view, plus
 * a private root. inflate builds the tree without attaching it, adds it to the parent on request
 * and passes the root to bind. bind looks up each child by ID in a fixed order and passes them all
 * to the private constructor, which only assigns fields. If any lookup returns null, bind stops at
 * that ID and throws a NullPointerException carrying its resource name, so a binding is only built
 * when every view is present.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class FragmentGridAddBinding implements ViewBinding {
  /**
   * Holds the same object that was given to bind, cast to ConstraintLayout. getRoot returns it
   * with this narrower type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, and holds the child that bind found
   * under the matching ID.
   */
  @NonNull
  public final ConstraintLayout addReviewLayout;

  @NonNull
  public final TextView addReviewText;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayoutCompat contentLayout;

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

  @NonNull
  public final RecyclerView gridItemList;

  @NonNull
  public final EditText gridTitle;

  @NonNull
  public final ConstraintLayout gridTitleLayout;

  /**
   * Fields typed as plain View (this one, mCopyBtn, mKeyboard, mLeftBtn, the three mLine fields,
   * mRightBtn, settingLayout and statusView) accept any view class, so bind never fails a cast on
   * them. Callers must cast them to reach subclass methods.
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
  public final View mKeyboard;

  @NonNull
  public final View mLeftBtn;

  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final View mLine3;

  @NonNull
  public final View mRightBtn;

  @NonNull
  public final ConstraintLayout myKeyboard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout selectGrouping;

  @NonNull
  public final TextView selectGroupingText;

  @NonNull
  public final ImageView selectGroupingTextIcon;

  @NonNull
  public final View settingLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in field declaration order, and bind passes its arguments in that same order.
   * Many adjacent parameters share a type, such as the run of View ones, so swapping two would
   * still compile but bind the wrong views.
   */
  private FragmentGridAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addReviewLayout, @NonNull TextView addReviewText,
      @NonNull TextView cancel, @NonNull LinearLayoutCompat contentLayout,
      @NonNull ImageView defaultAddReviewSwitch, @NonNull TextView explainIn,
      @NonNull ConstraintLayout explainLayout, @NonNull ImageView gridColorCenter,
      @NonNull ConstraintLayout gridColorSelect, @NonNull ConstraintLayout gridColorSelect2,
      @NonNull EditText gridContent, @NonNull TextView gridContentShow,
      @NonNull RecyclerView gridItemList, @NonNull EditText gridTitle,
      @NonNull ConstraintLayout gridTitleLayout, @NonNull View mClearBtn,
      @NonNull ImageView mCloseKeyboardBtn, @NonNull View mCopyBtn,
      @NonNull ImageView mDirectionBtn, @NonNull View mKeyboard, @NonNull View mLeftBtn,
      @NonNull View mLine1, @NonNull View mLine2, @NonNull View mLine3, @NonNull View mRightBtn,
      @NonNull ConstraintLayout myKeyboard, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout selectGrouping, @NonNull TextView selectGroupingText,
      @NonNull ImageView selectGroupingTextIcon, @NonNull View settingLayout,
      @NonNull View statusView, @NonNull TextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.addReviewLayout = addReviewLayout;
    this.addReviewText = addReviewText;
    this.cancel = cancel;
    this.contentLayout = contentLayout;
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
    this.mClearBtn = mClearBtn;
    this.mCloseKeyboardBtn = mCloseKeyboardBtn;
    this.mCopyBtn = mCopyBtn;
    this.mDirectionBtn = mDirectionBtn;
    this.mKeyboard = mKeyboard;
    this.mLeftBtn = mLeftBtn;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.mLine3 = mLine3;
    this.mRightBtn = mRightBtn;
    this.myKeyboard = myKeyboard;
    this.scrollView = scrollView;
    this.selectGrouping = selectGrouping;
    this.selectGroupingText = selectGroupingText;
    this.selectGroupingTextIcon = selectGroupingTextIcon;
    this.settingLayout = settingLayout;
    this.statusView = statusView;
    this.sure = sure;
    this.title = title;
  }

  /**
   * Returns the stored root without any lookup, so each call gives the same instance for the
   * binding's whole lifetime.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes get no container to produce layout
    // params, and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, addView attaches the root
    // instead, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_grid_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridAddBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress. It is set before each findChildViewById call, so a
    // break from any step leaves the failing ID in it for the message after the block.
    int id;
    // The label lets each failed lookup leave the block with a single break, skipping the return
    // and falling through to the shared error code.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported. For example, if both grid_title and sure are absent, the exception
      // names grid_title.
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
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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
      // The generic return type is inferred from the variable, so the cast to EditText is checked
      // on assignment. A TextView or other class under grid_content throws ClassCastException
      // here, not the missing-view exception.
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

      id = R.id.m_keyboard;
      View mKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (mKeyboard == null) {
        break missingId;
      }

      id = R.id.m_left_btn;
      View mLeftBtn = ViewBindings.findChildViewById(rootView, id);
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
      View mRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRightBtn == null) {
        break missingId;
      }

      id = R.id.my_keyboard;
      ConstraintLayout myKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (myKeyboard == null) {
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

      id = R.id.setting_layout;
      View settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // FragmentFirstAgreeBinding also looks up status_view. R.id constants are shared across
      // layouts, so the same value serves both.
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

      // This is the last lookup, so a missing title is reported only when all 33 earlier views
      // were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed. The root itself is cast here, so a root that is
      // not a ConstraintLayout fails with ClassCastException even when every child is present.
      return new FragmentGridAddBinding((ConstraintLayout) rootView, addReviewLayout, addReviewText,
          cancel, contentLayout, defaultAddReviewSwitch, explainIn, explainLayout, gridColorCenter,
          gridColorSelect, gridColorSelect2, gridContent, gridContentShow, gridItemList, gridTitle,
          gridTitleLayout, mClearBtn, mCloseKeyboardBtn, mCopyBtn, mDirectionBtn, mKeyboard,
          mLeftBtn, mLine1, mLine2, mLine3, mRightBtn, myKeyboard, scrollView, selectGrouping,
          selectGroupingText, selectGroupingTextIcon, settingLayout, statusView, sure, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, an
    // absent m_copy_btn leaves id at R.id.m_copy_btn, and the message ends with its id/m_copy_btn
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
