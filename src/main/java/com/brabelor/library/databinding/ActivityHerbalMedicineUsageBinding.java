/*
 * Holds typed references to the views of the activity_herbal_medicine_usage layout, so callers
 * reach them as fields instead of repeated lookups. Both inflate methods create the view tree and
 * end in bind, and bind also accepts a tree inflated elsewhere. bind looks up thirty child views
 * by id in a fixed order and stops at the first one that is absent, throwing with that view's
 * resource name. When all are present, it passes every found view to the private constructor.
 * getRoot returns the top RelativeLayout, which is the view a caller must place on screen.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.AddSubCountView;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

/**
 * Every field is final and assigned once, and the constructor is private, so an instance only
 * exists after bind has found all thirty views and none of its fields can be null.
 */
public final class ActivityHerbalMedicineUsageBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, because bind casts the passed root to this type; a
   * layout whose top element is another class fails at that cast with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * The five AddSubCountView fields starting here each come from their own id, and bind checks
   * only presence and class. If two of these ids were swapped in the layout, callers would
   * silently get the other view.
   */
  @NonNull
  public final AddSubCountView layoutCount;

  @NonNull
  public final AddSubCountView layoutCountC;

  @NonNull
  public final AddSubCountView layoutCountDay;

  @NonNull
  public final AddSubCountView layoutCountJi;

  @NonNull
  public final AddSubCountView layoutCountJifuyong;

  @NonNull
  public final LinearLayout layoutCountRoot;

  @NonNull
  public final EditText layoutEtRemark;

  @NonNull
  public final RelativeLayout layoutHerbalCompany;

  @NonNull
  public final RelativeLayout layoutHerbalEdit1;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final LinearLayout layoutStockTip;

  /**
   * layout_tag_flow and layout_scrollView are also bound by ActivityInputContentBinding, but each
   * binding searches only under its own root, so the same id in two layouts does not conflict.
   */
  @NonNull
  public final TagFlowLayout layoutTagFlow;

  @NonNull
  public final TagFlowLayout layoutTagFlowHerbal;

  @NonNull
  public final TextView layoutTvAdd;

  @NonNull
  public final TextView layoutTvChangeCompany;

  @NonNull
  public final TextView layoutTvCompany;

  @NonNull
  public final TextView layoutTvCountTip;

  @NonNull
  public final TextView layoutTvJfy;

  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final TextView layoutTvMedicineCount;

  @NonNull
  public final TextView layoutTvMedicineEdit;

  @NonNull
  public final TextView layoutTvMedicineTip;

  @NonNull
  public final TextView layoutTvRx;

  @NonNull
  public final TextView layoutTvUnit;

  @NonNull
  public final TextView layoutTvUsageDay;

  @NonNull
  public final TextView layoutTvUsageDayTooltip;

  @NonNull
  public final RelativeLayout layoutUsageDay;

  @NonNull
  public final LinearLayout layoutUsageZhouqi;

  /**
   * Takes the root and the thirty views in the same order as the fields and the lookups in bind,
   * which is its only caller. Adding a view means changing the field, this parameter list, the
   * assignment and the call in bind together.
   */
  private ActivityHerbalMedicineUsageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutButtons, @NonNull AddSubCountView layoutCount,
      @NonNull AddSubCountView layoutCountC, @NonNull AddSubCountView layoutCountDay,
      @NonNull AddSubCountView layoutCountJi, @NonNull AddSubCountView layoutCountJifuyong,
      @NonNull LinearLayout layoutCountRoot, @NonNull EditText layoutEtRemark,
      @NonNull RelativeLayout layoutHerbalCompany, @NonNull RelativeLayout layoutHerbalEdit1,
      @NonNull View layoutLine, @NonNull ScrollView layoutScrollView,
      @NonNull LinearLayout layoutStockTip, @NonNull TagFlowLayout layoutTagFlow,
      @NonNull TagFlowLayout layoutTagFlowHerbal, @NonNull TextView layoutTvAdd,
      @NonNull TextView layoutTvChangeCompany, @NonNull TextView layoutTvCompany,
      @NonNull TextView layoutTvCountTip, @NonNull TextView layoutTvJfy, @NonNull View layoutTvLine,
      @NonNull TextView layoutTvMedicineCount, @NonNull TextView layoutTvMedicineEdit,
      @NonNull TextView layoutTvMedicineTip, @NonNull TextView layoutTvRx,
      @NonNull TextView layoutTvUnit, @NonNull TextView layoutTvUsageDay,
      @NonNull TextView layoutTvUsageDayTooltip, @NonNull RelativeLayout layoutUsageDay,
      @NonNull LinearLayout layoutUsageZhouqi) {
    // Only stores references; no view is read or changed, so building the binding has no visible
    // effect on the screen.
    this.rootView = rootView;
    this.layoutButtons = layoutButtons;
    this.layoutCount = layoutCount;
    this.layoutCountC = layoutCountC;
    this.layoutCountDay = layoutCountDay;
    this.layoutCountJi = layoutCountJi;
    this.layoutCountJifuyong = layoutCountJifuyong;
    this.layoutCountRoot = layoutCountRoot;
    this.layoutEtRemark = layoutEtRemark;
    this.layoutHerbalCompany = layoutHerbalCompany;
    this.layoutHerbalEdit1 = layoutHerbalEdit1;
    this.layoutLine = layoutLine;
    this.layoutScrollView = layoutScrollView;
    this.layoutStockTip = layoutStockTip;
    this.layoutTagFlow = layoutTagFlow;
    this.layoutTagFlowHerbal = layoutTagFlowHerbal;
    this.layoutTvAdd = layoutTvAdd;
    this.layoutTvChangeCompany = layoutTvChangeCompany;
    this.layoutTvCompany = layoutTvCompany;
    this.layoutTvCountTip = layoutTvCountTip;
    this.layoutTvJfy = layoutTvJfy;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvMedicineCount = layoutTvMedicineCount;
    this.layoutTvMedicineEdit = layoutTvMedicineEdit;
    this.layoutTvMedicineTip = layoutTvMedicineTip;
    this.layoutTvRx = layoutTvRx;
    this.layoutTvUnit = layoutTvUnit;
    this.layoutTvUsageDay = layoutTvUsageDay;
    this.layoutTvUsageDayTooltip = layoutTvUsageDayTooltip;
    this.layoutUsageDay = layoutUsageDay;
    this.layoutUsageZhouqi = layoutUsageZhouqi;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, narrowing the View return type of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes that need a parent are not applied to the root
   * and nothing is attached; the caller must add getRoot to a window or container.
   */
  @NonNull
  public static ActivityHerbalMedicineUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and calls addView itself. This way parent still
   * supplies layout parameters, while the binding gets the layout's own root rather than the
   * parent that inflate returns when attaching. A true flag needs a non-null parent, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityHerbalMedicineUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_herbal_medicine_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Needs rootView to be a RelativeLayout with all thirty ids somewhere beneath it; otherwise an
   * exception is thrown and no binding is returned.
   */
  @NonNull
  public static ActivityHerbalMedicineUsageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the view that was not
    // found. Because lookups run in field order, when several views are missing only the first in
    // this order is reported.
    missingId: {
      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_count;
      AddSubCountView layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_count_c;
      AddSubCountView layoutCountC = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountC == null) {
        break missingId;
      }

      id = R.id.layout_count_day;
      AddSubCountView layoutCountDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDay == null) {
        break missingId;
      }

      id = R.id.layout_count_ji;
      AddSubCountView layoutCountJi = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountJi == null) {
        break missingId;
      }

      id = R.id.layout_count_jifuyong;
      AddSubCountView layoutCountJifuyong = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountJifuyong == null) {
        break missingId;
      }

      id = R.id.layout_count_root;
      LinearLayout layoutCountRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountRoot == null) {
        break missingId;
      }

      id = R.id.layout_et_remark;
      EditText layoutEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtRemark == null) {
        break missingId;
      }

      id = R.id.layout_herbal_company;
      RelativeLayout layoutHerbalCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutHerbalCompany == null) {
        break missingId;
      }

      id = R.id.layout_herbal_edit_1;
      RelativeLayout layoutHerbalEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHerbalEdit1 == null) {
        break missingId;
      }

      // layout_line and layout_tv_line are fetched as plain View, so any class of view passes
      // there. The other lookups are typed, and a view of a different class fails at its
      // assignment with a ClassCastException.
      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_stock_tip;
      LinearLayout layoutStockTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockTip == null) {
        break missingId;
      }

      id = R.id.layout_tag_flow;
      TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlow == null) {
        break missingId;
      }

      id = R.id.layout_tag_flow_herbal;
      TagFlowLayout layoutTagFlowHerbal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlowHerbal == null) {
        break missingId;
      }

      id = R.id.layout_tv_add;
      TextView layoutTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAdd == null) {
        break missingId;
      }

      id = R.id.layout_tv_change_company;
      TextView layoutTvChangeCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvChangeCompany == null) {
        break missingId;
      }

      id = R.id.layout_tv_company;
      TextView layoutTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCompany == null) {
        break missingId;
      }

      id = R.id.layout_tv_count_tip;
      TextView layoutTvCountTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCountTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_jfy;
      TextView layoutTvJfy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvJfy == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_medicine_count;
      TextView layoutTvMedicineCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMedicineCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_medicine_edit;
      TextView layoutTvMedicineEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMedicineEdit == null) {
        break missingId;
      }

      id = R.id.layout_tv_medicine_tip;
      TextView layoutTvMedicineTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMedicineTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_rx;
      TextView layoutTvRx = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRx == null) {
        break missingId;
      }

      id = R.id.layout_tv_unit;
      TextView layoutTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUnit == null) {
        break missingId;
      }

      id = R.id.layout_tv_usage_day;
      TextView layoutTvUsageDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUsageDay == null) {
        break missingId;
      }

      id = R.id.layout_tv_usage_day_tooltip;
      TextView layoutTvUsageDayTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUsageDayTooltip == null) {
        break missingId;
      }

      id = R.id.layout_usage_day;
      RelativeLayout layoutUsageDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageDay == null) {
        break missingId;
      }

      id = R.id.layout_usage_zhouqi;
      LinearLayout layoutUsageZhouqi = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageZhouqi == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. Keep the arguments in constructor
      // order: many share a type, so a swap would still compile.
      return new ActivityHerbalMedicineUsageBinding((RelativeLayout) rootView, layoutButtons,
          layoutCount, layoutCountC, layoutCountDay, layoutCountJi, layoutCountJifuyong,
          layoutCountRoot, layoutEtRemark, layoutHerbalCompany, layoutHerbalEdit1, layoutLine,
          layoutScrollView, layoutStockTip, layoutTagFlow, layoutTagFlowHerbal, layoutTvAdd,
          layoutTvChangeCompany, layoutTvCompany, layoutTvCountTip, layoutTvJfy, layoutTvLine,
          layoutTvMedicineCount, layoutTvMedicineEdit, layoutTvMedicineTip, layoutTvRx,
          layoutTvUnit, layoutTvUsageDay, layoutTvUsageDayTooltip, layoutUsageDay,
          layoutUsageZhouqi);
    }
    // Worked case: if layout_count_c is absent, the break leaves id equal to R.id.layout_count_c,
    // and getResourceName yields a name of the form package:id/layout_count_c for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's name is in the message, so the failure points at the layout id at bind
    // time rather than at a later null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
