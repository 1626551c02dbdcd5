/*
 * Binds the reset-password layout R.layout.activity_new_reset_pwd to typed fields for its two
 * password inputs, their containers, the title bar, the confirm button and the divider views.
 * Callers either inflate a new tree through inflate or wrap an existing one with bind. bind
 * performs nine id lookups in a fixed order and builds the object only when all of them succeed;
 * otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ActivityNewResetPwdBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout only after the lookups have run, so a wrong root
   * type shows up as a ClassCastException only when no id is missing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAccountView;

  @NonNull
  public final EditText layoutEtPwd;

  @NonNull
  public final EditText layoutEtPwd2;

  /**
   * The two line views are plain View, so only base View methods apply to them without a cast.
   */
  @NonNull
  public final View layoutLine1;

  @NonNull
  public final View layoutLine2;

  @NonNull
  public final LinearLayout layoutPwdView;

  /**
   * NormalTitleView is a custom class, so the lookup in bind casts to it and throws
   * ClassCastException if the view with this id is of a different class.
   */
  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTitle;

  /**
   * Only bind calls this, after confirming that every view exists, so the fields are never null.
   */
  private ActivityNewResetPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAccountView, @NonNull EditText layoutEtPwd,
      @NonNull EditText layoutEtPwd2, @NonNull View layoutLine1, @NonNull View layoutLine2,
      @NonNull LinearLayout layoutPwdView, @NonNull NormalTitleView layoutTitleView,
      @NonNull RoundTextView layoutTvOk, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutAccountView = layoutAccountView;
    this.layoutEtPwd = layoutEtPwd;
    this.layoutEtPwd2 = layoutEtPwd2;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
    this.layoutPwdView = layoutPwdView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that root is the layout's own top view; parent only
    // contributes layout params at this step.
    View root = inflater.inflate(R.layout.activity_new_reset_pwd, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewResetPwdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // When several ids are missing, only the first in this order is reported, starting with
      // layout_account_view.
      id = R.id.layout_account_view;
      LinearLayout layoutAccountView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountView == null) {
        break missingId;
      }

      id = R.id.layout_et_pwd;
      EditText layoutEtPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtPwd == null) {
        break missingId;
      }

      id = R.id.layout_et_pwd2;
      EditText layoutEtPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtPwd2 == null) {
        break missingId;
      }

      id = R.id.layout_line_1;
      View layoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = R.id.layout_line_2;
      View layoutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine2 == null) {
        break missingId;
      }

      id = R.id.layout_pwd_view;
      LinearLayout layoutPwdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwdView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ActivityNewResetPwdBinding((RelativeLayout) rootView, layoutAccountView,
          layoutEtPwd, layoutEtPwd2, layoutLine1, layoutLine2, layoutPwdView, layoutTitleView,
          layoutTvOk, layoutTvTitle);
    }
    // id still holds the failing lookup, and getResourceName renders it as package:id/entry, for
    // example ending in id/layout_et_pwd2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
