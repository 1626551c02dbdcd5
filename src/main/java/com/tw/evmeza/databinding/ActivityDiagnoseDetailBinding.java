/*
 * Binds the diagnose-detail layout, rooted at an AutoRelativeLayout, to fourteen typed child
 * fields: buttons, text views, a list, a dashed line, a scroll view and a money-detail view.
 * Either inflate overload produces the view tree and passes its root to bind. bind resolves each
 * child by id, in the order of the fields, and hands them all to the private constructor. One
 * missing child aborts the whole binding with a NullPointerException that names it, so no partly
 * filled instance can exist. The fields are public and final, so callers read the views directly.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.DashedLine;
import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.ClinicsOrderMoneyDetailView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityDiagnoseDetailBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final NoShadowButton layoutBtnApplyForIntervene;

  @NonNull
  public final NoShadowButton layoutBtnPayNotify;

  @NonNull
  public final ImageView layoutDiagnoseImgHelp;

  @NonNull
  public final DashedLine layoutLineDash;

  @NonNull
  public final MyListView layoutListview;

  @NonNull
  public final RelativeLayout layoutMeGetMoney;

  @NonNull
  public final ClinicsOrderMoneyDetailView layoutOrderMoneyDetailView;

  @NonNull
  public final ScrollView layoutScrollview;

  @NonNull
  public final TextView layoutTvDesc;

  @NonNull
  public final TextView layoutTvDueDiagnoseFee;

  @NonNull
  public final TextView layoutTvDueDiagnoseFeeLeft;

  @NonNull
  public final TextView layoutTvName;

  @NonNull
  public final TextView layoutTvState;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type (two
   * RelativeLayouts, two NoShadowButtons, five TextViews), so a swap among them would still
   * compile and would bind the wrong view.
   */
  private ActivityDiagnoseDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RelativeLayout layoutBottom, @NonNull NoShadowButton layoutBtnApplyForIntervene,
      @NonNull NoShadowButton layoutBtnPayNotify, @NonNull ImageView layoutDiagnoseImgHelp,
      @NonNull DashedLine layoutLineDash, @NonNull MyListView layoutListview,
      @NonNull RelativeLayout layoutMeGetMoney,
      @NonNull ClinicsOrderMoneyDetailView layoutOrderMoneyDetailView,
      @NonNull ScrollView layoutScrollview, @NonNull TextView layoutTvDesc,
      @NonNull TextView layoutTvDueDiagnoseFee, @NonNull TextView layoutTvDueDiagnoseFeeLeft,
      @NonNull TextView layoutTvName, @NonNull TextView layoutTvState) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutBtnApplyForIntervene = layoutBtnApplyForIntervene;
    this.layoutBtnPayNotify = layoutBtnPayNotify;
    this.layoutDiagnoseImgHelp = layoutDiagnoseImgHelp;
    this.layoutLineDash = layoutLineDash;
    this.layoutListview = layoutListview;
    this.layoutMeGetMoney = layoutMeGetMoney;
    this.layoutOrderMoneyDetailView = layoutOrderMoneyDetailView;
    this.layoutScrollview = layoutScrollview;
    this.layoutTvDesc = layoutTvDesc;
    this.layoutTvDueDiagnoseFee = layoutTvDueDiagnoseFee;
    this.layoutTvDueDiagnoseFeeLeft = layoutTvDueDiagnoseFeeLeft;
    this.layoutTvName = layoutTvName;
    this.layoutTvState = layoutTvState;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnoseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into LayoutParams
    // until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnoseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create LayoutParams of the
    // parent's type while still returning the layout root itself, which bind needs as its
    // rootView.
    View root = inflater.inflate(R.layout.activity_diagnose_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnoseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from layout_bottom down to layout_tv_state, and id is reassigned before each
    // one, so after a break it names the first child not found. For example, if only
    // layout_tv_name were absent, the twelve earlier lookups would succeed and the error would
    // name layout_tv_name.
    missingId: {
      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_btn_apply_for_intervene;
      NoShadowButton layoutBtnApplyForIntervene = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnApplyForIntervene == null) {
        break missingId;
      }

      id = R.id.layout_btn_pay_notify;
      NoShadowButton layoutBtnPayNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnPayNotify == null) {
        break missingId;
      }

      id = R.id.layout_diagnose_img_help;
      ImageView layoutDiagnoseImgHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiagnoseImgHelp == null) {
        break missingId;
      }

      id = R.id.layout_line_dash;
      DashedLine layoutLineDash = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineDash == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      MyListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_me_get_money;
      RelativeLayout layoutMeGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeGetMoney == null) {
        break missingId;
      }

      id = R.id.layout_order_money_detail_view;
      // The lookup is generic, so the declared type of each local decides the cast. A view with
      // this id but of a different class fails with ClassCastException at the assignment.
      ClinicsOrderMoneyDetailView layoutOrderMoneyDetailView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderMoneyDetailView == null) {
        break missingId;
      }

      id = R.id.layout_scrollview;
      ScrollView layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }

      id = R.id.layout_tv_desc;
      TextView layoutTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDesc == null) {
        break missingId;
      }

      id = R.id.layout_tv_due_diagnose_fee;
      TextView layoutTvDueDiagnoseFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDueDiagnoseFee == null) {
        break missingId;
      }

      id = R.id.layout_tv_due_diagnose_fee_left;
      TextView layoutTvDueDiagnoseFeeLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDueDiagnoseFeeLeft == null) {
        break missingId;
      }

      id = R.id.layout_tv_name;
      TextView layoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvName == null) {
        break missingId;
      }

      id = R.id.layout_tv_state;
      TextView layoutTvState = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvState == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout, so bind accepts only the top view of this layout
      // or another view of that type.
      return new ActivityDiagnoseDetailBinding((AutoRelativeLayout) rootView, layoutBottom,
          layoutBtnApplyForIntervene, layoutBtnPayNotify, layoutDiagnoseImgHelp, layoutLineDash,
          layoutListview, layoutMeGetMoney, layoutOrderMoneyDetailView, layoutScrollview,
          layoutTvDesc, layoutTvDueDiagnoseFee, layoutTvDueDiagnoseFeeLeft, layoutTvName,
          layoutTvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix to the resource name, for example "Missing required view
    // with ID: " followed by package:id/layout_tv_state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
