/*
 * Holds direct references to the views of the activity_medicine_usage layout, so callers can reach
 * them without repeated id lookups. Callers get an instance from one of the inflate methods, which
 * inflate the layout and hand its root to bind, or they call bind themselves on a view that is
 * already inflated. bind resolves each required id under the root in a fixed order. It either
 * builds the object with every reference set, or throws an exception naming the first id it could
 * not find. Once built, the object keeps no state beyond these final references, and getRoot
 * returns the RelativeLayout they were all found under.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.AddSubCountView;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class ActivityMedicineUsageBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to RelativeLayout, so a root of any
   * other class fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names mirror the layout ids in camel case, for example item_img_tag becomes itemImgTag.
   * bind pairs each field with its id explicitly, so renaming an id in the XML needs the matching
   * change in bind.
   */
  @NonNull
  public final ImageView itemImgTag;

  @NonNull
  public final TextView itemTvCompany;

  @NonNull
  public final TextView itemTvExplain;

  @NonNull
  public final TextView itemTvTimer;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Declared as plain View, so the layout may use any View subclass for this id without breaking
   * the lookup.
   */
  @NonNull
  public final View layoutButtonsBlank;

  /**
   * Both counter fields share the AddSubCountView type and each is found by its own id. Swapping
   * the two ids in the layout would swap which field points where, with no error raised.
   */
  @NonNull
  public final AddSubCountView layoutCount;

  @NonNull
  public final AddSubCountView layoutCountDosage;

  @NonNull
  public final RelativeLayout layoutDosage;

  @NonNull
  public final LinearLayout layoutDrugDetail;

  @NonNull
  public final EditText layoutEtRemark;

  @NonNull
  public final RelativeLayout layoutFrequency;

  @NonNull
  public final ImageView layoutImgDownUnit;

  @NonNull
  public final ImageView layoutImgDrug;

  @NonNull
  public final ImageView layoutImgFrequencyRight;

  @NonNull
  public final RelativeLayout layoutImgInfo;

  @NonNull
  public final ImageView layoutImgUsageDay;

  @NonNull
  public final ImageView layoutImgUsageDown;

  @NonNull
  public final RelativeLayout layoutMedicineInfo;

  @NonNull
  public final ScrollView layoutScrollView;

  /**
   * Like every other field, its declared class must match the element in the layout XML, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout layoutTagFlow;

  @NonNull
  public final RelativeLayout layoutTopTitle;

  @NonNull
  public final TextView layoutTvDosage;

  @NonNull
  public final TextView layoutTvFrequency;

  @NonNull
  public final TextView layoutTvOk;

  @NonNull
  public final TextView layoutTvPrice;

  @NonNull
  public final TextView layoutTvRemarkTip;

  /**
   * RoundTextView comes from the imported roundview library. It is the one view here typed neither
   * from the platform nor from the project's widgets package.
   */
  @NonNull
  public final RoundTextView layoutTvReply;

  @NonNull
  public final TextView layoutTvUnit;

  @NonNull
  public final TextView layoutTvUsage;

  @NonNull
  public final TextView layoutTvUsageDay;

  @NonNull
  public final RelativeLayout layoutUnit;

  @NonNull
  public final RelativeLayout layoutUsage;

  @NonNull
  public final RelativeLayout layoutUsageDay;

  private ActivityMedicineUsageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImgTag,
      @NonNull TextView itemTvCompany, @NonNull TextView itemTvExplain, @NonNull TextView itemTvTimer,
      @NonNull TextView itemTvTitle, @NonNull LinearLayout layoutButtons,
      @NonNull View layoutButtonsBlank, @NonNull AddSubCountView layoutCount,
      @NonNull AddSubCountView layoutCountDosage, @NonNull RelativeLayout layoutDosage,
      @NonNull LinearLayout layoutDrugDetail, @NonNull EditText layoutEtRemark,
      @NonNull RelativeLayout layoutFrequency, @NonNull ImageView layoutImgDownUnit,
      @NonNull ImageView layoutImgDrug, @NonNull ImageView layoutImgFrequencyRight,
      @NonNull RelativeLayout layoutImgInfo, @NonNull ImageView layoutImgUsageDay,
      @NonNull ImageView layoutImgUsageDown, @NonNull RelativeLayout layoutMedicineInfo,
      @NonNull ScrollView layoutScrollView, @NonNull TagFlowLayout layoutTagFlow,
      @NonNull RelativeLayout layoutTopTitle, @NonNull TextView layoutTvDosage,
      @NonNull TextView layoutTvFrequency, @NonNull TextView layoutTvOk,
      @NonNull TextView layoutTvPrice, @NonNull TextView layoutTvRemarkTip,
      @NonNull RoundTextView layoutTvReply, @NonNull TextView layoutTvUnit,
      @NonNull TextView layoutTvUsage, @NonNull TextView layoutTvUsageDay,
      @NonNull RelativeLayout layoutUnit, @NonNull RelativeLayout layoutUsage,
      @NonNull RelativeLayout layoutUsageDay) {
    // Each argument goes to the field of the same name. Since the fields are final, these
    // references cannot change after construction.
    this.rootView = rootView;
    this.itemImgTag = itemImgTag;
    this.itemTvCompany = itemTvCompany;
    this.itemTvExplain = itemTvExplain;
    this.itemTvTimer = itemTvTimer;
    this.itemTvTitle = itemTvTitle;
    this.layoutButtons = layoutButtons;
    this.layoutButtonsBlank = layoutButtonsBlank;
    this.layoutCount = layoutCount;
    this.layoutCountDosage = layoutCountDosage;
    this.layoutDosage = layoutDosage;
    this.layoutDrugDetail = layoutDrugDetail;
    this.layoutEtRemark = layoutEtRemark;
    this.layoutFrequency = layoutFrequency;
    this.layoutImgDownUnit = layoutImgDownUnit;
    this.layoutImgDrug = layoutImgDrug;
    this.layoutImgFrequencyRight = layoutImgFrequencyRight;
    this.layoutImgInfo = layoutImgInfo;
    this.layoutImgUsageDay = layoutImgUsageDay;
    this.layoutImgUsageDown = layoutImgUsageDown;
    this.layoutMedicineInfo = layoutMedicineInfo;
    this.layoutScrollView = layoutScrollView;
    this.layoutTagFlow = layoutTagFlow;
    this.layoutTopTitle = layoutTopTitle;
    this.layoutTvDosage = layoutTvDosage;
    this.layoutTvFrequency = layoutTvFrequency;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvPrice = layoutTvPrice;
    this.layoutTvRemarkTip = layoutTvRemarkTip;
    this.layoutTvReply = layoutTvReply;
    this.layoutTvUnit = layoutTvUnit;
    this.layoutTvUsage = layoutTvUsage;
    this.layoutTvUsageDay = layoutTvUsageDay;
    this.layoutUnit = layoutUnit;
    this.layoutUsage = layoutUsage;
    this.layoutUsageDay = layoutUsageDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflater builds no parent layout params for the root. The
    // root element's layout_width and layout_height from the XML therefore have no effect until
    // some parent adds the view with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so the returned view is
    // the layout's own root. Inflating with attachToRoot true would return the parent instead, and
    // bind would then search from the parent and try to cast it.
    View root = inflater.inflate(R.layout.activity_medicine_usage, parent, false);
    // When attachToParent is true, parent must be non-null, since a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add. If a required view is missing, the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineUsageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the id that failed,
    // which is the one the error message reports.
    int id;
    // Labeled block used as a single exit. Any failed lookup breaks out of it to the throw at the
    // end, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.item_img_tag;
      // The generic return type of findChildViewById is inferred from the variable. A view of
      // another class under this id therefore throws ClassCastException here rather than returning
      // null.
      ImageView itemImgTag = ViewBindings.findChildViewById(rootView, id);
      if (itemImgTag == null) {
        break missingId;
      }

      id = R.id.item_tv_company;
      TextView itemTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCompany == null) {
        break missingId;
      }

      id = R.id.item_tv_explain;
      TextView itemTvExplain = ViewBindings.findChildViewById(rootView, id);
      if (itemTvExplain == null) {
        break missingId;
      }

      id = R.id.item_tv_timer;
      TextView itemTvTimer = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTimer == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_buttons_blank;
      View layoutButtonsBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsBlank == null) {
        break missingId;
      }

      id = R.id.layout_count;
      AddSubCountView layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_count_dosage;
      AddSubCountView layoutCountDosage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDosage == null) {
        break missingId;
      }

      id = R.id.layout_dosage;
      RelativeLayout layoutDosage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDosage == null) {
        break missingId;
      }

      id = R.id.layout_drug_detail;
      LinearLayout layoutDrugDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugDetail == null) {
        break missingId;
      }

      id = R.id.layout_et_remark;
      EditText layoutEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtRemark == null) {
        break missingId;
      }

      id = R.id.layout_frequency;
      RelativeLayout layoutFrequency = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrequency == null) {
        break missingId;
      }

      id = R.id.layout_img_down_unit;
      ImageView layoutImgDownUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDownUnit == null) {
        break missingId;
      }

      id = R.id.layout_img_drug;
      ImageView layoutImgDrug = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDrug == null) {
        break missingId;
      }

      id = R.id.layout_img_frequency_right;
      ImageView layoutImgFrequencyRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgFrequencyRight == null) {
        break missingId;
      }

      id = R.id.layout_img_info;
      RelativeLayout layoutImgInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgInfo == null) {
        break missingId;
      }

      id = R.id.layout_img_usage_day;
      ImageView layoutImgUsageDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgUsageDay == null) {
        break missingId;
      }

      id = R.id.layout_img_usage_down;
      ImageView layoutImgUsageDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgUsageDown == null) {
        break missingId;
      }

      id = R.id.layout_medicine_info;
      RelativeLayout layoutMedicineInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicineInfo == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      // Example: if the layout lacks layout_tag_flow, the twenty-one lookups above succeed and id
      // is set to R.id.layout_tag_flow. The null check below then breaks out, and the exception
      // message ends with that id's resource name.
      id = R.id.layout_tag_flow;
      TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlow == null) {
        break missingId;
      }

      id = R.id.layout_top_title;
      RelativeLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_dosage;
      TextView layoutTvDosage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDosage == null) {
        break missingId;
      }

      id = R.id.layout_tv_frequency;
      TextView layoutTvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvFrequency == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      TextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_price;
      TextView layoutTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPrice == null) {
        break missingId;
      }

      id = R.id.layout_tv_remark_tip;
      TextView layoutTvRemarkTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRemarkTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_reply;
      RoundTextView layoutTvReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvReply == null) {
        break missingId;
      }

      id = R.id.layout_tv_unit;
      TextView layoutTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUnit == null) {
        break missingId;
      }

      id = R.id.layout_tv_usage;
      TextView layoutTvUsage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUsage == null) {
        break missingId;
      }

      id = R.id.layout_tv_usage_day;
      TextView layoutTvUsageDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUsageDay == null) {
        break missingId;
      }

      id = R.id.layout_unit;
      RelativeLayout layoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnit == null) {
        break missingId;
      }

      id = R.id.layout_usage;
      RelativeLayout layoutUsage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsage == null) {
        break missingId;
      }

      id = R.id.layout_usage_day;
      // Last of the thirty-five lookups. Only when it succeeds does control fall through to the
      // constructor call.
      RelativeLayout layoutUsageDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageDay == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share the TextView or
      // RelativeLayout type, so swapping two of them would still compile and leave fields pointing
      // at the wrong views.
      return new ActivityMedicineUsageBinding((RelativeLayout) rootView, itemImgTag, itemTvCompany,
          itemTvExplain, itemTvTimer, itemTvTitle, layoutButtons, layoutButtonsBlank, layoutCount,
          layoutCountDosage, layoutDosage, layoutDrugDetail, layoutEtRemark, layoutFrequency,
          layoutImgDownUnit, layoutImgDrug, layoutImgFrequencyRight, layoutImgInfo,
          layoutImgUsageDay, layoutImgUsageDown, layoutMedicineInfo, layoutScrollView,
          layoutTagFlow, layoutTopTitle, layoutTvDosage, layoutTvFrequency, layoutTvOk,
          layoutTvPrice, layoutTvRemarkTip, layoutTvReply, layoutTvUnit, layoutTvUsage,
          layoutTvUsageDay, layoutUnit, layoutUsage, layoutUsageDay);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in something
    // like id/layout_tag_flow, so the message names the view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
