/*
 * Binds a LinearLayout-rooted layout with six required children: a RelativeLayout, an arrow image,
 * two text views, a nested LinearLayout and one more text view. bind fetches them in declaration
 * order and builds the holder only when all six exist. The first absent child in that order is the
 * one named in the exception.
 */
package com.brabelor.library.databinding;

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

import com.brabelor.library.R;

public final class LayoutAddHerbalMedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemAttr;

  @NonNull
  public final ImageView itemImgArrow;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvUpdate;

  @NonNull
  public final LinearLayout layoutAddMedicine;

  @NonNull
  public final TextView layoutTvAdd;

  private LayoutAddHerbalMedicineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemAttr, @NonNull ImageView itemImgArrow,
      @NonNull TextView itemTvAttr, @NonNull TextView itemTvUpdate,
      @NonNull LinearLayout layoutAddMedicine, @NonNull TextView layoutTvAdd) {
    this.rootView = rootView;
    this.itemAttr = itemAttr;
    this.itemImgArrow = itemImgArrow;
    this.itemTvAttr = itemTvAttr;
    this.itemTvUpdate = itemTvUpdate;
    this.layoutAddMedicine = layoutAddMedicine;
    this.layoutTvAdd = layoutTvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddHerbalMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddHerbalMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching happens afterwards through addView,
    // so the returned view stays the layout root and parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_add_herbal_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddHerbalMedicineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup below runs only if every earlier one succeeded. For example, with
      // item_img_arrow and layout_tv_add both missing, the error names item_img_arrow.
      RelativeLayout itemAttr = ViewBindings.findChildViewById(rootView, R.id.item_attr);
      if (itemAttr == null) {
        id = R.id.item_attr;
        break missingId;
      }

      ImageView itemImgArrow = ViewBindings.findChildViewById(rootView, R.id.item_img_arrow);
      if (itemImgArrow == null) {
        id = R.id.item_img_arrow;
        break missingId;
      }

      TextView itemTvAttr = ViewBindings.findChildViewById(rootView, R.id.item_tv_attr);
      if (itemTvAttr == null) {
        id = R.id.item_tv_attr;
        break missingId;
      }

      TextView itemTvUpdate = ViewBindings.findChildViewById(rootView, R.id.item_tv_update);
      if (itemTvUpdate == null) {
        id = R.id.item_tv_update;
        break missingId;
      }

      // This nested LinearLayout is searched for by id like the other children rather than taken
      // from the root. It is therefore a view separate from rootView.
      LinearLayout layoutAddMedicine = ViewBindings.findChildViewById(rootView, R.id.layout_add_medicine);
      if (layoutAddMedicine == null) {
        id = R.id.layout_add_medicine;
        break missingId;
      }

      TextView layoutTvAdd = ViewBindings.findChildViewById(rootView, R.id.layout_tv_add);
      if (layoutTvAdd == null) {
        id = R.id.layout_tv_add;
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a wrong root type
      // is the last failure that can occur.
      return new LayoutAddHerbalMedicineBinding((LinearLayout) rootView, itemAttr, itemImgArrow,
          itemTvAttr, itemTvUpdate, layoutAddMedicine, layoutTvAdd);
    }
    // getResourceName turns the id left by the failing lookup into readable text for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
