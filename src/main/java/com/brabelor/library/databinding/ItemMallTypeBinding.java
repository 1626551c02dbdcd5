/*
 * Binds the item_mall_type layout, whose LinearLayout root also serves as the item_layout_root
 * view, together with an image and a name text view. The inflate overloads build the tree and call
 * bind. bind looks up the two children by id, takes the root in place of a lookup for
 * item_layout_root, and throws on the first child that is missing.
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

public final class ItemMallTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgOk;

  /**
   * Holds the same object as the private root, so changes made through it also change what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemLayoutRoot;

  @NonNull
  public final TextView itemTvName;

  private ItemMallTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgOk,
      @NonNull LinearLayout itemLayoutRoot, @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImgOk = itemImgOk;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallTypeBinding bind(@NonNull View rootView) {
    int id;
    // Only two ids are checked here; item_layout_root needs no null check because it comes from a
    // cast of the root, not from a search.
    missingId: {
      id = R.id.item_img_ok;
      ImageView itemImgOk = ViewBindings.findChildViewById(rootView, id);
      if (itemImgOk == null) {
        break missingId;
      }

      // The root view itself is the item_layout_root view.
      LinearLayout itemLayoutRoot = (LinearLayout) rootView;

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as itemLayoutRoot, so both fields
      // refer to one view.
      return new ItemMallTypeBinding((LinearLayout) rootView, itemImgOk, itemLayoutRoot, itemTvName);
    }
    // If item_img_ok is missing, id is still item_img_ok, because the cast step in between does
    // not change id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
