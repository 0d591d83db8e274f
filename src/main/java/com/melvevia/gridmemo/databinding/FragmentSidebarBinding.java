/*
 * Holds the twelve child views of the fragment_sidebar layout behind final fields. These include a
 * RecyclerView, two GroupingView instances, a Guideline, two ImageViews, two TextViews, a
 * ConstraintLayout and three plain Views. inflate builds the tree and delegates to bind, which
 * finds every view by ID in alphabetical order of ID name. It stops at the first absent ID and
 * reports it through a NullPointerException. Callers read the public fields directly and use
 * getRoot as the view to show.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;
import com.melvevia.gridmemo.ui.view.grouping.GroupingView;

public final class FragmentSidebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupingView allGrid;

  /**
   * The Guideline is bound like any view, so the layout must give it the end_guideline ID or bind
   * throws.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View groupingAdd;

  @NonNull
  public final RecyclerView groupingList;

  @NonNull
  public final GroupingView noGroupingGrid;

  /**
   * sidebar is a ConstraintLayout separate from rootView. The lookup searches inside the root's
   * children, so it must be a descendant carrying the sidebar ID, not the root itself.
   */
  @NonNull
  public final ConstraintLayout sidebar;

  @NonNull
  public final ImageView sidebarAddIcon;

  @NonNull
  public final View sidebarBg;

  @NonNull
  public final ImageView sidebarManager;

  @NonNull
  public final TextView sidebarManagerOk;

  @NonNull
  public final TextView sidebarTitle;

  @NonNull
  public final View statusView;

  /**
   * Private: instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentSidebarBinding(@NonNull ConstraintLayout rootView, @NonNull GroupingView allGrid,
      @NonNull Guideline endGuideline, @NonNull View groupingAdd,
      @NonNull RecyclerView groupingList, @NonNull GroupingView noGroupingGrid,
      @NonNull ConstraintLayout sidebar, @NonNull ImageView sidebarAddIcon,
      @NonNull View sidebarBg, @NonNull ImageView sidebarManager,
      @NonNull TextView sidebarManagerOk, @NonNull TextView sidebarTitle,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.allGrid = allGrid;
    this.endGuideline = endGuideline;
    this.groupingAdd = groupingAdd;
    this.groupingList = groupingList;
    this.noGroupingGrid = noGroupingGrid;
    this.sidebar = sidebar;
    this.sidebarAddIcon = sidebarAddIcon;
    this.sidebarBg = sidebarBg;
    this.sidebarManager = sidebarManager;
    this.sidebarManagerOk = sidebarManagerOk;
    this.sidebarTitle = sidebarTitle;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The attach step below is kept separate so that
    // bind still gets the layout root.
    View root = inflater.inflate(R.layout.fragment_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSidebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in a row, and id is reassigned before each one, so after a break it names
    // exactly the view that failed. For example, a layout that has the first three IDs but lacks
    // grouping_list reports grouping_list.
    missingId: {
      id = R.id.all_grid;
      GroupingView allGrid = ViewBindings.findChildViewById(rootView, id);
      if (allGrid == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.grouping_add;
      View groupingAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupingAdd == null) {
        break missingId;
      }

      id = R.id.grouping_list;
      RecyclerView groupingList = ViewBindings.findChildViewById(rootView, id);
      if (groupingList == null) {
        break missingId;
      }

      id = R.id.no_grouping_grid;
      // noGroupingGrid has the same GroupingView type as allGrid; the two are told apart only by
      // ID.
      GroupingView noGroupingGrid = ViewBindings.findChildViewById(rootView, id);
      if (noGroupingGrid == null) {
        break missingId;
      }

      id = R.id.sidebar;
      ConstraintLayout sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.sidebar_add_icon;
      ImageView sidebarAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (sidebarAddIcon == null) {
        break missingId;
      }

      id = R.id.sidebar_bg;
      View sidebarBg = ViewBindings.findChildViewById(rootView, id);
      if (sidebarBg == null) {
        break missingId;
      }

      id = R.id.sidebar_manager;
      ImageView sidebarManager = ViewBindings.findChildViewById(rootView, id);
      if (sidebarManager == null) {
        break missingId;
      }

      id = R.id.sidebar_manager_ok;
      TextView sidebarManagerOk = ViewBindings.findChildViewById(rootView, id);
      if (sidebarManagerOk == null) {
        break missingId;
      }

      id = R.id.sidebar_title;
      TextView sidebarTitle = ViewBindings.findChildViewById(rootView, id);
      if (sidebarTitle == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new FragmentSidebarBinding((ConstraintLayout) rootView, allGrid, endGuideline,
          groupingAdd, groupingList, noGroupingGrid, sidebar, sidebarAddIcon, sidebarBg,
          sidebarManager, sidebarManagerOk, sidebarTitle, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
