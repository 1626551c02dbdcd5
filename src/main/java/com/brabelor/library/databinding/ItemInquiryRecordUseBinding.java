/*
 * Wraps the item_inquiry_record_use layout in a holder exposing nine child views and the root
 * LinearLayout through public final fields. inflate creates the tree and hands its root to bind,
 * which finds each required child by id and constructs the holder only after all nine are found. A
 * missing view makes bind throw with that view's resource name, and a root of another type fails
 * at the cast.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ItemInquiryRecordUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvAge;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvMarry;

  @NonNull
  public final TextView itemTvMedicine;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvRemark;

  /**
   * A plain TextView in this layout, whereas item_tv_state binds as RoundTextView in the
   * image_text and view_2023 layouts; shared code must treat it as a TextView.
   */
  @NonNull
  public final TextView itemTvState;

  /**
   * RoundTextView here, matching item_tv_type in both remark layouts but not in the view_2023
   * layout, where it is a TextView.
   */
  @NonNull
  public final RoundTextView itemTvType;

  private ItemInquiryRecordUseBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTvAge, @NonNull TextView itemTvDate, @NonNull TextView itemTvMarry,
      @NonNull TextView itemTvMedicine, @NonNull TextView itemTvName, @NonNull TextView itemTvRemark,
      @NonNull TextView itemTvState, @NonNull RoundTextView itemTvType) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvAge = itemTvAge;
    this.itemTvDate = itemTvDate;
    this.itemTvMarry = itemTvMarry;
    this.itemTvMedicine = itemTvMedicine;
    this.itemTvName = itemTvName;
    this.itemTvRemark = itemTvRemark;
    this.itemTvState = itemTvState;
    this.itemTvType = itemTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryRecordUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from a parent, so the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryRecordUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_inquiry_record_use, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryRecordUseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // If, say, item_tv_marry is absent, lookups stop after item_img, item_tv_age and item_tv_date
    // succeed, id still holds item_tv_marry, and the message names it.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_age;
      TextView itemTvAge = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_marry;
      TextView itemTvMarry = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMarry == null) {
        break missingId;
      }

      id = R.id.item_tv_medicine;
      TextView itemTvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMedicine == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_remark;
      TextView itemTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRemark == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      RoundTextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemInquiryRecordUseBinding((LinearLayout) rootView, itemImg, itemTvAge,
          itemTvDate, itemTvMarry, itemTvMedicine, itemTvName, itemTvRemark, itemTvState,
          itemTvType);
    }
    // Turns the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
