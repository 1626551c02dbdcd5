/*
 * Binds the item_image layout, whose AutoLinearLayout root holds an image, add and delete icons,
 * and a photo container. inflate creates the tree and passes its root to bind. bind resolves four
 * children by id, takes itemLayout from the root itself, and builds the instance through the
 * private constructor. itemLayout and getRoot() are the same view.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NetImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * The view under item_img must be a NetImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NetImageView itemImg;

  @NonNull
  public final ImageView itemImgAdd;

  @NonNull
  public final ImageView itemImgDel;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final AutoRelativeLayout itemPhoto;

  private ItemImageBinding(@NonNull AutoLinearLayout rootView, @NonNull NetImageView itemImg,
      @NonNull ImageView itemImgAdd, @NonNull ImageView itemImgDel,
      @NonNull AutoLinearLayout itemLayout, @NonNull AutoRelativeLayout itemPhoto) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgAdd = itemImgAdd;
    this.itemImgDel = itemImgDel;
    this.itemLayout = itemLayout;
    this.itemPhoto = itemPhoto;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than the parent, so bind receives the right
    // view.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent child in the order item_img, item_img_add, item_img_del, item_photo.
   */
  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_img;
      NetImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_add;
      ImageView itemImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemImgAdd == null) {
        break missingId;
      }

      id = R.id.item_img_del;
      ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDel == null) {
        break missingId;
      }

      // This cast sits between the item_img_del and item_photo lookups. A root of the wrong class
      // fails here with ClassCastException and never reaches the missing-view message.
      AutoLinearLayout itemLayout = (AutoLinearLayout) rootView;

      id = R.id.item_photo;
      AutoRelativeLayout itemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoto == null) {
        break missingId;
      }

      return new ItemImageBinding((AutoLinearLayout) rootView, itemImg, itemImgAdd, itemImgDel,
          itemLayout, itemPhoto);
    }
    // Example: if item_photo alone is absent, the three earlier lookups and the root cast succeed,
    // and id holds R.id.item_photo when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
