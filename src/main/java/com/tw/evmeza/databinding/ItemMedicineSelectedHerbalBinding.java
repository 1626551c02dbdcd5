/*
 * Exposes the three text views of the item_medicine_selected_herbal layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and always finish in bind. Bind looks up
 * the three ids one after another and builds the instance only if all three are found. When any id
 * is missing, bind reports the first missing id in a NullPointerException.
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

public final class ItemMedicineSelectedHerbalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvProducer;

  @NonNull
  public final TextView itemTvTitle;

  private ItemMedicineSelectedHerbalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvPrice, @NonNull TextView itemTvProducer,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvPrice = itemTvPrice;
    this.itemTvProducer = itemTvProducer;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineSelectedHerbalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineSelectedHerbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when requested, is done once by
    // addView below.
    View root = inflater.inflate(R.layout.item_medicine_selected_herbal, parent, false);
    // Requesting attachment with a null parent causes parent.addView to throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineSelectedHerbalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks item_tv_price first, then item_tv_producer, then item_tv_title. If only the title is
    // missing, the first two lookups succeed and the error names item_tv_title.
    missingId: {
      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_producer;
      TextView itemTvProducer = ViewBindings.findChildViewById(rootView, id);
      if (itemTvProducer == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for a root of any other type.
      return new ItemMedicineSelectedHerbalBinding((RelativeLayout) rootView, itemTvPrice,
          itemTvProducer, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
