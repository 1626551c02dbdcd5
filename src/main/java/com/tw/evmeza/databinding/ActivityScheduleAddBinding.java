/*
 * Gives typed access to the views of the activity_schedule_add layout, so callers read fields
 * instead of looking up ids again and again. Callers get an instance from either inflate overload
 * or from bind on a root that is already inflated. inflate parses the layout resource and hands
 * its root to bind. bind resolves eighteen child ids in a fixed order, then either passes every
 * view it found to the private constructor or throws with the first id it could not find. After
 * that the instance only holds final references and does no further lookups.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each public field is
 * final and assigned exactly once, in the private constructor.
 */
public final class ActivityScheduleAddBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the declared return type to
   * AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnDelete;

  @NonNull
  public final NoShadowButton layoutBtnSave;

  @NonNull
  public final AutoLinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutEndDate;

  @NonNull
  public final EditText layoutEtRemark;

  @NonNull
  public final EditText layoutEtScheduleSubject;

  @NonNull
  public final ImageView layoutImgEndDate;

  @NonNull
  public final ImageView layoutImgStartDate;

  @NonNull
  public final RelativeLayout layoutRemark;

  @NonNull
  public final RelativeLayout layoutRemind10;

  @NonNull
  public final RelativeLayout layoutScheduleSubject;

  @NonNull
  public final RelativeLayout layoutStartDate;

  @NonNull
  public final SwitchButton layoutSwitchRemind;

  @NonNull
  public final TextView layoutTvEndDate;

  @NonNull
  public final TextView layoutTvEndDateLeft;

  @NonNull
  public final TextView layoutTvStartDate;

  @NonNull
  public final TextView layoutTvStartDateLeft;

  @NonNull
  public final TextView layoutTvSwitchRemind;

  /**
   * Private, so instances come only from bind, which checks every argument for null before
   * calling. The constructor itself does no checks and only stores each reference.
   */
  private ActivityScheduleAddBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnDelete, @NonNull NoShadowButton layoutBtnSave,
      @NonNull AutoLinearLayout layoutButtons, @NonNull RelativeLayout layoutEndDate,
      @NonNull EditText layoutEtRemark, @NonNull EditText layoutEtScheduleSubject,
      @NonNull ImageView layoutImgEndDate, @NonNull ImageView layoutImgStartDate,
      @NonNull RelativeLayout layoutRemark, @NonNull RelativeLayout layoutRemind10,
      @NonNull RelativeLayout layoutScheduleSubject, @NonNull RelativeLayout layoutStartDate,
      @NonNull SwitchButton layoutSwitchRemind, @NonNull TextView layoutTvEndDate,
      @NonNull TextView layoutTvEndDateLeft, @NonNull TextView layoutTvStartDate,
      @NonNull TextView layoutTvStartDateLeft, @NonNull TextView layoutTvSwitchRemind) {
    this.rootView = rootView;
    this.layoutBtnDelete = layoutBtnDelete;
    this.layoutBtnSave = layoutBtnSave;
    this.layoutButtons = layoutButtons;
    this.layoutEndDate = layoutEndDate;
    this.layoutEtRemark = layoutEtRemark;
    this.layoutEtScheduleSubject = layoutEtScheduleSubject;
    this.layoutImgEndDate = layoutImgEndDate;
    this.layoutImgStartDate = layoutImgStartDate;
    this.layoutRemark = layoutRemark;
    this.layoutRemind10 = layoutRemind10;
    this.layoutScheduleSubject = layoutScheduleSubject;
    this.layoutStartDate = layoutStartDate;
    this.layoutSwitchRemind = layoutSwitchRemind;
    this.layoutTvEndDate = layoutTvEndDate;
    this.layoutTvEndDateLeft = layoutTvEndDateLeft;
    this.layoutTvStartDate = layoutTvStartDate;
    this.layoutTvStartDateLeft = layoutTvStartDateLeft;
    this.layoutTvSwitchRemind = layoutTvSwitchRemind;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the concrete root type, so callers need
   * no cast to reach AutoRelativeLayout methods.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no parent, and the layout_*
   * attributes on the XML root element are not resolved against any container.
   */
  @NonNull
  public static ActivityScheduleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here. The parent is used only so the inflater can build
    // matching layout params. Attaching is done separately below because inflate with true would
    // return the parent instead of the layout's root, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.activity_schedule_add, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches beneath the inflated root, not the parent, so the result is the same whether
    // or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any null lookup jump straight to the throw after it, skipping the
    // constructor call. Only a run in which all lookups succeed reaches the return inside.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if layout_btn_save is absent, id equals R.id.layout_btn_save when
      // control reaches getResourceName.
      id = R.id.layout_btn_delete;
      // findChildViewById is generic, so the variable's declared type sets the result type. A view
      // that has this id but a different class fails here with ClassCastException instead of
      // yielding null.
      NoShadowButton layoutBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDelete == null) {
        break missingId;
      }

      id = R.id.layout_btn_save;
      NoShadowButton layoutBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSave == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      AutoLinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_end_date;
      RelativeLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDate == null) {
        break missingId;
      }

      id = R.id.layout_et_remark;
      EditText layoutEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtRemark == null) {
        break missingId;
      }

      id = R.id.layout_et_schedule_subject;
      EditText layoutEtScheduleSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtScheduleSubject == null) {
        break missingId;
      }

      id = R.id.layout_img_end_date;
      ImageView layoutImgEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgEndDate == null) {
        break missingId;
      }

      id = R.id.layout_img_start_date;
      ImageView layoutImgStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgStartDate == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      RelativeLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_remind_10;
      RelativeLayout layoutRemind10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemind10 == null) {
        break missingId;
      }

      id = R.id.layout_schedule_subject;
      RelativeLayout layoutScheduleSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduleSubject == null) {
        break missingId;
      }

      id = R.id.layout_start_date;
      RelativeLayout layoutStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartDate == null) {
        break missingId;
      }

      id = R.id.layout_switch_remind;
      SwitchButton layoutSwitchRemind = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchRemind == null) {
        break missingId;
      }

      id = R.id.layout_tv_end_date;
      TextView layoutTvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvEndDate == null) {
        break missingId;
      }

      id = R.id.layout_tv_end_date_left;
      TextView layoutTvEndDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvEndDateLeft == null) {
        break missingId;
      }

      id = R.id.layout_tv_start_date;
      TextView layoutTvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStartDate == null) {
        break missingId;
      }

      id = R.id.layout_tv_start_date_left;
      TextView layoutTvStartDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStartDateLeft == null) {
        break missingId;
      }

      id = R.id.layout_tv_switch_remind;
      TextView layoutTvSwitchRemind = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSwitchRemind == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast requires the root element of
      // activity_schedule_add to be an AutoRelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityScheduleAddBinding((AutoRelativeLayout) rootView, layoutBtnDelete,
          layoutBtnSave, layoutButtons, layoutEndDate, layoutEtRemark, layoutEtScheduleSubject,
          layoutImgEndDate, layoutImgStartDate, layoutRemark, layoutRemind10, layoutScheduleSubject,
          layoutStartDate, layoutSwitchRemind, layoutTvEndDate, layoutTvEndDateLeft,
          layoutTvStartDate, layoutTvStartDateLeft, layoutTvSwitchRemind);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/layout_btn_save" rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an unset field.
    // When several views are missing, only the one looked up first is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
