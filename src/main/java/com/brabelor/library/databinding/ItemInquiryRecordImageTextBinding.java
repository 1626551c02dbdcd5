/*
 * Wraps the item_inquiry_record_image_text layout in a holder whose public final fields give typed
 * access to five child views plus the root LinearLayout. Both inflate overloads build the tree and
 * pass its root to bind, which can also be called on a tree inflated elsewhere. bind checks every
 * required id before constructing the holder, so it returns fully populated or throws.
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

public final class ItemInquiryRecordImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgEdit;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvMsg;

  /**
   * Bound as RoundTextView here, while the item_tv_state view of the item_inquiry_record_use
   * layout binds as a plain TextView, so code shared between those two holders can't assume the
   * rounded type.
   */
  @NonNull
  public final RoundTextView itemTvState;

  private ItemInquiryRecordImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull ImageView itemImgEdit, @NonNull TextView itemTvDate, @NonNull TextView itemTvMsg,
      @NonNull RoundTextView itemTvState) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgEdit = itemImgEdit;
    this.itemTvDate = itemTvDate;
    this.itemTvMsg = itemTvMsg;
    this.itemTvState = itemTvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryRecordImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent can supply layout parameters for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryRecordImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the parent only supplies layout parameters
    // and the same unattached root reaches bind in both cases.
    View root = inflater.inflate(R.layout.item_inquiry_record_image_text, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryRecordImageTextBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups run in a fixed order and id holds the last id tried, so if item_tv_date is absent
    // the message names item_tv_date and item_tv_msg is never looked up.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_edit;
      ImageView itemImgEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemImgEdit == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      RoundTextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new ItemInquiryRecordImageTextBinding((LinearLayout) rootView, itemImg, itemImgEdit,
          itemTvDate, itemTvMsg, itemTvState);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
