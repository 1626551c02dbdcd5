/*
 * Holds typed references to the thirty-five child views of the activity_medicine_usage_2022 layout
 * plus its RelativeLayout root, so screen code can fill texts, counters, the tag flow and the
 * buttons without its own findViewById calls. inflate builds the view tree and hands its root to
 * bind. bind looks up each id in turn and, on the first absent one, leaves the block and throws
 * naming that id, so either every field is set or no object exists. After construction nothing
 * changes: all fields are final and getRoot returns the same root on each call.
 */
package com.brabelor.library.databinding;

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

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.AddSubCountView;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

/**
 * Implements ViewBinding, whose getRoot contract is met by the root field; the class is final and
 * its only constructor is private, so bind is the single way an instance is made.
 */
public final class ActivityMedicineUsage2022Binding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the view it receives to RelativeLayout, so this is
   * never any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields with the item prefix come from ids starting item_ and are looked up first. The lookups
   * run in alphabetical id order, which decides which id is reported when several are missing.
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
   * Typed as plain View, so only View methods are available without a cast, and bind accepts any
   * view class under this id.
   */
  @NonNull
  public final View layoutButtonsBlank;

  /**
   * layoutCount and layoutCountDosage share the AddSubCountView type but come from separate ids,
   * layout_count and layout_count_dosage, so mixing them up in calling code still compiles.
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

  /**
   * The nested scroll container. Views inside it are still reached directly through their own
   * fields, since each lookup searches the tree below the root.
   */
  @NonNull
  public final NestedScrollView layoutScrollView;

  /**
   * A TagFlowLayout from this library's widgets package; the binding only stores the reference and
   * sets no adapter or listener on it.
   */
  @NonNull
  public final TagFlowLayout layoutTagFlow;

  @NonNull
  public final RelativeLayout layoutTopTitle;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final TextView layoutTvDosage;

  @NonNull
  public final TextView layoutTvFrequency;

  /**
   * layoutTvOk and layoutTvReply are RoundTextView, so callers can use that class's own methods on
   * them; the other text fields are plain TextView.
   */
  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvPrice;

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

  /**
   * Takes the root plus all thirty-five children in field declaration order. The argument list at
   * the call in bind must match this order exactly, and since many parameters share a type (eleven
   * are TextView), a misplaced argument would still compile.
   */
  private ActivityMedicineUsage2022Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgTag, @NonNull TextView itemTvCompany,
      @NonNull TextView itemTvExplain, @NonNull TextView itemTvTimer, @NonNull TextView itemTvTitle,
      @NonNull LinearLayout layoutButtons, @NonNull View layoutButtonsBlank,
      @NonNull AddSubCountView layoutCount, @NonNull AddSubCountView layoutCountDosage,
      @NonNull RelativeLayout layoutDosage, @NonNull LinearLayout layoutDrugDetail,
      @NonNull EditText layoutEtRemark, @NonNull RelativeLayout layoutFrequency,
      @NonNull ImageView layoutImgDownUnit, @NonNull ImageView layoutImgDrug,
      @NonNull ImageView layoutImgFrequencyRight, @NonNull RelativeLayout layoutImgInfo,
      @NonNull ImageView layoutImgUsageDay, @NonNull ImageView layoutImgUsageDown,
      @NonNull RelativeLayout layoutMedicineInfo, @NonNull NestedScrollView layoutScrollView,
      @NonNull TagFlowLayout layoutTagFlow, @NonNull RelativeLayout layoutTopTitle,
      @NonNull TextView layoutTvCount, @NonNull TextView layoutTvDosage,
      @NonNull TextView layoutTvFrequency, @NonNull RoundTextView layoutTvOk,
      @NonNull TextView layoutTvPrice, @NonNull RoundTextView layoutTvReply,
      @NonNull TextView layoutTvUnit, @NonNull TextView layoutTvUsage,
      @NonNull TextView layoutTvUsageDay, @NonNull RelativeLayout layoutUnit,
      @NonNull RelativeLayout layoutUsage, @NonNull RelativeLayout layoutUsageDay) {
    // Plain assignments with no checks; bind has already rejected every null before calling.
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
    this.layoutTvCount = layoutTvCount;
    this.layoutTvDosage = layoutTvDosage;
    this.layoutTvFrequency = layoutTvFrequency;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvPrice = layoutTvPrice;
    this.layoutTvReply = layoutTvReply;
    this.layoutTvUnit = layoutTvUnit;
    this.layoutTvUsage = layoutTvUsage;
    this.layoutTvUsageDay = layoutTvUsageDay;
    this.layoutUnit = layoutUnit;
    this.layoutUsage = layoutUsage;
    this.layoutUsageDay = layoutUsageDay;
  }

  /**
   * Returns RelativeLayout rather than View as a covariant override, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityMedicineUsage2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineUsage2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root rather than
    // parent; a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_medicine_usage_2022, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. The view must be a RelativeLayout, or the
   * cast at the end throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityMedicineUsage2022Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next; any null jumps past the return to the
    // throw below, with id still set to the lookup that failed.
    missingId: {
      // Example: if only layout_tv_price were missing, the twenty-seven lookups before it succeed,
      // id is left at R.id.layout_tv_price, and the message names that id.
      id = R.id.item_img_tag;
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
      // Each local is declared with its field's type, and the generic return of findChildViewById
      // is inferred from it. A view of a different class under this id therefore fails with
      // ClassCastException at the assignment rather than yielding null.
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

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

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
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
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_price;
      TextView layoutTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPrice == null) {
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

      // Last lookup; getting past this check means all thirty-five ids resolved to views.
      id = R.id.layout_usage_day;
      RelativeLayout layoutUsageDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageDay == null) {
        break missingId;
      }

      // The root cast is the final check and runs only after every lookup. The arguments follow
      // the constructor's parameter list one for one.
      return new ActivityMedicineUsage2022Binding((RelativeLayout) rootView, itemImgTag,
          itemTvCompany, itemTvExplain, itemTvTimer, itemTvTitle, layoutButtons, layoutButtonsBlank,
          layoutCount, layoutCountDosage, layoutDosage, layoutDrugDetail, layoutEtRemark,
          layoutFrequency, layoutImgDownUnit, layoutImgDrug, layoutImgFrequencyRight, layoutImgInfo,
          layoutImgUsageDay, layoutImgUsageDown, layoutMedicineInfo, layoutScrollView,
          layoutTagFlow, layoutTopTitle, layoutTvCount, layoutTvDosage, layoutTvFrequency,
          layoutTvOk, layoutTvPrice, layoutTvReply, layoutTvUnit, layoutTvUsage, layoutTvUsageDay,
          layoutUnit, layoutUsage, layoutUsageDay);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name so the message is readable, and it can itself throw Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
