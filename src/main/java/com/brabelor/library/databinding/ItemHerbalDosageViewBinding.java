/*
 * Wraps item_herbal_dosage_view, whose whole layout is a single RoundTextView, so the root and
 * itemTvDosageTitle are one object. No ids are searched, so bind has no missing-view path.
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

public final class ItemHerbalDosageViewBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Same instance as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final RoundTextView itemTvDosageTitle;

  private ItemHerbalDosageViewBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView itemTvDosageTitle) {
    this.rootView = rootView;
    this.itemTvDosageTitle = itemTvDosageTitle;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerbalDosageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbalDosageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_herbal_dosage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerbalDosageViewBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root throws NullPointerException with the parameter name
    // as its message, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RoundTextView throws ClassCastException here.
    RoundTextView itemTvDosageTitle = (RoundTextView) rootView;
    return new ItemHerbalDosageViewBinding((RoundTextView) rootView, itemTvDosageTitle);
  }
}
