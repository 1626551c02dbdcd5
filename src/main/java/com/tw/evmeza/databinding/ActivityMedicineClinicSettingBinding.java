/*
 * Binds the activity_medicine_clinic_setting layout: a LinearLayout root holding two
 * NormalTextImageRightView children that bind finds by id and keeps as public fields. inflate
 * builds the tree and passes its root to bind, which throws if either child is absent.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public final class ActivityMedicineClinicSettingBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutTirvAll;

  @NonNull
  public final NormalTextImageRightView layoutTirvOne;

  private ActivityMedicineClinicSettingBinding(@NonNull LinearLayout rootView,
      @NonNull NormalTextImageRightView layoutTirvAll,
      @NonNull NormalTextImageRightView layoutTirvOne) {
    this.rootView = rootView;
    this.layoutTirvAll = layoutTirvAll;
    this.layoutTirvOne = layoutTirvOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineClinicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineClinicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent supplies only layout params. Attaching happens when the
    // flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medicine_clinic_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineClinicSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two lookups in order, layout_tirv_all then layout_tirv_one. If the first is missing, the
    // second is never searched and the message names layout_tirv_all.
    missingId: {
      id = R.id.layout_tirv_all;
      NormalTextImageRightView layoutTirvAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutTirvAll == null) {
        break missingId;
      }

      id = R.id.layout_tirv_one;
      NormalTextImageRightView layoutTirvOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutTirvOne == null) {
        break missingId;
      }

      return new ActivityMedicineClinicSettingBinding((LinearLayout) rootView, layoutTirvAll,
          layoutTirvOne);
    }
    // Resolves the id left from the failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
