/*
 * Binds the view_grid_item2_view layout, holding its content text, text input, two tip images and
 * a plain View named overturnBackground. The inflate overloads create the tree and delegate to
 * bind. bind resolves the five ids in a fixed order and either returns a fully populated instance
 * or throws naming the first missing id. The fields are final and set once, so a binding stays
 * tied to the views it was made from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class ViewGridItem2ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView errorTip;

  @NonNull
  public final View overturnBackground;

  @NonNull
  public final ImageView yesTip;

  private ViewGridItem2ViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull EditText contentInput, @NonNull ImageView errorTip,
      @NonNull View overturnBackground, @NonNull ImageView yesTip) {
    this.rootView = rootView;
    this.content = content;
    this.contentInput = contentInput;
    this.errorTip = errorTip;
    this.overturnBackground = overturnBackground;
    this.yesTip = yesTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridItem2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridItem2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; a given parent still sets the root's
    // layout params, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.view_grid_item2_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridItem2ViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_input;
      EditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.error_tip;
      ImageView errorTip = ViewBindings.findChildViewById(rootView, id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.overturn_background;
      // overturnBackground is looked up as a plain View, so a view of any type with this id passes
      // the check.
      View overturnBackground = ViewBindings.findChildViewById(rootView, id);
      if (overturnBackground == null) {
        break missingId;
      }

      id = R.id.yes_tip;
      ImageView yesTip = ViewBindings.findChildViewById(rootView, id);
      if (yesTip == null) {
        break missingId;
      }

      return new ViewGridItem2ViewBinding((ConstraintLayout) rootView, content, contentInput,
          errorTip, overturnBackground, yesTip);
    }
    // For example, if content and content_input are found but error_tip is not, id still equals
    // R.id.error_tip here. The message names error_tip, and overturn_background and yes_tip are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
