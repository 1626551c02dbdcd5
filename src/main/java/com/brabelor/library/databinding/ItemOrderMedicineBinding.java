/*
 * Wraps the item_order_medicine layout: an AutoRelativeLayout root, also exposed as itemLayout,
 * containing a NetImageView, a nested AutoRelativeLayout and a TextView. bind finds the three
 * children by id in the order item_img, item_img_layout, item_tv_name, and throws naming the first
 * absent one. Both inflate overloads end in bind.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NetImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemOrderMedicineBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NetImageView itemImg;

  /**
   * A child found by id item_img_layout, unlike itemLayout, which is the root itself.
   */
  @NonNull
  public final AutoRelativeLayout itemImgLayout;

  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final TextView itemTvName;

  private ItemOrderMedicineBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NetImageView itemImg, @NonNull AutoRelativeLayout itemImgLayout,
      @NonNull AutoRelativeLayout itemLayout, @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgLayout = itemImgLayout;
    this.itemLayout = itemLayout;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching, when asked, is a
    // separate addView on a non-null parent.
    View root = inflater.inflate(R.layout.item_order_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMedicineBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported by the throw below.
    int id;
    missingId: {
      id = R.id.item_img;
      NetImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_layout;
      AutoRelativeLayout itemImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemImgLayout == null) {
        break missingId;
      }

      // Taken from the root between two lookups. If the root is not an AutoRelativeLayout, this
      // throws ClassCastException after item_img and item_img_layout were found but before
      // item_tv_name is checked.
      AutoRelativeLayout itemLayout = (AutoRelativeLayout) rootView;

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemOrderMedicineBinding((AutoRelativeLayout) rootView, itemImg, itemImgLayout,
          itemLayout, itemTvName);
    }
    // id still holds the last id assigned before the break. For example, it is
    // R.id.item_img_layout when the image was found but its container was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
