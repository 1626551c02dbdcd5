/*
 * Holds typed references to the views of the activity_medical_detail layout so callers avoid
 * repeated id lookups. Callers get an instance from inflate, which builds the layout and passes
 * its root to bind, or they call bind directly on a root inflated elsewhere. bind looks up thirty
 * required children under the root and hands them, with the root, to the private constructor, so
 * each public field is final and set exactly once. If any child is absent, no instance is made and
 * a NullPointerException naming the missing id is thrown.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.VoiceView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMedicalDetailBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast there to RelativeLayout; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgIcon;

  @NonNull
  public final ImageView itemImgIconDiagnoseResult;

  @NonNull
  public final ImageView itemImgIconHand;

  @NonNull
  public final MyListView itemListviewMedicine;

  @NonNull
  public final VoiceView itemRecordDiagnoseResult;

  @NonNull
  public final TextView itemTvContentDiagnoseResult;

  @NonNull
  public final TextView itemTvIconTitle;

  @NonNull
  public final TextView itemTvIconTitleDiagnoseResult;

  @NonNull
  public final TextView itemTvIconTitleHand;

  @NonNull
  public final AutoRelativeLayout layoutDiagnoseResult;

  @NonNull
  public final LinearLayout layoutDrugshopContent;

  @NonNull
  public final MyGridView layoutGridView;

  @NonNull
  public final RelativeLayout layoutHandImages;

  @NonNull
  public final ImageView layoutImgTipRecommend;

  @NonNull
  public final View layoutLine1;

  @NonNull
  public final View layoutLine2;

  @NonNull
  public final AutoRelativeLayout layoutMedicines;

  @NonNull
  public final LinearLayout layoutPayFee;

  @NonNull
  public final NormalTextImageRightView layoutRecommendDrugshop;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final RelativeLayout layoutTooltipRecommend;

  @NonNull
  public final TextView layoutTvDrugshop;

  @NonNull
  public final TextView layoutTvDrugshopTooltip;

  @NonNull
  public final TextView layoutTvPayFeeTip;

  @NonNull
  public final TextView layoutTvRecipelNo;

  @NonNull
  public final TextView layoutTvState;

  @NonNull
  public final NormalTextImageRightView layoutTvTimeDepartment;

  @NonNull
  public final TextView layoutTvTooltip;

  @NonNull
  public final TextView layoutTvTooltipRecommend;

  /**
   * This is the stub itself, not what it inflates: ViewStub.inflate() removes the stub from its
   * parent and returns the new view, so after inflation this field refers to a detached view and
   * the content must be taken from that return value.
   */
  @NonNull
  public final ViewStub layoutViewStub;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor only assigns.
   */
  private ActivityMedicalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgIcon, @NonNull ImageView itemImgIconDiagnoseResult,
      @NonNull ImageView itemImgIconHand, @NonNull MyListView itemListviewMedicine,
      @NonNull VoiceView itemRecordDiagnoseResult,
      @NonNull TextView itemTvContentDiagnoseResult, @NonNull TextView itemTvIconTitle,
      @NonNull TextView itemTvIconTitleDiagnoseResult, @NonNull TextView itemTvIconTitleHand,
      @NonNull AutoRelativeLayout layoutDiagnoseResult,
      @NonNull LinearLayout layoutDrugshopContent, @NonNull MyGridView layoutGridView,
      @NonNull RelativeLayout layoutHandImages, @NonNull ImageView layoutImgTipRecommend,
      @NonNull View layoutLine1, @NonNull View layoutLine2,
      @NonNull AutoRelativeLayout layoutMedicines, @NonNull LinearLayout layoutPayFee,
      @NonNull NormalTextImageRightView layoutRecommendDrugshop,
      @NonNull ScrollView layoutScrollView, @NonNull RelativeLayout layoutTooltipRecommend,
      @NonNull TextView layoutTvDrugshop, @NonNull TextView layoutTvDrugshopTooltip,
      @NonNull TextView layoutTvPayFeeTip, @NonNull TextView layoutTvRecipelNo,
      @NonNull TextView layoutTvState, @NonNull NormalTextImageRightView layoutTvTimeDepartment,
      @NonNull TextView layoutTvTooltip, @NonNull TextView layoutTvTooltipRecommend,
      @NonNull ViewStub layoutViewStub) {
    this.rootView = rootView;
    this.itemImgIcon = itemImgIcon;
    this.itemImgIconDiagnoseResult = itemImgIconDiagnoseResult;
    this.itemImgIconHand = itemImgIconHand;
    this.itemListviewMedicine = itemListviewMedicine;
    this.itemRecordDiagnoseResult = itemRecordDiagnoseResult;
    this.itemTvContentDiagnoseResult = itemTvContentDiagnoseResult;
    this.itemTvIconTitle = itemTvIconTitle;
    this.itemTvIconTitleDiagnoseResult = itemTvIconTitleDiagnoseResult;
    this.itemTvIconTitleHand = itemTvIconTitleHand;
    this.layoutDiagnoseResult = layoutDiagnoseResult;
    this.layoutDrugshopContent = layoutDrugshopContent;
    this.layoutGridView = layoutGridView;
    this.layoutHandImages = layoutHandImages;
    this.layoutImgTipRecommend = layoutImgTipRecommend;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
    this.layoutMedicines = layoutMedicines;
    this.layoutPayFee = layoutPayFee;
    this.layoutRecommendDrugshop = layoutRecommendDrugshop;
    this.layoutScrollView = layoutScrollView;
    this.layoutTooltipRecommend = layoutTooltipRecommend;
    this.layoutTvDrugshop = layoutTvDrugshop;
    this.layoutTvDrugshopTooltip = layoutTvDrugshopTooltip;
    this.layoutTvPayFeeTip = layoutTvPayFeeTip;
    this.layoutTvRecipelNo = layoutTvRecipelNo;
    this.layoutTvState = layoutTvState;
    this.layoutTvTimeDepartment = layoutTvTimeDepartment;
    this.layoutTvTooltip = layoutTvTooltip;
    this.layoutTvTooltipRecommend = layoutTvTooltipRecommend;
    this.layoutViewStub = layoutViewStub;
  }

  /**
   * Returns the same view that was passed to bind, which is the view to hand to setContentView or
   * add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root's
   * own layout attributes are ignored and nothing is attached; the caller must place getRoot() in
   * a hierarchy itself.
   */
  @NonNull
  public static ActivityMedicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it lets the inflater turn the root's layout attributes into parameters
   * for that parent; attaching is a separate step. parent must be non-null when attachToParent is
   * true, because addView is called on it.
   */
  @NonNull
  public static ActivityMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater.inflate returns the parent instead
    // of the inflated root, and bind would then search under the parent and cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_medical_detail, parent, false);
    // Adding the view after inflation keeps root pointing at the layout's own top view; addView
    // with one argument appends it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the same order as the constructor parameters. Each result is typed by the
   * local it is assigned to, so a view whose class does not match the declared type fails with a
   * ClassCastException at that assignment rather than with the missing-id error.
   */
  @NonNull
  public static ActivityMedicalDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so that it still holds the last id tried when a
    // break jumps past the block to the error path.
    missingId: {
      // findChildViewById searches the views under rootView, not rootView itself, so an id set on
      // the layout's top view would not be found here.
      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      id = R.id.item_img_icon_diagnose_result;
      ImageView itemImgIconDiagnoseResult = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIconDiagnoseResult == null) {
        break missingId;
      }

      id = R.id.item_img_icon_hand;
      ImageView itemImgIconHand = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIconHand == null) {
        break missingId;
      }

      id = R.id.item_listview_medicine;
      MyListView itemListviewMedicine = ViewBindings.findChildViewById(rootView, id);
      if (itemListviewMedicine == null) {
        break missingId;
      }

      id = R.id.item_record_diagnose_result;
      VoiceView itemRecordDiagnoseResult = ViewBindings.findChildViewById(rootView, id);
      if (itemRecordDiagnoseResult == null) {
        break missingId;
      }

      id = R.id.item_tv_content_diagnose_result;
      TextView itemTvContentDiagnoseResult = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContentDiagnoseResult == null) {
        break missingId;
      }

      id = R.id.item_tv_icon_title;
      TextView itemTvIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIconTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_icon_title_diagnose_result;
      TextView itemTvIconTitleDiagnoseResult = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIconTitleDiagnoseResult == null) {
        break missingId;
      }

      id = R.id.item_tv_icon_title_hand;
      TextView itemTvIconTitleHand = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIconTitleHand == null) {
        break missingId;
      }

      id = R.id.layout_diagnose_result;
      AutoRelativeLayout layoutDiagnoseResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiagnoseResult == null) {
        break missingId;
      }

      id = R.id.layout_drugshop_content;
      LinearLayout layoutDrugshopContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugshopContent == null) {
        break missingId;
      }

      id = R.id.layout_gridView;
      MyGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_hand_images;
      RelativeLayout layoutHandImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandImages == null) {
        break missingId;
      }

      id = R.id.layout_img_tip_recommend;
      ImageView layoutImgTipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_line_1;
      View layoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine1 == null) {
        break missingId;
      }

      // The ids layout_line_1 and layout_line2 are spelled differently; renaming either one in the
      // layout requires changing its lookup here as well.
      id = R.id.layout_line2;
      View layoutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine2 == null) {
        break missingId;
      }

      id = R.id.layout_medicines;
      AutoRelativeLayout layoutMedicines = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicines == null) {
        break missingId;
      }

      id = R.id.layout_pay_fee;
      LinearLayout layoutPayFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayFee == null) {
        break missingId;
      }

      id = R.id.layout_recommend_drugshop;
      NormalTextImageRightView layoutRecommendDrugshop = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendDrugshop == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_tooltip_recommend;
      RelativeLayout layoutTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipRecommend == null) {
        break missingId;
      }

      id = R.id.layout_tv_drugshop;
      TextView layoutTvDrugshop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDrugshop == null) {
        break missingId;
      }

      id = R.id.layout_tv_drugshop_tooltip;
      TextView layoutTvDrugshopTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDrugshopTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_pay_fee_tip;
      TextView layoutTvPayFeeTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPayFeeTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_recipel_no;
      TextView layoutTvRecipelNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRecipelNo == null) {
        break missingId;
      }

      id = R.id.layout_tv_state;
      TextView layoutTvState = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvState == null) {
        break missingId;
      }

      id = R.id.layout_tv_time_department;
      NormalTextImageRightView layoutTvTimeDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTimeDepartment == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip_recommend;
      TextView layoutTvTooltipRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltipRecommend == null) {
        break missingId;
      }

      // Because an inflated ViewStub leaves the hierarchy, calling bind on a tree where this stub
      // has already been inflated stops here and throws for layout_viewStub, even if every other
      // view is present.
      id = R.id.layout_viewStub;
      ViewStub layoutViewStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewStub == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout. It runs only after all thirty
      // lookups succeed, so a root of another type shows up as a ClassCastException, not as a
      // missing-id error.
      return new ActivityMedicalDetailBinding((RelativeLayout) rootView, itemImgIcon,
          itemImgIconDiagnoseResult, itemImgIconHand, itemListviewMedicine,
          itemRecordDiagnoseResult, itemTvContentDiagnoseResult, itemTvIconTitle,
          itemTvIconTitleDiagnoseResult, itemTvIconTitleHand, layoutDiagnoseResult,
          layoutDrugshopContent, layoutGridView, layoutHandImages, layoutImgTipRecommend,
          layoutLine1, layoutLine2, layoutMedicines, layoutPayFee, layoutRecommendDrugshop,
          layoutScrollView, layoutTooltipRecommend, layoutTvDrugshop, layoutTvDrugshopTooltip,
          layoutTvPayFeeTip, layoutTvRecipelNo, layoutTvState, layoutTvTimeDepartment,
          layoutTvTooltip, layoutTvTooltipRecommend, layoutViewStub);
    }
    // Reached only through a break, with id holding the first id that came back null.
    // getResourceName turns it into the full name in package:type/entry form, so a missing
    // layout_tv_state gives a name ending in id/layout_tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name instead of the raw integer. Code that wants to handle
    // a missing view must catch NullPointerException, since that is the type thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
