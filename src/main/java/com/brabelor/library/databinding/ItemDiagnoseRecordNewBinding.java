/*
 * Exposes the eight public view fields of item_diagnose_record_new, a RelativeLayout row holding a
 * CheckBox, a RoundedImageView and text views. A caller either inflates through one of the two
 * inflate overloads, both of which end in bind, or calls bind directly on an existing view. bind
 * checks the children in a fixed order and builds the binding only when all of them are present;
 * otherwise it throws a NullPointerException naming the first missing id. itemLayout and getRoot
 * both return the root view.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class ItemDiagnoseRecordNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final RoundedImageView itemImg;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvServiceTitle;

  @NonNull
  public final TextView itemTvState;

  @NonNull
  public final TextView itemTvTime;

  /**
   * Only bind constructs instances, after confirming that each child lookup returned a view.
   */
  private ItemDiagnoseRecordNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull RoundedImageView itemImg,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemTvName,
      @NonNull TextView itemTvPrice, @NonNull TextView itemTvServiceTitle,
      @NonNull TextView itemTvState, @NonNull TextView itemTvTime) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.itemTvName = itemTvName;
    this.itemTvPrice = itemTvPrice;
    this.itemTvServiceTitle = itemTvServiceTitle;
    this.itemTvState = itemTvState;
    this.itemTvTime = itemTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnoseRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnoseRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; parent is still used to derive matching layout
    // params.
    View root = inflater.inflate(R.layout.item_diagnose_record_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnoseRecordNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; the id it was looked up by is reported below.
    int id;
    // Checks stop at the first null; if item_img and item_tv_time are both missing, id still holds
    // item_img when the block is left, so that is the name reported.
    missingId: {
      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // Obtained by casting the root rather than by id; a non-RelativeLayout root throws
      // ClassCastException at this point.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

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

      id = R.id.item_tv_service_title;
      TextView itemTvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvServiceTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // All seven child lookups have passed at this point, so no field of the new binding is null.
      return new ItemDiagnoseRecordNewBinding((RelativeLayout) rootView, itemCheckbox, itemImg,
          itemLayout, itemTvName, itemTvPrice, itemTvServiceTitle, itemTvState, itemTvTime);
    }
    // Produces the package:type/entry name for the missing id; the call throws
    // Resources.NotFoundException itself if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
