/*
 * Wraps item_medicine_contine_child, a RelativeLayout holding four text views, and exposes them as
 * non-null final fields. The inflate overloads load the layout and pass its root to bind. bind
 * resolves the four children by ID in a fixed order and either returns a complete binding or
 * throws on the first child that is absent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemMedicineContineChildBinding implements ViewBinding {
  /**
   * Root as passed to bind; the cast there requires a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvUse;

  private ItemMedicineContineChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvAttr, @NonNull TextView itemTvCount, @NonNull TextView itemTvTitle,
      @NonNull TextView itemTvUse) {
    this.rootView = rootView;
    this.itemTvAttr = itemTvAttr;
    this.itemTvCount = itemTvCount;
    this.itemTvTitle = itemTvTitle;
    this.itemTvUse = itemTvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineContineChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineContineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply; attaching happens separately
    // afterward, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_medicine_contine_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineContineChildBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: id is assigned before each lookup, so after a
    // break it still holds the failing child's ID, which getResourceName turns into a readable
    // name. If both item_tv_title and item_tv_use are missing, only item_tv_title is reported,
    // because lookups stop at the first failure.
    missingId: {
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

      id = R.id.item_tv_use;
      TextView itemTvUse = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUse == null) {
        break missingId;
      }

      return new ItemMedicineContineChildBinding((RelativeLayout) rootView, itemTvAttr,
          itemTvCount, itemTvTitle, itemTvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
