/*
 * Binds the item_medicine_type_left layout, a RelativeLayout root with a plain View and a
 * TextView. inflate builds the tree and passes its root to bind, which checks the two children and
 * builds the instance. The root is exposed twice, as the value of getRoot and as itemLayout, and
 * both are the same object.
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

public final class ItemMedicineTypeLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Typed as View, so a view of any type under item_line is accepted.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTvTitle;

  private ItemMedicineTypeLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull View itemLine, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineTypeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineTypeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medicine_type_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineTypeLeftBinding bind(@NonNull View rootView) {
    // The root itself serves as itemLayout; the other children are looked up in turn.
    int id;
    missingId: {
      // With no lookup here, itemLayout has no missing-id case. The cast runs first and throws
      // ClassCastException before any child is checked if the root is not a RelativeLayout.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemMedicineTypeLeftBinding((RelativeLayout) rootView, itemLayout, itemLine,
          itemTvTitle);
    }
    // Reached only when item_line or item_tv_title is absent. id names whichever missing one was
    // tried first, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
