/*
 * Binds the review screen's layout to typed references for its twenty-four required child views
 * under a ConstraintLayout root. The views include three CreationView and two ImageButtonView
 * instances from the app's own view packages, alongside standard widgets, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads inflate without attaching, optionally add the root to
 * a parent, and hand it to bind. bind looks each view up once and is the only caller of the
 * private constructor. The first missing id ends binding with a NullPointerException that carries
 * that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;
import com.melvevia.gridmemo.ui.view.CreationView;
import com.melvevia.gridmemo.ui.view.imagebutton.ImageButtonView;

/**
 * 回顾碎片的视图绑定
 */
public final class FragmentReviewBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 添加按钮
   */
  @NonNull
  public final ImageView add;

  /**
   * AI创作
   */
  @NonNull
  public final CreationView aiCreation;

  /**
   * 背景图标
   */
  @NonNull
  public final ImageView bgIcon;

  /**
   * 背景文字
   */
  @NonNull
  public final TextView bgText;

  /**
   * 操作栏
   */
  @NonNull
  public final ConstraintLayout controlLayout;

  /**
   * 创作栏
   */
  @NonNull
  public final ConstraintLayout creationLayout;

  /**
   * 自由创作
   */
  @NonNull
  public final CreationView freeCreation;

  /**
   * 表格按钮
   */
  @NonNull
  public final ImageButtonView grid;

  /**
   * 表格添加的第二层背景
   */
  @NonNull
  public final ImageView gridAdd2bg;

  /**
   * 表格添加的背景
   */
  @NonNull
  public final ImageView gridAddBg;

  /**
   * 模板创作
   */
  @NonNull
  public final CreationView modelCreation;

  /**
   * 导航栏
   */
  @NonNull
  public final ConstraintLayout navigation;

  /**
   * 导航栏图片
   */
  @NonNull
  public final ImageView navigationLayout;

  /**
   * 列表背景
   */
  @NonNull
  public final ConstraintLayout recyclerBg;

  /**
   * 列表下拉刷新
   */
  @NonNull
  public final SwipeRefreshLayout recyclerRefresh;

  /**
   * 重新加载
   */
  @NonNull
  public final TextView reload;

  /**
   * 回顾按钮
   */
  @NonNull
  public final ImageButtonView review;

  /**
   * 回顾列表
   */
  @NonNull
  public final RecyclerView reviewItemList;

  /**
   * 回顾标题栏
   */
  @NonNull
  public final ConstraintLayout reviewTitle;

  /**
   * 状态栏控件
   */
  @NonNull
  public final View statusView;

  /**
   * 标题图标
   */
  @NonNull
  public final ImageView titleIcon;

  /**
   * 标题栏
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * 标题名称
   */
  @NonNull
  public final TextView titleName;

  /**
   * 标题排序
   */
  @NonNull
  public final ImageView titleSort;

  /**
   * Private, so the only way to get an instance is through bind, which passes all twenty-four
   * views only after each lookup returned non-null.
   */
  private FragmentReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull CreationView aiCreation, @NonNull ImageView bgIcon, @NonNull TextView bgText,
      @NonNull ConstraintLayout controlLayout, @NonNull ConstraintLayout creationLayout,
      @NonNull CreationView freeCreation, @NonNull ImageButtonView grid,
      @NonNull ImageView gridAdd2bg, @NonNull ImageView gridAddBg,
      @NonNull CreationView modelCreation, @NonNull ConstraintLayout navigation,
      @NonNull ImageView navigationLayout, @NonNull ConstraintLayout recyclerBg,
      @NonNull SwipeRefreshLayout recyclerRefresh, @NonNull TextView reload,
      @NonNull ImageButtonView review, @NonNull RecyclerView reviewItemList,
      @NonNull ConstraintLayout reviewTitle, @NonNull View statusView, @NonNull ImageView titleIcon,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleName,
      @NonNull ImageView titleSort) {
    this.rootView = rootView;
    this.add = add;
    this.aiCreation = aiCreation;
    this.bgIcon = bgIcon;
    this.bgText = bgText;
    this.controlLayout = controlLayout;
    this.creationLayout = creationLayout;
    this.freeCreation = freeCreation;
    this.grid = grid;
    this.gridAdd2bg = gridAdd2bg;
    this.gridAddBg = gridAddBg;
    this.modelCreation = modelCreation;
    this.navigation = navigation;
    this.navigationLayout = navigationLayout;
    this.recyclerBg = recyclerBg;
    this.recyclerRefresh = recyclerRefresh;
    this.reload = reload;
    this.review = review;
    this.reviewItemList = reviewItemList;
    this.reviewTitle = reviewTitle;
    this.statusView = statusView;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
    this.titleSort = titleSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, cast to ConstraintLayout there; a root of any other class
    // never gets this far.
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root receives no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root, which bind needs. With
    // true it would return the parent, and the child lookups would run against that instead.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      // Manual attachment; a null parent here fails at addView, so callers asking to attach must
      // supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that after a break it still holds the id that returned null.
    int id;
    // The checks run in alphabetical order of id name, so when several views are missing, the one
    // reported is the alphabetically first; grid_add_2bg, for instance, is checked before
    // grid_add_bg.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.ai_creation;
      // CreationView is a custom class; the generic lookup casts at this assignment, so a view
      // with this id but a different class throws ClassCastException here.
      CreationView aiCreation = ViewBindings.findChildViewById(rootView, id);
      if (aiCreation == null) {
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

      id = R.id.creation_layout;
      ConstraintLayout creationLayout = ViewBindings.findChildViewById(rootView, id);
      if (creationLayout == null) {
        break missingId;
      }

      id = R.id.free_creation;
      CreationView freeCreation = ViewBindings.findChildViewById(rootView, id);
      if (freeCreation == null) {
        break missingId;
      }

      id = R.id.grid;
      // Same typed check for the custom ImageButtonView used for the grid control.
      ImageButtonView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid_add_2bg;
      ImageView gridAdd2bg = ViewBindings.findChildViewById(rootView, id);
      if (gridAdd2bg == null) {
        break missingId;
      }

      id = R.id.grid_add_bg;
      ImageView gridAddBg = ViewBindings.findChildViewById(rootView, id);
      if (gridAddBg == null) {
        break missingId;
      }

      id = R.id.model_creation;
      CreationView modelCreation = ViewBindings.findChildViewById(rootView, id);
      if (modelCreation == null) {
        break missingId;
      }

      id = R.id.navigation;
      ConstraintLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      ImageView navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.recycler_bg;
      ConstraintLayout recyclerBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBg == null) {
        break missingId;
      }

      id = R.id.recycler_refresh;
      // findChildViewById calls findViewById on each child of the root, which searches whole
      // subtrees, so nested views are found regardless of how deep they sit.
      SwipeRefreshLayout recyclerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRefresh == null) {
        break missingId;
      }

      id = R.id.reload;
      TextView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.review;
      ImageButtonView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.review_item_list;
      RecyclerView reviewItemList = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemList == null) {
        break missingId;
      }

      id = R.id.review_title;
      ConstraintLayout reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.status_view;
      // Typed as a plain View, so any widget with this id passes; only its presence is checked.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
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

      id = R.id.title_sort;
      ImageView titleSort = ViewBindings.findChildViewById(rootView, id);
      if (titleSort == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast requires the root itself to
      // be a ConstraintLayout.
      return new FragmentReviewBinding((ConstraintLayout) rootView, add, aiCreation, bgIcon, bgText,
          controlLayout, creationLayout, freeCreation, grid, gridAdd2bg, gridAddBg, modelCreation,
          navigation, navigationLayout, recyclerBg, recyclerRefresh, reload, review, reviewItemList,
          reviewTitle, statusView, titleIcon, titleLayout, titleName, titleSort);
    }
    // 缺少必需的子控件时，报告其资源名
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both reload and title_sort are missing, the lookups stop at reload, and the
    // message ends with its resource name, of the form package:id/reload; title_sort is never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
