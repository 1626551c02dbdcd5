/*
 * Binds the dialog_hour_view layout: an AutoLinearLayout root holding cancel and OK buttons, a
 * switch, a title and a DateHourWheelView. The inflate overloads inflate the layout and hand the
 * root to bind. bind finds the five children by id in a fixed order and throws a
 * NullPointerException for the first one missing. Callers then reach the controls through the
 * final fields and the whole tree through getRoot.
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
import com.ag.controls.wheelview.DateHourWheelView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogHourViewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnCancel;

  @NonNull
  public final NoShadowButton layoutBtnOk;

  @NonNull
  public final SwitchButton layoutSwitchButton;

  @NonNull
  public final TextView layoutTvTitle;

  @NonNull
  public final DateHourWheelView layoutWheelview;

  private DialogHourViewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull NoShadowButton layoutBtnCancel, @NonNull NoShadowButton layoutBtnOk,
      @NonNull SwitchButton layoutSwitchButton, @NonNull TextView layoutTvTitle,
      @NonNull DateHourWheelView layoutWheelview) {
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
    // Returns the same AutoLinearLayout that bind received, not a new inflation.
    return rootView;
  }

  @NonNull
  public static DialogHourViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root has no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent. Attaching is done by addView so
    // that the inflated root, not the parent, is what this call returns and what bind receives.
    View root = inflater.inflate(R.layout.dialog_hour_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHourViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if layout_switch_button is absent, the two buttons are found and the break fires at
    // the third step with id equal to R.id.layout_switch_button. The title and wheel view are
    // never searched.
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
      DateHourWheelView layoutWheelview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheelview == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoLinearLayout.
      return new DialogHourViewBinding((AutoLinearLayout) rootView, layoutBtnCancel, layoutBtnOk,
          layoutSwitchButton, layoutTvTitle, layoutWheelview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
