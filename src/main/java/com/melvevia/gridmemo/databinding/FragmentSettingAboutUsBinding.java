/*
 * Binds the fifteen ID'd views of the fragment_setting_about_us layout to typed fields: rows for
 * about_us, privacy_policy and terms_service, each with an icon and a text, plus a title bar and
 * two info blocks. inflate builds the tree and hands it to bind; bind looks up each view in order
 * and either constructs the binding or throws a NullPointerException naming the first ID it
 * couldn't find. getRoot returns the top-level ConstraintLayout.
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

/**
 * The fields mirror the layout's ID'd views one to one; views without an ID get no field.
 */
public final class FragmentSettingAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutUs;

  @NonNull
  public final ImageView aboutUsIcon;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final ConstraintLayout appInfo;

  /**
   * Here cancel is an ImageView, while the search binding types its cancel as a TextView; each
   * binding checks only against its own layout, so the two don't conflict.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout privacyPolicy;

  @NonNull
  public final ImageView privacyPolicyIcon;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final View statusView;

  @NonNull
  public final ConstraintLayout termsService;

  @NonNull
  public final ImageView termsServiceIcon;

  @NonNull
  public final TextView termsServiceText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout userInfo;

  /**
   * Private, so a binding is built only by bind once all fifteen views are found; the argument
   * order in bind must match these parameters by position.
   */
  private FragmentSettingAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutUs, @NonNull ImageView aboutUsIcon,
      @NonNull TextView aboutUsText, @NonNull ConstraintLayout appInfo, @NonNull ImageView cancel,
      @NonNull ConstraintLayout privacyPolicy, @NonNull ImageView privacyPolicyIcon,
      @NonNull TextView privacyPolicyText, @NonNull View statusView,
      @NonNull ConstraintLayout termsService, @NonNull ImageView termsServiceIcon,
      @NonNull TextView termsServiceText, @NonNull TextView title,
      @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout userInfo) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.aboutUsIcon = aboutUsIcon;
    this.aboutUsText = aboutUsText;
    this.appInfo = appInfo;
    this.cancel = cancel;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyIcon = privacyPolicyIcon;
    this.privacyPolicyText = privacyPolicyText;
    this.statusView = statusView;
    this.termsService = termsService;
    this.termsServiceIcon = termsServiceIcon;
    this.termsServiceText = termsServiceText;
    this.title = title;
    this.titleLayout = titleLayout;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so inflate returns the layout root and bind receives the
    // correct view.
    View root = inflater.inflate(R.layout.fragment_setting_about_us, parent, false);
    // A true attachToParent with a null parent fails on this call, so the two arguments must
    // agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the fifteen IDs in a fixed order, stopping at the first missing one; rootView must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentSettingAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return, leaving id set to the failed lookup for
    // the error message.
    missingId: {
      // If about_us and user_info are both missing, the error names about_us, because it is
      // checked first and the method stops there.
      id = R.id.about_us;
      ConstraintLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.about_us_icon;
      ImageView aboutUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsIcon == null) {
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

      // Declared as ImageView, so a view of another class under this ID throws a
      // ClassCastException at this assignment.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      ConstraintLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy_icon;
      ImageView privacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyIcon == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.terms_service;
      ConstraintLayout termsService = ViewBindings.findChildViewById(rootView, id);
      if (termsService == null) {
        break missingId;
      }

      id = R.id.terms_service_icon;
      ImageView termsServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsServiceIcon == null) {
        break missingId;
      }

      id = R.id.terms_service_text;
      TextView termsServiceText = ViewBindings.findChildViewById(rootView, id);
      if (termsServiceText == null) {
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

      // This is the last lookup, so passing it means all fifteen views exist under rootView.
      id = R.id.user_info;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast is unchecked; a root that is not a ConstraintLayout throws a ClassCastException
      // here.
      return new FragmentSettingAboutUsBinding((ConstraintLayout) rootView, aboutUs, aboutUsIcon,
          aboutUsText, appInfo, cancel, privacyPolicy, privacyPolicyIcon, privacyPolicyText,
          statusView, termsService, termsServiceIcon, termsServiceText, title, titleLayout,
          userInfo);
    }
    // Only reached after a break; getResourceName turns the numeric id into a readable name, or
    // throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
