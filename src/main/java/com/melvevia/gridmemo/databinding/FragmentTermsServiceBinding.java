/*
 * Wraps the fragment_terms_service layout. bind resolves five views and keeps them in final fields
 * alongside the root: a cancel ImageView, a status View, two TextViews and a title
 * ConstraintLayout. The inflate overloads produce the view tree and pass its root to bind. bind
 * throws a NullPointerException naming the first required ID it cannot find.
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

public final class FragmentTermsServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final View statusView;

  /**
   * termsServiceTitle and title are both TextViews and are told apart only by their IDs,
   * terms_service_title and title. A layout that swapped those IDs would still bind without error.
   */
  @NonNull
  public final TextView termsServiceTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  private FragmentTermsServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull View statusView, @NonNull TextView termsServiceTitle,
      @NonNull TextView title, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.statusView = statusView;
    this.termsServiceTitle = termsServiceTitle;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, control resumes after this block with id naming the missing view. On success the
    // method returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.terms_service_title;
      TextView termsServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsServiceTitle == null) {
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

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentTermsServiceBinding((ConstraintLayout) rootView, cancel, statusView,
          termsServiceTitle, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
