/*
 * Gives typed, non-null handles to the views of the fragment_setting_edit layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up seven required child
 * views by ID, stores them in final fields, and throws if any one is absent. A caller that already
 * holds an inflated tree can call bind directly, and getRoot then returns that same root.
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

public final class FragmentSettingEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appInfo;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView save;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout userInfo;

  private FragmentSettingEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appInfo, @NonNull ImageView cancel, @NonNull TextView save,
      @NonNull View statusView, @NonNull TextView title, @NonNull ConstraintLayout titleLayout,
      @NonNull ConstraintLayout userInfo) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.cancel = cancel;
    this.save = save;
    this.statusView = statusView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to produce layout
    // params, and the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root rather than the
    // parent; parent, when given, only supplies layout params. If attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_setting_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view in this order. For example, if app_info is present but cancel is not, the
    // message names cancel and the later views are never searched.
    missingId: {
      id = R.id.app_info;
      ConstraintLayout appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.user_info;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; it is reached only once all seven
      // lookups have succeeded.
      return new FragmentSettingEditBinding((ConstraintLayout) rootView, appInfo, cancel, save,
          statusView, title, titleLayout, userInfo);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
