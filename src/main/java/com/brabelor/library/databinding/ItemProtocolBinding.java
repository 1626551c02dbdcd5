/*
 * Gives typed access to the two child views of the item_protocol layout, rooted in a
 * RelativeLayout. The inflate overloads build the tree and hand it to bind, which finds
 * item_img_right and item_tv_title by ID and either builds the binding or throws naming the first
 * that is missing.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgRight;

  @NonNull
  public final TextView itemTvTitle;

  private ItemProtocolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImgRight,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImgRight = itemImgRight;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added afterwards only when attachToParent is true, so
    // a null parent works only with false.
    View root = inflater.inflate(R.layout.item_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // item_img_right is checked first, so if both views are absent the message names it alone.
    missingId: {
      id = R.id.item_img_right;
      ImageView itemImgRight = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRight == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ItemProtocolBinding((RelativeLayout) rootView, itemImgRight, itemTvTitle);
    }
    // id holds whichever lookup failed, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
