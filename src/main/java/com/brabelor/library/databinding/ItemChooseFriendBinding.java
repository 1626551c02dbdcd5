/*
 * Wraps the item_choose_friend layout, an AutoRelativeLayout root holding the item_img_head
 * RoundedImageView, the item_tv_name TextView and the layout_img_del ImageView. The inflate
 * overloads build the view tree and bind resolves the children by id; itemLayout is not looked up
 * but is the root itself, so it and getRoot() return the same view.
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

public final class ItemChooseFriendBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImgHead;

  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final ImageView layoutImgDel;

  private ItemChooseFriendBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RoundedImageView itemImgHead, @NonNull AutoRelativeLayout itemLayout,
      @NonNull TextView itemTvName, @NonNull ImageView layoutImgDel) {
    this.rootView = rootView;
    this.itemImgHead = itemImgHead;
    this.itemLayout = itemLayout;
    this.itemTvName = itemTvName;
    this.layoutImgDel = layoutImgDel;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because an attaching inflate returns the parent, and bind
    // must receive the item's own root.
    View root = inflater.inflate(R.layout.item_choose_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseFriendBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.item_img_head;
      // findChildViewById searches below the root, so the root itself never satisfies any of these
      // ids.
      RoundedImageView itemImgHead = ViewBindings.findChildViewById(rootView, id);
      if (itemImgHead == null) {
        break missingId;
      }

      // The root is reused as itemLayout instead of being searched for; this cast throws
      // ClassCastException if the layout's root is not an AutoRelativeLayout.
      AutoRelativeLayout itemLayout = (AutoRelativeLayout) rootView;

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // Checked last, so if both item_tv_name and layout_img_del are absent, the message names
      // only item_tv_name.
      id = R.id.layout_img_del;
      ImageView layoutImgDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDel == null) {
        break missingId;
      }

      return new ItemChooseFriendBinding((AutoRelativeLayout) rootView, itemImgHead, itemLayout,
          itemTvName, layoutImgDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
