/*
 * Binds the activity_medicine_recommend layout to 28 typed, final view fields, so callers reach
 * each view directly instead of searching for it. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up every required view by id in a fixed order. Only when all
 * lookups succeed does it hand them, with the root cast to RelativeLayout, to the private
 * constructor. The first missing view ends binding with a NullPointerException naming its id, so
 * no partly filled instance is ever returned.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ag.controls.switchbutton.SwitchButton;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.MySwipeMenuListView;

/**
 * Instances can only be obtained through bind or inflate because the constructor is private, and
 * the views they reference are fixed for the object's lifetime.
 */
public final class ActivityMedicineRecommendBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a RelativeLayout; it is never searched for by id, so its own
   * id plays no part in binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnRecommend;

  @NonNull
  public final LinearLayout layoutContentView;

  @NonNull
  public final RelativeLayout layoutDrugList;

  @NonNull
  public final MyGridView layoutGridView;

  @NonNull
  public final RelativeLayout layoutHandPrescription;

  @NonNull
  public final RelativeLayout layoutHandPrescriptionImg;

  @NonNull
  public final RelativeLayout layoutHideMedicine;

  @NonNull
  public final ImageView layoutImgHideMedicine;

  @NonNull
  public final ImageView layoutImgIconHand;

  @NonNull
  public final ImageView layoutImgIconHandImg;

  @NonNull
  public final ImageView layoutImgIconList;

  @NonNull
  public final ImageView layoutImgRight;

  @NonNull
  public final ImageView layoutImgTipRecommend;

  @NonNull
  public final RelativeLayout layoutInquiryInfo;

  /**
   * Typed as plain View, so any view with this id satisfies the lookup in bind, whatever its
   * class.
   */
  @NonNull
  public final View layoutLine1;

  @NonNull
  public final MySwipeMenuListView layoutListView;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final SwitchButton layoutSwitchButton;

  @NonNull
  public final RelativeLayout layoutTooltipRecommend;

  @NonNull
  public final TextView layoutTvHandPrescMsg2;

  @NonNull
  public final TextView layoutTvHandPrescTitle;

  @NonNull
  public final TextView layoutTvHandPrescTitle2;

  @NonNull
  public final TextView layoutTvInquiry;

  /**
   * Like layoutLine1, typed as plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View layoutTvLine;

  @NonNull
  public final View layoutTvLine2;

  @NonNull
  public final TextView layoutTvPrescTip;

  @NonNull
  public final TextView layoutTvTooltip;

  @NonNull
  public final TextView layoutTvTooltipRecommend;

  private ActivityMedicineRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnRecommend, @NonNull LinearLayout layoutContentView,
      @NonNull RelativeLayout layoutDrugList, @NonNull MyGridView layoutGridView,
      @NonNull RelativeLayout layoutHandPrescription,
      @NonNull RelativeLayout layoutHandPrescriptionImg,
      @NonNull RelativeLayout layoutHideMedicine, @NonNull ImageView layoutImgHideMedicine,
      @NonNull ImageView layoutImgIconHand, @NonNull ImageView layoutImgIconHandImg,
      @NonNull ImageView layoutImgIconList, @NonNull ImageView layoutImgRight,
      @NonNull ImageView layoutImgTipRecommend, @NonNull RelativeLayout layoutInquiryInfo,
      @NonNull View layoutLine1, @NonNull MySwipeMenuListView layoutListView,
      @NonNull ScrollView layoutScrollView, @NonNull SwitchButton layoutSwitchButton,
      @NonNull RelativeLayout layoutTooltipRecommend, @NonNull TextView layoutTvHandPrescMsg2,
      @NonNull TextView layoutTvHandPrescTitle, @NonNull TextView layoutTvHandPrescTitle2,
      @NonNull TextView layoutTvInquiry, @NonNull View layoutTvLine, @NonNull View layoutTvLine2,
      @NonNull TextView layoutTvPrescTip, @NonNull TextView layoutTvTooltip,
      @NonNull TextView layoutTvTooltipRecommend) {
    this.rootView = rootView;
    this.layoutBtnRecommend = layoutBtnRecommend;
    this.layoutContentView = layoutContentView;
    this.layoutDrugList = layoutDrugList;
    this.layoutGridView = layoutGridView;
    this.layoutHandPrescription = layoutHandPrescription;
    this.layoutHandPrescriptionImg = layoutHandPrescriptionImg;
    this.layoutHideMedicine = layoutHideMedicine;
    this.layoutImgHideMedicine = layoutImgHideMedicine;
    this.layoutImgIconHand = layoutImgIconHand;
    this.layoutImgIconHandImg = layoutImgIconHandImg;
    this.layoutImgIconList = layoutImgIconList;
    this.layoutImgRight = layoutImgRight;
    this.layoutImgTipRecommend = layoutImgTipRecommend;
    this.layoutInquiryInfo = layoutInquiryInfo;
    this.layoutLine1 = layoutLine1;
    this.layoutListView = layoutListView;
    this.layoutScrollView = layoutScrollView;
    this.layoutSwitchButton = layoutSwitchButton;
    this.layoutTooltipRecommend = layoutTooltipRecommend;
    this.layoutTvHandPrescMsg2 = layoutTvHandPrescMsg2;
    this.layoutTvHandPrescTitle = layoutTvHandPrescTitle;
    this.layoutTvHandPrescTitle2 = layoutTvHandPrescTitle2;
    this.layoutTvInquiry = layoutTvInquiry;
    this.layoutTvLine = layoutTvLine;
    this.layoutTvLine2 = layoutTvLine2;
    this.layoutTvPrescTip = layoutTvPrescTip;
    this.layoutTvTooltip = layoutTvTooltip;
    this.layoutTvTooltipRecommend = layoutTvTooltipRecommend;
  }

  /**
   * Returns the stored root on every call, narrowed from View to RelativeLayout so callers can use
   * it as a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root's layout_ attributes have no container to be
   * resolved against, and the returned tree is not attached anywhere, so the caller must attach
   * it.
   */
  @NonNull
  public static ActivityMedicineRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is dereferenced in that
   * case.
   */
  @NonNull
  public static ActivityMedicineRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater because inflating with attach set to true would
    // return parent instead of the layout's own root, and bind needs that root; parent, if given,
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_medicine_recommend, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, and bind then runs on it whether or not it was
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so after a break, id holds the id of the first view
   * that could not be found. A view found under the right id but of another class fails at its
   * assignment with a ClassCastException instead, since findChildViewById's generic result is cast
   * to the local variable's type.
   */
  @NonNull
  public static ActivityMedicineRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labeled block, skipping the return; reaching the code
    // after the block therefore always means a required view was missing.
    missingId: {
      id = R.id.layout_btn_recommend;
      // findChildViewById searches the descendants of rootView through its children in order. It
      // returns null if rootView is not a ViewGroup, in which case this first check already fails
      // and layout_btn_recommend is reported.
      NoShadowButton layoutBtnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnRecommend == null) {
        break missingId;
      }

      id = R.id.layout_content_view;
      LinearLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }

      id = R.id.layout_drug_list;
      RelativeLayout layoutDrugList = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugList == null) {
        break missingId;
      }

      id = R.id.layout_gridView;
      // Lookup order decides which id is reported: if both layout_gridView and layout_listView
      // were absent, this check breaks first and the message names only layout_gridView.
      MyGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_hand_prescription;
      RelativeLayout layoutHandPrescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandPrescription == null) {
        break missingId;
      }

      id = R.id.layout_hand_prescription_img;
      RelativeLayout layoutHandPrescriptionImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandPrescriptionImg == null) {
        break missingId;
      }

      id = R.id.layout_hide_medicine;
      RelativeLayout layoutHideMedicine = ViewBindings.findChildViewById(rootView, id);
      if (layoutHideMedicine == null) {
        break missingId;
      }

      id = R.id.layout_img_hide_medicine;
      ImageView layoutImgHideMedicine = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHideMedicine == null) {
        break missingId;
      }

      id = R.id.layout_img_icon_hand;
      ImageView layoutImgIconHand = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgIconHand == null) {
        break missingId;
      }

      id = R.id.layout_img_icon_hand_img;
      ImageView layoutImgIconHandImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgIconHandImg == null) {
        break missingId;
      }

      id = R.id.layout_img_icon_list;
      ImageView layoutImgIconList = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgIconList == null) {
        break missingId;
      }

      id = R.id.layout_img_right;
      ImageView layoutImgRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRight == null) {
        break missingId;
      }

      id = R.id.layout_img_tip_recommend;
      ImageView layoutImgTipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_inquiry_info;
      RelativeLayout layoutInquiryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiryInfo == null) {
        break missingId;
      }

      id = R.id.layout_line_1;
      View layoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      // MySwipeMenuListView, and SwitchButton below, come from packages outside android.widget.
      // The layout must declare those exact classes, or subclasses, under these ids for the
      // assignments to succeed.
      MySwipeMenuListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_switch_button;
      SwitchButton layoutSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchButton == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_recommend;
      RelativeLayout layoutTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_tv_hand_presc_msg2;
      TextView layoutTvHandPrescMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHandPrescMsg2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_hand_presc_title;
      TextView layoutTvHandPrescTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHandPrescTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_hand_presc_title2;
      TextView layoutTvHandPrescTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvHandPrescTitle2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_inquiry;
      TextView layoutTvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvInquiry == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      id = R.id.layout_tv_line_2;
      View layoutTvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_presc_tip;
      TextView layoutTvPrescTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPrescTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip_recommend;
      // This is the last lookup; passing it means all 28 views exist, so control reaches the
      // constructor call.
      TextView layoutTvTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltipRecommend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown here, after every lookup has already succeeded.
      return new ActivityMedicineRecommendBinding((RelativeLayout) rootView, layoutBtnRecommend,
          layoutContentView, layoutDrugList, layoutGridView, layoutHandPrescription,
          layoutHandPrescriptionImg, layoutHideMedicine, layoutImgHideMedicine, layoutImgIconHand,
          layoutImgIconHandImg, layoutImgIconList, layoutImgRight, layoutImgTipRecommend,
          layoutInquiryInfo, layoutLine1, layoutListView, layoutScrollView, layoutSwitchButton,
          layoutTooltipRecommend, layoutTvHandPrescMsg2, layoutTvHandPrescTitle,
          layoutTvHandPrescTitle2, layoutTvInquiry, layoutTvLine, layoutTvLine2, layoutTvPrescTip,
          layoutTvTooltip, layoutTvTooltipRecommend);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, for example
    // ending in id/layout_tv_inquiry when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull contract: callers get either a
    // fully bound object or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
