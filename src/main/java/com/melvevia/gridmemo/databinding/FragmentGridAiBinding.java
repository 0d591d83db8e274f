/*
 * Wraps a view tree inflated from the fragment_grid_ai layout in an object that holds a typed,
 * final reference to every view the code expects there, so callers skip repeated id lookups. The
 * inflate methods build the tree and then hand it to bind, which is the only place an instance is
 * created. bind looks up each required id in a fixed order. It stops at the first id it cannot
 * find and throws with that id's resource name. If every id resolves, it passes all views, plus
 * the root cast to ConstraintLayout, to the private constructor in one step. The binding keeps no
 * other state and performs no work after construction.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;

/**
 * Every field is final and is assigned exactly once in the constructor, so a binding always points
 * at the views of the single tree it was built from; inflating again yields a new binding rather
 * than updating this one.
 */
public final class FragmentGridAiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View rather than a widget class, so the cast bind performs for this id succeeds
   * for any view class the layout uses under it.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout gridAiItemNumber;

  @NonNull
  public final ImageView gridAiItemNumberIcon;

  @NonNull
  public final ConstraintLayout gridAiNumber;

  @NonNull
  public final ImageView gridAiNumberIcon;

  @NonNull
  public final ConstraintLayout gridCustomNumber;

  @NonNull
  public final ImageView gridCustomNumberAdd;

  @NonNull
  public final ImageView gridCustomNumberDec;

  @NonNull
  public final ImageView gridCustomNumberIcon;

  @NonNull
  public final TextView gridCustomNumberText;

  @NonNull
  public final TextView gridItemNumber;

  @NonNull
  public final ConstraintLayout gridItemNumberLayout;

  @NonNull
  public final ConstraintLayout gridLongItemNumber;

  @NonNull
  public final ImageView gridLongItemNumberIcon;

  @NonNull
  public final ConstraintLayout gridMediumItemNumber;

  @NonNull
  public final ImageView gridMediumItemNumberIcon;

  @NonNull
  public final TextView gridNumber;

  @NonNull
  public final ConstraintLayout gridNumberLayout;

  @NonNull
  public final ConstraintLayout gridShortItemNumber;

  @NonNull
  public final ImageView gridShortItemNumberIcon;

  /**
   * The only editable field in this layout; being an EditText, it exposes getText for reading what
   * was typed.
   */
  @NonNull
  public final EditText inputContent;

  @NonNull
  public final TextView inputContentNumber;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ImageView loadingAnimation;

  @NonNull
  public final TextView loadingCancel;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final TextView loadingTip;

  /**
   * The name is used as it stands; it is bound to the id m_grid_custom_number and is a TextView.
   */
  @NonNull
  public final TextView mGridCustomNumber;

  /**
   * Bound as a plain View for the id m_keyboard, so the layout may use any view class for it.
   */
  @NonNull
  public final View mKeyboard;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Another plain-View field, typed as View for the same reason as bottom.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final ConstraintLayout sureButton;

  @NonNull
  public final ImageView sureButtonIcon;

  @NonNull
  public final ConstraintLayout sureButtonLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView usedCount;

  /**
   * Private, so bind is the only way to obtain an instance; the parameter order here must match
   * the argument order in bind's return statement exactly, because several adjacent parameters
   * share a type and a swap would still compile.
   */
  private FragmentGridAiBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ImageView cancel, @NonNull LinearLayout contentLayout,
      @NonNull ConstraintLayout gridAiItemNumber, @NonNull ImageView gridAiItemNumberIcon,
      @NonNull ConstraintLayout gridAiNumber, @NonNull ImageView gridAiNumberIcon,
      @NonNull ConstraintLayout gridCustomNumber, @NonNull ImageView gridCustomNumberAdd,
      @NonNull ImageView gridCustomNumberDec, @NonNull ImageView gridCustomNumberIcon,
      @NonNull TextView gridCustomNumberText, @NonNull TextView gridItemNumber,
      @NonNull ConstraintLayout gridItemNumberLayout, @NonNull ConstraintLayout gridLongItemNumber,
      @NonNull ImageView gridLongItemNumberIcon, @NonNull ConstraintLayout gridMediumItemNumber,
      @NonNull ImageView gridMediumItemNumberIcon, @NonNull TextView gridNumber,
      @NonNull ConstraintLayout gridNumberLayout, @NonNull ConstraintLayout gridShortItemNumber,
      @NonNull ImageView gridShortItemNumberIcon, @NonNull EditText inputContent,
      @NonNull TextView inputContentNumber, @NonNull ConstraintLayout inputLayout,
      @NonNull ImageView loadingAnimation, @NonNull TextView loadingCancel,
      @NonNull ConstraintLayout loadingLayout, @NonNull TextView loadingTip,
      @NonNull TextView mGridCustomNumber, @NonNull View mKeyboard,
      @NonNull NestedScrollView scrollView, @NonNull View statusView,
      @NonNull ConstraintLayout sureButton, @NonNull ImageView sureButtonIcon,
      @NonNull ConstraintLayout sureButtonLayout, @NonNull TextView title,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView usedCount) {
    // The root is stored first; the rest are plain reference copies of already-found views, so
    // construction cannot fail.
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancel = cancel;
    this.contentLayout = contentLayout;
    this.gridAiItemNumber = gridAiItemNumber;
    this.gridAiItemNumberIcon = gridAiItemNumberIcon;
    this.gridAiNumber = gridAiNumber;
    this.gridAiNumberIcon = gridAiNumberIcon;
    this.gridCustomNumber = gridCustomNumber;
    this.gridCustomNumberAdd = gridCustomNumberAdd;
    this.gridCustomNumberDec = gridCustomNumberDec;
    this.gridCustomNumberIcon = gridCustomNumberIcon;
    this.gridCustomNumberText = gridCustomNumberText;
    this.gridItemNumber = gridItemNumber;
    this.gridItemNumberLayout = gridItemNumberLayout;
    this.gridLongItemNumber = gridLongItemNumber;
    this.gridLongItemNumberIcon = gridLongItemNumberIcon;
    this.gridMediumItemNumber = gridMediumItemNumber;
    this.gridMediumItemNumberIcon = gridMediumItemNumberIcon;
    this.gridNumber = gridNumber;
    this.gridNumberLayout = gridNumberLayout;
    this.gridShortItemNumber = gridShortItemNumber;
    this.gridShortItemNumberIcon = gridShortItemNumberIcon;
    this.inputContent = inputContent;
    this.inputContentNumber = inputContentNumber;
    this.inputLayout = inputLayout;
    this.loadingAnimation = loadingAnimation;
    this.loadingCancel = loadingCancel;
    this.loadingLayout = loadingLayout;
    this.loadingTip = loadingTip;
    this.mGridCustomNumber = mGridCustomNumber;
    this.mKeyboard = mKeyboard;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.sureButton = sureButton;
    this.sureButtonIcon = sureButtonIcon;
    this.sureButtonLayout = sureButtonLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.usedCount = usedCount;
  }

  /**
   * Returns the stored root directly with no lookup; the covariant ConstraintLayout return type
   * narrows ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment; without a parent, the
   * inflater has nothing to build the root's LayoutParams from.
   */
  @NonNull
  public static FragmentGridAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call below throws
   * a NullPointerException.
   */
  @NonNull
  public static FragmentGridAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can generate matching LayoutParams for the root, but
    // attachment is always false here; when attaching is wanted, it is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_grid_ai, parent, false);
    // Attaching happens before bind, so a missing id still throws even though the root has already
    // been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all view lookup to bind, so inflate and bind apply the same checks.
    return bind(root);
  }

  /**
   * Can also be called on a tree that was inflated elsewhere, provided every required id is
   * present and the root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentGridAiBinding bind(@NonNull View rootView) {
    // Always holds the id being tried, so after a break it still names the first missing view for
    // the message below.
    int id;
    // A labelled block works like a goto: any break jumps past the constructor call to the throw,
    // and only a fall-through with every view found reaches the return.
    missingId: {
      // Order matters for the error message; for example, if bottom resolves but cancel does not,
      // the break happens with id equal to R.id.cancel, so cancel is reported and later ids are
      // never checked.
      id = R.id.bottom;
      // ViewBindings.findChildViewById searches the views beneath rootView for the id and returns
      // null when there is no match, which triggers the break.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancel;
      // The generic result is cast to the variable's type, so a view that exists but has a
      // different class fails with ClassCastException here instead of being reported as missing.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.grid_ai_item_number;
      ConstraintLayout gridAiItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (gridAiItemNumber == null) {
        break missingId;
      }

      id = R.id.grid_ai_item_number_icon;
      ImageView gridAiItemNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridAiItemNumberIcon == null) {
        break missingId;
      }

      id = R.id.grid_ai_number;
      ConstraintLayout gridAiNumber = ViewBindings.findChildViewById(rootView, id);
      if (gridAiNumber == null) {
        break missingId;
      }

      id = R.id.grid_ai_number_icon;
      ImageView gridAiNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridAiNumberIcon == null) {
        break missingId;
      }

      id = R.id.grid_custom_number;
      ConstraintLayout gridCustomNumber = ViewBindings.findChildViewById(rootView, id);
      if (gridCustomNumber == null) {
        break missingId;
      }

      id = R.id.grid_custom_number_add;
      ImageView gridCustomNumberAdd = ViewBindings.findChildViewById(rootView, id);
      if (gridCustomNumberAdd == null) {
        break missingId;
      }

      id = R.id.grid_custom_number_dec;
      ImageView gridCustomNumberDec = ViewBindings.findChildViewById(rootView, id);
      if (gridCustomNumberDec == null) {
        break missingId;
      }

      id = R.id.grid_custom_number_icon;
      ImageView gridCustomNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridCustomNumberIcon == null) {
        break missingId;
      }

      id = R.id.grid_custom_number_text;
      TextView gridCustomNumberText = ViewBindings.findChildViewById(rootView, id);
      if (gridCustomNumberText == null) {
        break missingId;
      }

      id = R.id.grid_item_number;
      TextView gridItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (gridItemNumber == null) {
        break missingId;
      }

      id = R.id.grid_item_number_layout;
      ConstraintLayout gridItemNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridItemNumberLayout == null) {
        break missingId;
      }

      id = R.id.grid_long_item_number;
      ConstraintLayout gridLongItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (gridLongItemNumber == null) {
        break missingId;
      }

      id = R.id.grid_long_item_number_icon;
      ImageView gridLongItemNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridLongItemNumberIcon == null) {
        break missingId;
      }

      id = R.id.grid_medium_item_number;
      ConstraintLayout gridMediumItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (gridMediumItemNumber == null) {
        break missingId;
      }

      id = R.id.grid_medium_item_number_icon;
      ImageView gridMediumItemNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridMediumItemNumberIcon == null) {
        break missingId;
      }

      id = R.id.grid_number;
      TextView gridNumber = ViewBindings.findChildViewById(rootView, id);
      if (gridNumber == null) {
        break missingId;
      }

      id = R.id.grid_number_layout;
      ConstraintLayout gridNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridNumberLayout == null) {
        break missingId;
      }

      id = R.id.grid_short_item_number;
      ConstraintLayout gridShortItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (gridShortItemNumber == null) {
        break missingId;
      }

      id = R.id.grid_short_item_number_icon;
      ImageView gridShortItemNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridShortItemNumberIcon == null) {
        break missingId;
      }

      id = R.id.input_content;
      // The cast to EditText here is what makes the inputContent field typed as editable.
      EditText inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.input_content_number;
      TextView inputContentNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputContentNumber == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      ImageView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loading_cancel;
      TextView loadingCancel = ViewBindings.findChildViewById(rootView, id);
      if (loadingCancel == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_tip;
      TextView loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.m_grid_custom_number;
      TextView mGridCustomNumber = ViewBindings.findChildViewById(rootView, id);
      if (mGridCustomNumber == null) {
        break missingId;
      }

      id = R.id.m_keyboard;
      // Bound as View, so no widget-class cast can fail for this id.
      View mKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (mKeyboard == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Any view class other than NestedScrollView found under this id fails at this assignment.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.sure_button;
      ConstraintLayout sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.sure_button_icon;
      ImageView sureButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (sureButtonIcon == null) {
        break missingId;
      }

      id = R.id.sure_button_layout;
      ConstraintLayout sureButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureButtonLayout == null) {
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

      id = R.id.used_count;
      TextView usedCount = ViewBindings.findChildViewById(rootView, id);
      if (usedCount == null) {
        break missingId;
      }

      // Reached only after all thirty-nine lookups succeed; the cast of rootView itself happens
      // last, so a non-ConstraintLayout root fails with ClassCastException rather than with the
      // missing-view message.
      return new FragmentGridAiBinding((ConstraintLayout) rootView, bottom, cancel, contentLayout,
          gridAiItemNumber, gridAiItemNumberIcon, gridAiNumber, gridAiNumberIcon,
          gridCustomNumber, gridCustomNumberAdd, gridCustomNumberDec, gridCustomNumberIcon,
          gridCustomNumberText, gridItemNumber, gridItemNumberLayout, gridLongItemNumber,
          gridLongItemNumberIcon, gridMediumItemNumber, gridMediumItemNumberIcon, gridNumber,
          gridNumberLayout, gridShortItemNumber, gridShortItemNumberIcon, inputContent,
          inputContentNumber, inputLayout, loadingAnimation, loadingCancel, loadingLayout,
          loadingTip, mGridCustomNumber, mKeyboard, scrollView, statusView, sureButton,
          sureButtonIcon, sureButtonLayout, title, titleLayout, usedCount);
    }
    // Resources.getResourceName returns the full package:type/entry form for the id, so the
    // message names the exact layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the message is thrown rather than returning null, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
