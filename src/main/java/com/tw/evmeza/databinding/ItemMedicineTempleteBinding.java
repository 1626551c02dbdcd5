/*
 * Binds the item_medicine_templete layout, a LinearLayout root holding two ImageViews, a
 * RelativeLayout and two TextViews, and exposes each as a final field. Both inflate overloads end
 * in bind. bind finds every child by id, casts the root and calls the private constructor, so an
 * instance exists only when all five views were found. Callers either inflate a new tree or pass
 * an existing root to bind, then use getRoot to place it.
 */
package com.tw.evmeza.databinding;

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

import com.tw.evmeza.R;

public final class ItemMedicineTempleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgIcon;

  @NonNull
  public final ImageView itemImgRight;

  @NonNull
  public final RelativeLayout itemInfo;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvTitle;

  private ItemMedicineTempleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgIcon, @NonNull ImageView itemImgRight,
      @NonNull RelativeLayout itemInfo, @NonNull TextView itemTvCount,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImgIcon = itemImgIcon;
    this.itemImgRight = itemImgRight;
    this.itemInfo = itemInfo;
    this.itemTvCount = itemTvCount;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineTempleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineTempleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it. Passing false keeps the
    // returned view as the new root rather than the parent, and addView below attaches it instead.
    View root = inflater.inflate(R.layout.item_medicine_templete, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineTempleteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      id = R.id.item_img_right;
      ImageView itemImgRight = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRight == null) {
        break missingId;
      }

      id = R.id.item_info;
      RelativeLayout itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMedicineTempleteBinding((LinearLayout) rootView, itemImgIcon, itemImgRight,
          itemInfo, itemTvCount, itemTvTitle);
    }
    // id holds the first id whose lookup failed. If item_img_right and item_tv_title are both
    // absent, only item_img_right is named, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
