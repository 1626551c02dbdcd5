/*
 * Binds the item_attention_new layout: a YssImageView, an icon, a name text view, and the root
 * itself exposed as itemLayout. inflate builds the view tree and passes it to bind. bind resolves
 * three children by id in a fixed order and throws for the first one that is absent.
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

import com.brabelor.library.R;
import com.brabelor.library.widgets.YssImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemAttentionNewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final YssImageView itemImg;

  @NonNull
  public final ImageView itemImgIcon;

  /**
   * Holds the root view again under a second name, so it and getRoot return the same object.
   */
  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final TextView itemTvName;

  private ItemAttentionNewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull YssImageView itemImg, @NonNull ImageView itemImgIcon,
      @NonNull AutoRelativeLayout itemLayout, @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgIcon = itemImgIcon;
    this.itemLayout = itemLayout;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is acceptable only when attachToParent is false; otherwise addView is called on
   * null.
   */
  @NonNull
  public static ItemAttentionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attention_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // The block is left at the first failed lookup, with id still holding that view's id. If
    // item_img is present but item_img_icon is not, the message names item_img_icon and the name
    // view is never searched for.
    missingId: {
      id = R.id.item_img;
      YssImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      // The root is cast here, after two lookups have already passed, so a root of the wrong type
      // throws ClassCastException before item_tv_name is searched for.
      AutoRelativeLayout itemLayout = (AutoRelativeLayout) rootView;

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemAttentionNewBinding((AutoRelativeLayout) rootView, itemImg, itemImgIcon,
          itemLayout, itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
