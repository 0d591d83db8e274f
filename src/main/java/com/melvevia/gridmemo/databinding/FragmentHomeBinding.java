/*
 * Binds the views of the fragment_home layout, whose root is a DrawerLayout, to typed final fields
 * so callers can reach them without their own findViewById calls. A caller either hands an
 * inflater to inflate, which builds the layout, optionally adds it to a parent and passes it to
 * bind, or passes an already inflated root straight to bind. bind looks up each required id below
 * the root in a fixed order and constructs the binding only when all are found. Otherwise the
 * first absent id is reported by resource name in a NullPointerException.
 */
package com.melvevia.gridmemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;
import com.melvevia.gridmemo.ui.view.CreationView;
import com.melvevia.gridmemo.ui.view.grouping.GroupingView;
import com.melvevia.gridmemo.ui.view.imagebutton.ImageButtonView;
import com.melvevia.gridmemo.ui.view.sudoku.SudokuView;

/**
 * Instances come only from bind, since the constructor is private, so every public field refers to
 * a view that bind found under the root or to the root itself.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and handed out through getRoot; bind passes this same
   * object as drawerLayout too.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final CreationView aiCreation;

  @NonNull
  public final GroupingView allGrid;

  @NonNull
  public final SudokuView animateSudoku;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final ConstraintLayout creationLayout;

  /**
   * Not looked up by id: bind casts the root itself to DrawerLayout, so this is the same instance
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CreationView freeCreation;

  /**
   * One of two ImageButtonView fields, with review; because bind assigns the lookup result to this
   * type, a view of another class under R.id.grid makes bind throw ClassCastException instead of
   * reporting it as absent.
   */
  @NonNull
  public final ImageButtonView grid;

  @NonNull
  public final ImageView gridAdd2bg;

  @NonNull
  public final ImageView gridAddBg;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final TextView gridNumber;

  @NonNull
  public final ConstraintLayout groupingAdd;

  @NonNull
  public final RecyclerView groupingList;

  @NonNull
  public final ConstraintLayout mEditLayout;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final CreationView modelCreation;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final ImageView navigationLayout;

  @NonNull
  public final ImageView next;

  @NonNull
  public final GroupingView noGroupingGrid;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView recyclerBg;

  @NonNull
  public final ImageView returnIcon;

  @NonNull
  public final ImageButtonView review;

  @NonNull
  public final TextView reviewControl;

  @NonNull
  public final ConstraintLayout scrollBody;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ConstraintLayout secondTitle;

  @NonNull
  public final ConstraintLayout selectGrouping;

  @NonNull
  public final TextView selectGroupingText;

  @NonNull
  public final ImageView selectGroupingTextIcon;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final ConstraintLayout sidebar;

  @NonNull
  public final ImageView sidebarAddIcon;

  @NonNull
  public final ImageView sidebarManager;

  @NonNull
  public final TextView sidebarManagerOk;

  @NonNull
  public final TextView sidebarTitle;

  @NonNull
  public final ConstraintLayout sidebarTitleLayout;

  @NonNull
  public final TextView smallTitle;

  @NonNull
  public final ImageView sortButton;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.status_view and callers get
   * only View methods without a cast; statusView2 and titleCenter are typed the same way.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final View statusView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout title2Layout;

  @NonNull
  public final View titleCenter;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ConstraintLayout titleSelect;

  @NonNull
  public final ImageView up;

  /**
   * Only stores references and checks nothing itself, so the non-null guarantee on the fields
   * rests on bind having tested every lookup before calling it.
   */
  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull ImageView add,
      @NonNull CreationView aiCreation, @NonNull GroupingView allGrid,
      @NonNull SudokuView animateSudoku, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout controlLayout, @NonNull ConstraintLayout creationLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull CreationView freeCreation,
      @NonNull ImageButtonView grid, @NonNull ImageView gridAdd2bg, @NonNull ImageView gridAddBg,
      @NonNull RecyclerView gridList, @NonNull TextView gridNumber,
      @NonNull ConstraintLayout groupingAdd, @NonNull RecyclerView groupingList,
      @NonNull ConstraintLayout mEditLayout, @NonNull ImageView menuButton,
      @NonNull CreationView modelCreation, @NonNull ConstraintLayout navigation,
      @NonNull ImageView navigationLayout, @NonNull ImageView next,
      @NonNull GroupingView noGroupingGrid, @NonNull ProgressBar progressBar,
      @NonNull ImageView recyclerBg, @NonNull ImageView returnIcon,
      @NonNull ImageButtonView review, @NonNull TextView reviewControl,
      @NonNull ConstraintLayout scrollBody, @NonNull NestedScrollView scrollView,
      @NonNull ImageView searchButton, @NonNull ConstraintLayout secondTitle,
      @NonNull ConstraintLayout selectGrouping, @NonNull TextView selectGroupingText,
      @NonNull ImageView selectGroupingTextIcon, @NonNull ImageView settingButton,
      @NonNull ConstraintLayout sidebar, @NonNull ImageView sidebarAddIcon,
      @NonNull ImageView sidebarManager, @NonNull TextView sidebarManagerOk,
      @NonNull TextView sidebarTitle, @NonNull ConstraintLayout sidebarTitleLayout,
      @NonNull TextView smallTitle, @NonNull ImageView sortButton, @NonNull View statusView,
      @NonNull View statusView2, @NonNull TextView title, @NonNull ConstraintLayout title2Layout,
      @NonNull View titleCenter, @NonNull ImageView titleIcon, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleName, @NonNull ConstraintLayout titleSelect,
      @NonNull ImageView up) {
    // Plain reference copies; the views stay part of the view hierarchy, and the binding holds
    // strong references to them for as long as it is itself held.
    this.rootView = rootView;
    this.add = add;
    this.aiCreation = aiCreation;
    this.allGrid = allGrid;
    this.animateSudoku = animateSudoku;
    this.contentLayout = contentLayout;
    this.controlLayout = controlLayout;
    this.creationLayout = creationLayout;
    this.drawerLayout = drawerLayout;
    this.freeCreation = freeCreation;
    this.grid = grid;
    this.gridAdd2bg = gridAdd2bg;
    this.gridAddBg = gridAddBg;
    this.gridList = gridList;
    this.gridNumber = gridNumber;
    this.groupingAdd = groupingAdd;
    this.groupingList = groupingList;
    this.mEditLayout = mEditLayout;
    this.menuButton = menuButton;
    this.modelCreation = modelCreation;
    this.navigation = navigation;
    this.navigationLayout = navigationLayout;
    this.next = next;
    this.noGroupingGrid = noGroupingGrid;
    this.progressBar = progressBar;
    this.recyclerBg = recyclerBg;
    this.returnIcon = returnIcon;
    this.review = review;
    this.reviewControl = reviewControl;
    this.scrollBody = scrollBody;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
    this.secondTitle = secondTitle;
    this.selectGrouping = selectGrouping;
    this.selectGroupingText = selectGroupingText;
    this.selectGroupingTextIcon = selectGroupingTextIcon;
    this.settingButton = settingButton;
    this.sidebar = sidebar;
    this.sidebarAddIcon = sidebarAddIcon;
    this.sidebarManager = sidebarManager;
    this.sidebarManagerOk = sidebarManagerOk;
    this.sidebarTitle = sidebarTitle;
    this.sidebarTitleLayout = sidebarTitleLayout;
    this.smallTitle = smallTitle;
    this.sortButton = sortButton;
    this.statusView = statusView;
    this.statusView2 = statusView2;
    this.title = title;
    this.title2Layout = title2Layout;
    this.titleCenter = titleCenter;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
    this.titleSelect = titleSelect;
    this.up = up;
  }

  /**
   * Satisfies ViewBinding with the narrower DrawerLayout return type, so callers can use drawer
   * methods on the root without casting; it is the same object as drawerLayout.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the branch that calls parent.addView is
    // never taken and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home and binds it; attachToParent true needs a non-null parent, since
   * addView is then called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting it build the root's
    // layout params for parent, so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is absent the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id beneath rootView with ViewBindings.findChildViewById, which searches
   * the root's descendants rather than the root itself. A root that is not a ViewGroup makes the
   * very first lookup return null, so the error names R.id.add. Example: if the tree had every
   * view except R.id.grid_list, the checks from add through grid_add_bg would pass, the grid_list
   * check would break out, and the message would carry that id's full resource name.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step writes id before searching, so a break leaves id equal to the id that just failed;
    // successful completion leaves through the return, so the code after the block runs only on a
    // failed lookup.
    missingId: {
      // Lookups run in this listed order, so when several ids are absent the message names the
      // earliest one here, regardless of where the views sit in the layout.
      id = R.id.add;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view of the wrong class under the id throws ClassCastException here rather
      // than being reported as absent.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.ai_creation;
      CreationView aiCreation = ViewBindings.findChildViewById(rootView, id);
      if (aiCreation == null) {
        break missingId;
      }

      id = R.id.all_grid;
      GroupingView allGrid = ViewBindings.findChildViewById(rootView, id);
      if (allGrid == null) {
        break missingId;
      }

      id = R.id.animate_sudoku;
      SudokuView animateSudoku = ViewBindings.findChildViewById(rootView, id);
      if (animateSudoku == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.control_layout;
      ConstraintLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.creation_layout;
      ConstraintLayout creationLayout = ViewBindings.findChildViewById(rootView, id);
      if (creationLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for because findChildViewById only looks below the
      // root; this cast throws ClassCastException for a non-DrawerLayout root once the first seven
      // lookups have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.free_creation;
      CreationView freeCreation = ViewBindings.findChildViewById(rootView, id);
      if (freeCreation == null) {
        break missingId;
      }

      id = R.id.grid;
      ImageButtonView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.grid_add_2bg;
      ImageView gridAdd2bg = ViewBindings.findChildViewById(rootView, id);
      if (gridAdd2bg == null) {
        break missingId;
      }

      id = R.id.grid_add_bg;
      ImageView gridAddBg = ViewBindings.findChildViewById(rootView, id);
      if (gridAddBg == null) {
        break missingId;
      }

      id = R.id.grid_list;
      RecyclerView gridList = ViewBindings.findChildViewById(rootView, id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.grid_number;
      TextView gridNumber = ViewBindings.findChildViewById(rootView, id);
      if (gridNumber == null) {
        break missingId;
      }

      id = R.id.grouping_add;
      ConstraintLayout groupingAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupingAdd == null) {
        break missingId;
      }

      id = R.id.grouping_list;
      RecyclerView groupingList = ViewBindings.findChildViewById(rootView, id);
      if (groupingList == null) {
        break missingId;
      }

      id = R.id.m_edit_layout;
      ConstraintLayout mEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEditLayout == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.model_creation;
      CreationView modelCreation = ViewBindings.findChildViewById(rootView, id);
      if (modelCreation == null) {
        break missingId;
      }

      id = R.id.navigation;
      ConstraintLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      ImageView navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_grouping_grid;
      GroupingView noGroupingGrid = ViewBindings.findChildViewById(rootView, id);
      if (noGroupingGrid == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_bg;
      ImageView recyclerBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBg == null) {
        break missingId;
      }

      id = R.id.return_icon;
      ImageView returnIcon = ViewBindings.findChildViewById(rootView, id);
      if (returnIcon == null) {
        break missingId;
      }

      id = R.id.review;
      ImageButtonView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.review_control;
      TextView reviewControl = ViewBindings.findChildViewById(rootView, id);
      if (reviewControl == null) {
        break missingId;
      }

      id = R.id.scroll_body;
      ConstraintLayout scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.second_title;
      ConstraintLayout secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.select_grouping;
      ConstraintLayout selectGrouping = ViewBindings.findChildViewById(rootView, id);
      if (selectGrouping == null) {
        break missingId;
      }

      id = R.id.select_grouping_text;
      TextView selectGroupingText = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupingText == null) {
        break missingId;
      }

      id = R.id.select_grouping_text_icon;
      ImageView selectGroupingTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupingTextIcon == null) {
        break missingId;
      }

      id = R.id.setting_button;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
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

      id = R.id.sidebar_title_layout;
      ConstraintLayout sidebarTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sidebarTitleLayout == null) {
        break missingId;
      }

      id = R.id.small_title;
      TextView smallTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      id = R.id.sort_button;
      ImageView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      // The generic call infers plain View here, so any view class found under this id is accepted
      // with no further type check.
      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.status_view2;
      View statusView2 = ViewBindings.findChildViewById(rootView, id);
      if (statusView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2_layout;
      ConstraintLayout title2Layout = ViewBindings.findChildViewById(rootView, id);
      if (title2Layout == null) {
        break missingId;
      }

      id = R.id.title_center;
      View titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_select;
      ConstraintLayout titleSelect = ViewBindings.findChildViewById(rootView, id);
      if (titleSelect == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required id resolved and the binding can be
      // built.
      id = R.id.up;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the ImageViews and
      // ConstraintLayouts, so swapping two would still compile but bind the wrong views; this
      // order must track the constructor's parameter list exactly.
      return new FragmentHomeBinding((DrawerLayout) rootView, add, aiCreation, allGrid,
          animateSudoku, contentLayout, controlLayout, creationLayout, drawerLayout, freeCreation,
          grid, gridAdd2bg, gridAddBg, gridList, gridNumber, groupingAdd, groupingList, mEditLayout,
          menuButton, modelCreation, navigation, navigationLayout, next, noGroupingGrid, progressBar,
          recyclerBg, returnIcon, review, reviewControl, scrollBody, scrollView, searchButton,
          secondTitle, selectGrouping,
          selectGroupingText, selectGroupingTextIcon, settingButton, sidebar, sidebarAddIcon,
          sidebarManager, sidebarManagerOk, sidebarTitle, sidebarTitleLayout, smallTitle,
          sortButton, statusView, statusView2, title, title2Layout, titleCenter, titleIcon,
          titleLayout, titleName, titleSelect, up);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows the readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so a caller that wants to recover must catch that type;
    // no binding object exists at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
