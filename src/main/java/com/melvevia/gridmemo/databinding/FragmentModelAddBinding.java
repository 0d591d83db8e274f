/*
 * Binds the inflated add-model layout to typed references for its eleven required child views,
 * with a ConstraintLayout as the root. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind on a view they inflated themselves. bind is the only caller of
 * the private constructor, and it looks each view up exactly once. Afterwards every public field
 * is a fixed, non-null view reference, and an absent id aborts binding with an exception naming
 * that id.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * 添加模板碎片的视图绑定
 */
public final class FragmentModelAddBinding implements ViewBinding {
  /**
   * 根布局
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 背景
   */
  @NonNull
  public final View background;

  /**
   * 输入容器
   */
  @NonNull
  public final LinearLayoutCompat inputLayout;

  /**
   * 条目列表
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * 键盘
   */
  @NonNull
  public final View mKeyboard;

  /**
   * 滚动布局
   */
  @NonNull
  public final NestedScrollView mScrollView;

  /**
   * 取消添加
   */
  @NonNull
  public final TextView modelAddCancel;

  /**
   * 模板名称
   */
  @NonNull
  public final EditText modelAddName;

  /**
   * 确定添加
   */
  @NonNull
  public final TextView modelAddSure;

  /**
   * 模板的内容
   */
  @NonNull
  public final EditText modelContent;

  /**
   * 标题
   */
  @NonNull
  public final TextView modelTitle;

  /**
   * 状态栏控件
   */
  @NonNull
  public final View statusView;

  private FragmentModelAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background,
      @NonNull LinearLayoutCompat inputLayout,
      @NonNull RecyclerView itemList,
      @NonNull View mKeyboard,
      @NonNull NestedScrollView mScrollView,
      @NonNull TextView modelAddCancel,
      @NonNull EditText modelAddName,
      @NonNull TextView modelAddSure,
      @NonNull EditText modelContent,
      @NonNull TextView modelTitle,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.background = background;
    this.inputLayout = inputLayout;
    this.itemList = itemList;
    this.mKeyboard = mKeyboard;
    this.mScrollView = mScrollView;
    this.modelAddCancel = modelAddCancel;
    this.modelAddName = modelAddName;
    this.modelAddSure = modelAddSure;
    this.modelContent = modelContent;
    this.modelTitle = modelTitle;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout, so the host can
    // use it directly as the content view.
    return rootView;
  }

  @NonNull
  public static FragmentModelAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the inflated layout, and bind would then search the wrong tree. The parent is still
    // passed so that the root receives layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_model_add, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelAddBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names exactly the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on its first null result, so only the first
    // missing id in this order is reported, even when several are absent.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.input_layout;
      // findChildViewById is generic, so the cast to LinearLayoutCompat happens at this
      // assignment. A view with this id but another class throws ClassCastException here instead
      // of reaching the constructor.
      LinearLayoutCompat inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.m_keyboard;
      View mKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (mKeyboard == null) {
        break missingId;
      }

      id = R.id.m_scroll_view;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.model_add_cancel;
      TextView modelAddCancel = ViewBindings.findChildViewById(rootView, id);
      if (modelAddCancel == null) {
        break missingId;
      }

      id = R.id.model_add_name;
      EditText modelAddName = ViewBindings.findChildViewById(rootView, id);
      if (modelAddName == null) {
        break missingId;
      }

      id = R.id.model_add_sure;
      TextView modelAddSure = ViewBindings.findChildViewById(rootView, id);
      if (modelAddSure == null) {
        break missingId;
      }

      id = R.id.model_content;
      EditText modelContent = ViewBindings.findChildViewById(rootView, id);
      if (modelContent == null) {
        break missingId;
      }

      id = R.id.model_title;
      TextView modelTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelTitle == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast also requires the root itself to
      // be a ConstraintLayout.
      return new FragmentModelAddBinding((ConstraintLayout) rootView, background, inputLayout,
          itemList, mKeyboard, mScrollView, modelAddCancel, modelAddName, modelAddSure,
          modelContent, modelTitle, statusView);
    }
    // 缺少必需的子控件时，报告其资源名
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if item_list is absent, background and input_layout are found first and id
    // still holds R.id.item_list at the break. The message then ends with the name from
    // getResourceName, of the form package:id/item_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
