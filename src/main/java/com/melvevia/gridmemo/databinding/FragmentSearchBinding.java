/*
 * Binds the six ID'd views of the fragment_search layout, including an EditText input, a
 * RecyclerView list and a TextView cancel, to typed fields. inflate builds the tree and passes it
 * to bind; bind looks up each view by ID, throws a NullPointerException naming the first one it
 * can't find, and otherwise builds the binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView searchBg;

  @NonNull
  public final RecyclerView searchGridList;

  @NonNull
  public final View statusView;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull EditText input, @NonNull ImageView searchBg, @NonNull RecyclerView searchGridList,
      @NonNull View statusView, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.input = input;
    this.searchBg = searchBg;
    this.searchGridList = searchGridList;
    this.statusView = statusView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next, and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the failed lookup, and the code after the block
    // reports it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.input;
      // Declared as EditText, so a view of another class under the input ID throws a
      // ClassCastException at this assignment.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.search_bg;
      ImageView searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.search_grid_list;
      RecyclerView searchGridList = ViewBindings.findChildViewById(rootView, id);
      if (searchGridList == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is not checked beforehand.
      return new FragmentSearchBinding((ConstraintLayout) rootView, cancel, input, searchBg,
          searchGridList, statusView, titleLayout);
    }
    // The resource name of the last ID tried tells which view the fragment_search layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
