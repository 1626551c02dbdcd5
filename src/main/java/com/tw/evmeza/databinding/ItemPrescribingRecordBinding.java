/*
 * Wraps the item_prescribing_record layout in a ViewBinding exposing an ImageView and five
 * TextViews under a RelativeLayout root. The two inflate overloads create the view tree and hand
 * it to bind, which can also be called on a view inflated elsewhere. bind looks up all six
 * children in a fixed order and throws a NullPointerException with the resource name of the first
 * one missing.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ItemPrescribingRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgIcon;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvDrugstore;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvName;

  private ItemPrescribingRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgIcon, @NonNull TextView itemTvAttr, @NonNull TextView itemTvDate,
      @NonNull TextView itemTvDrugstore, @NonNull TextView itemTvMsg, @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImgIcon = itemImgIcon;
    this.itemTvAttr = itemTvAttr;
    this.itemTvDate = itemTvDate;
    this.itemTvDrugstore = itemTvDrugstore;
    this.itemTvMsg = itemTvMsg;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescribingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescribingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root; attaching, if
    // requested, happens in the next step instead.
    View root = inflater.inflate(R.layout.item_prescribing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescribingRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break reports the ID just tried. If
    // item_img_icon, item_tv_attr and item_tv_date are found but item_tv_drugstore is not, the
    // message names item_tv_drugstore.
    missingId: {
      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_attr;
      TextView itemTvAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAttr == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_drugstore;
      TextView itemTvDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDrugstore == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only after all six lookups succeed.
      return new ItemPrescribingRecordBinding((RelativeLayout) rootView, itemImgIcon, itemTvAttr,
          itemTvDate, itemTvDrugstore, itemTvMsg, itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
