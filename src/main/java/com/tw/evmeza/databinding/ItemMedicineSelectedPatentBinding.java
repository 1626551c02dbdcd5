/*
 * Binds the item_medicine_selected_patent layout: a RelativeLayout root with four text views, each
 * exposed as a non-null final field. Both inflate overloads create the tree and hand it to bind,
 * which looks up the four ids in a fixed order. Only when all four are found does bind call the
 * private constructor. The first id that is absent is reported by resource name in a
 * NullPointerException.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ItemMedicineSelectedPatentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvCompany;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvTitle;

  /**
   * Reachable only from bind, so every view passed in has already been checked against null.
   */
  private ItemMedicineSelectedPatentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvAttr, @NonNull TextView itemTvCompany, @NonNull TextView itemTvPrice,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvAttr = itemTvAttr;
    this.itemTvCompany = itemTvCompany;
    this.itemTvPrice = itemTvPrice;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineSelectedPatentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes do not yield layout params until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineSelectedPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the conditional addView
    // below performs any attaching.
    View root = inflater.inflate(R.layout.item_medicine_selected_patent, parent, false);
    // A null parent combined with attachToParent true makes parent.addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineSelectedPatentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is item_tv_attr, item_tv_company, item_tv_price, item_tv_title. For example, a
    // layout missing both company and price reports item_tv_company, because the lookup stops at
    // the first failure.
    missingId: {
      id = R.id.item_tv_attr;
      TextView itemTvAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAttr == null) {
        break missingId;
      }

      id = R.id.item_tv_company;
      TextView itemTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCompany == null) {
        break missingId;
      }

      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ItemMedicineSelectedPatentBinding((RelativeLayout) rootView, itemTvAttr,
          itemTvCompany, itemTvPrice, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
