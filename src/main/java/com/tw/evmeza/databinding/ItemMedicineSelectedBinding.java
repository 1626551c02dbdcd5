/*
 * Maps the item_medicine_selected layout to seven typed fields, with both the root and the itemAdd
 * and itemSub containers typed as AutoRelativeLayout. Either inflate overload produces the tree
 * and ends in bind, and bind can also be called directly on an existing tree. Bind resolves each
 * id in a fixed sequence and constructs the binding only after every lookup succeeds, so callers
 * can use the fields without null checks. The first id that cannot be found is reported in a
 * NullPointerException.
 */
package com.tw.evmeza.databinding;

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

import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemMedicineSelectedBinding implements ViewBinding {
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
  public final LinearLayout layoutNumber;

  /**
   * Private, so instances come only from bind, where each view has already been found.
   */
  private ItemMedicineSelectedBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout itemAdd, @NonNull ImageView itemImg,
      @NonNull AutoRelativeLayout itemSub, @NonNull TextView itemTvAttr,
      @NonNull TextView itemTvCount, @NonNull TextView itemTvTitle,
      @NonNull LinearLayout layoutNumber) {
    this.rootView = rootView;
    this.itemAdd = itemAdd;
    this.itemImg = itemImg;
    this.itemSub = itemSub;
    this.itemTvAttr = itemTvAttr;
    this.itemTvCount = itemTvCount;
    this.itemTvTitle = itemTvTitle;
    this.layoutNumber = layoutNumber;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root's layout_* attributes are not set
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout params, and the addView below
    // attaches the view exactly once.
    View root = inflater.inflate(R.layout.item_medicine_selected, parent, false);
    // This path needs a non-null parent, because parent.addView throws a NullPointerException on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first failing lookup decides the error. If item_add and item_img are found but item_sub
    // is not, id holds R.id.item_sub and the last four ids are never looked up.
    missingId: {
      id = R.id.item_add;
      // The lookup result is assigned to AutoRelativeLayout, so a view with this id but another
      // class raises ClassCastException instead of the missing-view error.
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

      id = R.id.layout_number;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not an AutoRelativeLayout, even when all
      // seven children were found.
      return new ItemMedicineSelectedBinding((AutoRelativeLayout) rootView, itemAdd, itemImg,
          itemSub, itemTvAttr, itemTvCount, itemTvTitle, layoutNumber);
    }
    // Turns the id back into its resource name so the failure message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
