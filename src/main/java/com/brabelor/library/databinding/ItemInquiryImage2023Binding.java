/*
 * Binds the item_inquiry_image_2023 layout: a RelativeLayout root holding a rounded image and a
 * state label. inflate builds the tree and passes the root to bind. bind finds the two children by
 * id, takes itemLayoutRoot from the root itself, and constructs the instance. getRoot() and
 * itemLayoutRoot return the same view.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class ItemInquiryImage2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under item_img must be a RoundedImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final RelativeLayout itemLayoutRoot;

  @NonNull
  public final TextView itemTvState;

  private ItemInquiryImage2023Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull RelativeLayout itemLayoutRoot,
      @NonNull TextView itemTvState) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemTvState = itemTvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryImage2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryImage2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_inquiry_image_2023, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryImage2023Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // Taken by cast because the child lookup never matches the root; a root of another class
      // throws ClassCastException here.
      RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      return new ItemInquiryImage2023Binding((RelativeLayout) rootView, itemImg, itemLayoutRoot,
          itemTvState);
    }
    // Only item_img or item_tv_state can be named here. Example: with item_tv_state absent, id was
    // last set to R.id.item_tv_state before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
