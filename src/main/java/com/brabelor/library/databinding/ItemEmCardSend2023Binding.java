/*
 * Gives typed access to the views of the item_em_card_send_2023 layout: a rounded image, an
 * ImageView, a plain View, a LinearLayout and three TextViews under a RelativeLayout root.
 * Inflation through either inflate method always finishes in bind, which callers may also call
 * directly on an existing root. bind checks all seven children in a fixed order and constructs the
 * binding only when none is missing. The fields are final, so a binding keeps pointing at the same
 * views for its lifetime.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class ItemEmCardSend2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final ImageView itemImgIcon;

  @NonNull
  public final View itemLine;

  @NonNull
  public final LinearLayout itemTitle;

  @NonNull
  public final TextView itemTvLook;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvTitle;

  /**
   * Reachable only from bind, after each child reference has passed its null check.
   */
  private ItemEmCardSend2023Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull ImageView itemImgIcon, @NonNull View itemLine,
      @NonNull LinearLayout itemTitle, @NonNull TextView itemTvLook, @NonNull TextView itemTvName,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgIcon = itemImgIcon;
    this.itemLine = itemLine;
    this.itemTitle = itemTitle;
    this.itemTvLook = itemTvLook;
    this.itemTvName = itemTvName;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and no container supplies layout params for the root.
   */
  @NonNull
  public static ItemEmCardSend2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmCardSend2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, not the parent, so bind
    // searches the right hierarchy; the parent is consulted only for layout params.
    View root = inflater.inflate(R.layout.item_em_card_send_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmCardSend2023Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // findChildViewById searches beneath rootView only, so if rootView is not a ViewGroup every
    // lookup fails and item_img is the ID reported.
    missingId: {
      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_title;
      LinearLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_look;
      TextView itemTvLook = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLook == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemEmCardSend2023Binding((RelativeLayout) rootView, itemImg, itemImgIcon, itemLine,
          itemTitle, itemTvLook, itemTvName, itemTvTitle);
    }
    // For example, a layout lacking item_title but holding the three views checked before it
    // reports <package>:id/item_title; later IDs are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
