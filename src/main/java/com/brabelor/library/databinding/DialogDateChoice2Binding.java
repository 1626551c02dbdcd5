/*
 * Binds the dialog_date_choice2 layout: a title, two DateTimeWheelView pickers, and cancel and OK
 * NoShadowButtons inside an AutoLinearLayout root. inflate turns the layout resource into views
 * and forwards the root to bind. bind resolves the five children in order and throws on the first
 * one that is absent, so a returned binding never holds a null field.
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
import com.ag.controls.wheelview.DateTimeWheelView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogDateChoice2Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnCancel;

  @NonNull
  public final NoShadowButton layoutBtnOk;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final DateTimeWheelView layoutWheelview;

  /**
   * This second wheel has the same type as layoutWheelview. bind finds each wheel by its own id,
   * so swapping the ids in the layout swaps which field gets which wheel.
   */
  @NonNull
  public final DateTimeWheelView layoutWheelview2;

  private DialogDateChoice2Binding(@NonNull AutoLinearLayout rootView,
      @NonNull NoShadowButton layoutBtnCancel, @NonNull NoShadowButton layoutBtnOk,
      @NonNull TextView layoutTvTitle, @NonNull DateTimeWheelView layoutWheelview,
      @NonNull DateTimeWheelView layoutWheelview2) {
    this.rootView = rootView;
    this.layoutBtnCancel = layoutBtnCancel;
    this.layoutBtnOk = layoutBtnOk;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutWheelview = layoutWheelview;
    this.layoutWheelview2 = layoutWheelview2;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateChoice2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent layout params to apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateChoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attachment, when asked for, happens through
    // addView, so inflate still returns the layout root.
    View root = inflater.inflate(R.layout.dialog_date_choice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateChoice2Binding bind(@NonNull View rootView) {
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

      // Looked up after the first wheel; if both ids were missing, only layout_wheelview would be
      // named in the exception.
      id = R.id.layout_wheelview2;
      DateTimeWheelView layoutWheelview2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheelview2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoLinearLayout. It runs only after all five
      // lookups have succeeded, so a missing id is reported before a wrong root type.
      return new DialogDateChoice2Binding((AutoLinearLayout) rootView, layoutBtnCancel, layoutBtnOk,
          layoutTvTitle, layoutWheelview, layoutWheelview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
