/*
 * Binds the item_pager_box layout, a RelativeLayout root with one ImageView and two TextViews,
 * through final public fields. inflate builds the tree and sends its root to bind, which checks
 * that the three children exist, casts the root and constructs the instance. getRoot returns the
 * root that bind received.
 */
package com.tw.evmeza.databinding;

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

import com.tw.evmeza.R;

public final class ItemPagerBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgDelete;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvTitle;

  private ItemPagerBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImgDelete,
      @NonNull TextView itemTvDate, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImgDelete = itemImgDelete;
    this.itemTvDate = itemTvDate;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflation keeps root as the new view instead of the parent. Layout
    // parameters still come from the parent when one is given.
    View root = inflater.inflate(R.layout.item_pager_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_img_delete;
      ImageView itemImgDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDelete == null) {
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

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ItemPagerBoxBinding((RelativeLayout) rootView, itemImgDelete, itemTvDate,
          itemTvTitle);
    }
    // id names the first missing view in the order item_img_delete, item_tv_date, item_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
