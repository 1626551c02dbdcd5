/*
 * Wraps an inflated item_remote_grid_img layout, exposing its LinearLayout root, a
 * RoundedImageView and a name text. bind resolves the image and the text by id and returns an
 * instance only when both exist, otherwise throwing. itemGirdRiv is the root view itself, so it
 * and getRoot refer to the same object.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class ItemRemoteGridImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemGirdRiv;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final TextView itemTvName;

  private ItemRemoteGridImgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemGirdRiv, @NonNull RoundedImageView itemImg,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemGirdRiv = itemGirdRiv;
    this.itemImg = itemImg;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteGridImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteGridImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout params; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_remote_grid_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteGridImgBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Taken from the root, not looked up, so it can never be the missing view; a root that is
      // not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout itemGirdRiv = (LinearLayout) rootView;

      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemRemoteGridImgBinding((LinearLayout) rootView, itemGirdRiv, itemImg,
          itemTvName);
    }
    // Names whichever of item_img and item_tv_name is missing first, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
