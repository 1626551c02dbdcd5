/*
 * Gives callers typed references to the views of the activity_new_account_login layout, including
 * two EditTexts, a CheckBox and a RoundTextView. inflate creates the tree and may attach it to a
 * parent, then passes the root to bind. bind looks up thirteen child views by id in a fixed order,
 * casts the root to RelativeLayout and stores everything through the private constructor. A
 * missing id ends the lookups at once and raises a NullPointerException that names it.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Only bind can create an instance, so a binding that exists has all thirteen fields set to views
 * found under its root.
 */
public final class ActivityNewAccountLoginBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAccountView;

  @NonNull
  public final CheckBox layoutCheckbox;

  @NonNull
  public final LinearLayout layoutChk;

  @NonNull
  public final EditText layoutEtMobile;

  @NonNull
  public final EditText layoutEtPwd;

  @NonNull
  public final View layoutLine1;

  @NonNull
  public final View layoutLine2;

  @NonNull
  public final LinearLayout layoutPwdView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvChkValue;

  @NonNull
  public final TextView layoutTvForgetPwd;

  @NonNull
  public final RoundTextView layoutTvLogin;

  @NonNull
  public final TextView layoutTvTitle;

  /**
   * bind calls this only after each child lookup has returned non-null.
   */
  private ActivityNewAccountLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAccountView, @NonNull CheckBox layoutCheckbox,
      @NonNull LinearLayout layoutChk, @NonNull EditText layoutEtMobile,
      @NonNull EditText layoutEtPwd, @NonNull View layoutLine1, @NonNull View layoutLine2,
      @NonNull LinearLayout layoutPwdView, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvChkValue, @NonNull TextView layoutTvForgetPwd,
      @NonNull RoundTextView layoutTvLogin, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutAccountView = layoutAccountView;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutChk = layoutChk;
    this.layoutEtMobile = layoutEtMobile;
    this.layoutEtPwd = layoutEtPwd;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
    this.layoutPwdView = layoutPwdView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvChkValue = layoutTvChkValue;
    this.layoutTvForgetPwd = layoutTvForgetPwd;
    this.layoutTvLogin = layoutTvLogin;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without parent-derived layout parameters and left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityNewAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root instead of parent. The parent
    // still provides layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.activity_new_account_login, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all thirteen ids. Otherwise a NullPointerException
   * (missing id) or a ClassCastException (wrong root type) is thrown.
   */
  @NonNull
  public static ActivityNewAccountLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Leaving this block by break means a lookup failed. Falling through to its end means success,
    // which returns.
    missingId: {
      // Order matters for error reporting. If both layout_checkbox and layout_tv_login are
      // missing, only layout_checkbox appears in the message, since its lookup runs first.
      id = R.id.layout_account_view;
      LinearLayout layoutAccountView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountView == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      CheckBox layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_chk;
      LinearLayout layoutChk = ViewBindings.findChildViewById(rootView, id);
      if (layoutChk == null) {
        break missingId;
      }

      id = R.id.layout_et_mobile;
      EditText layoutEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMobile == null) {
        break missingId;
      }

      id = R.id.layout_et_pwd;
      EditText layoutEtPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtPwd == null) {
        break missingId;
      }

      id = R.id.layout_line_1;
      // Both divider lookups accept any View subclass. The typed lookups such as the CheckBox and
      // RoundTextView ones throw ClassCastException at assignment if the view with that id has
      // another class.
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

      id = R.id.layout_tv_chk_value;
      TextView layoutTvChkValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChkValue == null) {
        break missingId;
      }

      id = R.id.layout_tv_forget_pwd;
      TextView layoutTvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvForgetPwd == null) {
        break missingId;
      }

      id = R.id.layout_tv_login;
      RoundTextView layoutTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLogin == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a missing id is reported
      // before a wrong root type.
      return new ActivityNewAccountLoginBinding((RelativeLayout) rootView, layoutAccountView,
          layoutCheckbox, layoutChk, layoutEtMobile, layoutEtPwd, layoutLine1, layoutLine2,
          layoutPwdView, layoutTitleView, layoutTvChkValue, layoutTvForgetPwd, layoutTvLogin,
          layoutTvTitle);
    }
    // id holds the lookup that failed. getResourceName turns it into a package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
