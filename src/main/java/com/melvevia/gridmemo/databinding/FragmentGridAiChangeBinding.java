/*
 * Binds the fragment_grid_ai_change layout into an object with a final, typed reference for each
 * of nineteen required child views plus the ConstraintLayout root. The inflate methods build the
 * tree and pass it to bind. bind resolves every id in a fixed order and either throws on the first
 * one missing or passes all views to the private constructor at once. After construction, the
 * object only hands out these references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

/**
 * Instances are immutable holders; a fresh inflate or bind yields a separate binding with its own
 * views.
 */
public final class FragmentGridAiChangeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addReviewIcon;

  @NonNull
  public final ConstraintLayout addReviewLayout;

  @NonNull
  public final TextView addReviewText;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout explainLayout;

  @NonNull
  public final ImageView gridColorSelect;

  /**
   * Both gridContent and gridTitle are EditText fields, the editable inputs of this layout.
   */
  @NonNull
  public final EditText gridContent;

  /**
   * Only the reference is bound; nothing here sets an adapter or a layout manager on this
   * RecyclerView.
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
   * Kept as a plain View so any view class under status_view is accepted.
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
   * Private and reached only from bind; because many parameters share ConstraintLayout, TextView
   * or ImageView types, the call order in bind must line up field for field.
   */
  private FragmentGridAiChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addReviewIcon, @NonNull ConstraintLayout addReviewLayout,
      @NonNull TextView addReviewText, @NonNull ImageView cancel,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout explainLayout,
      @NonNull ImageView gridColorSelect, @NonNull EditText gridContent,
      @NonNull RecyclerView gridItemList, @NonNull EditText gridTitle,
      @NonNull ConstraintLayout gridTitleLayout, @NonNull ConstraintLayout selectGrouping,
      @NonNull TextView selectGroupingText, @NonNull ImageView selectGroupingTextIcon,
      @NonNull ConstraintLayout settingLayout, @NonNull View statusView, @NonNull TextView sure,
      @NonNull TextView title, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.addReviewIcon = addReviewIcon;
    this.addReviewLayout = addReviewLayout;
    this.addReviewText = addReviewText;
    this.cancel = cancel;
    this.contentLayout = contentLayout;
    this.explainLayout = explainLayout;
    this.gridColorSelect = gridColorSelect;
    this.gridContent = gridContent;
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
   * No lookup happens here; it returns the stored root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so no LayoutParams for the root are generated
   * from a parent.
   */
  @NonNull
  public static FragmentGridAiChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException on the addView call.
   */
  @NonNull
  public static FragmentGridAiChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachment is always false here and is done
    // separately.
    View root = inflater.inflate(R.layout.fragment_grid_ai_change, parent, false);
    // The root is added before bind runs, so a failed bind leaves the view attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that contains all nineteen ids beneath
   * it; otherwise it throws.
   */
  @NonNull
  public static FragmentGridAiChangeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      // The first failed lookup breaks out of the labelled block, for example a missing
      // add_review_layout leaves id as R.id.add_review_layout and skips every later check.
      id = R.id.add_review_icon;
      ImageView addReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (addReviewIcon == null) {
        break missingId;
      }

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
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.explain_layout;
      ConstraintLayout explainLayout = ViewBindings.findChildViewById(rootView, id);
      if (explainLayout == null) {
        break missingId;
      }

      id = R.id.grid_color_select;
      ImageView gridColorSelect = ViewBindings.findChildViewById(rootView, id);
      if (gridColorSelect == null) {
        break missingId;
      }

      id = R.id.grid_content;
      EditText gridContent = ViewBindings.findChildViewById(rootView, id);
      if (gridContent == null) {
        break missingId;
      }

      id = R.id.grid_item_list;
      // Any class other than RecyclerView found under this id fails the implicit cast with
      // ClassCastException rather than being reported missing.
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

      // The rootView cast is evaluated only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException here.
      return new FragmentGridAiChangeBinding((ConstraintLayout) rootView, addReviewIcon,
          addReviewLayout, addReviewText, cancel, contentLayout, explainLayout, gridColorSelect,
          gridContent, gridItemList, gridTitle, gridTitleLayout, selectGrouping, selectGroupingText,
          selectGroupingTextIcon, settingLayout, statusView, sure, title, titleLayout);
    }
    // The full package:type/entry name from getResourceName makes the exception message point to
    // the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
