/*
 * Binds the contact_topmenu layout to typed fields: an AutoRelativeLayout root holding two images
 * and two texts. Both inflate overloads inflate without attaching and pass the root to bind. bind
 * looks up the four children in order and reuses the root as itemLayout. If a child is missing,
 * bind throws a NullPointerException naming the first id that was not found.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ContactTopmenuBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgRed;

  /**
   * The root view itself, identical to getRoot(), so it is never looked up and cannot be missing.
   */
  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvRed;

  private ContactTopmenuBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull ImageView itemImgRed, @NonNull AutoRelativeLayout itemLayout,
      @NonNull TextView itemTvName, @NonNull TextView itemTvRed) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgRed = itemImgRed;
    this.itemLayout = itemLayout;
    this.itemTvName = itemTvName;
    this.itemTvRed = itemTvRed;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactTopmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactTopmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which bind's
    // root cast depends on.
    View root = inflater.inflate(R.layout.contact_topmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactTopmenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_red;
      ImageView itemImgRed = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRed == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.item_img_red until the next assignment. The cast
      // throws ClassCastException if the root is not an AutoRelativeLayout.
      AutoRelativeLayout itemLayout = (AutoRelativeLayout) rootView;

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_red;
      TextView itemTvRed = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRed == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemLayout.
      return new ContactTopmenuBinding((AutoRelativeLayout) rootView, itemImg, itemImgRed,
          itemLayout, itemTvName, itemTvRed);
    }
    // For example, if item_tv_red is absent, the first three lookups succeed and the message names
    // R.id.item_tv_red.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
