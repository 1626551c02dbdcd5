/*
 * Keeps typed references to the views of the activity_login layout so callers reach them without
 * repeated lookups. An instance comes from inflate, which builds the layout and hands its root to
 * bind, or from bind called directly on a view that already holds that layout. bind looks up
 * fourteen child views by id in a fixed order and fails with the id of the first one it cannot
 * find, so only a complete set reaches the private constructor. Every field is assigned once there
 * and never changed.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root of the inflated layout, reachable only through getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText layoutEtNo;

  @NonNull
  public final EditText layoutEtPwd;

  @NonNull
  public final ImageView layoutImgLogo;

  @NonNull
  public final ImageView layoutImgPwd;

  @NonNull
  public final ImageView layoutImgUser;

  @NonNull
  public final TextView layoutLine1;

  @NonNull
  public final TextView layoutLine2;

  @NonNull
  public final TextView layoutLine3;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final TextView layoutTvFindpwd;

  @NonNull
  public final TextView layoutTvRegister;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final RelativeLayout layoutWxLogin;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument against null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText layoutEtNo,
      @NonNull EditText layoutEtPwd, @NonNull ImageView layoutImgLogo,
      @NonNull ImageView layoutImgPwd, @NonNull ImageView layoutImgUser,
      @NonNull TextView layoutLine1, @NonNull TextView layoutLine2, @NonNull TextView layoutLine3,
      @NonNull RelativeLayout layoutLogin, @NonNull ScrollView layoutScrollView,
      @NonNull TextView layoutTvFindpwd, @NonNull TextView layoutTvRegister,
      @NonNull TextView layoutTvTitle, @NonNull RelativeLayout layoutWxLogin) {
    this.rootView = rootView;
    this.layoutEtNo = layoutEtNo;
    this.layoutEtPwd = layoutEtPwd;
    this.layoutImgLogo = layoutImgLogo;
    this.layoutImgPwd = layoutImgPwd;
    this.layoutImgUser = layoutImgUser;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
    this.layoutLine3 = layoutLine3;
    this.layoutLogin = layoutLogin;
    this.layoutScrollView = layoutScrollView;
    this.layoutTvFindpwd = layoutTvFindpwd;
    this.layoutTvRegister = layoutTvRegister;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutWxLogin = layoutWxLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed because with true LayoutInflater returns the parent rather than the inflated
    // root, and bind would then search the wrong view; the parent still lets the root's layout
    // parameters be resolved.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching after inflation keeps root pointing at the layout's own root; when attachToParent
    // is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when the block is left id names exactly the
      // missing view, and views later in the order are never searched.
      id = R.id.layout_et_no;
      EditText layoutEtNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtNo == null) {
        break missingId;
      }

      id = R.id.layout_et_pwd;
      EditText layoutEtPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtPwd == null) {
        break missingId;
      }

      id = R.id.layout_img_logo;
      ImageView layoutImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLogo == null) {
        break missingId;
      }

      id = R.id.layout_img_pwd;
      ImageView layoutImgPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPwd == null) {
        break missingId;
      }

      id = R.id.layout_img_user;
      ImageView layoutImgUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgUser == null) {
        break missingId;
      }

      id = R.id.layout_line_1;
      TextView layoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = R.id.layout_line_2;
      TextView layoutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine2 == null) {
        break missingId;
      }

      id = R.id.layout_line_3;
      TextView layoutLine3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine3 == null) {
        break missingId;
      }

      id = R.id.layout_login;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tv_findpwd;
      TextView layoutTvFindpwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvFindpwd == null) {
        break missingId;
      }

      id = R.id.layout_tv_register;
      TextView layoutTvRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRegister == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_wx_login;
      RelativeLayout layoutWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutWxLogin == null) {
        break missingId;
      }

      // Every lookup can succeed and this cast still throw ClassCastException if the given root is
      // not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, layoutEtNo, layoutEtPwd,
          layoutImgLogo, layoutImgPwd, layoutImgUser, layoutLine1, layoutLine2, layoutLine3,
          layoutLogin, layoutScrollView, layoutTvFindpwd, layoutTvRegister, layoutTvTitle,
          layoutWxLogin);
    }
    // The numeric id is turned back into its resource name: if layout_et_pwd is missing, the
    // message ends in a name of the form package:id/layout_et_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
