/*
 * Binds the item_medicine_type_right layout, a RelativeLayout root whose only bound child is a
 * TextView. inflate builds the tree and passes its root to bind, which requires that TextView and
 * pairs it with the root. getRoot returns that root.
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

public final class ItemMedicineTypeRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvTitle;

  private ItemMedicineTypeRightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineTypeRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineTypeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view rather than the parent. An
    // attachToParent of true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_medicine_type_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineTypeRightBinding bind(@NonNull View rootView) {
    int id = R.id.item_tv_title;
    TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemTvTitle == null) {
      // The message names the missing id by resource name in package:id/name form, and no instance
      // is constructed.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemMedicineTypeRightBinding((RelativeLayout) rootView, itemTvTitle);
  }
}
