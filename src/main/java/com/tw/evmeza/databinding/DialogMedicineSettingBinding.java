/*
 * Holds typed references to the views of the dialog_medicine_setting layout, so callers use fields
 * instead of id lookups. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up each required id in a fixed order and constructs the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first id not found. Once built,
 * the binding holds only the root and its final view references, and these stay tied to that one
 * inflated tree.
 */
package com.tw.evmeza.databinding;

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

import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances exist only through bind, because the constructor is private. So every public field
 * here has either passed a null check in bind or is the root itself.
 */
public final class DialogMedicineSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; layoutViewRoot refers to this same object.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemImgTag;

  @NonNull
  public final TextView itemTvAdd;

  @NonNull
  public final TextView itemTvCompany;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvExplain;

  @NonNull
  public final TextView itemTvSub;

  @NonNull
  public final TextView itemTvTimer;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final NoShadowButton layoutBtnOk;

  @NonNull
  public final LinearLayout layoutContentView;

  /**
   * Dosage has two numbered text views plus a More view, while frequency and usage each have three
   * numbered views plus a More view. Each of the three groups also has its own MyGridView field
   * and its own layut-prefixed RelativeLayout field.
   */
  @NonNull
  public final TextView layoutDosage1;

  @NonNull
  public final TextView layoutDosage2;

  @NonNull
  public final TextView layoutDosageMore;

  @NonNull
  public final LinearLayout layoutDrugDetail;

  @NonNull
  public final EditText layoutEtRemark;

  @NonNull
  public final TextView layoutFrequency1;

  @NonNull
  public final TextView layoutFrequency2;

  @NonNull
  public final TextView layoutFrequency3;

  @NonNull
  public final TextView layoutFrequencyMore;

  @NonNull
  public final MyGridView layoutGridViewDosage;

  @NonNull
  public final MyGridView layoutGridViewFrequency;

  @NonNull
  public final MyGridView layoutGridViewUsage;

  @NonNull
  public final ImageView layoutImgDel;

  @NonNull
  public final ImageView layoutImgDrug;

  /**
   * There are three numbered ImageViews here. Nothing in this class links any one of them to the
   * dosage, frequency or usage groups; only the layout and the calling code give them meaning.
   */
  @NonNull
  public final ImageView layoutImgTri1;

  @NonNull
  public final ImageView layoutImgTri2;

  @NonNull
  public final ImageView layoutImgTri3;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutTopTitle;

  @NonNull
  public final TextView layoutTvAddDosage;

  @NonNull
  public final TextView layoutTvCountDosage;

  @NonNull
  public final TextView layoutTvCountTooltip;

  @NonNull
  public final TextView layoutTvDrugUseTitle;

  @NonNull
  public final TextView layoutTvPrice;

  @NonNull
  public final TextView layoutTvSubDosage;

  @NonNull
  public final TextView layoutUsage1;

  @NonNull
  public final TextView layoutUsage2;

  @NonNull
  public final TextView layoutUsage3;

  @NonNull
  public final TextView layoutUsageMore;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same
   * instance as rootView and as getRoot().
   */
  @NonNull
  public final AutoRelativeLayout layoutViewRoot;

  /**
   * These three keep the layut spelling of their ids, R.id.layut_dosage_list,
   * R.id.layut_frequency_list and R.id.layut_usage_list. Code that uses them must spell them
   * exactly this way.
   */
  @NonNull
  public final RelativeLayout layutDosageList;

  @NonNull
  public final RelativeLayout layutFrequencyList;

  @NonNull
  public final RelativeLayout layutUsageList;

  private DialogMedicineSettingBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView itemImgTag, @NonNull TextView itemTvAdd, @NonNull TextView itemTvCompany,
      @NonNull TextView itemTvCount, @NonNull TextView itemTvExplain, @NonNull TextView itemTvSub,
      @NonNull TextView itemTvTimer, @NonNull TextView itemTvTitle,
      @NonNull NoShadowButton layoutBtnOk, @NonNull LinearLayout layoutContentView,
      @NonNull TextView layoutDosage1, @NonNull TextView layoutDosage2,
      @NonNull TextView layoutDosageMore, @NonNull LinearLayout layoutDrugDetail,
      @NonNull EditText layoutEtRemark, @NonNull TextView layoutFrequency1,
      @NonNull TextView layoutFrequency2, @NonNull TextView layoutFrequency3,
      @NonNull TextView layoutFrequencyMore, @NonNull MyGridView layoutGridViewDosage,
      @NonNull MyGridView layoutGridViewFrequency, @NonNull MyGridView layoutGridViewUsage,
      @NonNull ImageView layoutImgDel, @NonNull ImageView layoutImgDrug,
      @NonNull ImageView layoutImgTri1, @NonNull ImageView layoutImgTri2,
      @NonNull ImageView layoutImgTri3, @NonNull LinearLayout layoutNumber,
      @NonNull ScrollView layoutScrollView, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutTopTitle, @NonNull TextView layoutTvAddDosage,
      @NonNull TextView layoutTvCountDosage, @NonNull TextView layoutTvCountTooltip,
      @NonNull TextView layoutTvDrugUseTitle, @NonNull TextView layoutTvPrice,
      @NonNull TextView layoutTvSubDosage, @NonNull TextView layoutUsage1,
      @NonNull TextView layoutUsage2, @NonNull TextView layoutUsage3,
      @NonNull TextView layoutUsageMore, @NonNull AutoRelativeLayout layoutViewRoot,
      @NonNull RelativeLayout layutDosageList, @NonNull RelativeLayout layutFrequencyList,
      @NonNull RelativeLayout layutUsageList) {
    this.rootView = rootView;
    this.itemImgTag = itemImgTag;
    this.itemTvAdd = itemTvAdd;
    this.itemTvCompany = itemTvCompany;
    this.itemTvCount = itemTvCount;
    this.itemTvExplain = itemTvExplain;
    this.itemTvSub = itemTvSub;
    this.itemTvTimer = itemTvTimer;
    this.itemTvTitle = itemTvTitle;
    this.layoutBtnOk = layoutBtnOk;
    this.layoutContentView = layoutContentView;
    this.layoutDosage1 = layoutDosage1;
    this.layoutDosage2 = layoutDosage2;
    this.layoutDosageMore = layoutDosageMore;
    this.layoutDrugDetail = layoutDrugDetail;
    this.layoutEtRemark = layoutEtRemark;
    this.layoutFrequency1 = layoutFrequency1;
    this.layoutFrequency2 = layoutFrequency2;
    this.layoutFrequency3 = layoutFrequency3;
    this.layoutFrequencyMore = layoutFrequencyMore;
    this.layoutGridViewDosage = layoutGridViewDosage;
    this.layoutGridViewFrequency = layoutGridViewFrequency;
    this.layoutGridViewUsage = layoutGridViewUsage;
    this.layoutImgDel = layoutImgDel;
    this.layoutImgDrug = layoutImgDrug;
    this.layoutImgTri1 = layoutImgTri1;
    this.layoutImgTri2 = layoutImgTri2;
    this.layoutImgTri3 = layoutImgTri3;
    this.layoutNumber = layoutNumber;
    this.layoutScrollView = layoutScrollView;
    this.layoutTop = layoutTop;
    this.layoutTopTitle = layoutTopTitle;
    this.layoutTvAddDosage = layoutTvAddDosage;
    this.layoutTvCountDosage = layoutTvCountDosage;
    this.layoutTvCountTooltip = layoutTvCountTooltip;
    this.layoutTvDrugUseTitle = layoutTvDrugUseTitle;
    this.layoutTvPrice = layoutTvPrice;
    this.layoutTvSubDosage = layoutTvSubDosage;
    this.layoutUsage1 = layoutUsage1;
    this.layoutUsage2 = layoutUsage2;
    this.layoutUsage3 = layoutUsage3;
    this.layoutUsageMore = layoutUsageMore;
    this.layoutViewRoot = layoutViewRoot;
    this.layutDosageList = layutDosageList;
    this.layutFrequencyList = layutFrequencyList;
    this.layutUsageList = layutUsageList;
  }

  /**
   * The return type is narrowed from ViewBinding's View to AutoRelativeLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the inflated root gets no
   * LayoutParams from one, and it is not attached anywhere.
   */
  @NonNull
  public static DialogMedicineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is then called
   * on it directly.
   */
  @NonNull
  public static DialogMedicineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants the view attached. A given
    // parent only supplies LayoutParams for the root, and the layout's own root object is what
    // comes back.
    View root = inflater.inflate(R.layout.dialog_medicine_setting, parent, false);
    // Attaching with addView here, rather than through inflate, keeps root as the layout's own
    // root instead of the parent. bind needs that root for its cast to AutoRelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind. When attachToParent was
    // true, the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree as well as the one from inflate. rootView must be an
   * AutoRelativeLayout, and each id must resolve to a view of the field's class somewhere below
   * it.
   */
  @NonNull
  public static DialogMedicineSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The labeled block gives every failed lookup one shared exit. A break jumps straight to the
    // exception code after the block; only falling through to the return builds a binding.
    missingId: {
      id = R.id.item_img_tag;
      // findChildViewById is generic, so the cast to the declared type happens on assignment. A
      // view with this id but of another class throws ClassCastException, not the missing-view
      // NullPointerException.
      ImageView itemImgTag = ViewBindings.findChildViewById(rootView, id);
      if (itemImgTag == null) {
        break missingId;
      }

      id = R.id.item_tv_add;
      TextView itemTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAdd == null) {
        break missingId;
      }

      id = R.id.item_tv_company;
      TextView itemTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCompany == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_explain;
      TextView itemTvExplain = ViewBindings.findChildViewById(rootView, id);
      if (itemTvExplain == null) {
        break missingId;
      }

      id = R.id.item_tv_sub;
      TextView itemTvSub = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSub == null) {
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

      id = R.id.layout_btn_ok;
      NoShadowButton layoutBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnOk == null) {
        break missingId;
      }

      id = R.id.layout_content_view;
      LinearLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If layout_dosage_2 and layout_tv_price were
      // both absent, the break happens at layout_dosage_2 because it is checked first, and
      // layout_tv_price is never searched for.
      id = R.id.layout_dosage_1;
      TextView layoutDosage1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDosage1 == null) {
        break missingId;
      }

      id = R.id.layout_dosage_2;
      TextView layoutDosage2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDosage2 == null) {
        break missingId;
      }

      id = R.id.layout_dosage_more;
      TextView layoutDosageMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutDosageMore == null) {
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

      id = R.id.layout_frequency_1;
      TextView layoutFrequency1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrequency1 == null) {
        break missingId;
      }

      id = R.id.layout_frequency_2;
      TextView layoutFrequency2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrequency2 == null) {
        break missingId;
      }

      id = R.id.layout_frequency_3;
      TextView layoutFrequency3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrequency3 == null) {
        break missingId;
      }

      id = R.id.layout_frequency_more;
      TextView layoutFrequencyMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrequencyMore == null) {
        break missingId;
      }

      id = R.id.layout_gridView_dosage;
      MyGridView layoutGridViewDosage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridViewDosage == null) {
        break missingId;
      }

      id = R.id.layout_gridView_frequency;
      MyGridView layoutGridViewFrequency = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridViewFrequency == null) {
        break missingId;
      }

      id = R.id.layout_gridView_usage;
      MyGridView layoutGridViewUsage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridViewUsage == null) {
        break missingId;
      }

      id = R.id.layout_img_del;
      ImageView layoutImgDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDel == null) {
        break missingId;
      }

      id = R.id.layout_img_drug;
      ImageView layoutImgDrug = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDrug == null) {
        break missingId;
      }

      id = R.id.layout_img_tri_1;
      ImageView layoutImgTri1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTri1 == null) {
        break missingId;
      }

      id = R.id.layout_img_tri_2;
      ImageView layoutImgTri2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTri2 == null) {
        break missingId;
      }

      id = R.id.layout_img_tri_3;
      ImageView layoutImgTri3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTri3 == null) {
        break missingId;
      }

      id = R.id.layout_number;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_top_title;
      RelativeLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_add_dosage;
      TextView layoutTvAddDosage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAddDosage == null) {
        break missingId;
      }

      id = R.id.layout_tv_count_dosage;
      TextView layoutTvCountDosage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCountDosage == null) {
        break missingId;
      }

      id = R.id.layout_tv_count_tooltip;
      TextView layoutTvCountTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCountTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_drug_use_title;
      TextView layoutTvDrugUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDrugUseTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_price;
      TextView layoutTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPrice == null) {
        break missingId;
      }

      id = R.id.layout_tv_sub_dosage;
      TextView layoutTvSubDosage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSubDosage == null) {
        break missingId;
      }

      id = R.id.layout_usage_1;
      TextView layoutUsage1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsage1 == null) {
        break missingId;
      }

      id = R.id.layout_usage_2;
      TextView layoutUsage2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsage2 == null) {
        break missingId;
      }

      id = R.id.layout_usage_3;
      TextView layoutUsage3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsage3 == null) {
        break missingId;
      }

      id = R.id.layout_usage_more;
      TextView layoutUsageMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageMore == null) {
        break missingId;
      }

      // The root is cast before the last three lookups. So a root of another class throws
      // ClassCastException here, even if one of the layut views is also missing.
      AutoRelativeLayout layoutViewRoot = (AutoRelativeLayout) rootView;

      id = R.id.layut_dosage_list;
      RelativeLayout layutDosageList = ViewBindings.findChildViewById(rootView, id);
      if (layutDosageList == null) {
        break missingId;
      }

      id = R.id.layut_frequency_list;
      RelativeLayout layutFrequencyList = ViewBindings.findChildViewById(rootView, id);
      if (layutFrequencyList == null) {
        break missingId;
      }

      id = R.id.layut_usage_list;
      RelativeLayout layutUsageList = ViewBindings.findChildViewById(rootView, id);
      if (layutUsageList == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so each argument is non-null. The root is passed
      // twice, once as rootView and once as layoutViewRoot.
      return new DialogMedicineSettingBinding((AutoRelativeLayout) rootView, itemImgTag, itemTvAdd,
          itemTvCompany, itemTvCount, itemTvExplain, itemTvSub, itemTvTimer, itemTvTitle,
          layoutBtnOk, layoutContentView, layoutDosage1, layoutDosage2, layoutDosageMore,
          layoutDrugDetail, layoutEtRemark, layoutFrequency1, layoutFrequency2, layoutFrequency3,
          layoutFrequencyMore, layoutGridViewDosage, layoutGridViewFrequency, layoutGridViewUsage,
          layoutImgDel, layoutImgDrug, layoutImgTri1, layoutImgTri2, layoutImgTri3, layoutNumber,
          layoutScrollView, layoutTop, layoutTopTitle, layoutTvAddDosage, layoutTvCountDosage,
          layoutTvCountTooltip, layoutTvDrugUseTitle, layoutTvPrice, layoutTvSubDosage, layoutUsage1,
          layoutUsage2, layoutUsage3, layoutUsageMore, layoutViewRoot, layutDosageList,
          layutFrequencyList, layutUsageList);
    }
    // Only reached through break, so id holds the resource id of the first view not found.
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.tw.evmeza:id/layout_tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so neither inflate nor bind ever hands back a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
