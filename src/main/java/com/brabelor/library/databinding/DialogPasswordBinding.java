/*
 * Gives typed, ready-to-use references to the views of the dialog_password layout, so callers need
 * no repeated id lookups. Both inflate overloads lead into bind, and a caller holding an already
 * inflated view can call bind directly. bind looks up each required child by id and fails on the
 * first one that is absent. The object it builds exposes getRoot for placing the layout and one
 * final field per child, all fixed at construction.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogPasswordBinding implements ViewBinding {
  /**
   * Private, so the top-level layout is reached only through getRoot, which returns it with its
   * concrete AutoLinearLayout type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout inputCodeNumbersLayout;

  @NonNull
  public final MyGridView layoutGridview;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final TextView layoutTvForgetPwd;

  @NonNull
  public final TextView layoutTvPwdError;

  @NonNull
  public final TextView layoutTvTitle;

  /**
   * The six number views are looked up in order one to six in bind, so if several are absent the
   * lowest-numbered one is the one reported.
   */
  @NonNull
  public final TextView number1TextView;

  @NonNull
  public final TextView number2TextView;

  @NonNull
  public final TextView number3TextView;

  @NonNull
  public final TextView number4TextView;

  @NonNull
  public final TextView number5TextView;

  @NonNull
  public final TextView number6TextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogPasswordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout inputCodeNumbersLayout, @NonNull MyGridView layoutGridview,
      @NonNull ImageView layoutImgBack, @NonNull TextView layoutTvForgetPwd,
      @NonNull TextView layoutTvPwdError, @NonNull TextView layoutTvTitle,
      @NonNull TextView number1TextView, @NonNull TextView number2TextView,
      @NonNull TextView number3TextView, @NonNull TextView number4TextView,
      @NonNull TextView number5TextView, @NonNull TextView number6TextView) {
    this.rootView = rootView;
    this.inputCodeNumbersLayout = inputCodeNumbersLayout;
    this.layoutGridview = layoutGridview;
    this.layoutImgBack = layoutImgBack;
    this.layoutTvForgetPwd = layoutTvForgetPwd;
    this.layoutTvPwdError = layoutTvPwdError;
    this.layoutTvTitle = layoutTvTitle;
    this.number1TextView = number1TextView;
    this.number2TextView = number2TextView;
    this.number3TextView = number3TextView;
    this.number4TextView = number4TextView;
    this.number5TextView = number5TextView;
    this.number6TextView = number6TextView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater would otherwise return the parent
    // rather than the layout root that bind needs; a non-null parent still supplies layout params.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing. The
    // first null ends the search: if layout_gridview is absent, the later ids are never checked.
    missingId: {
      id = R.id.input_code_numbers_layout;
      AutoLinearLayout inputCodeNumbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeNumbersLayout == null) {
        break missingId;
      }

      id = R.id.layout_gridview;
      MyGridView layoutGridview = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridview == null) {
        break missingId;
      }

      id = R.id.layout_img_back;
      ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.layout_tv_forget_pwd;
      TextView layoutTvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvForgetPwd == null) {
        break missingId;
      }

      id = R.id.layout_tv_pwd_error;
      TextView layoutTvPwdError = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPwdError == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.number_1_textView;
      TextView number1TextView = ViewBindings.findChildViewById(rootView, id);
      if (number1TextView == null) {
        break missingId;
      }

      id = R.id.number_2_textView;
      TextView number2TextView = ViewBindings.findChildViewById(rootView, id);
      if (number2TextView == null) {
        break missingId;
      }

      id = R.id.number_3_textView;
      TextView number3TextView = ViewBindings.findChildViewById(rootView, id);
      if (number3TextView == null) {
        break missingId;
      }

      id = R.id.number_4_textView;
      TextView number4TextView = ViewBindings.findChildViewById(rootView, id);
      if (number4TextView == null) {
        break missingId;
      }

      id = R.id.number_5_textView;
      TextView number5TextView = ViewBindings.findChildViewById(rootView, id);
      if (number5TextView == null) {
        break missingId;
      }

      id = R.id.number_6_textView;
      TextView number6TextView = ViewBindings.findChildViewById(rootView, id);
      if (number6TextView == null) {
        break missingId;
      }

      // The cast assumes the passed view is this layout's AutoLinearLayout root; any other type
      // throws ClassCastException here, after every child lookup has passed.
      return new DialogPasswordBinding((AutoLinearLayout) rootView, inputCodeNumbersLayout,
          layoutGridview, layoutImgBack, layoutTvForgetPwd, layoutTvPwdError, layoutTvTitle,
          number1TextView, number2TextView, number3TextView, number4TextView, number5TextView,
          number6TextView);
    }
    // Reached only by a break; getResourceName turns the stored integer into a package:type/entry
    // name such as <package>:id/layout_tv_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
