/*
 * Binds the pop_sort layout: its root and three option rows, FN, NF and name, each given as a
 * container, an icon and a text. inflate creates the tree and passes it to bind, which finds the
 * nine children in order. If one is absent, bind throws a NullPointerException naming the first
 * such view. The constructor is private, so every instance has all fields set and non-null.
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

public final class PopSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names come from ids with single-letter parts: select_f_n maps to selectFN and select_n_f
   * maps to selectNF.
   */
  @NonNull
  public final ConstraintLayout selectFN;

  @NonNull
  public final ImageView selectFNIcon;

  @NonNull
  public final TextView selectFNText;

  @NonNull
  public final ConstraintLayout selectNF;

  @NonNull
  public final ImageView selectNFIcon;

  @NonNull
  public final TextView selectNFText;

  @NonNull
  public final ConstraintLayout selectName;

  @NonNull
  public final ImageView selectNameIcon;

  @NonNull
  public final TextView selectNameText;

  private PopSortBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout selectFN,
      @NonNull ImageView selectFNIcon, @NonNull TextView selectFNText,
      @NonNull ConstraintLayout selectNF, @NonNull ImageView selectNFIcon,
      @NonNull TextView selectNFText, @NonNull ConstraintLayout selectName,
      @NonNull ImageView selectNameIcon, @NonNull TextView selectNameText) {
    this.rootView = rootView;
    this.selectFN = selectFN;
    this.selectFNIcon = selectFNIcon;
    this.selectFNText = selectFNText;
    this.selectNF = selectNF;
    this.selectNFIcon = selectNFIcon;
    this.selectNFText = selectNFText;
    this.selectName = selectName;
    this.selectNameIcon = selectNameIcon;
    this.selectNameText = selectNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent and no layout params from a parent, so the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params at this step. Attaching is a separate call, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSortBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id holding that
    // lookup's id. For a layout missing only select_name_text, eight lookups pass and the ninth
    // breaks out.
    missingId: {
      id = R.id.select_f_n;
      ConstraintLayout selectFN = ViewBindings.findChildViewById(rootView, id);
      if (selectFN == null) {
        break missingId;
      }

      id = R.id.select_f_n_icon;
      ImageView selectFNIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectFNIcon == null) {
        break missingId;
      }

      id = R.id.select_f_n_text;
      TextView selectFNText = ViewBindings.findChildViewById(rootView, id);
      if (selectFNText == null) {
        break missingId;
      }

      id = R.id.select_n_f;
      ConstraintLayout selectNF = ViewBindings.findChildViewById(rootView, id);
      if (selectNF == null) {
        break missingId;
      }

      id = R.id.select_n_f_icon;
      ImageView selectNFIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectNFIcon == null) {
        break missingId;
      }

      id = R.id.select_n_f_text;
      TextView selectNFText = ViewBindings.findChildViewById(rootView, id);
      if (selectNFText == null) {
        break missingId;
      }

      id = R.id.select_name;
      ConstraintLayout selectName = ViewBindings.findChildViewById(rootView, id);
      if (selectName == null) {
        break missingId;
      }

      id = R.id.select_name_icon;
      ImageView selectNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectNameIcon == null) {
        break missingId;
      }

      id = R.id.select_name_text;
      TextView selectNameText = ViewBindings.findChildViewById(rootView, id);
      if (selectNameText == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list row by row. The root cast assumes
      // a ConstraintLayout.
      return new PopSortBinding((ConstraintLayout) rootView, selectFN, selectFNIcon, selectFNText,
          selectNF, selectNFIcon, selectNFText, selectName, selectNameIcon, selectNameText);
    }
    // getResourceName gives the full name, such as package:id/entry, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
