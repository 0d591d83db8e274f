/*
 * Wraps the view tree inflated from R.layout.fragment_review_edit and exposes every child view
 * this class names as a typed public field. Callers either inflate the layout through one of the
 * two inflate methods or pass an existing tree to bind. Both paths end in bind, which looks up
 * each child ID in a fixed order and calls the private constructor only after all of them are
 * found. As a result, a returned binding holds no null view. A layout lacking any required ID
 * fails at once with a NullPointerException that names that ID. The root ConstraintLayout is
 * stored privately and handed out by getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvevia.gridmemo.R;
import com.melvevia.gridmemo.ui.view.ReviewResultView;

/**
 * Implements the androidx ViewBinding interface, whose single method is getRoot. Instances hold
 * direct references to the views of one inflated tree. Keeping a binding after that tree is
 * discarded therefore keeps every referenced view reachable.
 */
public final class FragmentReviewEditBinding implements ViewBinding {
    /**
     * Bound from R.id.again, the first ID bind checks. A layout lacking it reports again in the
     * exception message even if later IDs are missing too. The field is declared as
     * ConstraintLayout, so the view under that ID must be a ConstraintLayout or a subclass of it.
     */
    @NonNull
    public final ConstraintLayout again;
    /**
     * Typed as plain View, so bind accepts any view under R.id.center without a narrower type
     * check. Callers that need a specific subclass must cast it themselves.
     */
    @NonNull
    public final View center;
    /**
     * explain and explain2 come from two separate IDs, R.id.explain and R.id.explain2, and each is
     * checked on its own. bind fails if either one is absent, not only when both are.
     */
    @NonNull
    public final TextView explain;
    @NonNull
    public final TextView explain2;
    /**
     * Field names are the layout IDs converted from snake_case to camelCase. R.id.explain_in
     * becomes explainIn, just as R.id.grid_item_list becomes gridItemList further down.
     */
    @NonNull
    public final TextView explainIn;
    /**
     * good, hard, simple and again are ConstraintLayouts, each looked up by its own ID. The
     * binding only stores them and attaches no listener or state to any of them.
     */
    @NonNull
    public final ConstraintLayout good;
    /**
     * gridControl and gridControl2 are separate ImageViews under separate IDs. This class sets no
     * image or click handling on either; it only keeps the references.
     */
    @NonNull
    public final ImageView gridControl;
    @NonNull
    public final ImageView gridControl2;
    /**
     * Handed over exactly as found in the inflated tree. The binding itself sets no adapter or
     * layout manager on this RecyclerView.
     */
    @NonNull
    public final RecyclerView gridItemList;
    /**
     * A second RecyclerView under R.id.grid_item_list2, looked up independently. Nothing in this
     * class links it to gridItemList.
     */
    @NonNull
    public final RecyclerView gridItemList2;
    /**
     * gridTitle and gridTitle2 are TextViews under R.id.grid_title and R.id.grid_title2. The plain
     * ID is checked before the one ending in 2.
     */
    @NonNull
    public final TextView gridTitle;
    @NonNull
    public final TextView gridTitle2;
    /**
     * Bound from R.id.grouping_name; it must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView groupingName;
    @NonNull
    public final ConstraintLayout hard;
    /**
     * image1 through image4 are looked up one after another in numeric order. If image3 is
     * missing, bind stops there and reports image3, even though image4 was never checked.
     */
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final ImageView image4;
    /**
     * Bound from R.id.navigation_layout as a ConstraintLayout. It is checked after all four image
     * views and before number.
     */
    @NonNull
    public final ConstraintLayout navigationLayout;
    @NonNull
    public final TextView number;
    /**
     * overlay is typed as plain View. Like center, its lookup can fail only when the ID is absent,
     * never on the view's class.
     */
    @NonNull
    public final View overlay;
    /**
     * return2 is checked before returnIcon because bind walks the IDs in name order, and the
     * character 2 sorts before the underscore in R.id.return_icon.
     */
    @NonNull
    public final ImageView return2;
    @NonNull
    public final ImageView returnIcon;

    /**
     * Bound from R.id.return_layout. It must be a ConstraintLayout, unlike the two return image
     * views checked just before it.
     */
    @NonNull
    public final ConstraintLayout returnLayout;
    @NonNull
    public final TextView reviewControl;
    /**
     * reviewInfo1 is a ConstraintLayout, while most reviewInfo2 fields below are ReviewResultView.
     * bind relies on each ID holding a view of the matching class.
     */
    @NonNull
    public final ConstraintLayout reviewInfo1;
    /**
     * The four ReviewResultView fields (Again, Good, Hard, Simple) use the project's own view
     * class. The layout must declare that class, or a subclass, under each of those review_info2
     * IDs. A different view there fails the cast when bind assigns it.
     */
    @NonNull
    public final ReviewResultView reviewInfo2Again;
    @NonNull
    public final ReviewResultView reviewInfo2Good;
    @NonNull
    public final ReviewResultView reviewInfo2Hard;
    @NonNull
    public final ReviewResultView reviewInfo2Simple;
    /**
     * reviewInfo2Tip is a plain TextView, even though it shares the reviewInfo2 prefix with the
     * ReviewResultView fields.
     */
    @NonNull
    public final TextView reviewInfo2Tip;
    @NonNull
    public final ConstraintLayout reviewResult;
    /**
     * Typed as TextView. A Button or any other TextView subclass under R.id.review_sure_btn is
     * accepted, but only the TextView API is visible through this field.
     */
    @NonNull
    public final TextView reviewSureBtn;
    @NonNull
    public final TextView reviewTip;
    /**
     * scrollView and scrollView2 are NestedScrollViews under R.id.scroll_view and
     * R.id.scroll_view2. Each must be a NestedScrollView or a subclass for bind to succeed.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final NestedScrollView scrollView2;
    @NonNull
    public final ConstraintLayout simple;
    /**
     * statusView and statusView2 are typed as plain View. Their lookups can fail only on absence,
     * not on the view's class.
     */
    @NonNull
    public final View statusView;
    @NonNull
    public final View statusView2;
    /**
     * sudokuBackground and sudokuBackground2 are ConstraintLayouts under separate IDs, looked up
     * one after the other.
     */
    @NonNull
    public final ConstraintLayout sudokuBackground;
    @NonNull
    public final ConstraintLayout sudokuBackground2;
    /**
     * text1 to text4 are TextViews, checked in numeric order right after the two sudokuBackground
     * layouts.
     */
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    /**
     * Bound from R.id.time as a TextView. It is checked after text4 and before the title views.
     */
    @NonNull
    public final TextView time;
    /**
     * titleCenter is typed as plain View. It is the first of the title_ IDs that bind checks.
     */
    @NonNull
    public final View titleCenter;
    @NonNull
    public final ImageView titleIcon;
    /**
     * titleLayout and titleSelect are ConstraintLayouts, titleName is a TextView and titleIcon is
     * an ImageView. All four share the title_ prefix and are checked at the end of the chain.
     */
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final ConstraintLayout titleSelect;
    /**
     * The root of the whole tree, kept private and exposed only through getRoot. It is the view
     * passed to bind, cast to ConstraintLayout in the last step of bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentReviewEditBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout again,
            @NonNull View center,
            @NonNull TextView explain,
            @NonNull TextView explain2,
            @NonNull TextView explainIn,
            @NonNull ConstraintLayout good,
            @NonNull ImageView gridControl,
            @NonNull ImageView gridControl2,
            @NonNull RecyclerView gridItemList,
            @NonNull RecyclerView gridItemList2,
            @NonNull TextView gridTitle,
            @NonNull TextView gridTitle2,
            @NonNull TextView groupingName,
            @NonNull ConstraintLayout hard,
            @NonNull ImageView image1,
            @NonNull ImageView image2,
            @NonNull ImageView image3,
            @NonNull ImageView image4,
            @NonNull ConstraintLayout navigationLayout,
            @NonNull TextView number,
            @NonNull View overlay,
            @NonNull ImageView return2,
            @NonNull ImageView returnIcon,
            @NonNull ConstraintLayout returnLayout,
            @NonNull TextView reviewControl,
            @NonNull ConstraintLayout reviewInfo1,
            @NonNull ReviewResultView reviewInfo2Again,
            @NonNull ReviewResultView reviewInfo2Good,
            @NonNull ReviewResultView reviewInfo2Hard,
            @NonNull ReviewResultView reviewInfo2Simple,
            @NonNull TextView reviewInfo2Tip,
            @NonNull ConstraintLayout reviewResult,
            @NonNull TextView reviewSureBtn,
            @NonNull TextView reviewTip,
            @NonNull NestedScrollView scrollView,
            @NonNull NestedScrollView scrollView2,
            @NonNull ConstraintLayout simple,
            @NonNull View statusView,
            @NonNull View statusView2,
            @NonNull ConstraintLayout sudokuBackground,
            @NonNull ConstraintLayout sudokuBackground2,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView text3,
            @NonNull TextView text4,
            @NonNull TextView time,
            @NonNull View titleCenter,
            @NonNull ImageView titleIcon,
            @NonNull ConstraintLayout titleLayout,
            @NonNull TextView titleName,
            @NonNull ConstraintLayout titleSelect) {
        // Each parameter is stored in the field of the same name. No view is read or configured
        // here, so creating a binding has no side effect on the tree.
        this.rootView = rootView;
        this.again = again;
        this.center = center;
        this.explain = explain;
        this.explain2 = explain2;
        this.explainIn = explainIn;
        this.good = good;
        this.gridControl = gridControl;
        this.gridControl2 = gridControl2;
        this.gridItemList = gridItemList;
        this.gridItemList2 = gridItemList2;
        this.gridTitle = gridTitle;
        this.gridTitle2 = gridTitle2;
        this.groupingName = groupingName;
        this.hard = hard;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.navigationLayout = navigationLayout;
        this.number = number;
        this.overlay = overlay;
        this.return2 = return2;
        this.returnIcon = returnIcon;
        this.returnLayout = returnLayout;
        this.reviewControl = reviewControl;
        this.reviewInfo1 = reviewInfo1;
        this.reviewInfo2Again = reviewInfo2Again;
        this.reviewInfo2Good = reviewInfo2Good;
        this.reviewInfo2Hard = reviewInfo2Hard;
        this.reviewInfo2Simple = reviewInfo2Simple;
        this.reviewInfo2Tip = reviewInfo2Tip;
        this.reviewResult = reviewResult;
        this.reviewSureBtn = reviewSureBtn;
        this.reviewTip = reviewTip;
        this.scrollView = scrollView;
        this.scrollView2 = scrollView2;
        this.simple = simple;
        this.statusView = statusView;
        this.statusView2 = statusView2;
        this.sudokuBackground = sudokuBackground;
        this.sudokuBackground2 = sudokuBackground2;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.time = time;
        this.titleCenter = titleCenter;
        this.titleIcon = titleIcon;
        this.titleLayout = titleLayout;
        this.titleName = titleName;
        this.titleSelect = titleSelect;
    }

    /**
     * Returns the stored root. The ConstraintLayout return type narrows ViewBinding's View, so
     * callers can use ConstraintLayout methods on it without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that passes no parent and no attach. The root is created without layout
     * parameters derived from a parent and is left detached, so the caller decides where it goes.
     */
    @NonNull
    public static FragmentReviewEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false matters here, because the three-argument method calls parent.addView when
        // attachToParent is true, and parent is null on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and that root is what bind expects. A non-null parent still lets the
        // inflater build layout parameters for the root from that parent.
        View root = inflater.inflate(R.layout.fragment_review_edit, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. If an ID is missing, the exception is thrown after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Builds a binding from an existing tree, whether inflated here or elsewhere. Each step stores
     * its ID in id before searching. When a check fails and control drops out of the nested ifs,
     * id still holds the missing ID. Example: if again and center are found but explain is not, id
     * equals R.id.explain at the throw, and the message names explain.
     */
    @NonNull
    public static FragmentReviewEditBinding bind(@NonNull View rootView) {
            // Each lookup is nested inside the previous one's success, so the method returns only
            // from the innermost block. Any null falls through every closing brace straight to the
            // throw below.
            int id = R.id.again;
            // ViewBindings.findChildViewById searches the tree under rootView for the ID. Its
            // generic result takes the declared local type, so a view of another class under that
            // ID fails with ClassCastException at this assignment instead of yielding null.
            ConstraintLayout again = ViewBindings.findChildViewById(rootView, id);
            if (again != null) {
                id = R.id.center;
                // center is fetched as a plain View, so this step can fail only when the ID is
                // absent, never because of the view's class.
                View center = ViewBindings.findChildViewById(rootView, id);
                if (center != null) {
                    id = R.id.explain;
                    TextView explain = ViewBindings.findChildViewById(rootView, id);
                    if (explain != null) {
                        id = R.id.explain2;
                        TextView explain2 = ViewBindings.findChildViewById(rootView, id);
                        if (explain2 != null) {
                            id = R.id.explain_in;
                            TextView explainIn = ViewBindings.findChildViewById(rootView, id);
                            if (explainIn != null) {
                                id = R.id.good;
                                ConstraintLayout good = ViewBindings.findChildViewById(rootView, id);
                                if (good != null) {
                                    id = R.id.grid_control;
                                    ImageView gridControl = ViewBindings.findChildViewById(rootView, id);
                                    if (gridControl != null) {
                                        id = R.id.grid_control2;
                                        ImageView gridControl2 = ViewBindings.findChildViewById(rootView, id);
                                        if (gridControl2 != null) {
                                            id = R.id.grid_item_list;
                                            // The RecyclerView is taken as inflated; bind neither
                                            // reads nor changes its state. gridItemList2 is
                                            // fetched the same way in the next step.
                                            RecyclerView gridItemList = ViewBindings.findChildViewById(rootView, id);
                                            if (gridItemList != null) {
                                                id = R.id.grid_item_list2;
                                                RecyclerView gridItemList2 = ViewBindings.findChildViewById(rootView, id);
                                                if (gridItemList2 != null) {
                                                    id = R.id.grid_title;
                                                    TextView gridTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (gridTitle != null) {
                                                        id = R.id.grid_title2;
                                                        TextView gridTitle2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (gridTitle2 != null) {
                                                            id = R.id.grouping_name;
                                                            TextView groupingName = ViewBindings.findChildViewById(rootView, id);
                                                            if (groupingName != null) {
                                                                id = R.id.hard;
                                                                ConstraintLayout hard = ViewBindings.findChildViewById(rootView, id);
                                                                if (hard != null) {
                                                                    id = R.id.image1;
                                                                    // The four image lookups run in numeric order, so
                                                                    // the lowest-numbered missing image is the one named
                                                                    // in the exception.
                                                                    ImageView image1 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (image1 != null) {
                                                                        id = R.id.image2;
                                                                        ImageView image2 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (image2 != null) {
                                                                            id = R.id.image3;
                                                                            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (image3 != null) {
                                                                                id = R.id.image4;
                                                                                ImageView image4 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (image4 != null) {
                                                                                    id = R.id.navigation_layout;
                                                                                    ConstraintLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (navigationLayout != null) {
                                                                                        id = R.id.number;
                                                                                        TextView number = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (number != null) {
                                                                                            id = R.id.overlay;
                                                                                            // overlay, like center, is fetched as a plain View,
                                                                                            // so only its absence can end the chain here.
                                                                                            View overlay = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (overlay != null) {
                                                                                                id = R.id.return2;
                                                                                                // Checked before return_icon because the character 2
                                                                                                // sorts before the underscore. A layout missing both
                                                                                                // reports return2.
                                                                                                ImageView return2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (return2 != null) {
                                                                                                    id = R.id.return_icon;
                                                                                                    ImageView returnIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (returnIcon != null) {
                                                                                                        id = R.id.return_layout;
                                                                                                        ConstraintLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (returnLayout != null) {
                                                                                                            id = R.id.review_control;
                                                                                                            TextView reviewControl = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (reviewControl != null) {
                                                                                                                id = R.id.review_info1;
                                                                                                                ConstraintLayout reviewInfo1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (reviewInfo1 != null) {
                                                                                                                    id = R.id.review_info2_again;
                                                                                                                    // From here, four lookups return the project's
                                                                                                                    // ReviewResultView. These steps are where a layout
                                                                                                                    // declaring a different class under a review_info2
                                                                                                                    // ID fails with ClassCastException.
                                                                                                                    ReviewResultView reviewInfo2Again = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (reviewInfo2Again != null) {
                                                                                                                        id = R.id.review_info2_good;
                                                                                                                        ReviewResultView reviewInfo2Good = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (reviewInfo2Good != null) {
                                                                                                                            id = R.id.review_info2_hard;
                                                                                                                            ReviewResultView reviewInfo2Hard = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (reviewInfo2Hard != null) {
                                                                                                                                id = R.id.review_info2_simple;
                                                                                                                                ReviewResultView reviewInfo2Simple = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (reviewInfo2Simple != null) {
                                                                                                                                    id = R.id.review_info2_tip;
                                                                                                                                    // reviewInfo2Tip is fetched as a TextView, so this
                                                                                                                                    // step accepts any TextView subclass under
                                                                                                                                    // R.id.review_info2_tip.
                                                                                                                                    TextView reviewInfo2Tip = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (reviewInfo2Tip != null) {
                                                                                                                                        id = R.id.review_result;
                                                                                                                                        ConstraintLayout reviewResult = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (reviewResult != null) {
                                                                                                                                            id = R.id.review_sure_btn;
                                                                                                                                            TextView reviewSureBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (reviewSureBtn != null) {
                                                                                                                                                id = R.id.review_tip;
                                                                                                                                                TextView reviewTip = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (reviewTip != null) {
                                                                                                                                                    id = R.id.scroll_view;
                                                                                                                                                    // The two NestedScrollView lookups: the plain
                                                                                                                                                    // scroll_view ID is checked before scroll_view2.
                                                                                                                                                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (scrollView != null) {
                                                                                                                                                        id = R.id.scroll_view2;
                                                                                                                                                        NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (scrollView2 != null) {
                                                                                                                                                            id = R.id.simple;
                                                                                                                                                            ConstraintLayout simple = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (simple != null) {
                                                                                                                                                                id = R.id.status_view;
                                                                                                                                                                // statusView and statusView2 are fetched as plain
                                                                                                                                                                // View, so these two steps check only that each ID
                                                                                                                                                                // is present.
                                                                                                                                                                View statusView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (statusView != null) {
                                                                                                                                                                    id = R.id.status_view2;
                                                                                                                                                                    View statusView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (statusView2 != null) {
                                                                                                                                                                        id = R.id.sudoku_background;
                                                                                                                                                                        // The two sudokuBackground lookups come just before
                                                                                                                                                                        // the four text views in the chain.
                                                                                                                                                                        ConstraintLayout sudokuBackground = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (sudokuBackground != null) {
                                                                                                                                                                            id = R.id.sudoku_background2;
                                                                                                                                                                            ConstraintLayout sudokuBackground2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (sudokuBackground2 != null) {
                                                                                                                                                                                id = R.id.text1;
                                                                                                                                                                                TextView text1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (text1 != null) {
                                                                                                                                                                                    id = R.id.text2;
                                                                                                                                                                                    TextView text2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (text2 != null) {
                                                                                                                                                                                        id = R.id.text3;
                                                                                                                                                                                        TextView text3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (text3 != null) {
                                                                                                                                                                                            id = R.id.text4;
                                                                                                                                                                                            TextView text4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (text4 != null) {
                                                                                                                                                                                                id = R.id.time;
                                                                                                                                                                                                TextView time = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (time != null) {
                                                                                                                                                                                                    id = R.id.title_center;
                                                                                                                                                                                                    // The title_ IDs are checked last: title_center,
                                                                                                                                                                                                    // title_icon, title_layout, title_name and then
                                                                                                                                                                                                    // title_select.
                                                                                                                                                                                                    View titleCenter = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (titleCenter != null) {
                                                                                                                                                                                                        id = R.id.title_icon;
                                                                                                                                                                                                        ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (titleIcon != null) {
                                                                                                                                                                                                            id = R.id.title_layout;
                                                                                                                                                                                                            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (titleLayout != null) {
                                                                                                                                                                                                                id = R.id.title_name;
                                                                                                                                                                                                                TextView titleName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (titleName != null) {
                                                                                                                                                                                                                    id = R.id.title_select;
                                                                                                                                                                                                                    // titleSelect is the last ID checked. Reaching the
                                                                                                                                                                                                                    // constructor call means every earlier lookup in the
                                                                                                                                                                                                                    // chain returned non-null.
                                                                                                                                                                                                                    ConstraintLayout titleSelect = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (titleSelect != null) {
                                                                                                                                                                                                                        // rootView is cast to ConstraintLayout only here,
                                                                                                                                                                                                                        // after all child lookups. A root of another type
                                                                                                                                                                                                                        // throws ClassCastException only once every child
                                                                                                                                                                                                                        // has been found, so a missing child is always
                                                                                                                                                                                                                        // reported first.
                                                                                                                                                                                                                        return new FragmentReviewEditBinding((ConstraintLayout) rootView, again, center, explain, explain2, explainIn, good, gridControl,
                                                                                                                                                                                                                                gridControl2, gridItemList, gridItemList2, gridTitle, gridTitle2, groupingName, hard, image1, image2, image3, image4, navigationLayout,
                                                                                                                                                                                                                                number, overlay, return2, returnIcon, returnLayout, reviewControl, reviewInfo1, reviewInfo2Again, reviewInfo2Good, reviewInfo2Hard,
                                                                                                                                                                                                                                reviewInfo2Simple, reviewInfo2Tip, reviewResult, reviewSureBtn, reviewTip, scrollView, scrollView2, simple, statusView, statusView2,
                                                                                                                                                                                                                                sudokuBackground, sudokuBackground2, text1, text2, text3, text4, time, titleCenter, titleIcon, titleLayout, titleName, titleSelect);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, with id set to that lookup's ID.
            // getResourceName turns the numeric ID into its full resource name, in the form
            // package:type/entry, so the message shows which layout ID is missing rather than a
            // bare integer.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
    }
}
