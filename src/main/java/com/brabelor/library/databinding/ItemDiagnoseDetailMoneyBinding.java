/*
 * Binds the item_diagnose_detail_money layout, whose AutoLinearLayout root holds sixteen required
 * views: two ImageViews, a RelativeLayout, a LinearLayout and twelve TextViews. inflate creates
 * the tree, adds it to a parent if asked and passes the root to bind; bind resolves every id in a
 * fixed order and either returns a fully populated binding through the private constructor or
 * throws. The fields are public and final, so callers read them directly and cannot replace a view
 * after binding.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemDiagnoseDetailMoneyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView layoutImgHelp;

  @NonNull
  public final ImageView layoutImgInquiryDatetime;

  /**
   * A container found under layout_inquiry_datetime; the image and text fields with
   * inquiry_datetime in their ids are looked up on their own, so the binding records nothing about
   * whether they sit inside it.
   */
  @NonNull
  public final RelativeLayout layoutInquiryDatetime;

  /**
   * Typed as a plain LinearLayout, unlike the AutoLinearLayout root; a view of another type under
   * layout_old_price makes bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutOldPrice;

  @NonNull
  public final TextView layoutTvCostPrice;

  @NonNull
  public final TextView layoutTvCostPriceLeft;

  @NonNull
  public final TextView layoutTvInquiryDatetime;

  @NonNull
  public final TextView layoutTvInquiryDatetimeChoice;

  /**
   * Money1 to Money3 and Time1 to Time3 are six separate fields bound from layout_tv_money_1..3
   * and layout_tv_time_1..3; with no array, code filling them by index must map each number to its
   * field itself.
   */
  @NonNull
  public final TextView layoutTvMoney1;

  @NonNull
  public final TextView layoutTvMoney2;

  @NonNull
  public final TextView layoutTvMoney3;

  @NonNull
  public final TextView layoutTvSumDiagnoseFee;

  @NonNull
  public final TextView layoutTvSumDiagnoseFeeLeft;

  @NonNull
  public final TextView layoutTvTime1;

  @NonNull
  public final TextView layoutTvTime2;

  @NonNull
  public final TextView layoutTvTime3;

  /**
   * Parameters follow the same order as the lookups in bind; everything after the first four is a
   * TextView, so swapping two TextView arguments would compile yet bind the wrong views.
   */
  private ItemDiagnoseDetailMoneyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView layoutImgHelp, @NonNull ImageView layoutImgInquiryDatetime,
      @NonNull RelativeLayout layoutInquiryDatetime, @NonNull LinearLayout layoutOldPrice,
      @NonNull TextView layoutTvCostPrice, @NonNull TextView layoutTvCostPriceLeft,
      @NonNull TextView layoutTvInquiryDatetime, @NonNull TextView layoutTvInquiryDatetimeChoice,
      @NonNull TextView layoutTvMoney1, @NonNull TextView layoutTvMoney2,
      @NonNull TextView layoutTvMoney3, @NonNull TextView layoutTvSumDiagnoseFee,
      @NonNull TextView layoutTvSumDiagnoseFeeLeft, @NonNull TextView layoutTvTime1,
      @NonNull TextView layoutTvTime2, @NonNull TextView layoutTvTime3) {
    this.rootView = rootView;
    this.layoutImgHelp = layoutImgHelp;
    this.layoutImgInquiryDatetime = layoutImgInquiryDatetime;
    this.layoutInquiryDatetime = layoutInquiryDatetime;
    this.layoutOldPrice = layoutOldPrice;
    this.layoutTvCostPrice = layoutTvCostPrice;
    this.layoutTvCostPriceLeft = layoutTvCostPriceLeft;
    this.layoutTvInquiryDatetime = layoutTvInquiryDatetime;
    this.layoutTvInquiryDatetimeChoice = layoutTvInquiryDatetimeChoice;
    this.layoutTvMoney1 = layoutTvMoney1;
    this.layoutTvMoney2 = layoutTvMoney2;
    this.layoutTvMoney3 = layoutTvMoney3;
    this.layoutTvSumDiagnoseFee = layoutTvSumDiagnoseFee;
    this.layoutTvSumDiagnoseFeeLeft = layoutTvSumDiagnoseFeeLeft;
    this.layoutTvTime1 = layoutTvTime1;
    this.layoutTvTime2 = layoutTvTime2;
    this.layoutTvTime3 = layoutTvTime3;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnoseDetailMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnoseDetailMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the new root, which bind casts
    // to AutoLinearLayout; attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diagnose_detail_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnoseDetailMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from layout_img_help to layout_tv_time_3 and stop at the first miss, e.g. a
    // layout lacking both layout_tv_money_2 and layout_tv_time_1 reports only layout_tv_money_2.
    missingId: {
      id = R.id.layout_img_help;
      ImageView layoutImgHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgHelp == null) {
        break missingId;
      }

      id = R.id.layout_img_inquiry_datetime;
      ImageView layoutImgInquiryDatetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgInquiryDatetime == null) {
        break missingId;
      }

      id = R.id.layout_inquiry_datetime;
      RelativeLayout layoutInquiryDatetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiryDatetime == null) {
        break missingId;
      }

      id = R.id.layout_old_price;
      LinearLayout layoutOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPrice == null) {
        break missingId;
      }

      id = R.id.layout_tv_cost_price;
      TextView layoutTvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCostPrice == null) {
        break missingId;
      }

      id = R.id.layout_tv_cost_price_left;
      TextView layoutTvCostPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCostPriceLeft == null) {
        break missingId;
      }

      id = R.id.layout_tv_inquiry_datetime;
      TextView layoutTvInquiryDatetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvInquiryDatetime == null) {
        break missingId;
      }

      id = R.id.layout_tv_inquiry_datetime_choice;
      TextView layoutTvInquiryDatetimeChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvInquiryDatetimeChoice == null) {
        break missingId;
      }

      id = R.id.layout_tv_money_1;
      TextView layoutTvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMoney1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_money_2;
      TextView layoutTvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMoney2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_money_3;
      TextView layoutTvMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMoney3 == null) {
        break missingId;
      }

      id = R.id.layout_tv_sum_diagnose_fee;
      TextView layoutTvSumDiagnoseFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSumDiagnoseFee == null) {
        break missingId;
      }

      id = R.id.layout_tv_sum_diagnose_fee_left;
      TextView layoutTvSumDiagnoseFeeLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSumDiagnoseFeeLeft == null) {
        break missingId;
      }

      id = R.id.layout_tv_time_1;
      TextView layoutTvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTime1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_time_2;
      TextView layoutTvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTime2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_time_3;
      TextView layoutTvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTime3 == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is detected only after all sixteen
      // children were found.
      return new ItemDiagnoseDetailMoneyBinding((AutoLinearLayout) rootView, layoutImgHelp,
          layoutImgInquiryDatetime, layoutInquiryDatetime, layoutOldPrice, layoutTvCostPrice,
          layoutTvCostPriceLeft, layoutTvInquiryDatetime, layoutTvInquiryDatetimeChoice,
          layoutTvMoney1, layoutTvMoney2, layoutTvMoney3, layoutTvSumDiagnoseFee,
          layoutTvSumDiagnoseFeeLeft, layoutTvTime1, layoutTvTime2, layoutTvTime3);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message, which
    // is more useful than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
