/*
 * Binds the layout_medicine_detail_images layout, whose LinearLayout root holds a MyGridView and a
 * title TextView. inflate builds the view tree and passes its root to bind. bind looks both views
 * up by ID and throws a NullPointerException naming the first one missing, so a returned binding
 * has no null fields.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.brabelor.library.R;

public final class LayoutMedicineDetailImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView layoutGridView;

  @NonNull
  public final TextView layoutTvMedicineImageTitle;

  private LayoutMedicineDetailImagesBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView layoutGridView, @NonNull TextView layoutTvMedicineImageTitle) {
    this.rootView = rootView;
    this.layoutGridView = layoutGridView;
    this.layoutTvMedicineImageTitle = layoutTvMedicineImageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicineDetailImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicineDetailImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching only borrows its LayoutParams; addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_medicine_detail_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicineDetailImagesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it still names the view not found; if the
    // grid view is missing, the title is never searched.
    missingId: {
      id = R.id.layout_gridView;
      MyGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_tv_medicine_image_title;
      TextView layoutTvMedicineImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMedicineImageTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMedicineDetailImagesBinding((LinearLayout) rootView, layoutGridView,
          layoutTvMedicineImageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
