/*
 * Binds the privacy-policy layout to typed references for its five required child views under a
 * ConstraintLayout root. Both inflate overloads end in bind, and only bind constructs the object,
 * after every lookup has succeeded. A missing id stops binding with a NullPointerException naming
 * that id.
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

/**
 * 隐私政策碎片的视图绑定
 */
public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  /**
   * 根控件
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 关闭按钮
   */
  @NonNull
  public final ImageView cancel;

  /**
   * 隐私政策标题
   */
  @NonNull
  public final TextView privacyPolicyTitle;

  /**
   * 状态栏控件
   */
  @NonNull
  public final View statusView;

  /**
   * 标题
   */
  @NonNull
  public final TextView title;

  /**
   * 标题栏
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Private; bind guarantees that every argument is a view it actually found, never null.
   */
  private FragmentPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull TextView privacyPolicyTitle, @NonNull View statusView,
      @NonNull TextView title, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.privacyPolicyTitle = privacyPolicyTitle;
    this.statusView = statusView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated layout rather than the parent. Attaching is
    // done manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out of the block with id set to that
    // view's id.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.privacy_policy_title;
      TextView privacyPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTitle == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // titleLayout is typed ConstraintLayout, so a view with this id but another class fails with
      // ClassCastException at this assignment.
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new FragmentPrivacyPolicyBinding((ConstraintLayout) rootView, cancel,
          privacyPolicyTitle, statusView, title, titleLayout);
    }
    // 缺少必需的子控件时，报告其资源名
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, if title is missing, cancel, privacy_policy_title and status_view are found
    // first and id holds R.id.title. The message then ends in a resource name of the form
    // package:id/title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
