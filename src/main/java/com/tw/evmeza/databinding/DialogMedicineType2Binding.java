/*
 * Binds the grid, close icon and title of the dialog_medicine_type2 layout to a RelativeLayout
 * root. inflate builds the tree, and bind resolves the three ids in order, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class DialogMedicineType2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain android.widget.GridView, unlike the MyGridView fields of the medicine-setting binding.
   */
  @NonNull
  public final GridView layoutGridView;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogMedicineType2Binding(@NonNull RelativeLayout rootView,
      @NonNull GridView layoutGridView, @NonNull ImageView layoutImgClose,
      @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutGridView = layoutGridView;
    this.layoutImgClose = layoutImgClose;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true, which
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_medicine_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineType2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.layout_gridView;
      GridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup above breaks out on null. The cast
      // needs the root to be a RelativeLayout.
      return new DialogMedicineType2Binding((RelativeLayout) rootView, layoutGridView,
          layoutImgClose, layoutTvTitle);
    }
    // Uses id as left by the break. For example, a missing close icon gives a message ending in
    // "id/layout_img_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
