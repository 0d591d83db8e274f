/*
 * Gives typed, final references to every view with an ID that the fragment_setting layout must
 * contain, so callers can reach them without their own lookups. Control enters through either
 * inflate overload, which inflates R.layout.fragment_setting and hands the root to bind, or
 * directly through bind when a root view already exists. bind looks up each required ID in a fixed
 * sequence. It either passes all results to the private constructor or throws a
 * NullPointerException naming the first ID it could not find. The object holds no mutable state:
 * every field is assigned once in the constructor and never reassigned.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvevia.gridmemo.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot.
 * Instances can only come from bind, because the constructor is private, which means every public
 * field was found in the hierarchy before the object existed.
 */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * The root of the inflated hierarchy, kept private and exposed only through getRoot. bind
     * casts the view it receives to ConstraintLayout, so a root of another class fails with a
     * ClassCastException and no binding is built.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, this is non-null by construction: bind creates an instance
     * only after the lookup for this ID succeeded, so callers may use it without a null check for
     * as long as they hold the binding.
     */
    @NonNull
    public final ConstraintLayout aboutUs;

    @NonNull
    public final ImageView aboutUsIcon;

    @NonNull
    public final ImageView aboutUsIcon2;

    @NonNull
    public final TextView aboutUsText;

    @NonNull
    public final ConstraintLayout appInfo;

    @NonNull
    public final ConstraintLayout appNumber;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ConstraintLayout checkUpdate;

    @NonNull
    public final ImageView checkUpdateIcon;

    @NonNull
    public final ImageView checkUpdateIcon2;

    @NonNull
    public final TextView checkUpdateText;

    @NonNull
    public final ConstraintLayout clean;

    @NonNull
    public final ImageView cleanIcon;

    @NonNull
    public final ImageView cleanIcon2;

    @NonNull
    public final TextView cleanText;

    @NonNull
    public final ConstraintLayout createGridNumber;

    @NonNull
    public final TextView createGridNumberText;

    @NonNull
    public final TextView createGridNumberTip;

    @NonNull
    public final ConstraintLayout createGroupingNumber;

    @NonNull
    public final TextView createGroupingNumberText;

    @NonNull
    public final TextView createGroupingNumberTip;

    @NonNull
    public final ConstraintLayout defaultAddReview;

    @NonNull
    public final ImageView defaultAddReviewIcon;

    /**
     * Declared as ConstraintLayout even though the Icon2 suffix is shared with ImageView fields
     * elsewhere, so code that treats it like its sibling icons must not cast it to ImageView.
     */
    @NonNull
    public final ConstraintLayout defaultAddReviewIcon2;

    /**
     * Typed as ImageView despite the Switch suffix; ImageView has no checked state of its own, so
     * any on/off state has to be tracked outside this view.
     */
    @NonNull
    public final ImageView defaultAddReviewSwitch;

    @NonNull
    public final TextView defaultAddReviewText;

    @NonNull
    public final ConstraintLayout goodReputation;

    @NonNull
    public final ImageView goodReputationIcon;

    @NonNull
    public final ImageView goodReputationIcon2;

    @NonNull
    public final TextView goodReputationText;

    @NonNull
    public final ConstraintLayout joinGroup;

    @NonNull
    public final ImageView joinGroupIcon;

    @NonNull
    public final ImageView joinGroupIcon2;

    @NonNull
    public final TextView joinGroupText;

    @NonNull
    public final ConstraintLayout operatingGuide;

    @NonNull
    public final ImageView operatingGuideIcon;

    @NonNull
    public final ImageView operatingGuideIcon2;

    @NonNull
    public final TextView operatingGuideText;

    @NonNull
    public final ConstraintLayout ourInfo;

    @NonNull
    public final ConstraintLayout reviewGridNumber;

    @NonNull
    public final TextView reviewGridNumberText;

    @NonNull
    public final TextView reviewGridNumberTip;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View statusView;

    @NonNull
    public final ConstraintLayout suggestionsFeedback;

    @NonNull
    public final ImageView suggestionsFeedbackIcon;

    @NonNull
    public final ImageView suggestionsFeedbackIcon2;

    @NonNull
    public final TextView suggestionsFeedbackText;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ImageView userEdit;

    /**
     * A SimpleDraweeView from the drawee library imported above rather than a platform ImageView;
     * that library has to be initialized before this layout is inflated.
     */
    @NonNull
    public final SimpleDraweeView userImageIcon;

    @NonNull
    public final ConstraintLayout userInfo;

    @NonNull
    public final ConstraintLayout userInfo1;

    @NonNull
    public final ConstraintLayout userInfo2;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userTime;

    /**
     * Only stores the references it is given and performs no checks itself, so its non-null
     * guarantees rest entirely on bind having verified each argument first. Parameter order must
     * match the argument list in bind exactly, since many neighbouring parameters share a type and
     * a swap would still compile.
     */
    private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout aboutUs, @NonNull ImageView aboutUsIcon,
            @NonNull ImageView aboutUsIcon2, @NonNull TextView aboutUsText,
            @NonNull ConstraintLayout appInfo, @NonNull ConstraintLayout appNumber,
            @NonNull ImageView cancel, @NonNull ConstraintLayout checkUpdate,
            @NonNull ImageView checkUpdateIcon, @NonNull ImageView checkUpdateIcon2,
            @NonNull TextView checkUpdateText, @NonNull ConstraintLayout clean,
            @NonNull ImageView cleanIcon, @NonNull ImageView cleanIcon2, @NonNull TextView cleanText,
            @NonNull ConstraintLayout createGridNumber, @NonNull TextView createGridNumberText,
            @NonNull TextView createGridNumberTip, @NonNull ConstraintLayout createGroupingNumber,
            @NonNull TextView createGroupingNumberText, @NonNull TextView createGroupingNumberTip,
            @NonNull ConstraintLayout defaultAddReview, @NonNull ImageView defaultAddReviewIcon,
            @NonNull ConstraintLayout defaultAddReviewIcon2,
            @NonNull ImageView defaultAddReviewSwitch, @NonNull TextView defaultAddReviewText,
            @NonNull ConstraintLayout goodReputation, @NonNull ImageView goodReputationIcon,
            @NonNull ImageView goodReputationIcon2, @NonNull TextView goodReputationText,
            @NonNull ConstraintLayout joinGroup, @NonNull ImageView joinGroupIcon,
            @NonNull ImageView joinGroupIcon2, @NonNull TextView joinGroupText,
            @NonNull ConstraintLayout operatingGuide, @NonNull ImageView operatingGuideIcon,
            @NonNull ImageView operatingGuideIcon2, @NonNull TextView operatingGuideText,
            @NonNull ConstraintLayout ourInfo, @NonNull ConstraintLayout reviewGridNumber,
            @NonNull TextView reviewGridNumberText, @NonNull TextView reviewGridNumberTip,
            @NonNull View statusView, @NonNull ConstraintLayout suggestionsFeedback,
            @NonNull ImageView suggestionsFeedbackIcon, @NonNull ImageView suggestionsFeedbackIcon2,
            @NonNull TextView suggestionsFeedbackText, @NonNull TextView title,
            @NonNull ConstraintLayout titleLayout, @NonNull ImageView userEdit,
            @NonNull SimpleDraweeView userImageIcon, @NonNull ConstraintLayout userInfo,
            @NonNull ConstraintLayout userInfo1, @NonNull ConstraintLayout userInfo2,
            @NonNull TextView userName, @NonNull TextView userTime) {
        // Each field is final, so this constructor is the only place it is ever set.
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.aboutUsIcon = aboutUsIcon;
        this.aboutUsIcon2 = aboutUsIcon2;
        this.aboutUsText = aboutUsText;
        this.appInfo = appInfo;
        this.appNumber = appNumber;
        this.cancel = cancel;
        this.checkUpdate = checkUpdate;
        this.checkUpdateIcon = checkUpdateIcon;
        this.checkUpdateIcon2 = checkUpdateIcon2;
        this.checkUpdateText = checkUpdateText;
        this.clean = clean;
        this.cleanIcon = cleanIcon;
        this.cleanIcon2 = cleanIcon2;
        this.cleanText = cleanText;
        this.createGridNumber = createGridNumber;
        this.createGridNumberText = createGridNumberText;
        this.createGridNumberTip = createGridNumberTip;
        this.createGroupingNumber = createGroupingNumber;
        this.createGroupingNumberText = createGroupingNumberText;
        this.createGroupingNumberTip = createGroupingNumberTip;
        this.defaultAddReview = defaultAddReview;
        this.defaultAddReviewIcon = defaultAddReviewIcon;
        this.defaultAddReviewIcon2 = defaultAddReviewIcon2;
        this.defaultAddReviewSwitch = defaultAddReviewSwitch;
        this.defaultAddReviewText = defaultAddReviewText;
        this.goodReputation = goodReputation;
        this.goodReputationIcon = goodReputationIcon;
        this.goodReputationIcon2 = goodReputationIcon2;
        this.goodReputationText = goodReputationText;
        this.joinGroup = joinGroup;
        this.joinGroupIcon = joinGroupIcon;
        this.joinGroupIcon2 = joinGroupIcon2;
        this.joinGroupText = joinGroupText;
        this.operatingGuide = operatingGuide;
        this.operatingGuideIcon = operatingGuideIcon;
        this.operatingGuideIcon2 = operatingGuideIcon2;
        this.operatingGuideText = operatingGuideText;
        this.ourInfo = ourInfo;
        this.reviewGridNumber = reviewGridNumber;
        this.reviewGridNumberText = reviewGridNumberText;
        this.reviewGridNumberTip = reviewGridNumberTip;
        this.statusView = statusView;
        this.suggestionsFeedback = suggestionsFeedback;
        this.suggestionsFeedbackIcon = suggestionsFeedbackIcon;
        this.suggestionsFeedbackIcon2 = suggestionsFeedbackIcon2;
        this.suggestionsFeedbackText = suggestionsFeedbackText;
        this.title = title;
        this.titleLayout = titleLayout;
        this.userEdit = userEdit;
        this.userImageIcon = userImageIcon;
        this.userInfo = userInfo;
        this.userInfo1 = userInfo1;
        this.userInfo2 = userInfo2;
        this.userName = userName;
        this.userTime = userTime;
    }

    /**
     * Satisfies ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
     * holding this concrete binding need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call, the ancestor under which bind found each field's
        // view.
        return rootView;
    }

    /**
     * Convenience overload for when no parent is known: the layout is inflated detached, so layout
     * parameters declared on the root element are not resolved against any container.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the three-argument overload
        // never touches the parent on this path.
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, the root gets layout parameters generated by that parent;
     * attachToParent decides only whether the root is also added to it.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is true, so the inflater returns
        // the layout's own root instead of the parent; bind needs that root, since it casts it to
        // ConstraintLayout and searches under it.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        // When true, parent must be non-null, since the branch calls addView on it.
        if (attachToParent) {
            // Attachment happens before bind runs, so if bind then throws for a missing ID, the
            // root has already been added to parent.
            parent.addView(root);
        }
        // All view lookups and their null checks happen in bind, which is shared with callers that
        // inflate the layout themselves.
        return bind(root);
    }

    /**
     * Entry point for an already inflated hierarchy: the view must be the root of this layout, a
     * ConstraintLayout, and must contain every required ID below it. Lookups run again on each
     * call, so keeping the returned binding avoids repeating them.
     */
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. It is declared outside the labeled block so
        // that, after a break, the error path can still read the ID that failed.
        int id;
        // Labeled block used as a single failure exit: each failed lookup breaks out of it,
        // skipping the return at its end and falling through to the exception. The label has the
        // same name as the String declared after the block; labels and variables live in separate
        // namespaces, so the two do not clash.
        missingId: {
            id = R.id.about_us;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when none has this ID. Its result is generic, so assigning it to a typed local
            // inserts a cast; a view with the right ID but an incompatible class fails with a
            // ClassCastException here instead of taking the missing-ID path.
            ConstraintLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                // Stops at the first missing view. Later IDs are not checked, so the error reports
                // only one absent ID even when several are missing.
                break missingId;
            }

            // Every following step repeats the same three moves: record the ID, look it up, break
            // on null. The record must come first, because the error path reads id after the
            // break.
            id = R.id.about_us_icon;
            ImageView aboutUsIcon = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsIcon == null) {
                break missingId;
            }

            id = R.id.about_us_icon2;
            ImageView aboutUsIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsIcon2 == null) {
                break missingId;
            }

            id = R.id.about_us_text;
            TextView aboutUsText = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsText == null) {
                break missingId;
            }

            id = R.id.app_info;
            ConstraintLayout appInfo = ViewBindings.findChildViewById(rootView, id);
            if (appInfo == null) {
                break missingId;
            }

            id = R.id.app_number;
            ConstraintLayout appNumber = ViewBindings.findChildViewById(rootView, id);
            if (appNumber == null) {
                break missingId;
            }

            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.check_update;
            ConstraintLayout checkUpdate = ViewBindings.findChildViewById(rootView, id);
            if (checkUpdate == null) {
                break missingId;
            }

            id = R.id.check_update_icon;
            ImageView checkUpdateIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkUpdateIcon == null) {
                break missingId;
            }

            id = R.id.check_update_icon2;
            ImageView checkUpdateIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (checkUpdateIcon2 == null) {
                break missingId;
            }

            id = R.id.check_update_text;
            TextView checkUpdateText = ViewBindings.findChildViewById(rootView, id);
            if (checkUpdateText == null) {
                break missingId;
            }

            id = R.id.clean;
            ConstraintLayout clean = ViewBindings.findChildViewById(rootView, id);
            if (clean == null) {
                break missingId;
            }

            id = R.id.clean_icon;
            ImageView cleanIcon = ViewBindings.findChildViewById(rootView, id);
            if (cleanIcon == null) {
                break missingId;
            }

            id = R.id.clean_icon2;
            ImageView cleanIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (cleanIcon2 == null) {
                break missingId;
            }

            id = R.id.clean_text;
            TextView cleanText = ViewBindings.findChildViewById(rootView, id);
            if (cleanText == null) {
                break missingId;
            }

            id = R.id.create_grid_number;
            ConstraintLayout createGridNumber = ViewBindings.findChildViewById(rootView, id);
            if (createGridNumber == null) {
                break missingId;
            }

            id = R.id.create_grid_number_text;
            TextView createGridNumberText = ViewBindings.findChildViewById(rootView, id);
            if (createGridNumberText == null) {
                break missingId;
            }

            id = R.id.create_grid_number_tip;
            TextView createGridNumberTip = ViewBindings.findChildViewById(rootView, id);
            if (createGridNumberTip == null) {
                break missingId;
            }

            id = R.id.create_grouping_number;
            ConstraintLayout createGroupingNumber = ViewBindings.findChildViewById(rootView, id);
            if (createGroupingNumber == null) {
                break missingId;
            }

            id = R.id.create_grouping_number_text;
            TextView createGroupingNumberText = ViewBindings.findChildViewById(rootView, id);
            if (createGroupingNumberText == null) {
                break missingId;
            }

            id = R.id.create_grouping_number_tip;
            TextView createGroupingNumberTip = ViewBindings.findChildViewById(rootView, id);
            if (createGroupingNumberTip == null) {
                break missingId;
            }

            id = R.id.default_add_review;
            ConstraintLayout defaultAddReview = ViewBindings.findChildViewById(rootView, id);
            if (defaultAddReview == null) {
                break missingId;
            }

            id = R.id.default_add_review_icon;
            ImageView defaultAddReviewIcon = ViewBindings.findChildViewById(rootView, id);
            if (defaultAddReviewIcon == null) {
                break missingId;
            }

            // Local, field and constructor parameter all use ConstraintLayout here. The three
            // declarations must change together if the class of this layout element changes.
            id = R.id.default_add_review_icon2;
            ConstraintLayout defaultAddReviewIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (defaultAddReviewIcon2 == null) {
                break missingId;
            }

            id = R.id.default_add_review_switch;
            ImageView defaultAddReviewSwitch = ViewBindings.findChildViewById(rootView, id);
            if (defaultAddReviewSwitch == null) {
                break missingId;
            }

            id = R.id.default_add_review_text;
            TextView defaultAddReviewText = ViewBindings.findChildViewById(rootView, id);
            if (defaultAddReviewText == null) {
                break missingId;
            }

            id = R.id.good_reputation;
            ConstraintLayout goodReputation = ViewBindings.findChildViewById(rootView, id);
            if (goodReputation == null) {
                break missingId;
            }

            id = R.id.good_reputation_icon;
            ImageView goodReputationIcon = ViewBindings.findChildViewById(rootView, id);
            if (goodReputationIcon == null) {
                break missingId;
            }

            id = R.id.good_reputation_icon2;
            ImageView goodReputationIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (goodReputationIcon2 == null) {
                break missingId;
            }

            id = R.id.good_reputation_text;
            TextView goodReputationText = ViewBindings.findChildViewById(rootView, id);
            if (goodReputationText == null) {
                break missingId;
            }

            id = R.id.join_group;
            ConstraintLayout joinGroup = ViewBindings.findChildViewById(rootView, id);
            if (joinGroup == null) {
                break missingId;
            }

            id = R.id.join_group_icon;
            ImageView joinGroupIcon = ViewBindings.findChildViewById(rootView, id);
            if (joinGroupIcon == null) {
                break missingId;
            }

            id = R.id.join_group_icon2;
            ImageView joinGroupIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (joinGroupIcon2 == null) {
                break missingId;
            }

            id = R.id.join_group_text;
            TextView joinGroupText = ViewBindings.findChildViewById(rootView, id);
            if (joinGroupText == null) {
                break missingId;
            }

            id = R.id.operating_guide;
            ConstraintLayout operatingGuide = ViewBindings.findChildViewById(rootView, id);
            if (operatingGuide == null) {
                break missingId;
            }

            id = R.id.operating_guide_icon;
            ImageView operatingGuideIcon = ViewBindings.findChildViewById(rootView, id);
            if (operatingGuideIcon == null) {
                break missingId;
            }

            id = R.id.operating_guide_icon2;
            ImageView operatingGuideIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (operatingGuideIcon2 == null) {
                break missingId;
            }

            id = R.id.operating_guide_text;
            TextView operatingGuideText = ViewBindings.findChildViewById(rootView, id);
            if (operatingGuideText == null) {
                break missingId;
            }

            id = R.id.our_info;
            ConstraintLayout ourInfo = ViewBindings.findChildViewById(rootView, id);
            if (ourInfo == null) {
                break missingId;
            }

            id = R.id.review_grid_number;
            ConstraintLayout reviewGridNumber = ViewBindings.findChildViewById(rootView, id);
            if (reviewGridNumber == null) {
                break missingId;
            }

            id = R.id.review_grid_number_text;
            TextView reviewGridNumberText = ViewBindings.findChildViewById(rootView, id);
            if (reviewGridNumberText == null) {
                break missingId;
            }

            id = R.id.review_grid_number_tip;
            TextView reviewGridNumberTip = ViewBindings.findChildViewById(rootView, id);
            if (reviewGridNumberTip == null) {
                break missingId;
            }

            // Looked up as plain View, so an element of any view class with this ID passes the
            // cast.
            id = R.id.status_view;
            View statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.suggestions_feedback;
            ConstraintLayout suggestionsFeedback = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsFeedback == null) {
                break missingId;
            }

            id = R.id.suggestions_feedback_icon;
            ImageView suggestionsFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsFeedbackIcon == null) {
                break missingId;
            }

            id = R.id.suggestions_feedback_icon2;
            ImageView suggestionsFeedbackIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsFeedbackIcon2 == null) {
                break missingId;
            }

            id = R.id.suggestions_feedback_text;
            TextView suggestionsFeedbackText = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsFeedbackText == null) {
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

            id = R.id.user_edit;
            ImageView userEdit = ViewBindings.findChildViewById(rootView, id);
            if (userEdit == null) {
                break missingId;
            }

            id = R.id.user_image_icon;
            SimpleDraweeView userImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (userImageIcon == null) {
                break missingId;
            }

            id = R.id.user_info;
            ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            id = R.id.user_info_1;
            ConstraintLayout userInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (userInfo1 == null) {
                break missingId;
            }

            id = R.id.user_info_2;
            ConstraintLayout userInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (userInfo2 == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Last required ID: if this check passes, every local is non-null and control reaches
            // the return.
            id = R.id.user_time;
            TextView userTime = ViewBindings.findChildViewById(rootView, id);
            if (userTime == null) {
                break missingId;
            }

            // Argument order mirrors the constructor's parameter list. The root is cast only here,
            // so a root that is not a ConstraintLayout fails after all child lookups have already
            // succeeded.
            return new FragmentSettingBinding((ConstraintLayout) rootView, aboutUs, aboutUsIcon,
                    aboutUsIcon2, aboutUsText, appInfo, appNumber, cancel, checkUpdate,
                    checkUpdateIcon, checkUpdateIcon2, checkUpdateText, clean, cleanIcon, cleanIcon2,
                    cleanText, createGridNumber, createGridNumberText, createGridNumberTip,
                    createGroupingNumber, createGroupingNumberText, createGroupingNumberTip,
                    defaultAddReview, defaultAddReviewIcon, defaultAddReviewIcon2,
                    defaultAddReviewSwitch, defaultAddReviewText, goodReputation,
                    goodReputationIcon, goodReputationIcon2, goodReputationText, joinGroup,
                    joinGroupIcon, joinGroupIcon2, joinGroupText, operatingGuide,
                    operatingGuideIcon, operatingGuideIcon2, operatingGuideText, ourInfo,
                    reviewGridNumber, reviewGridNumberText, reviewGridNumberTip, statusView,
                    suggestionsFeedback, suggestionsFeedbackIcon, suggestionsFeedbackIcon2,
                    suggestionsFeedbackText, title, titleLayout, userEdit, userImageIcon, userInfo,
                    userInfo1, userInfo2, userName, userTime);
        }
        // Reached only through a break, with id holding the first ID whose lookup returned null.
        // getResourceName turns it into the full resource name, so a missing about_us_icon, for
        // example, is reported by that name rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absent view as a NullPointerException whose message is the fixed prefix
        // followed by that name. No binding is returned, so callers never receive one with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
