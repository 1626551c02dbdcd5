/*
 * Binds the activity_reset_pwd layout and holds typed references to nine of its views: two
 * password fields, several RelativeLayout containers, a ScrollView, a title view and two
 * TextViews. inflate creates the tree and always ends in bind. bind looks up each id in a fixed
 * order and builds an instance only when all nine are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two EditText fields are separate views, bound to layout_et_pwd and layout_et_pwd2, and are
   * never the same instance unless the layout gives both ids to one view.
   */
  @NonNull
  public final EditText layoutEtPwd;

  @NonNull
  public final EditText layoutEtPwd2;

  @NonNull
  public final RelativeLayout layoutMobile;

  @NonNull
  public final RelativeLayout layoutOk;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvMobile;

  @NonNull
  public final TextView layoutTvValid;

  @NonNull
  public final RelativeLayout layoutValid;

  /**
   * Private, and it takes the views in the same order that bind looks them up, so every argument
   * has already been checked as non-null.
   */
  private ActivityResetPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText layoutEtPwd, @NonNull EditText layoutEtPwd2,
      @NonNull RelativeLayout layoutMobile, @NonNull RelativeLayout layoutOk,
      @NonNull ScrollView layoutScrollView, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvMobile, @NonNull TextView layoutTvValid,
      @NonNull RelativeLayout layoutValid) {
    this.rootView = rootView;
    this.layoutEtPwd = layoutEtPwd;
    this.layoutEtPwd2 = layoutEtPwd2;
    this.layoutMobile = layoutMobile;
    this.layoutOk = layoutOk;
    this.layoutScrollView = layoutScrollView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvMobile = layoutTvMobile;
    this.layoutTvValid = layoutTvValid;
    this.layoutValid = layoutValid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root itself. When attachToParent is
    // true, parent must be non-null because the root is added to it on the next line.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The search stops at the first miss. For example, if layout_ok is absent, layout_et_pwd,
    // layout_et_pwd2 and layout_mobile are found, id is left at R.id.layout_ok, the remaining five
    // ids are never searched, and the message names layout_ok.
    missingId: {
      id = R.id.layout_et_pwd;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // throws ClassCastException instead of breaking out.
      EditText layoutEtPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtPwd == null) {
        break missingId;
      }

      id = R.id.layout_et_pwd2;
      EditText layoutEtPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtPwd2 == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      RelativeLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_ok;
      RelativeLayout layoutOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutOk == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_mobile;
      TextView layoutTvMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMobile == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid;
      TextView layoutTvValid = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValid == null) {
        break missingId;
      }

      id = R.id.layout_valid;
      RelativeLayout layoutValid = ViewBindings.findChildViewById(rootView, id);
      if (layoutValid == null) {
        break missingId;
      }

      // No partial binding is ever returned, because this line runs only after all nine lookups
      // succeed. The cast needs a RelativeLayout root.
      return new ActivityResetPwdBinding((RelativeLayout) rootView, layoutEtPwd, layoutEtPwd2,
          layoutMobile, layoutOk, layoutScrollView, layoutTitleView, layoutTvMobile, layoutTvValid,
          layoutValid);
    }
    // getResourceName turns the numeric id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
