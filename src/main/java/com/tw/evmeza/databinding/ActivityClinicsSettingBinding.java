/*
 * Binds the views of R.layout.activity_clinics_setting, whose root is a RelativeLayout, into one
 * object of eighteen final child fields plus the root. Both inflate overloads lead to bind, which
 * finds each child by id in a fixed order and builds the object only when all eighteen exist.
 * Otherwise it throws with the resource name of the first missing id. The binding only hands out
 * view references; any reading or changing of the switches, text and lists happens in callers.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.HorizontalListView;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.switchbutton.SwitchButton;
import com.tw.evmeza.R;

/**
 * Instances are made only by bind, through the private constructor, so a binding never exists with
 * any field unset.
 */
public final class ActivityClinicsSettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as RelativeLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final LinearLayout layoutClinicsMoneySet;

  @NonNull
  public final EditText layoutEtCount;

  @NonNull
  public final RelativeLayout layoutHideMedicine;

  @NonNull
  public final ImageView layoutImgClear;

  @NonNull
  public final HorizontalListView layoutListView;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final SwitchButton layoutSwitchEnableDetail;

  /**
   * Both this field and layoutSwitchMoreScanView have their own ids. The SwitchButton and the
   * RelativeLayout named alike are separate views, and each must be present.
   */
  @NonNull
  public final SwitchButton layoutSwitchEnableMoneyPay;

  @NonNull
  public final SwitchButton layoutSwitchHideName;

  @NonNull
  public final SwitchButton layoutSwitchLookClinic;

  @NonNull
  public final SwitchButton layoutSwitchMoreScan;

  /**
   * Typed as RelativeLayout, not SwitchButton, so it refers to a different view from
   * layoutSwitchMoreScan even though the names share a stem.
   */
  @NonNull
  public final RelativeLayout layoutSwitchMoreScanView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  /**
   * Declared as plain View, so any widget class carrying this id is accepted without a type check.
   */
  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final TextView layoutTvSubmit;

  @NonNull
  public final TextView layoutTvTooltip;

  @NonNull
  public final TextView layoutTvUnit;

  /**
   * Takes its arguments in the same order as the fields are declared. Reordering parameters here
   * means updating the call in bind to match, since many arguments share a type and a mismatch
   * would still compile.
   */
  private ActivityClinicsSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottomView, @NonNull LinearLayout layoutClinicsMoneySet,
      @NonNull EditText layoutEtCount, @NonNull RelativeLayout layoutHideMedicine,
      @NonNull ImageView layoutImgClear, @NonNull HorizontalListView layoutListView,
      @NonNull NestedScrollView layoutScrollView,
      @NonNull SwitchButton layoutSwitchEnableDetail,
      @NonNull SwitchButton layoutSwitchEnableMoneyPay,
      @NonNull SwitchButton layoutSwitchHideName, @NonNull SwitchButton layoutSwitchLookClinic,
      @NonNull SwitchButton layoutSwitchMoreScan,
      @NonNull RelativeLayout layoutSwitchMoreScanView,
      @NonNull NormalTitleView layoutTitleView, @NonNull View layoutTvLine,
      @NonNull TextView layoutTvSubmit, @NonNull TextView layoutTvTooltip,
      @NonNull TextView layoutTvUnit) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutClinicsMoneySet = layoutClinicsMoneySet;
    this.layoutEtCount = layoutEtCount;
    this.layoutHideMedicine = layoutHideMedicine;
    this.layoutImgClear = layoutImgClear;
    this.layoutListView = layoutListView;
    this.layoutScrollView = layoutScrollView;
    this.layoutSwitchEnableDetail = layoutSwitchEnableDetail;
    this.layoutSwitchEnableMoneyPay = layoutSwitchEnableMoneyPay;
    this.layoutSwitchHideName = layoutSwitchHideName;
    this.layoutSwitchLookClinic = layoutSwitchLookClinic;
    this.layoutSwitchMoreScan = layoutSwitchMoreScan;
    this.layoutSwitchMoreScanView = layoutSwitchMoreScanView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvSubmit = layoutTvSubmit;
    this.layoutTvTooltip = layoutTvTooltip;
    this.layoutTvUnit = layoutTvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits a caller that sets the returned
    // root as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forbidding the attach lets the inflater build layout params for that
    // parent. The explicit addView below then attaches the root itself, so bind gets the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_clinics_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicsSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // The block's only normal exit is the return. Every break means one child was missing, and id
    // then names it.
    missingId: {
      id = R.id.layout_bottom_view;
      // Lookups search the descendants of rootView and not rootView itself. A result of the wrong
      // class fails at this assignment with ClassCastException, not with the missing-view error.
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_clinics_money_set;
      LinearLayout layoutClinicsMoneySet = ViewBindings.findChildViewById(rootView, id);
      if (layoutClinicsMoneySet == null) {
        break missingId;
      }

      id = R.id.layout_et_count;
      EditText layoutEtCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtCount == null) {
        break missingId;
      }

      id = R.id.layout_hide_medicine;
      RelativeLayout layoutHideMedicine = ViewBindings.findChildViewById(rootView, id);
      if (layoutHideMedicine == null) {
        break missingId;
      }

      id = R.id.layout_img_clear;
      ImageView layoutImgClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClear == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      // The same id, layout_listView, is typed MyListView or ListView in other bindings. Here it
      // must be a HorizontalListView, so the type depends on which layout was inflated.
      HorizontalListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      // The scroll container here is a NestedScrollView, not a plain ScrollView as in other
      // bindings that use the same id.
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_switch_enable_detail;
      SwitchButton layoutSwitchEnableDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchEnableDetail == null) {
        break missingId;
      }

      id = R.id.layout_switch_enable_money_pay;
      SwitchButton layoutSwitchEnableMoneyPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchEnableMoneyPay == null) {
        break missingId;
      }

      id = R.id.layout_switch_hide_name;
      SwitchButton layoutSwitchHideName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchHideName == null) {
        break missingId;
      }

      id = R.id.layout_switch_look_clinic;
      SwitchButton layoutSwitchLookClinic = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchLookClinic == null) {
        break missingId;
      }

      id = R.id.layout_switch_more_scan;
      SwitchButton layoutSwitchMoreScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchMoreScan == null) {
        break missingId;
      }

      id = R.id.layout_switch_more_scan_view;
      RelativeLayout layoutSwitchMoreScanView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchMoreScanView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      // Because the target type is View, this lookup can only fail by the child being absent,
      // never by its class.
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_submit;
      TextView layoutTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubmit == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_unit;
      TextView layoutTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUnit == null) {
        break missingId;
      }

      // The root cast happens last, so a layout missing a child reports that child before any
      // problem with the root's class can show.
      return new ActivityClinicsSettingBinding((RelativeLayout) rootView, layoutBottomView,
          layoutClinicsMoneySet, layoutEtCount, layoutHideMedicine, layoutImgClear, layoutListView,
          layoutScrollView, layoutSwitchEnableDetail, layoutSwitchEnableMoneyPay,
          layoutSwitchHideName, layoutSwitchLookClinic, layoutSwitchMoreScan,
          layoutSwitchMoreScanView, layoutTitleView, layoutTvLine, layoutTvSubmit, layoutTvTooltip,
          layoutTvUnit);
    }
    // Resolves the failing id to its resource name, for example one ending in id/layout_tv_unit
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. A layout lacking several children needs one rerun per
    // fix to reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
