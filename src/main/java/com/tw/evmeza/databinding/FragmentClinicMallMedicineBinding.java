/*
 * Binds the fragment_clinic_mall_medicine layout. Its root is a FrameLayout and no child is looked
 * up by ID, so the binding holds only the root. Both inflate overloads inflate the layout and pass
 * its root to bind, which checks for null and casts.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tw.evmeza.R;

public final class FragmentClinicMallMedicineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentClinicMallMedicineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicMallMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicMallMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clinic_mall_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicMallMedicineBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check on the argument is the only validation, and it fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FrameLayout.
    return new FragmentClinicMallMedicineBinding((FrameLayout) rootView);
  }
}
