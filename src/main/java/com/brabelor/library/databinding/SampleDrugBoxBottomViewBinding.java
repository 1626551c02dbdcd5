/*
 * Holds only the LinearLayout root of the sample_drug_box_bottom_view layout, since no child views
 * are bound; inflate creates the tree and bind wraps it.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabelor.library.R;

public final class SampleDrugBoxBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SampleDrugBoxBottomViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleDrugBoxBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleDrugBoxBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params, then added only if requested. If
    // attachToParent is true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.sample_drug_box_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleDrugBoxBottomViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if given a root that is not a LinearLayout.
    return new SampleDrugBoxBottomViewBinding((LinearLayout) rootView);
  }
}
