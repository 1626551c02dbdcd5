/*
 * Binds item_medicine_check, whose root is itself a RoundTextView, so there are no children to
 * look up. bind checks for null, casts the root once, and stores that same object both as the root
 * and as itemTvValue.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;

public final class ItemMedicineCheckBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Same object as rootView, so setting text or style on it changes the root view itself.
   */
  @NonNull
  public final RoundTextView itemTvValue;

  private ItemMedicineCheckBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView itemTvValue) {
    this.rootView = rootView;
    this.itemTvValue = itemTvValue;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medicine_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineCheckBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup happens here; a root that is not a RoundTextView fails with ClassCastException
    // rather than the missing-view exception used by bindings with children.
    RoundTextView itemTvValue = (RoundTextView) rootView;

    return new ItemMedicineCheckBinding((RoundTextView) rootView, itemTvValue);
  }
}
