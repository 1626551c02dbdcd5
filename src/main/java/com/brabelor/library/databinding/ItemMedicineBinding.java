/*
 * Wraps one inflated item_medicine layout so callers reach its NetImageView, its
 * AutoRelativeLayout image container and three text views through typed final fields instead of
 * repeated lookups. Either inflate overload loads the layout and hands the root to bind. bind can
 * also be called directly on a view inflated elsewhere; it resolves every child by ID and then
 * constructs the binding. A binding exists only when all five children were found, because bind
 * throws otherwise, so the public fields are never null afterward.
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

public final class ItemMedicineBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts it to AutoRelativeLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NetImageView itemImg;

  @NonNull
  public final AutoRelativeLayout itemImgLayout;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvName;

  private ItemMedicineBinding(@NonNull AutoRelativeLayout rootView, @NonNull NetImageView itemImg,
      @NonNull AutoRelativeLayout itemImgLayout, @NonNull TextView itemTvAttr,
      @NonNull TextView itemTvCount, @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgLayout = itemImgLayout;
    this.itemTvAttr = itemTvAttr;
    this.itemTvCount = itemTvCount;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false lets the parent supply layout parameters without adding
    // the view; the add happens below only when asked, and in that case the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id naming the child that was
    // missing; with item_tv_count absent, the first three lookups pass and the exception reports
    // item_tv_count.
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

      id = R.id.item_tv_attr;
      TextView itemTvAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAttr == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemMedicineBinding((AutoRelativeLayout) rootView, itemImg, itemImgLayout,
          itemTvAttr, itemTvCount, itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
