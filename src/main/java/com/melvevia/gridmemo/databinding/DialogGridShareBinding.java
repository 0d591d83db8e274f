/*
 * Wraps the dialog_grid_share layout. inflate turns the layout resource into a view tree and hands
 * its top view to bind. bind looks up thirty-five child views by id and stores them in public
 * final fields, so callers reach them without their own id lookups. bind checks the views one at a
 * time in a fixed order and stops at the first that is absent, throwing a NullPointerException
 * that names its resource id; otherwise it builds the binding through the private constructor.
 * getRoot returns that top view, and no field changes after construction.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvevia.gridmemo.R;

public final class DialogGridShareBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever view it is given to ConstraintLayout once all
   * lookups succeed, so the layout must have a ConstraintLayout at its top or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * Held as a plain View, so bind accepts whatever view class carries the center id.
   */
  @NonNull
  public final View center;

  @NonNull
  public final ImageView comma;

  @NonNull
  public final ConstraintLayout friendsBtn;

  @NonNull
  public final ImageView friendsIcon;

  @NonNull
  public final TextView friendsText;

  @NonNull
  public final TextView gridContent;

  @NonNull
  public final ConstraintLayout gridNavigationLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final ConstraintLayout saveImageBtn;

  @NonNull
  public final ImageView saveImageIcon;

  @NonNull
  public final TextView saveImageText;

  @NonNull
  public final ConstraintLayout shareContent;

  @NonNull
  public final ConstraintLayout shareSelect;

  @NonNull
  public final ImageView shareSelectIcon;

  /**
   * A Space draws nothing, but bind still requires it, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space statusView;

  /**
   * sudoku1 through sudoku9 are nine separate TextViews, each found by its own id (sudoku_1 to
   * sudoku_9). No array or loop ties them together, so code that walks them must name each field.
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
  public final TextView title;

  /**
   * Typed as SimpleDraweeView, so the layout must declare that view class under user_image_icon,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView userImageIcon;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTime;

  @NonNull
  public final ConstraintLayout weiXinBtn;

  @NonNull
  public final ImageView weiXinIcon;

  @NonNull
  public final TextView weiXinText;

  private DialogGridShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull View center, @NonNull ImageView comma, @NonNull ConstraintLayout friendsBtn,
      @NonNull ImageView friendsIcon, @NonNull TextView friendsText, @NonNull TextView gridContent,
      @NonNull ConstraintLayout gridNavigationLayout, @NonNull ImageView logo,
      @NonNull ConstraintLayout navigationLayout, @NonNull ConstraintLayout saveImageBtn,
      @NonNull ImageView saveImageIcon, @NonNull TextView saveImageText,
      @NonNull ConstraintLayout shareContent, @NonNull ConstraintLayout shareSelect,
      @NonNull ImageView shareSelectIcon, @NonNull Space statusView, @NonNull TextView sudoku1,
      @NonNull TextView sudoku2, @NonNull TextView sudoku3, @NonNull TextView sudoku4,
      @NonNull TextView sudoku5, @NonNull TextView sudoku6, @NonNull TextView sudoku7,
      @NonNull TextView sudoku8, @NonNull TextView sudoku9,
      @NonNull ConstraintLayout sudokuBackground, @NonNull TextView title,
      @NonNull SimpleDraweeView userImageIcon, @NonNull ConstraintLayout userInfo,
      @NonNull TextView userName, @NonNull TextView userTime,
      @NonNull ConstraintLayout weiXinBtn, @NonNull ImageView weiXinIcon,
      @NonNull TextView weiXinText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.center = center;
    this.comma = comma;
    this.friendsBtn = friendsBtn;
    this.friendsIcon = friendsIcon;
    this.friendsText = friendsText;
    this.gridContent = gridContent;
    this.gridNavigationLayout = gridNavigationLayout;
    this.logo = logo;
    this.navigationLayout = navigationLayout;
    this.saveImageBtn = saveImageBtn;
    this.saveImageIcon = saveImageIcon;
    this.saveImageText = saveImageText;
    this.shareContent = shareContent;
    this.shareSelect = shareSelect;
    this.shareSelectIcon = shareSelectIcon;
    this.statusView = statusView;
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
    this.title = title;
    this.userImageIcon = userImageIcon;
    this.userInfo = userInfo;
    this.userName = userName;
    this.userTime = userTime;
    this.weiXinBtn = weiXinBtn;
    this.weiXinIcon = weiXinIcon;
    this.weiXinText = weiXinText;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, narrowed from ViewBinding's View
   * return type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, layout parameters declared on the
   * layout's top view are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static DialogGridShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static DialogGridShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachment, so the inflater can build layout parameters
    // from parent while the view stays detached. Attaching is done separately below so that bind
    // always receives the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_grid_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. Each id is looked up in declaration
   * order, and the local variables hold the found views until all thirty-five are present.
   */
  @NonNull
  public static DialogGridShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById returns null when no view with this id is found. Its generic return type
      // makes this assignment a checked cast, so a view of the wrong class under this id throws
      // ClassCastException instead of breaking out.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.center;
      // Because center is typed View, this lookup can fail only on the view's absence, never on
      // its class.
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.comma;
      ImageView comma = ViewBindings.findChildViewById(rootView, id);
      if (comma == null) {
        break missingId;
      }

      id = R.id.friends_btn;
      ConstraintLayout friendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendsBtn == null) {
        break missingId;
      }

      id = R.id.friends_icon;
      ImageView friendsIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendsIcon == null) {
        break missingId;
      }

      id = R.id.friends_text;
      TextView friendsText = ViewBindings.findChildViewById(rootView, id);
      if (friendsText == null) {
        break missingId;
      }

      id = R.id.grid_content;
      TextView gridContent = ViewBindings.findChildViewById(rootView, id);
      if (gridContent == null) {
        break missingId;
      }

      id = R.id.grid_navigation_layout;
      ConstraintLayout gridNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridNavigationLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      ConstraintLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.save_image_btn;
      ConstraintLayout saveImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveImageBtn == null) {
        break missingId;
      }

      id = R.id.save_image_icon;
      ImageView saveImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveImageIcon == null) {
        break missingId;
      }

      id = R.id.save_image_text;
      TextView saveImageText = ViewBindings.findChildViewById(rootView, id);
      if (saveImageText == null) {
        break missingId;
      }

      id = R.id.share_content;
      ConstraintLayout shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      id = R.id.share_select;
      ConstraintLayout shareSelect = ViewBindings.findChildViewById(rootView, id);
      if (shareSelect == null) {
        break missingId;
      }

      id = R.id.share_select_icon;
      ImageView shareSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareSelectIcon == null) {
        break missingId;
      }

      id = R.id.status_view;
      Space statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_image_icon;
      SimpleDraweeView userImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (userImageIcon == null) {
        break missingId;
      }

      id = R.id.user_info;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_time;
      TextView userTime = ViewBindings.findChildViewById(rootView, id);
      if (userTime == null) {
        break missingId;
      }

      id = R.id.wei_xin_btn;
      ConstraintLayout weiXinBtn = ViewBindings.findChildViewById(rootView, id);
      if (weiXinBtn == null) {
        break missingId;
      }

      id = R.id.wei_xin_icon;
      ImageView weiXinIcon = ViewBindings.findChildViewById(rootView, id);
      if (weiXinIcon == null) {
        break missingId;
      }

      id = R.id.wei_xin_text;
      TextView weiXinText = ViewBindings.findChildViewById(rootView, id);
      if (weiXinText == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded. The cast of rootView happens here,
      // after the lookups, so a wrong top-level type surfaces only once every child has been
      // found.
      return new DialogGridShareBinding((ConstraintLayout) rootView, cancel, center, comma,
          friendsBtn, friendsIcon, friendsText, gridContent, gridNavigationLayout, logo,
          navigationLayout, saveImageBtn, saveImageIcon, saveImageText, shareContent, shareSelect,
          shareSelectIcon, statusView, sudoku1, sudoku2, sudoku3, sudoku4, sudoku5, sudoku6,
          sudoku7, sudoku8, sudoku9, sudokuBackground, title, userImageIcon, userInfo, userName,
          userTime, weiXinBtn, weiXinIcon, weiXinText);
    }
    // id still holds the last id assigned before the break, which is the first missing one in
    // check order. For example, if both title and cancel are absent, the message names cancel
    // because it is checked first. getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
