/*
 * Binds the two widgets of the activity_medicine_types layout, an ImageView and a
 * NormalTabPagerView, to fields under a RelativeLayout root. The inflate overloads inflate that
 * layout and hand it to bind. bind checks layout_img_drugstore first and layout_tabPager second,
 * and throws with the name of the first one missing.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTabPagerView;
import com.tw.evmeza.R;

public final class ActivityMedicineTypesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgDrugstore;

  @NonNull
  public final NormalTabPagerView layoutTabPager;

  private ActivityMedicineTypesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgDrugstore, @NonNull NormalTabPagerView layoutTabPager) {
    this.rootView = rootView;
    this.layoutImgDrugstore = layoutImgDrugstore;
    this.layoutTabPager = layoutTabPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and, when asked, added by hand. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_medicine_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineTypesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_img_drugstore;
      ImageView layoutImgDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDrugstore == null) {
        break missingId;
      }

      id = R.id.layout_tabPager;
      NormalTabPagerView layoutTabPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPager == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. The cast then throws a ClassCastException if the
      // passed root is not a RelativeLayout.
      return new ActivityMedicineTypesBinding((RelativeLayout) rootView, layoutImgDrugstore,
          layoutTabPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
