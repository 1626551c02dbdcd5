/*
 * Binds the item_em_card_1 layout to a RelativeLayout root and six required children: a
 * RoundedImageView, a plain View, a nested RelativeLayout and three TextViews. inflate builds the
 * tree detached, adds it to the parent if asked, and passes it to bind. bind looks up each child
 * by id in a fixed order. It either returns a binding holding all six or throws a
 * NullPointerException naming the first one missing.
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

public final class ItemEmCard1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  /**
   * Typed as plain View, so any widget with item_line passes the lookup.
   */
  @NonNull
  public final View itemLine;

  /**
   * A RelativeLayout nested under the root and distinct from rootView, even though both share the
   * type.
   */
  @NonNull
  public final RelativeLayout itemTop;

  @NonNull
  public final TextView itemTvLook;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvTitle;

  private ItemEmCard1Binding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView itemImg,
      @NonNull View itemLine, @NonNull RelativeLayout itemTop, @NonNull TextView itemTvLook,
      @NonNull TextView itemTvMsg, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLine = itemLine;
    this.itemTop = itemTop;
    this.itemTvLook = itemTvLook;
    this.itemTvMsg = itemTvMsg;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as this layout's root instead of the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_em_card_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmCard1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run beneath rootView only, so each of these ids must sit on a descendant and not
      // on the root.
      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_top;
      RelativeLayout itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.item_tv_look;
      TextView itemTvLook = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLook == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemEmCard1Binding((RelativeLayout) rootView, itemImg, itemLine, itemTop,
          itemTvLook, itemTvMsg, itemTvTitle);
    }
    // Example: with item_img, item_line and item_top present but item_tv_look absent, id is
    // item_tv_look here and the message ends with id/item_tv_look; item_tv_msg and item_tv_title
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
