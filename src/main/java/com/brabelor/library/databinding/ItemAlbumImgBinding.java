/*
 * Binds the item_album_img layout, exposing an image, a selection icon, a camera icon and the item
 * container. inflate creates the tree and hands its root to bind, which finds each child by ID and
 * throws, naming the first one absent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NetImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemAlbumImgBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NetImageView idItemImage;

  @NonNull
  public final ImageView idItemSelect;

  /**
   * Not a child: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final ImageView layoutImgCamera;

  private ItemAlbumImgBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NetImageView idItemImage, @NonNull ImageView idItemSelect,
      @NonNull AutoRelativeLayout itemLayout, @NonNull ImageView layoutImgCamera) {
    this.rootView = rootView;
    this.idItemImage = idItemImage;
    this.idItemSelect = idItemSelect;
    this.itemLayout = itemLayout;
    this.layoutImgCamera = layoutImgCamera;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root for bind. Attaching, when
    // requested, happens through addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_album_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumImgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves the failing ID
    // there for the message.
    missingId: {
      id = R.id.id_item_image;
      NetImageView idItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idItemImage == null) {
        break missingId;
      }

      id = R.id.id_item_select;
      ImageView idItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (idItemSelect == null) {
        break missingId;
      }

      // The root itself becomes itemLayout, cast rather than looked up. A root of another type
      // throws ClassCastException before layout_img_camera is checked.
      AutoRelativeLayout itemLayout = (AutoRelativeLayout) rootView;

      id = R.id.layout_img_camera;
      ImageView layoutImgCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCamera == null) {
        break missingId;
      }

      // The same cast root is passed for both rootView and itemLayout.
      return new ItemAlbumImgBinding(itemLayout, idItemImage, idItemSelect, itemLayout,
          layoutImgCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
