/*
 * Holds typed references to the views of the item_case_demo layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.item_case_demo and hands its root to bind, which finds each required child by ID and
 * passes them all to the private constructor. bind also works on a tree inflated elsewhere,
 * provided its root is an AutoRelativeLayout and every listed ID is present. The first absent ID
 * stops binding with a NullPointerException naming that resource. The root is reachable both
 * through getRoot and as itemLayoutRoot, which are the same object.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances are immutable: every field is final and set once in the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class ItemCaseDemoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; its type fixes the cast that bind applies to the
   * incoming view.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemCountData;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final ImageView itemImgAudio;

  @NonNull
  public final ImageView itemImgDemo1;

  @NonNull
  public final ImageView itemImgDemo2;

  @NonNull
  public final ImageView itemImgLike;

  @NonNull
  public final RelativeLayout itemImgReports;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it is the very same object
   * as rootView.
   */
  @NonNull
  public final AutoRelativeLayout itemLayoutRoot;

  @NonNull
  public final LinearLayout itemLike;

  @NonNull
  public final View itemLineReport;

  @NonNull
  public final LinearLayout itemMonthInfo;

  @NonNull
  public final TextView itemTvBuyCount;

  @NonNull
  public final TextView itemTvCaseDesc;

  @NonNull
  public final TextView itemTvCaseMoney;

  @NonNull
  public final TextView itemTvCaseResult;

  @NonNull
  public final TextView itemTvDay;

  @NonNull
  public final TextView itemTvDoctor;

  @NonNull
  public final TextView itemTvKeyword;

  @NonNull
  public final TextView itemTvLike;

  @NonNull
  public final View itemTvLine;

  @NonNull
  public final View itemTvLine2;

  @NonNull
  public final TextView itemTvMonth;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvReadCount;

  @NonNull
  public final RelativeLayout itemUserInfo;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private ItemCaseDemoBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RelativeLayout itemCountData, @NonNull RoundedImageView itemImg,
      @NonNull ImageView itemImgAudio, @NonNull ImageView itemImgDemo1, @NonNull ImageView itemImgDemo2,
      @NonNull ImageView itemImgLike, @NonNull RelativeLayout itemImgReports,
      @NonNull AutoRelativeLayout itemLayoutRoot, @NonNull LinearLayout itemLike,
      @NonNull View itemLineReport, @NonNull LinearLayout itemMonthInfo,
      @NonNull TextView itemTvBuyCount, @NonNull TextView itemTvCaseDesc,
      @NonNull TextView itemTvCaseMoney, @NonNull TextView itemTvCaseResult,
      @NonNull TextView itemTvDay, @NonNull TextView itemTvDoctor, @NonNull TextView itemTvKeyword,
      @NonNull TextView itemTvLike, @NonNull View itemTvLine, @NonNull View itemTvLine2,
      @NonNull TextView itemTvMonth, @NonNull TextView itemTvName, @NonNull TextView itemTvPrice,
      @NonNull TextView itemTvReadCount, @NonNull RelativeLayout itemUserInfo) {
    this.rootView = rootView;
    this.itemCountData = itemCountData;
    this.itemImg = itemImg;
    this.itemImgAudio = itemImgAudio;
    this.itemImgDemo1 = itemImgDemo1;
    this.itemImgDemo2 = itemImgDemo2;
    this.itemImgLike = itemImgLike;
    this.itemImgReports = itemImgReports;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemLike = itemLike;
    this.itemLineReport = itemLineReport;
    this.itemMonthInfo = itemMonthInfo;
    this.itemTvBuyCount = itemTvBuyCount;
    this.itemTvCaseDesc = itemTvCaseDesc;
    this.itemTvCaseMoney = itemTvCaseMoney;
    this.itemTvCaseResult = itemTvCaseResult;
    this.itemTvDay = itemTvDay;
    this.itemTvDoctor = itemTvDoctor;
    this.itemTvKeyword = itemTvKeyword;
    this.itemTvLike = itemTvLike;
    this.itemTvLine = itemTvLine;
    this.itemTvLine2 = itemTvLine2;
    this.itemTvMonth = itemTvMonth;
    this.itemTvName = itemTvName;
    this.itemTvPrice = itemTvPrice;
    this.itemTvReadCount = itemTvReadCount;
    this.itemUserInfo = itemUserInfo;
  }

  /**
   * Narrows the ViewBinding return type to AutoRelativeLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent from which to build
   * LayoutParams for the root; the caller must add the root to a container later.
   */
  @NonNull
  public static ItemCaseDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies LayoutParams during inflation; attaching is done
   * separately, so parent must be non-null whenever attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemCaseDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_case_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing ID throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Checks the required IDs one after another and leaves at the first null, so the exception
   * always names the earliest missing view in this order, even if several are absent.
   */
  @NonNull
  public static ItemCaseDemoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that was not found; the
    // code after the block turns it into a resource name.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the throw; normal
    // completion never reaches the code after it, because the block ends in a return.
    missingId: {
      id = R.id.item_count_data;
      RelativeLayout itemCountData = ViewBindings.findChildViewById(rootView, id);
      if (itemCountData == null) {
        break missingId;
      }

      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_audio;
      ImageView itemImgAudio = ViewBindings.findChildViewById(rootView, id);
      if (itemImgAudio == null) {
        break missingId;
      }

      id = R.id.item_img_demo_1;
      ImageView itemImgDemo1 = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDemo1 == null) {
        break missingId;
      }

      id = R.id.item_img_demo_2;
      ImageView itemImgDemo2 = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDemo2 == null) {
        break missingId;
      }

      id = R.id.item_img_like;
      ImageView itemImgLike = ViewBindings.findChildViewById(rootView, id);
      if (itemImgLike == null) {
        break missingId;
      }

      id = R.id.item_img_reports;
      RelativeLayout itemImgReports = ViewBindings.findChildViewById(rootView, id);
      if (itemImgReports == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not an AutoRelativeLayout fails here
      // with a ClassCastException rather than the missing-ID message.
      AutoRelativeLayout itemLayoutRoot = (AutoRelativeLayout) rootView;

      id = R.id.item_like;
      LinearLayout itemLike = ViewBindings.findChildViewById(rootView, id);
      if (itemLike == null) {
        break missingId;
      }

      id = R.id.item_line_report;
      View itemLineReport = ViewBindings.findChildViewById(rootView, id);
      if (itemLineReport == null) {
        break missingId;
      }

      id = R.id.item_month_info;
      LinearLayout itemMonthInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemMonthInfo == null) {
        break missingId;
      }

      id = R.id.item_tv_buy_count;
      TextView itemTvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBuyCount == null) {
        break missingId;
      }

      id = R.id.item_tv_case_desc;
      TextView itemTvCaseDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCaseDesc == null) {
        break missingId;
      }

      id = R.id.item_tv_case_money;
      TextView itemTvCaseMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCaseMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_case_result;
      TextView itemTvCaseResult = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCaseResult == null) {
        break missingId;
      }

      id = R.id.item_tv_day;
      TextView itemTvDay = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDay == null) {
        break missingId;
      }

      id = R.id.item_tv_doctor;
      TextView itemTvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDoctor == null) {
        break missingId;
      }

      id = R.id.item_tv_keyword;
      TextView itemTvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (itemTvKeyword == null) {
        break missingId;
      }

      id = R.id.item_tv_like;
      TextView itemTvLike = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLike == null) {
        break missingId;
      }

      id = R.id.item_tv_line;
      View itemTvLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLine == null) {
        break missingId;
      }

      id = R.id.item_tv_line_2;
      View itemTvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLine2 == null) {
        break missingId;
      }

      id = R.id.item_tv_month;
      TextView itemTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMonth == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_read_count;
      TextView itemTvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvReadCount == null) {
        break missingId;
      }

      id = R.id.item_user_info;
      RelativeLayout itemUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemUserInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the root is cast again for the
      // rootView parameter, yielding the same object as itemLayoutRoot.
      return new ItemCaseDemoBinding((AutoRelativeLayout) rootView, itemCountData, itemImg,
          itemImgAudio, itemImgDemo1, itemImgDemo2, itemImgLike, itemImgReports, itemLayoutRoot,
          itemLike, itemLineReport, itemMonthInfo, itemTvBuyCount, itemTvCaseDesc, itemTvCaseMoney,
          itemTvCaseResult, itemTvDay, itemTvDoctor, itemTvKeyword, itemTvLike, itemTvLine,
          itemTvLine2, itemTvMonth, itemTvName, itemTvPrice, itemTvReadCount, itemUserInfo);
    }
    // getResourceName gives the full package:type/entry form of the ID, and it throws
    // Resources.NotFoundException instead if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
