/*
 * Wraps the item_patent_prescribe layout in a ViewBinding exposing its RelativeLayout root and
 * seven child views, among them a LinearLayout, an ImageView and a RoundTextView from the flyco
 * roundview library. The inflate overloads produce the root view and delegate to bind, which is
 * also the entry point for a view inflated elsewhere. bind resolves the children one by one and
 * returns a binding only when all seven are present.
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

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ItemPatentPrescribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemControl;

  @NonNull
  public final ImageView itemImgEdit;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvDelete;

  @NonNull
  public final RoundTextView itemTvStockout;

  @NonNull
  public final TextView itemTvTitle;

  private ItemPatentPrescribeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemControl, @NonNull ImageView itemImgEdit, @NonNull TextView itemTvAttr,
      @NonNull TextView itemTvCount, @NonNull TextView itemTvDelete,
      @NonNull RoundTextView itemTvStockout, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemControl = itemControl;
    this.itemImgEdit = itemImgEdit;
    this.itemTvAttr = itemTvAttr;
    this.itemTvCount = itemTvCount;
    this.itemTvDelete = itemTvDelete;
    this.itemTvStockout = itemTvStockout;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatentPrescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatentPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patent_prescribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatentPrescribeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives an early exit: every lookup writes its ID to id first, so a break
    // leaves id holding the first absent view. For example, if item_control, item_img_edit and
    // item_tv_attr are found but item_tv_count is not, the exception names item_tv_count and the
    // last three IDs are never searched.
    missingId: {
      id = R.id.item_control;
      LinearLayout itemControl = ViewBindings.findChildViewById(rootView, id);
      if (itemControl == null) {
        break missingId;
      }

      id = R.id.item_img_edit;
      ImageView itemImgEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemImgEdit == null) {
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

      id = R.id.item_tv_delete;
      TextView itemTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDelete == null) {
        break missingId;
      }

      id = R.id.item_tv_stockout;
      // findChildViewById returns whatever type the variable asks for. A view with this ID that is
      // not a RoundTextView therefore fails here with a ClassCastException rather than with the
      // missing-ID error.
      RoundTextView itemTvStockout = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStockout == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout is rejected only here, after all seven lookups have
      // passed.
      return new ItemPatentPrescribeBinding((RelativeLayout) rootView, itemControl, itemImgEdit,
          itemTvAttr, itemTvCount, itemTvDelete, itemTvStockout, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
