/*
 * Binds the withdraw-password layout. The inflate overloads build the tree from
 * R.layout.activity_withdraw_pwd and hand it to bind, which looks up a NoShadowButton and a
 * TextView and stores them with the RelativeLayout root. A returned instance has both children
 * non-null; a missing one aborts with an exception naming its id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

public final class ActivityWithdrawPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnSetPwd;

  @NonNull
  public final TextView layoutTvTooltip;

  private ActivityWithdrawPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnSetPwd, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutBtnSetPwd = layoutBtnSetPwd;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent while keeping the
    // returned view the root itself. addView then needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_withdraw_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button is looked up before the tooltip, so if both are absent the message names
   * layout_btn_set_pwd.
   */
  @NonNull
  public static ActivityWithdrawPwdBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_btn_set_pwd;
      NoShadowButton layoutBtnSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSetPwd == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityWithdrawPwdBinding((RelativeLayout) rootView, layoutBtnSetPwd,
          layoutTvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
