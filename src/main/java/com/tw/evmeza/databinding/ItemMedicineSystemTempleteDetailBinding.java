/*
 * Gives typed, non-null access to the item_medicine_system_templete_detail layout: a LinearLayout
 * root holding one RoundedImageView and four text views. The inflate overloads build the view tree
 * and send it to bind, and bind can also wrap an existing tree. Bind resolves the five ids in a
 * fixed order and calls the private constructor only after every lookup succeeds. The first
 * missing id is reported in a NullPointerException.
 */
package com.tw.evmeza.databinding;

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
import com.tw.evmeza.R;

public final class ItemMedicineSystemTempleteDetailBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvExplain;

  @NonNull
  public final TextView itemTvTitle;

  /**
   * Only bind calls this constructor, and only after all five children have been found.
   */
  private ItemMedicineSystemTempleteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull TextView itemTvAttr, @NonNull TextView itemTvCount,
      @NonNull TextView itemTvExplain, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvAttr = itemTvAttr;
    this.itemTvCount = itemTvCount;
    this.itemTvExplain = itemTvExplain;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineSystemTempleteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes do not produce layout params until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineSystemTempleteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a parent, inflation does not attach the view; the parent only supplies layout
    // params, and addView below attaches the view once.
    View root = inflater.inflate(R.layout.item_medicine_system_templete_detail, parent, false);
    // attachToParent true needs a real parent, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineSystemTempleteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order written below. If item_img and item_tv_attr are found but
    // item_tv_count is not, the block exits with id equal to R.id.item_tv_count and the explain
    // and title lookups are skipped.
    missingId: {
      id = R.id.item_img;
      // The result is assigned to RoundedImageView, so a view with this id but another class
      // raises ClassCastException instead of the missing-view error.
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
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

      id = R.id.item_tv_explain;
      TextView itemTvExplain = ViewBindings.findChildViewById(rootView, id);
      if (itemTvExplain == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException when bind receives a root of another
      // type.
      return new ItemMedicineSystemTempleteDetailBinding((LinearLayout) rootView, itemImg,
          itemTvAttr, itemTvCount, itemTvExplain, itemTvTitle);
    }
    // Converts the numeric id to its full resource name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
