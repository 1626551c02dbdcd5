/*
 * Binds the item_groupchat layout: an AutoLinearLayout root with a plain image, a rounded head
 * image and a name TextView. Both inflate overloads lead to bind through the parent-aware
 * overload, which never lets the inflater attach, so the returned view is the row itself. bind
 * looks up item_img, item_img_head and item_tv_name in turn and reuses the root as itemLayout. It
 * refuses to build a binding while any of the three children is missing.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemGroupchatBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  /**
   * If the view under item_img_head has a class other than RoundedImageView, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView itemImgHead;

  /**
   * The root itself, cast in bind; identical to the object returned by getRoot.
   */
  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemTvName;

  private ItemGroupchatBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull RoundedImageView itemImgHead, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgHead = itemImgHead;
    this.itemLayout = itemLayout;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point; adding to it is left to the
    // check below.
    View root = inflater.inflate(R.layout.item_groupchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupchatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_head;
      RoundedImageView itemImgHead = ViewBindings.findChildViewById(rootView, id);
      if (itemImgHead == null) {
        break missingId;
      }

      AutoLinearLayout itemLayout = (AutoLinearLayout) rootView;

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // All three looked-up views are non-null here. rootView is cast a second time for the
      // constructor's first argument, which yields the same object as itemLayout.
      return new ItemGroupchatBinding((AutoLinearLayout) rootView, itemImg, itemImgHead,
          itemLayout, itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
