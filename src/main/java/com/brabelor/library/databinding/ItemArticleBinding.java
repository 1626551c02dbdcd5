/*
 * Gives typed access to the views of the item_article layout: an image, a small icon and four text
 * views. Both inflate methods build the layout and pass its root to bind, which can also be called
 * on a root that is already inflated. bind looks up each child by id and builds the binding only
 * when all six are present. The fields are final and set once, so a binding always points at one
 * fixed view tree.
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

import com.ag.controls.customview.NetImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to the concrete layout
   * class.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NetImageView itemImg;

  @NonNull
  public final ImageView itemImgLook;

  @NonNull
  public final TextView itemTvAuthor;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvType;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what lets each
   * argument be non-null.
   */
  private ItemArticleBinding(@NonNull AutoRelativeLayout rootView, @NonNull NetImageView itemImg,
      @NonNull ImageView itemImgLook, @NonNull TextView itemTvAuthor, @NonNull TextView itemTvDate,
      @NonNull TextView itemTvTitle, @NonNull TextView itemTvType) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgLook = itemImgLook;
    this.itemTvAuthor = itemTvAuthor;
    this.itemTvDate = itemTvDate;
    this.itemTvTitle = itemTvTitle;
    this.itemTvType = itemTvType;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * parameters and attaching is a separate addView. When attachToParent is true the parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // id is declared outside the labelled block so its last value can still be read after a break.
    // If item_tv_date is absent, the first three lookups pass, id is left at R.id.item_tv_date,
    // and that resource name goes into the message.
    missingId: {
      id = R.id.item_img;
      NetImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_look;
      ImageView itemImgLook = ViewBindings.findChildViewById(rootView, id);
      if (itemImgLook == null) {
        break missingId;
      }

      id = R.id.item_tv_author;
      TextView itemTvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAuthor == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      TextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      // Casting the root means a root that is not an AutoRelativeLayout throws ClassCastException,
      // even when all six children are found.
      return new ItemArticleBinding((AutoRelativeLayout) rootView, itemImg, itemImgLook,
          itemTvAuthor, itemTvDate, itemTvTitle, itemTvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
