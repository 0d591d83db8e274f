/*
 * Gives typed access to the dialog_un_login layout: cancel and sure buttons, content and title
 * text views, and an inner ConstraintLayout. inflate builds the view tree and forwards its root to
 * bind, which checks all five IDs in a fixed order before building the holder. Either a complete
 * holder is returned or a NullPointerException naming one missing ID is thrown. getRoot then
 * supplies the view to display.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class DialogUnLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final Button sure;

  /**
   * Stores references only; the views stay owned by the view tree rooted at rootView.
   */
  private DialogUnLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull TextView content, @NonNull TextView contentTitle,
      @NonNull ConstraintLayout inputLayout, @NonNull Button sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.contentTitle = contentTitle;
    this.inputLayout = inputLayout;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout parameters are resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater, so the result is the layout root even when a
    // parent is supplied.
    View root = inflater.inflate(R.layout.dialog_un_login, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      // The generic lookup casts implicitly, so a non-Button view under this ID throws
      // ClassCastException rather than being reported as missing.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogUnLoginBinding((ConstraintLayout) rootView, cancel, content, contentTitle,
          inputLayout, sure);
    }
    // id keeps the value of the lookup that returned null. For example, a missing sure view is
    // reported as com.melvevia.gridmemo:id/sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
