/*
 * Gives typed access to the item_photo layout, whose root is an AutoLinearLayout. The inflate
 * overloads build the tree and pass it to bind. bind finds five child views by ID, treats the root
 * itself as itemLayout, and throws on the first missing child.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgAdd;

  @NonNull
  public final ImageView itemImgDel;

  /**
   * Same object as the root held in rootView, reachable both here and through getRoot.
   */
  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final AutoRelativeLayout itemPhoto;

  @NonNull
  public final TextView itemTvMsg;

  private ItemPhotoBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull ImageView itemImgAdd, @NonNull ImageView itemImgDel,
      @NonNull AutoLinearLayout itemLayout, @NonNull AutoRelativeLayout itemPhoto,
      @NonNull TextView itemTvMsg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgAdd = itemImgAdd;
    this.itemImgDel = itemImgDel;
    this.itemLayout = itemLayout;
    this.itemPhoto = itemPhoto;
    this.itemTvMsg = itemTvMsg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation. With attachToParent true the root is added afterwards,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an AutoLinearLayout, since it is cast twice: once for itemLayout and once for
   * the root.
   */
  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing child breaks here to the error path, with id holding the ID being looked up. For
    // example, a missing item_photo is reported even when item_tv_msg is also absent, because
    // item_photo is checked first.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_add;
      ImageView itemImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemImgAdd == null) {
        break missingId;
      }

      id = R.id.item_img_del;
      ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDel == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used, since the lookups search only below
      // the root, and this step leaves id unchanged.
      AutoLinearLayout itemLayout = (AutoLinearLayout) rootView;

      id = R.id.item_photo;
      AutoRelativeLayout itemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoto == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      return new ItemPhotoBinding((AutoLinearLayout) rootView, itemImg, itemImgAdd, itemImgDel,
          itemLayout, itemPhoto, itemTvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
