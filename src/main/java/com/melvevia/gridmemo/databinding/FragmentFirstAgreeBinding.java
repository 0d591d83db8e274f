/*
 * Binds the fragment_first_agree layout. inflate builds the view tree, adds it to a parent on
 * request and hands the root to bind. bind finds five required child views by ID and stores them
 * in public final fields next to the root. If any child is absent, bind throws a
 * NullPointerException naming that view's resource, so every binding it returns has all fields
 * set.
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

public final class FragmentFirstAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView logoBg;

  @NonNull
  public final TextView mText;

  @NonNull
  public final TextView noAgree;

  @NonNull
  public final View statusView;

  private FragmentFirstAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull ImageView logoBg, @NonNull TextView mText, @NonNull TextView noAgree,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.agree = agree;
    this.logoBg = logoBg;
    this.mText = mText;
    this.noAgree = noAgree;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. If attachToParent is true and
    // parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.fragment_first_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstAgreeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the break leaves this
    // block, id still holds the ID that was missing.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.logo_bg;
      ImageView logoBg = ViewBindings.findChildViewById(rootView, id);
      if (logoBg == null) {
        break missingId;
      }

      id = R.id.m_text;
      TextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      id = R.id.no_agree;
      TextView noAgree = ViewBindings.findChildViewById(rootView, id);
      if (noAgree == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new FragmentFirstAgreeBinding((ConstraintLayout) rootView, agree, logoBg, mText,
          noAgree, statusView);
    }
    // Example: if agree is found but logo_bg is not, id is R.id.logo_bg and the message ends with
    // that ID's full resource name. A child whose class differs from its field's type fails
    // earlier, with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
