/*
 * Holds typed references to the views of the activity_trial_info_detail layout: a RelativeLayout
 * root and 26 child views, covering image views, text views, two RoundTextView fields, a list
 * view, a grid view, layouts and one plain View. Both inflate overloads build the tree and
 * delegate to bind, which is the only path to the private constructor. bind searches for the 26
 * IDs in a fixed order and fails fast with a NullPointerException naming the first absent one. A
 * successful binding therefore guarantees every public field is non-null, and the fields are never
 * reassigned afterwards.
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
import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ActivityTrialInfoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, so it is not itself looked
   * up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgIcon;

  @NonNull
  public final ImageView itemImgIconHand;

  @NonNull
  public final MyListView itemListviewMedicine;

  @NonNull
  public final TextView itemTvIconTitle;

  @NonNull
  public final TextView itemTvIconTitleHand;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutDrugshopContent;

  @NonNull
  public final MyGridView layoutGridView;

  @NonNull
  public final RelativeLayout layoutHandImages;

  @NonNull
  public final ImageView layoutImgRight;

  @NonNull
  public final ImageView layoutImgTipRecommend;

  @NonNull
  public final RelativeLayout layoutInquiryInfo;

  /**
   * Typed as plain View, so bind accepts any view class under layout_line_1, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View layoutLine1;

  @NonNull
  public final RelativeLayout layoutMedicines;

  @NonNull
  public final NormalTextImageRightView layoutRecommendDrugshop;

  /**
   * layout_scrollView is also read by the simple info binding; each lookup searches only within
   * its own binding's tree, so the shared name causes no clash.
   */
  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final RelativeLayout layoutTooltipRecommend;

  @NonNull
  public final TextView layoutTvDrugshop;

  @NonNull
  public final TextView layoutTvDrugshopTooltip;

  @NonNull
  public final RoundTextView layoutTvError;

  @NonNull
  public final TextView layoutTvInquiry;

  @NonNull
  public final RoundTextView layoutTvOk;

  @NonNull
  public final TextView layoutTvRecipelNo;

  @NonNull
  public final TextView layoutTvState;

  @NonNull
  public final TextView layoutTvTooltip;

  @NonNull
  public final TextView layoutTvTooltipRecommend;

  /**
   * Argument order must match the order of the values passed in bind's return statement. Many
   * neighbouring parameters share a type, so a swap there would still compile but point fields at
   * the wrong views.
   */
  private ActivityTrialInfoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgIcon, @NonNull ImageView itemImgIconHand,
      @NonNull MyListView itemListviewMedicine, @NonNull TextView itemTvIconTitle,
      @NonNull TextView itemTvIconTitleHand, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutDrugshopContent, @NonNull MyGridView layoutGridView,
      @NonNull RelativeLayout layoutHandImages, @NonNull ImageView layoutImgRight,
      @NonNull ImageView layoutImgTipRecommend, @NonNull RelativeLayout layoutInquiryInfo,
      @NonNull View layoutLine1, @NonNull RelativeLayout layoutMedicines,
      @NonNull NormalTextImageRightView layoutRecommendDrugshop,
      @NonNull ScrollView layoutScrollView, @NonNull RelativeLayout layoutTooltipRecommend,
      @NonNull TextView layoutTvDrugshop, @NonNull TextView layoutTvDrugshopTooltip,
      @NonNull RoundTextView layoutTvError, @NonNull TextView layoutTvInquiry,
      @NonNull RoundTextView layoutTvOk, @NonNull TextView layoutTvRecipelNo,
      @NonNull TextView layoutTvState, @NonNull TextView layoutTvTooltip,
      @NonNull TextView layoutTvTooltipRecommend) {
    this.rootView = rootView;
    this.itemImgIcon = itemImgIcon;
    this.itemImgIconHand = itemImgIconHand;
    this.itemListviewMedicine = itemListviewMedicine;
    this.itemTvIconTitle = itemTvIconTitle;
    this.itemTvIconTitleHand = itemTvIconTitleHand;
    this.layoutButtons = layoutButtons;
    this.layoutDrugshopContent = layoutDrugshopContent;
    this.layoutGridView = layoutGridView;
    this.layoutHandImages = layoutHandImages;
    this.layoutImgRight = layoutImgRight;
    this.layoutImgTipRecommend = layoutImgTipRecommend;
    this.layoutInquiryInfo = layoutInquiryInfo;
    this.layoutLine1 = layoutLine1;
    this.layoutMedicines = layoutMedicines;
    this.layoutRecommendDrugshop = layoutRecommendDrugshop;
    this.layoutScrollView = layoutScrollView;
    this.layoutTooltipRecommend = layoutTooltipRecommend;
    this.layoutTvDrugshop = layoutTvDrugshop;
    this.layoutTvDrugshopTooltip = layoutTvDrugshopTooltip;
    this.layoutTvError = layoutTvError;
    this.layoutTvInquiry = layoutTvInquiry;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvRecipelNo = layoutTvRecipelNo;
    this.layoutTvState = layoutTvState;
    this.layoutTvTooltip = layoutTvTooltip;
    this.layoutTvTooltipRecommend = layoutTvTooltipRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrialInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so the root stays
    // detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrialInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_trial_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrialInfoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set. The label shares its name with the String declared after the block, which Java allows
    // because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.item_img_icon;
      // If a view with this ID exists but is not an ImageView, the assignment throws
      // ClassCastException instead of reaching the null check, so a wrong type fails differently
      // from a missing view.
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      id = R.id.item_img_icon_hand;
      ImageView itemImgIconHand = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIconHand == null) {
        break missingId;
      }

      id = R.id.item_listview_medicine;
      // MyListView here and MyGridView below are checked by class through the assignment, so the
      // layout must declare these classes or subclasses of them.
      MyListView itemListviewMedicine = ViewBindings.findChildViewById(rootView, id);
      if (itemListviewMedicine == null) {
        break missingId;
      }

      id = R.id.item_tv_icon_title;
      TextView itemTvIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIconTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_icon_title_hand;
      TextView itemTvIconTitleHand = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIconTitleHand == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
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
      // Any view class satisfies this lookup because the local is typed View; only a missing ID
      // can fail it.
      View layoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = R.id.layout_medicines;
      RelativeLayout layoutMedicines = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicines == null) {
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

      id = R.id.layout_tv_error;
      // layout_tv_error and layout_tv_ok must both be RoundTextView or a subclass in the layout; a
      // plain TextView would fail the assignment with ClassCastException.
      RoundTextView layoutTvError = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvError == null) {
        break missingId;
      }

      id = R.id.layout_tv_inquiry;
      TextView layoutTvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvInquiry == null) {
        break missingId;
      }

      id = R.id.layout_tv_ok;
      RoundTextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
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

      // Runs only after all 26 lookups returned non-null; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityTrialInfoDetailBinding((RelativeLayout) rootView, itemImgIcon,
          itemImgIconHand, itemListviewMedicine, itemTvIconTitle, itemTvIconTitleHand, layoutButtons,
          layoutDrugshopContent, layoutGridView, layoutHandImages, layoutImgRight,
          layoutImgTipRecommend, layoutInquiryInfo, layoutLine1, layoutMedicines,
          layoutRecommendDrugshop, layoutScrollView, layoutTooltipRecommend, layoutTvDrugshop,
          layoutTvDrugshopTooltip, layoutTvError, layoutTvInquiry, layoutTvOk, layoutTvRecipelNo,
          layoutTvState, layoutTvTooltip, layoutTvTooltipRecommend);
    }
    // id still holds the value from the last assignment before the break. If only
    // layout_tv_tooltip_recommend is absent, the 25 earlier lookups pass and the message names
    // layout_tv_tooltip_recommend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
