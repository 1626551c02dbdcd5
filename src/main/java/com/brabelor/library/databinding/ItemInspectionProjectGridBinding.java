/*
 * Binds the item_inspection_project_grid layout, whose root is a RelativeLayout holding a rounded
 * image, an add icon, an image container and price and title texts, to typed final fields. Callers
 * either inflate the layout through one of the two inflate overloads or hand an already inflated
 * root to bind. Both routes end in bind, which looks up each child by id and throws if one is
 * absent, so a returned binding always has every field set.
 */
package com.brabelor.library.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class ItemInspectionProjectGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final ImageView itemImgAdd;

  @NonNull
  public final RelativeLayout itemImgLayout;

  /**
   * Holds the root view itself, the same object that getRoot returns, so no child lookup is made
   * for it.
   */
  @NonNull
  public final RelativeLayout itemLayoutRoot;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvTitle;

  private ItemInspectionProjectGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull ImageView itemImgAdd,
      @NonNull RelativeLayout itemImgLayout, @NonNull RelativeLayout itemLayoutRoot,
      @NonNull TextView itemTvPrice, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgAdd = itemImgAdd;
    this.itemImgLayout = itemImgLayout;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemTvPrice = itemTvPrice;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionProjectGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionProjectGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent still supplies layout params
    // while the add is done separately below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inspection_project_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionProjectGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // child; for example, if item_img_add is absent the block exits there and the exception names
    // that id, never a later one.
    missingId: {
      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_add;
      ImageView itemImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemImgAdd == null) {
        break missingId;
      }

      id = R.id.item_img_layout;
      RelativeLayout itemImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemImgLayout == null) {
        break missingId;
      }

      // The root is taken directly because the child search covers only descendants; a root of
      // another type throws ClassCastException here, but only after the three earlier lookups
      // succeed.
      RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemInspectionProjectGridBinding((RelativeLayout) rootView, itemImg, itemImgAdd,
          itemImgLayout, itemLayoutRoot, itemTvPrice, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
