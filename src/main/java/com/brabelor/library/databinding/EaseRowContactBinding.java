/*
 * Gives typed access to R.layout.ease_row_contact, whose AutoLinearLayout root holds a check
 * image, a RoundedImageView, a LinearLayout, three text views and a RoundTextView. inflate creates
 * the row, and bind resolves the seven children in a fixed order, returning a complete binding or
 * throwing on the first absent id. The fields are final and public, so callers read the views
 * directly from the instance.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class EaseRowContactBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to AutoLinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemImgChk;

  @NonNull
  public final RoundedImageView itemImgHead;

  @NonNull
  public final LinearLayout itemRightView;

  @NonNull
  public final TextView itemTvHeader;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvState;

  @NonNull
  public final RoundTextView itemTvType;

  private EaseRowContactBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemImgChk,
      @NonNull RoundedImageView itemImgHead, @NonNull LinearLayout itemRightView,
      @NonNull TextView itemTvHeader, @NonNull TextView itemTvName, @NonNull TextView itemTvState,
      @NonNull RoundTextView itemTvType) {
    this.rootView = rootView;
    this.itemImgChk = itemImgChk;
    this.itemImgHead = itemImgHead;
    this.itemRightView = itemRightView;
    this.itemTvHeader = itemTvHeader;
    this.itemTvName = itemTvName;
    this.itemTvState = itemTvState;
    this.itemTvType = itemTvType;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the row to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from parent while
    // returning the row itself rather than parent.
    View root = inflater.inflate(R.layout.ease_row_contact, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first absent id. With item_tv_name missing, the check, head,
      // right-view and header views are found first, the exception names item_tv_name, and
      // item_tv_state and item_tv_type are never searched.
      id = R.id.item_img_chk;
      ImageView itemImgChk = ViewBindings.findChildViewById(rootView, id);
      if (itemImgChk == null) {
        break missingId;
      }

      id = R.id.item_img_head;
      // The found view is cast to RoundedImageView on assignment, so a plain ImageView under
      // item_img_head throws ClassCastException here instead of a missing-view error.
      RoundedImageView itemImgHead = ViewBindings.findChildViewById(rootView, id);
      if (itemImgHead == null) {
        break missingId;
      }

      id = R.id.item_right_view;
      LinearLayout itemRightView = ViewBindings.findChildViewById(rootView, id);
      if (itemRightView == null) {
        break missingId;
      }

      id = R.id.item_tv_header;
      TextView itemTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHeader == null) {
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

      id = R.id.item_tv_type;
      RoundTextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoLinearLayout, even after all seven
      // children were found.
      return new EaseRowContactBinding((AutoLinearLayout) rootView, itemImgChk, itemImgHead,
          itemRightView, itemTvHeader, itemTvName, itemTvState, itemTvType);
    }
    // id keeps the failed lookup, named in a form such as package:id/item_tv_state for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
