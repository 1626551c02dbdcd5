/*
 * Binds the item_honour layout. inflate builds it, and bind finds the image and the delete icon
 * beneath the RelativeLayout root; the private constructor stores them. itemLayout and rootView
 * are both set from the root, so getRoot() and itemLayout return the same view.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NetImageView;
import com.brabelor.library.R;

public final class ItemHonourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NetImageView itemImg;

  @NonNull
  public final ImageView itemImgDel;

  @NonNull
  public final RelativeLayout itemLayout;

  private ItemHonourBinding(@NonNull RelativeLayout rootView, @NonNull NetImageView itemImg,
      @NonNull ImageView itemImgDel, @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgDel = itemImgDel;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHonourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, which bind needs; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_honour, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_img;
      NetImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_del;
      ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDel == null) {
        break missingId;
      }

      // Cast rather than looked up, because the lookup searches only below the root. For a root
      // that is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new ItemHonourBinding((RelativeLayout) rootView, itemImg, itemImgDel, itemLayout);
    }
    // Only item_img or item_img_del can reach this point, since id is not changed for the root
    // cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
