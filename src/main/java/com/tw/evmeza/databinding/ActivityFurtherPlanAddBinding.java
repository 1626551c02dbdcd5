/*
 * Wraps the activity_further_plan_add layout, whose root is an AutoRelativeLayout. It exposes ten
 * required children: a save button, a message EditText, three RelativeLayout rows, an image, a
 * SwitchButton and three TextViews. The layout is inflated without attaching, optionally added to
 * a parent, and then passed to bind, which must resolve all ten children before a binding exists.
 * Because the constructor is private, every instance comes from bind and every field is non-null.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.switchbutton.SwitchButton;
import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityFurtherPlanAddBinding implements ViewBinding {
  /**
   * The root is an AutoRelativeLayout rather than a plain RelativeLayout, so both getRoot and the
   * cast in bind depend on that root type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnSave;

  @NonNull
  public final EditText layoutEtFurtherMessage;

  @NonNull
  public final RelativeLayout layoutFurtherDate;

  @NonNull
  public final RelativeLayout layoutFurtherMessage;

  @NonNull
  public final ImageView layoutImgFurtherDate;

  @NonNull
  public final RelativeLayout layoutRemind10;

  /**
   * The view found under layout_switch_remind must be of this class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SwitchButton layoutSwitchRemind;

  @NonNull
  public final TextView layoutTvFurtherDate;

  @NonNull
  public final TextView layoutTvFurtherDateLeft;

  @NonNull
  public final TextView layoutTvSwitchRemind;

  private ActivityFurtherPlanAddBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnSave, @NonNull EditText layoutEtFurtherMessage,
      @NonNull RelativeLayout layoutFurtherDate, @NonNull RelativeLayout layoutFurtherMessage,
      @NonNull ImageView layoutImgFurtherDate, @NonNull RelativeLayout layoutRemind10,
      @NonNull SwitchButton layoutSwitchRemind, @NonNull TextView layoutTvFurtherDate,
      @NonNull TextView layoutTvFurtherDateLeft, @NonNull TextView layoutTvSwitchRemind) {
    this.rootView = rootView;
    this.layoutBtnSave = layoutBtnSave;
    this.layoutEtFurtherMessage = layoutEtFurtherMessage;
    this.layoutFurtherDate = layoutFurtherDate;
    this.layoutFurtherMessage = layoutFurtherMessage;
    this.layoutImgFurtherDate = layoutImgFurtherDate;
    this.layoutRemind10 = layoutRemind10;
    this.layoutSwitchRemind = layoutSwitchRemind;
    this.layoutTvFurtherDate = layoutTvFurtherDate;
    this.layoutTvFurtherDateLeft = layoutTvFurtherDateLeft;
    this.layoutTvSwitchRemind = layoutTvSwitchRemind;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Returns the typed root, narrowing the View return type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityFurtherPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFurtherPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attach is false, and attaching happens manually
    // below. Passing true to the inflater instead would make it return the parent rather than the
    // layout root.
    View root = inflater.inflate(R.layout.activity_further_plan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFurtherPlanAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The save button is checked first, so a layout missing it reports layout_btn_save even if
      // later children are also absent.
      id = R.id.layout_btn_save;
      NoShadowButton layoutBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSave == null) {
        break missingId;
      }

      id = R.id.layout_et_further_message;
      EditText layoutEtFurtherMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtFurtherMessage == null) {
        break missingId;
      }

      id = R.id.layout_further_date;
      RelativeLayout layoutFurtherDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutFurtherDate == null) {
        break missingId;
      }

      id = R.id.layout_further_message;
      RelativeLayout layoutFurtherMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFurtherMessage == null) {
        break missingId;
      }

      id = R.id.layout_img_further_date;
      ImageView layoutImgFurtherDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgFurtherDate == null) {
        break missingId;
      }

      // Looked up like the others; if it is absent, the block stops before the switch and the text
      // views are checked.
      id = R.id.layout_remind_10;
      RelativeLayout layoutRemind10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemind10 == null) {
        break missingId;
      }

      id = R.id.layout_switch_remind;
      SwitchButton layoutSwitchRemind = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchRemind == null) {
        break missingId;
      }

      id = R.id.layout_tv_further_date;
      TextView layoutTvFurtherDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvFurtherDate == null) {
        break missingId;
      }

      id = R.id.layout_tv_further_date_left;
      TextView layoutTvFurtherDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvFurtherDateLeft == null) {
        break missingId;
      }

      id = R.id.layout_tv_switch_remind;
      TextView layoutTvSwitchRemind = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSwitchRemind == null) {
        break missingId;
      }

      // The constructor argument order must match the lookups. Several arguments share the
      // RelativeLayout or TextView type, so a misordering would still compile.
      return new ActivityFurtherPlanAddBinding((AutoRelativeLayout) rootView, layoutBtnSave,
          layoutEtFurtherMessage, layoutFurtherDate, layoutFurtherMessage, layoutImgFurtherDate,
          layoutRemind10, layoutSwitchRemind, layoutTvFurtherDate, layoutTvFurtherDateLeft,
          layoutTvSwitchRemind);
    }
    // Runs only after a break, with id naming the failed lookup, and reports it as a
    // NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
