/*
 * Binds the layout_chat_prescribe_new layout, which holds five ImageViews under a LinearLayout
 * root. Either inflate overload creates the tree and passes the root to bind. bind looks up each
 * ImageView by id in a fixed order and builds the binding only once all five are found. Because
 * the constructor is private, every instance has all five fields set. A layout missing any of them
 * makes bind throw with that view's resource name.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class LayoutChatPrescribeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgChargesetting;

  @NonNull
  public final ImageView itemImgFollowup;

  @NonNull
  public final ImageView itemImgPhoto;

  @NonNull
  public final ImageView itemImgRecipel;

  @NonNull
  public final ImageView itemImgTime;

  private LayoutChatPrescribeNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgChargesetting, @NonNull ImageView itemImgFollowup,
      @NonNull ImageView itemImgPhoto, @NonNull ImageView itemImgRecipel,
      @NonNull ImageView itemImgTime) {
    this.rootView = rootView;
    this.itemImgChargesetting = itemImgChargesetting;
    this.itemImgFollowup = itemImgFollowup;
    this.itemImgPhoto = itemImgPhoto;
    this.itemImgRecipel = itemImgRecipel;
    this.itemImgTime = itemImgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatPrescribeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatPrescribeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params. The view is attached only through the addView
    // that follows, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_prescribe_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatPrescribeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The five lookups share one id variable. If itemImgPhoto is the first one missing, the break
    // leaves id at item_img_photo and the last two lookups do not run.
    missingId: {
      id = R.id.item_img_chargesetting;
      ImageView itemImgChargesetting = ViewBindings.findChildViewById(rootView, id);
      if (itemImgChargesetting == null) {
        break missingId;
      }

      id = R.id.item_img_followup;
      ImageView itemImgFollowup = ViewBindings.findChildViewById(rootView, id);
      if (itemImgFollowup == null) {
        break missingId;
      }

      id = R.id.item_img_photo;
      ImageView itemImgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemImgPhoto == null) {
        break missingId;
      }

      id = R.id.item_img_recipel;
      ImageView itemImgRecipel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRecipel == null) {
        break missingId;
      }

      id = R.id.item_img_time;
      ImageView itemImgTime = ViewBindings.findChildViewById(rootView, id);
      if (itemImgTime == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutChatPrescribeNewBinding((LinearLayout) rootView, itemImgChargesetting,
          itemImgFollowup, itemImgPhoto, itemImgRecipel, itemImgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
