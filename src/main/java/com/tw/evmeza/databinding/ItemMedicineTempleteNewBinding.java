/*
 * Binds the item_medicine_templete_new layout, a RelativeLayout root with two ImageViews, a
 * LinearLayout and two TextViews, all kept in final fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the five children, casts the root and constructs the
 * instance, throwing instead if any child is absent. getRoot returns the root that bind was given,
 * for adding to a hierarchy.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ItemMedicineTempleteNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgAdd;

  @NonNull
  public final ImageView itemImgRight;

  @NonNull
  public final LinearLayout itemTitle;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvTitle;

  private ItemMedicineTempleteNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgAdd, @NonNull ImageView itemImgRight,
      @NonNull LinearLayout itemTitle, @NonNull TextView itemTvCount,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImgAdd = itemImgAdd;
    this.itemImgRight = itemImgRight;
    this.itemTitle = itemTitle;
    this.itemTvCount = itemTvCount;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineTempleteNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineTempleteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the new root, which bind expects. Attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.item_medicine_templete_new, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineTempleteNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_img_add;
      ImageView itemImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemImgAdd == null) {
        break missingId;
      }

      id = R.id.item_img_right;
      ImageView itemImgRight = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRight == null) {
        break missingId;
      }

      id = R.id.item_title;
      LinearLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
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

      // Reached only with all five views found. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemMedicineTempleteNewBinding((RelativeLayout) rootView, itemImgAdd, itemImgRight,
          itemTitle, itemTvCount, itemTvTitle);
    }
    // If item_img_add is absent, the message ends with its resource name in package:id/name form,
    // and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
