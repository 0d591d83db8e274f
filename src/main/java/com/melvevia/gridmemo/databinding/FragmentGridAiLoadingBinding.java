/*
 * Wraps the fragment_grid_ai_loading layout so callers reach its root and eight child views
 * through typed final fields instead of repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, which pass the new tree to bind, or hand an already
 * inflated tree to bind directly. bind searches for each id in a fixed order and builds the
 * instance only when all eight are found; otherwise it throws, so every field of a returned
 * binding is non-null.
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

public final class FragmentGridAiLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiLoadingButton;

  @NonNull
  public final ImageView aiLoadingIcon;

  @NonNull
  public final TextView aiLoadingText;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Private, so bind is the only way to obtain an instance; it stores views that bind has already
   * checked, without checking them again.
   */
  private FragmentGridAiLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiLoadingButton, @NonNull ImageView aiLoadingIcon,
      @NonNull TextView aiLoadingText, @NonNull ImageView cancel, @NonNull View statusView,
      @NonNull TextView sure, @NonNull TextView title, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.aiLoadingButton = aiLoadingButton;
    this.aiLoadingIcon = aiLoadingIcon;
    this.aiLoadingText = aiLoadingText;
    this.cancel = cancel;
    this.statusView = statusView;
    this.sure = sure;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridAiLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridAiLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it. With attachToRoot false,
    // inflate returns the layout's own root rather than the parent, and bind needs that root. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_grid_ai_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridAiLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, and id still holds the lookup that failed. Only
    // the first gap is reported: if cancel and title were both absent, the error names cancel, the
    // fourth lookup, and title is never searched.
    missingId: {
      id = R.id.ai_loading_button;
      TextView aiLoadingButton = ViewBindings.findChildViewById(rootView, id);
      if (aiLoadingButton == null) {
        break missingId;
      }

      id = R.id.ai_loading_icon;
      ImageView aiLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiLoadingIcon == null) {
        break missingId;
      }

      id = R.id.ai_loading_text;
      TextView aiLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (aiLoadingText == null) {
        break missingId;
      }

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

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root fails
      // here with ClassCastException rather than the missing-view exception.
      return new FragmentGridAiLoadingBinding((ConstraintLayout) rootView, aiLoadingButton,
          aiLoadingIcon, aiLoadingText, cancel, statusView, sure, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
