/*
 * Wraps the item_netimageview layout, whose root is itself a NetImageView, so the binding holds
 * one view under two references. Inflation goes through the three-argument inflate and then bind;
 * bind alone wraps a view inflated elsewhere.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ag.controls.customview.NetImageView;
import com.brabelor.library.R;

public final class ItemNetimageviewBinding implements ViewBinding {
  @NonNull
  private final NetImageView rootView;

  /**
   * Same object as rootView: bind passes the root for both, so there is no child lookup and
   * nothing can be reported missing.
   */
  @NonNull
  public final NetImageView itemImg;

  private ItemNetimageviewBinding(@NonNull NetImageView rootView, @NonNull NetImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public NetImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetimageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetimageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. The parent only supplies layout
    // params, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_netimageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetimageviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NetImageView itemImg = (NetImageView) rootView;

    return new ItemNetimageviewBinding((NetImageView) rootView, itemImg);
  }
}
