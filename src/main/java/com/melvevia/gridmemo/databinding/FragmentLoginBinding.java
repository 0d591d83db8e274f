/*
 * Binds the six child views of the fragment_login layout, whose root is a ConstraintLayout, to
 * typed final fields. inflate builds the layout and passes it to bind, which looks up each id
 * below the root in order and constructs the binding only if all are present; otherwise it throws
 * a NullPointerException naming the first absent id.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginBg;

  /**
   * Typed as plain View, so any view class under R.id.status_view passes the lookup.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final ConstraintLayout weiXinLogin;

  @NonNull
  public final ImageView weiXinLoginIcon;

  @NonNull
  public final ImageView weiXinLoginIcon2;

  @NonNull
  public final TextView weiXinLoginName;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loginBg,
      @NonNull View statusView, @NonNull ConstraintLayout weiXinLogin,
      @NonNull ImageView weiXinLoginIcon, @NonNull ImageView weiXinLoginIcon2,
      @NonNull TextView weiXinLoginName) {
    this.rootView = rootView;
    this.loginBg = loginBg;
    this.statusView = statusView;
    this.weiXinLogin = weiXinLogin;
    this.weiXinLoginIcon = weiXinLoginIcon;
    this.weiXinLoginIcon2 = weiXinLoginIcon2;
    this.weiXinLoginName = weiXinLoginName;
  }

  /**
   * Returns the root typed as ConstraintLayout; unlike drawerLayout in the home binding, the root
   * here has no public field of its own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation and is added to only when attachToParent is
   * true, which then needs parent to be non-null.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ViewGroup fails the first lookup and is reported as R.id.login_bg. A root
   * holding all six children but not being a ConstraintLayout passes every lookup and then fails
   * the cast in the return with ClassCastException.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.login_bg;
      ImageView loginBg = ViewBindings.findChildViewById(rootView, id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.wei_xin_login;
      ConstraintLayout weiXinLogin = ViewBindings.findChildViewById(rootView, id);
      if (weiXinLogin == null) {
        break missingId;
      }

      id = R.id.wei_xin_login_icon;
      ImageView weiXinLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (weiXinLoginIcon == null) {
        break missingId;
      }

      id = R.id.wei_xin_login_icon2;
      ImageView weiXinLoginIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (weiXinLoginIcon2 == null) {
        break missingId;
      }

      id = R.id.wei_xin_login_name;
      TextView weiXinLoginName = ViewBindings.findChildViewById(rootView, id);
      if (weiXinLoginName == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, loginBg, statusView,
          weiXinLogin, weiXinLoginIcon, weiXinLoginIcon2, weiXinLoginName);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
