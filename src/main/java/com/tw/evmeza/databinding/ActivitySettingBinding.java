/*
 * Binds the settings screen: a RelativeLayout root, a NormalTitleView, twelve
 * NormalTextImageRightView rows and one NoShadowButton. The inflate overloads load the settings
 * layout and pass its root to bind. bind resolves all fourteen ids in alphabetical order. It
 * either returns a fully populated binding or throws NullPointerException naming the first id it
 * cannot find. Callers read the public final fields directly, and none of them can be null or
 * reassigned after construction.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTitleView;
import com.tw.evmeza.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout so getRoot can return the concrete type; bind supplies it through a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutAboutUs;

  @NonNull
  public final NormalTextImageRightView layoutCheckUpdate;

  @NonNull
  public final NormalTextImageRightView layoutClearCache;

  @NonNull
  public final NormalTextImageRightView layoutClinicSetting;

  @NonNull
  public final NormalTextImageRightView layoutClinicsTime;

  /**
   * The one NoShadowButton among these fields; apart from the title view, every other entry is a
   * NormalTextImageRightView row.
   */
  @NonNull
  public final NoShadowButton layoutExitLogin;

  @NonNull
  public final NormalTextImageRightView layoutFeedback;

  @NonNull
  public final NormalTextImageRightView layoutHelpCenter;

  @NonNull
  public final NormalTextImageRightView layoutLogout;

  @NonNull
  public final NormalTextImageRightView layoutPrivacyPolicy;

  @NonNull
  public final NormalTextImageRightView layoutQuickInput;

  @NonNull
  public final NormalTextImageRightView layoutSecretSetting;

  @NonNull
  public final NormalTextImageRightView layoutServiceProtocol;

  @NonNull
  public final NormalTitleView layoutTitleView;

  /**
   * Private, so an instance comes only from bind after every view is confirmed non-null; the
   * argument order matches the field order.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutAboutUs,
      @NonNull NormalTextImageRightView layoutCheckUpdate,
      @NonNull NormalTextImageRightView layoutClearCache,
      @NonNull NormalTextImageRightView layoutClinicSetting,
      @NonNull NormalTextImageRightView layoutClinicsTime,
      @NonNull NoShadowButton layoutExitLogin, @NonNull NormalTextImageRightView layoutFeedback,
      @NonNull NormalTextImageRightView layoutHelpCenter,
      @NonNull NormalTextImageRightView layoutLogout,
      @NonNull NormalTextImageRightView layoutPrivacyPolicy,
      @NonNull NormalTextImageRightView layoutQuickInput,
      @NonNull NormalTextImageRightView layoutSecretSetting,
      @NonNull NormalTextImageRightView layoutServiceProtocol,
      @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutCheckUpdate = layoutCheckUpdate;
    this.layoutClearCache = layoutClearCache;
    this.layoutClinicSetting = layoutClinicSetting;
    this.layoutClinicsTime = layoutClinicsTime;
    this.layoutExitLogin = layoutExitLogin;
    this.layoutFeedback = layoutFeedback;
    this.layoutHelpCenter = layoutHelpCenter;
    this.layoutLogout = layoutLogout;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutQuickInput = layoutQuickInput;
    this.layoutSecretSetting = layoutSecretSetting;
    this.layoutServiceProtocol = layoutServiceProtocol;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance given to bind on every call.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this returns the layout's root rather than the parent; a
    // non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Attaching here keeps bind working on the root; parent must be non-null when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so it always equals the most recent id tried; the
      // search covers the root's descendants but not the root itself.
      id = R.id.layout_about_us;
      NormalTextImageRightView layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layout_check_update;
      NormalTextImageRightView layoutCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckUpdate == null) {
        break missingId;
      }

      id = R.id.layout_clear_cache;
      NormalTextImageRightView layoutClearCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearCache == null) {
        break missingId;
      }

      id = R.id.layout_clinic_setting;
      NormalTextImageRightView layoutClinicSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutClinicSetting == null) {
        break missingId;
      }

      id = R.id.layout_clinics_time;
      NormalTextImageRightView layoutClinicsTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutClinicsTime == null) {
        break missingId;
      }

      // The button is checked between the clinics-time and feedback rows; when several views are
      // missing, the earliest in this sequence is the one reported.
      id = R.id.layout_exit_login;
      NoShadowButton layoutExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutExitLogin == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      NormalTextImageRightView layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_help_center;
      NormalTextImageRightView layoutHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpCenter == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      NormalTextImageRightView layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      NormalTextImageRightView layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_quick_input;
      NormalTextImageRightView layoutQuickInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickInput == null) {
        break missingId;
      }

      id = R.id.layout_secret_setting;
      NormalTextImageRightView layoutSecretSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecretSetting == null) {
        break missingId;
      }

      id = R.id.layout_service_protocol;
      NormalTextImageRightView layoutServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceProtocol == null) {
        break missingId;
      }

      // Checked last, so a missing title is reported only when all thirteen earlier ids resolved.
      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivitySettingBinding((RelativeLayout) rootView, layoutAboutUs,
          layoutCheckUpdate, layoutClearCache, layoutClinicSetting, layoutClinicsTime,
          layoutExitLogin, layoutFeedback, layoutHelpCenter, layoutLogout, layoutPrivacyPolicy,
          layoutQuickInput, layoutSecretSetting, layoutServiceProtocol, layoutTitleView);
    }
    // Reachable only by a break. If layout_feedback and layout_logout are both absent, the block
    // stops at layout_feedback, id holds R.id.layout_feedback, and the message ends in
    // package:id/layout_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
