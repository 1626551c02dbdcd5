/*
 * Holds typed references to the id-carrying views of the login screen layout, so callers read
 * fields instead of searching the tree themselves. An instance comes from either inflate method,
 * which builds the tree from R.layout.activity_new_login and hands it to bind, or from bind called
 * on a tree that already exists. bind looks up each view by id in a fixed order and constructs the
 * object only once every lookup has produced a view; the first missing one ends the lookup with a
 * NullPointerException that names that id. Every field is final, so a binding stays tied to the
 * one tree it was made from.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ActivityNewLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the tree it receives to
   * RelativeLayout only after all lookups succeed, so a root of another type fails at that point
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is a view found under the root by its matching id; none is null after
   * construction, because bind returns only when every lookup has yielded a view.
   */
  @NonNull
  public final CheckBox layoutCheckbox;

  @NonNull
  public final LinearLayout layoutChk;

  @NonNull
  public final EditText layoutEtMobile;

  @NonNull
  public final EditText layoutEtValid;

  @NonNull
  public final ImageView layoutImgClear;

  @NonNull
  public final ImageView layoutImgWechat;

  @NonNull
  public final RelativeLayout layoutMobile;

  @NonNull
  public final TextView layoutTvChkValue;

  /**
   * layoutTvLine and layoutTvLine2 are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final View layoutTvLine2;

  @NonNull
  public final TextView layoutTvMobileTip;

  @NonNull
  public final TextView layoutTvPwdLogin;

  /**
   * Typed as RoundTextView, so the generic lookup in bind casts to that class; a view with this id
   * but of another class would fail there with a ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public final RoundTextView layoutTvSend;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvValidGet;

  @NonNull
  public final TextView layoutTvValidTip;

  @NonNull
  public final RelativeLayout layoutValid;

  @NonNull
  public final LinearLayout layoutWechatView;

  /**
   * Private so that instances come only from bind, which already guarantees every argument is
   * non-null; it stores the references without checking them again.
   */
  private ActivityNewLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox layoutCheckbox, @NonNull LinearLayout layoutChk,
      @NonNull EditText layoutEtMobile, @NonNull EditText layoutEtValid,
      @NonNull ImageView layoutImgClear, @NonNull ImageView layoutImgWechat,
      @NonNull RelativeLayout layoutMobile, @NonNull TextView layoutTvChkValue,
      @NonNull View layoutTvLine, @NonNull View layoutTvLine2, @NonNull TextView layoutTvMobileTip,
      @NonNull TextView layoutTvPwdLogin, @NonNull RoundTextView layoutTvSend,
      @NonNull TextView layoutTvTitle, @NonNull TextView layoutTvValidGet,
      @NonNull TextView layoutTvValidTip, @NonNull RelativeLayout layoutValid,
      @NonNull LinearLayout layoutWechatView) {
    this.rootView = rootView;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutChk = layoutChk;
    this.layoutEtMobile = layoutEtMobile;
    this.layoutEtValid = layoutEtValid;
    this.layoutImgClear = layoutImgClear;
    this.layoutImgWechat = layoutImgWechat;
    this.layoutMobile = layoutMobile;
    this.layoutTvChkValue = layoutTvChkValue;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvLine2 = layoutTvLine2;
    this.layoutTvMobileTip = layoutTvMobileTip;
    this.layoutTvPwdLogin = layoutTvPwdLogin;
    this.layoutTvSend = layoutTvSend;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvValidGet = layoutTvValidGet;
    this.layoutTvValidTip = layoutTvValidTip;
    this.layoutValid = layoutValid;
    this.layoutWechatView = layoutWechatView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast, and returns
   * the same root for the binding's whole life.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching: a given parent only supplies layout
    // params here, and attaching is done explicitly below so that root stays the layout's own top
    // view and not the parent.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The eighteen lookups run in this order, so when several ids are missing the error names
      // the first one, for example layout_checkbox ahead of layout_chk.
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

      id = R.id.layout_et_valid;
      EditText layoutEtValid = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtValid == null) {
        break missingId;
      }

      id = R.id.layout_img_clear;
      ImageView layoutImgClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClear == null) {
        break missingId;
      }

      id = R.id.layout_img_wechat;
      ImageView layoutImgWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgWechat == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      RelativeLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_tv_chk_value;
      TextView layoutTvChkValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChkValue == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_line2;
      View layoutTvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_mobile_tip;
      TextView layoutTvMobileTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMobileTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_pwd_login;
      TextView layoutTvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPwdLogin == null) {
        break missingId;
      }

      id = R.id.layout_tv_send;
      RoundTextView layoutTvSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSend == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid_get;
      TextView layoutTvValidGet = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValidGet == null) {
        break missingId;
      }

      id = R.id.layout_tv_valid_tip;
      TextView layoutTvValidTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvValidTip == null) {
        break missingId;
      }

      id = R.id.layout_valid;
      RelativeLayout layoutValid = ViewBindings.findChildViewById(rootView, id);
      if (layoutValid == null) {
        break missingId;
      }

      id = R.id.layout_wechat_view;
      LinearLayout layoutWechatView = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechatView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; this cast requires the root passed in to
      // be a RelativeLayout.
      return new ActivityNewLoginBinding((RelativeLayout) rootView, layoutCheckbox, layoutChk,
          layoutEtMobile, layoutEtValid, layoutImgClear, layoutImgWechat, layoutMobile,
          layoutTvChkValue, layoutTvLine, layoutTvLine2, layoutTvMobileTip, layoutTvPwdLogin,
          layoutTvSend, layoutTvTitle, layoutTvValidGet, layoutTvValidTip, layoutValid,
          layoutWechatView);
    }
    // Reached only through a break, while id still holds the failing id; getResourceName turns it
    // into package:type/entry form, so a missing send button reports something ending in
    // id/layout_tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException carrying that name, rather than
    // later as a null field when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
