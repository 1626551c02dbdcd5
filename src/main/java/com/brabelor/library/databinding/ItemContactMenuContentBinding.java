/*
 * Binds the item_contact_menu_content layout to typed fields, so callers reach its checkbox image,
 * rounded head image, right-hand container and two text views without repeated lookups. Both
 * inflate overloads funnel into bind, which resolves each required child by id and builds the
 * instance through the private constructor. The root is stored twice, as rootView behind getRoot
 * and as the public itemLayout field.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemContactMenuContentBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemCheckbox;

  @NonNull
  public final RoundedImageView itemImgHead;

  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final AutoRelativeLayout itemRight;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvState;

  private ItemContactMenuContentBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView itemCheckbox, @NonNull RoundedImageView itemImgHead,
      @NonNull AutoRelativeLayout itemLayout, @NonNull AutoRelativeLayout itemRight,
      @NonNull TextView itemTvName, @NonNull TextView itemTvState) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemImgHead = itemImgHead;
    this.itemLayout = itemLayout;
    this.itemRight = itemRight;
    this.itemTvName = itemTvName;
    this.itemTvState = itemTvState;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no LayoutParams and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent, which bind needs;
    // passing parent still supplies matching LayoutParams, and a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_contact_menu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactMenuContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_checkbox;
      ImageView itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_img_head;
      RoundedImageView itemImgHead = ViewBindings.findChildViewById(rootView, id);
      if (itemImgHead == null) {
        break missingId;
      }

      // A root that is not an AutoRelativeLayout throws ClassCastException here, before item_right
      // and the text views are checked.
      AutoRelativeLayout itemLayout = (AutoRelativeLayout) rootView;

      id = R.id.item_right;
      AutoRelativeLayout itemRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRight == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      return new ItemContactMenuContentBinding((AutoRelativeLayout) rootView, itemCheckbox,
          itemImgHead, itemLayout, itemRight, itemTvName, itemTvState);
    }
    // id still holds the first failed lookup, e.g. with item_checkbox present but item_img_head
    // absent the message names item_img_head and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
