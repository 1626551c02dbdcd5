/*
 * Inflates or wraps the fragment_prescribe_setting_2022 layout, a LinearLayout root with
 * twenty-one required child views: LinearLayout and RelativeLayout containers, TextViews, an
 * EditText, an ImageView, a RecyclerView, five SwitchButtons and one plain View. inflate creates
 * the tree and passes it to bind. bind looks the children up one after another in alphabetical id
 * order, reassigning id before each lookup, so the first absent view is the one named in the
 * thrown NullPointerException. Only when every lookup succeeds does it call the private
 * constructor, passing the views in the order of its parameters.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.switchbutton.SwitchButton;
import com.tw.evmeza.R;

public final class FragmentPrescribeSetting2022Binding implements ViewBinding {
  /**
   * Private and returned through getRoot; the cast in bind requires the inflated root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClinicsMoneySet;

  @NonNull
  public final TextView layoutDetailOpenClinic;

  @NonNull
  public final LinearLayout layoutDetailView;

  /**
   * Declared as EditText, so the view found under layout_et_count must be an EditText or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText layoutEtCount;

  @NonNull
  public final RelativeLayout layoutHideMedicine;

  @NonNull
  public final ImageView layoutImgClear;

  /**
   * The binding only holds this RecyclerView; it sets no adapter or layout manager, so the caller
   * must do that before it shows items.
   */
  @NonNull
  public final RecyclerView layoutRecyclerViewMenu;

  @NonNull
  public final TextView layoutSettingOpenClinic;

  @NonNull
  public final LinearLayout layoutSettingView;

  /**
   * Like the other four SwitchButton fields, this is looked up and stored only; the binding sets
   * no checked state or listener on it.
   */
  @NonNull
  public final SwitchButton layoutSwitchEnableDetail;

  @NonNull
  public final SwitchButton layoutSwitchEnableMoneyPay;

  @NonNull
  public final SwitchButton layoutSwitchHideName;

  @NonNull
  public final SwitchButton layoutSwitchLookClinic;

  @NonNull
  public final SwitchButton layoutSwitchMoreScan;

  @NonNull
  public final TextView layoutTvDetailClinicMoney;

  @NonNull
  public final TextView layoutTvDetailMedicineMoney;

  @NonNull
  public final TextView layoutTvDetailTotalMoney;

  @NonNull
  public final TextView layoutTvDetailTotalTitle;

  /**
   * Typed as plain View, so a view of any class with the id layout_tv_line passes the lookup in
   * bind.
   */
  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final TextView layoutTvTooltip;

  @NonNull
  public final TextView layoutTvUnit;

  private FragmentPrescribeSetting2022Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClinicsMoneySet, @NonNull TextView layoutDetailOpenClinic,
      @NonNull LinearLayout layoutDetailView, @NonNull EditText layoutEtCount,
      @NonNull RelativeLayout layoutHideMedicine, @NonNull ImageView layoutImgClear,
      @NonNull RecyclerView layoutRecyclerViewMenu, @NonNull TextView layoutSettingOpenClinic,
      @NonNull LinearLayout layoutSettingView,
      @NonNull SwitchButton layoutSwitchEnableDetail,
      @NonNull SwitchButton layoutSwitchEnableMoneyPay,
      @NonNull SwitchButton layoutSwitchHideName,
      @NonNull SwitchButton layoutSwitchLookClinic,
      @NonNull SwitchButton layoutSwitchMoreScan,
      @NonNull TextView layoutTvDetailClinicMoney,
      @NonNull TextView layoutTvDetailMedicineMoney,
      @NonNull TextView layoutTvDetailTotalMoney,
      @NonNull TextView layoutTvDetailTotalTitle, @NonNull View layoutTvLine,
      @NonNull TextView layoutTvTooltip, @NonNull TextView layoutTvUnit) {
    this.rootView = rootView;
    this.layoutClinicsMoneySet = layoutClinicsMoneySet;
    this.layoutDetailOpenClinic = layoutDetailOpenClinic;
    this.layoutDetailView = layoutDetailView;
    this.layoutEtCount = layoutEtCount;
    this.layoutHideMedicine = layoutHideMedicine;
    this.layoutImgClear = layoutImgClear;
    this.layoutRecyclerViewMenu = layoutRecyclerViewMenu;
    this.layoutSettingOpenClinic = layoutSettingOpenClinic;
    this.layoutSettingView = layoutSettingView;
    this.layoutSwitchEnableDetail = layoutSwitchEnableDetail;
    this.layoutSwitchEnableMoneyPay = layoutSwitchEnableMoneyPay;
    this.layoutSwitchHideName = layoutSwitchHideName;
    this.layoutSwitchLookClinic = layoutSwitchLookClinic;
    this.layoutSwitchMoreScan = layoutSwitchMoreScan;
    this.layoutTvDetailClinicMoney = layoutTvDetailClinicMoney;
    this.layoutTvDetailMedicineMoney = layoutTvDetailMedicineMoney;
    this.layoutTvDetailTotalMoney = layoutTvDetailTotalMoney;
    this.layoutTvDetailTotalTitle = layoutTvDetailTotalTitle;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvTooltip = layoutTvTooltip;
    this.layoutTvUnit = layoutTvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescribeSetting2022Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root gets no layout params from a parent and must
    // be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescribeSetting2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the addView below does the
    // attaching and throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_prescribe_setting_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescribeSetting2022Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break from any check below skips the remaining lookups and the constructor, landing on the
    // throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.layout_clinics_money_set;
      LinearLayout layoutClinicsMoneySet = ViewBindings.findChildViewById(rootView, id);
      if (layoutClinicsMoneySet == null) {
        break missingId;
      }

      id = R.id.layout_detail_open_clinic;
      TextView layoutDetailOpenClinic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailOpenClinic == null) {
        break missingId;
      }

      id = R.id.layout_detail_view;
      LinearLayout layoutDetailView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailView == null) {
        break missingId;
      }

      // Example: if layout_et_count is absent, id holds R.id.layout_et_count at the break, the
      // three earlier views were found, and the seventeen later lookups never run.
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

      id = R.id.layout_recyclerView_menu;
      RecyclerView layoutRecyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.layout_setting_open_clinic;
      TextView layoutSettingOpenClinic = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingOpenClinic == null) {
        break missingId;
      }

      id = R.id.layout_setting_view;
      LinearLayout layoutSettingView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingView == null) {
        break missingId;
      }

      // The five switch lookups run in the same alphabetical order as their ids, so among several
      // missing switches the error names enable_detail before enable_money_pay, hide_name,
      // look_clinic and more_scan.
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

      id = R.id.layout_tv_detail_clinic_money;
      TextView layoutTvDetailClinicMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDetailClinicMoney == null) {
        break missingId;
      }

      id = R.id.layout_tv_detail_medicine_money;
      TextView layoutTvDetailMedicineMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDetailMedicineMoney == null) {
        break missingId;
      }

      id = R.id.layout_tv_detail_total_money;
      TextView layoutTvDetailTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDetailTotalMoney == null) {
        break missingId;
      }

      id = R.id.layout_tv_detail_total_title;
      TextView layoutTvDetailTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDetailTotalTitle == null) {
        break missingId;
      }

      // The target type is View, so no cast can fail here; only an absent id under the root makes
      // this lookup fail.
      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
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

      // The root is cast to LinearLayout only after all lookups, so a wrong root type shows up as
      // ClassCastException only once every child was found.
      return new FragmentPrescribeSetting2022Binding((LinearLayout) rootView,
          layoutClinicsMoneySet, layoutDetailOpenClinic, layoutDetailView, layoutEtCount,
          layoutHideMedicine, layoutImgClear, layoutRecyclerViewMenu, layoutSettingOpenClinic,
          layoutSettingView, layoutSwitchEnableDetail, layoutSwitchEnableMoneyPay,
          layoutSwitchHideName, layoutSwitchLookClinic, layoutSwitchMoreScan,
          layoutTvDetailClinicMoney, layoutTvDetailMedicineMoney, layoutTvDetailTotalMoney,
          layoutTvDetailTotalTitle, layoutTvLine, layoutTvTooltip, layoutTvUnit);
    }
    // Resolves the id left by the failed lookup to its resource name, so the message names the
    // view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
