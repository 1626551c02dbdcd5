/*
 * Holds typed references to the views of the item_herbal_select layout, whose root is an
 * AutoRelativeLayout. inflate builds the view tree and hands its root to bind. bind resolves eight
 * required children by id and stores them through the private constructor in final fields. No
 * public field points at the root itself; it is reachable only through getRoot.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemHerbalSelectBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout itemAdd;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final AutoRelativeLayout itemSub;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvUnit;

  @NonNull
  public final LinearLayout layoutNumber;

  private ItemHerbalSelectBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout itemAdd, @NonNull ImageView itemImg,
      @NonNull AutoRelativeLayout itemSub, @NonNull TextView itemTvAttr,
      @NonNull TextView itemTvCount, @NonNull TextView itemTvTitle, @NonNull TextView itemTvUnit,
      @NonNull LinearLayout layoutNumber) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
    this.itemImg = itemImg;
    this.itemSub = itemSub;
    this.itemTvAttr = itemTvAttr;
    this.itemTvCount = itemTvCount;
    this.itemTvTitle = itemTvTitle;
    this.itemTvUnit = itemTvUnit;
    this.layoutNumber = layoutNumber;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbalSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbalSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, so bind
    // gets the view it expects; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_herbal_select, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in declaration order. The first absent one stops the search, so only one
   * missing id is reported even when several are absent.
   */
  @NonNull
  public static ItemHerbalSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_add;
      // The lookup result is cast to the declared type. If a view with this id exists but has
      // another class, a ClassCastException results instead of the missing-view message.
      AutoRelativeLayout itemAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_sub;
      AutoRelativeLayout itemSub = ViewBindings.findChildViewById(rootView, id);
      if (itemSub == null) {
        break missingId;
      }

      id = R.id.item_tv_attr;
      TextView itemTvAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAttr == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_unit;
      TextView itemTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUnit == null) {
        break missingId;
      }

      id = R.id.layout_number;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the root is cast last, after the
      // children are checked.
      return new ItemHerbalSelectBinding((AutoRelativeLayout) rootView, itemAdd, itemImg, itemSub,
          itemTvAttr, itemTvCount, itemTvTitle, itemTvUnit, layoutNumber);
    }
    // Example: if item_add is absent, the block is left at its first check with id still
    // R.id.item_add, so that id's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
