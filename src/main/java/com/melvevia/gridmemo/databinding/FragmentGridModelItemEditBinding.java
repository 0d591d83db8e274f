/*
 * Holds typed references to the views of the fragment_grid_model_item_edit layout so that callers
 * do not repeat id lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind is also the entry point when the view already exists. bind resolves nineteen child
 * views by id and hands them, with the root, to the private constructor. The first id not found
 * under the root stops the search and surfaces as a NullPointerException naming that resource, so
 * every instance that is returned has all fields set.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class FragmentGridModelItemEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ConstraintLayout mItemList;

  /**
   * model1 through model9 are nine separate required EditText fields; bind looks them up in
   * numeric order, so when several are absent the lowest-numbered one is the one reported.
   */
  @NonNull
  public final EditText model1;

  @NonNull
  public final EditText model2;

  @NonNull
  public final EditText model3;

  @NonNull
  public final EditText model4;

  @NonNull
  public final EditText model5;

  @NonNull
  public final EditText model6;

  @NonNull
  public final EditText model7;

  @NonNull
  public final EditText model8;

  @NonNull
  public final EditText model9;

  @NonNull
  public final TextView modelAddCancel;

  @NonNull
  public final TextView modelAddSure;

  @NonNull
  public final EditText modelContent;

  @NonNull
  public final EditText modelName;

  @NonNull
  public final ConstraintLayout modelTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusView;

  /**
   * Private, so instances come only from bind, which supplies each argument only after checking it
   * is non-null; the constructor stores the references without further checks.
   */
  private FragmentGridModelItemEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull LinearLayout inputLayout,
      @NonNull ConstraintLayout mItemList, @NonNull EditText model1, @NonNull EditText model2,
      @NonNull EditText model3, @NonNull EditText model4, @NonNull EditText model5,
      @NonNull EditText model6, @NonNull EditText model7, @NonNull EditText model8,
      @NonNull EditText model9, @NonNull TextView modelAddCancel, @NonNull TextView modelAddSure,
      @NonNull EditText modelContent, @NonNull EditText modelName,
      @NonNull ConstraintLayout modelTitle, @NonNull NestedScrollView scrollView,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.background = background;
    this.inputLayout = inputLayout;
    this.mItemList = mItemList;
    this.model1 = model1;
    this.model2 = model2;
    this.model3 = model3;
    this.model4 = model4;
    this.model5 = model5;
    this.model6 = model6;
    this.model7 = model7;
    this.model8 = model8;
    this.model9 = model9;
    this.modelAddCancel = modelAddCancel;
    this.modelAddSure = modelAddSure;
    this.modelContent = modelContent;
    this.modelName = modelName;
    this.modelTitle = modelTitle;
    this.scrollView = scrollView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridModelItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridModelItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent, when given, only supplies layout
    // parameters; attaching is done by the explicit addView below. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_grid_model_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGridModelItemEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so any break leaves id holding the lookup that
    // returned null; id is declared outside the labelled block so that it is still readable after
    // the break.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.m_item_list;
      ConstraintLayout mItemList = ViewBindings.findChildViewById(rootView, id);
      if (mItemList == null) {
        break missingId;
      }

      id = R.id.model_1;
      EditText model1 = ViewBindings.findChildViewById(rootView, id);
      if (model1 == null) {
        break missingId;
      }

      id = R.id.model_2;
      EditText model2 = ViewBindings.findChildViewById(rootView, id);
      if (model2 == null) {
        break missingId;
      }

      id = R.id.model_3;
      EditText model3 = ViewBindings.findChildViewById(rootView, id);
      if (model3 == null) {
        break missingId;
      }

      id = R.id.model_4;
      EditText model4 = ViewBindings.findChildViewById(rootView, id);
      if (model4 == null) {
        break missingId;
      }

      id = R.id.model_5;
      EditText model5 = ViewBindings.findChildViewById(rootView, id);
      if (model5 == null) {
        break missingId;
      }

      id = R.id.model_6;
      EditText model6 = ViewBindings.findChildViewById(rootView, id);
      if (model6 == null) {
        break missingId;
      }

      id = R.id.model_7;
      EditText model7 = ViewBindings.findChildViewById(rootView, id);
      if (model7 == null) {
        break missingId;
      }

      id = R.id.model_8;
      EditText model8 = ViewBindings.findChildViewById(rootView, id);
      if (model8 == null) {
        break missingId;
      }

      id = R.id.model_9;
      EditText model9 = ViewBindings.findChildViewById(rootView, id);
      if (model9 == null) {
        break missingId;
      }

      id = R.id.model_add_cancel;
      TextView modelAddCancel = ViewBindings.findChildViewById(rootView, id);
      if (modelAddCancel == null) {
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

      id = R.id.model_name;
      EditText modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.model_title;
      ConstraintLayout modelTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast needs the layout's top-level
      // view to be a ConstraintLayout.
      return new FragmentGridModelItemEditBinding((ConstraintLayout) rootView, background,
          inputLayout, mItemList, model1, model2, model3, model4, model5, model6, model7, model8,
          model9, modelAddCancel, modelAddSure, modelContent, modelName, modelTitle, scrollView,
          statusView);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing
    // model_5, for example, is reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
