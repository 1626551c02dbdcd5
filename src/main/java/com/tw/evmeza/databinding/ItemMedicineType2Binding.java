/*
 * Binds the item_medicine_type_2 layout, a LinearLayout root with a single TextView. inflate
 * builds the tree and hands its root to bind. bind requires the title view and wraps it and the
 * root in a new instance, and getRoot returns that root.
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

import com.tw.evmeza.R;

public final class ItemMedicineType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvTitle;

  private ItemMedicineType2Binding(@NonNull LinearLayout rootView, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medicine_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineType2Binding bind(@NonNull View rootView) {
    // With only one required child, a missing view throws at once, without the labelled block used
    // where several lookups share one failure path.
    int id = R.id.item_tv_title;
    TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemTvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ItemMedicineType2Binding((LinearLayout) rootView, itemTvTitle);
  }
}
