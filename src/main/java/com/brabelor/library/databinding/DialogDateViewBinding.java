/*
 * Binds the dialog_date_view layout to typed public fields: an AutoLinearLayout holding a title, a
 * SwitchButton, one DateTimeWheelView, and cancel and OK buttons. Control runs from inflate to
 * bind to the private constructor. bind checks the ids in the order cancel, ok, switch, title,
 * wheel, and stops at the first that is absent, throwing with its resource name. The layout shares
 * ids such as layout_btn_ok and layout_wheelview with the other date dialogs, but each binding
 * class resolves them only within its own root.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.switchbutton.SwitchButton;
import com.ag.controls.wheelview.DateTimeWheelView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogDateViewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnCancel;

  @NonNull
  public final NoShadowButton layoutBtnOk;

  /**
   * Must be a SwitchButton under layout_switch_button. A missing id throws NullPointerException,
   * and a view of another class throws ClassCastException.
   */
  @NonNull
  public final SwitchButton layoutSwitchButton;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final DateTimeWheelView layoutWheelview;

  private DialogDateViewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull NoShadowButton layoutBtnCancel, @NonNull NoShadowButton layoutBtnOk,
      @NonNull SwitchButton layoutSwitchButton, @NonNull TextView layoutTvTitle,
      @NonNull DateTimeWheelView layoutWheelview) {
    this.rootView = rootView;
    this.layoutBtnCancel = layoutBtnCancel;
    this.layoutBtnOk = layoutBtnOk;
    this.layoutSwitchButton = layoutSwitchButton;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutWheelview = layoutWheelview;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_view, parent, false);
    // Passing true with a null parent fails at this call, because the view is attached by hand
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.layout_btn_cancel;
      NoShadowButton layoutBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCancel == null) {
        break missingId;
      }

      id = R.id.layout_btn_ok;
      NoShadowButton layoutBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnOk == null) {
        break missingId;
      }

      // Checked third, so its absence is reported only when both buttons were found.
      id = R.id.layout_switch_button;
      SwitchButton layoutSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchButton == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_wheelview;
      DateTimeWheelView layoutWheelview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheelview == null) {
        break missingId;
      }

      return new DialogDateViewBinding((AutoLinearLayout) rootView, layoutBtnCancel, layoutBtnOk,
          layoutSwitchButton, layoutTvTitle, layoutWheelview);
    }
    // getResourceName turns the numeric id back into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
