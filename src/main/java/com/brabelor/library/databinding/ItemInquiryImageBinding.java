/*
 * Binds the item_inquiry_image layout: a RelativeLayout root with a rounded image and a state
 * label. inflate builds the tree and hands the root to bind. bind looks up both children by id and
 * uses the root itself as itemLayoutRoot before calling the private constructor. getRoot() and
 * itemLayoutRoot therefore return one view.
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

public final class ItemInquiryImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under item_img must be a RoundedImageView, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final RelativeLayout itemLayoutRoot;

  @NonNull
  public final TextView itemTvState;

  private ItemInquiryImageBinding(@NonNull RelativeLayout rootView,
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
  public static ItemInquiryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_inquiry_image, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The root is cast, not searched, since the lookup covers only descendants; a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      return new ItemInquiryImageBinding((RelativeLayout) rootView, itemImg, itemLayoutRoot,
          itemTvState);
    }
    // Example: if item_img is absent, the break happens before any other id is set, so
    // R.id.item_img is named even if item_tv_state is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
