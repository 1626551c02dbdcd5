/*
 * Binds the layout_append_prescribe layout, whose root AutoLinearLayout is also the one exposed
 * view, layoutPrescribeAdd. inflate builds the view, and bind only checks it for null and casts
 * it, so no child is searched by id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tw.evmeza.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutAppendPrescribeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Same object as rootView, so children added to it are added directly to the layout's root.
   */
  @NonNull
  public final AutoLinearLayout layoutPrescribeAdd;

  private LayoutAppendPrescribeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layoutPrescribeAdd) {
    this.rootView = rootView;
    this.layoutPrescribeAdd = layoutPrescribeAdd;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppendPrescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppendPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_append_prescribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppendPrescribeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast raises ClassCastException if the layout's root is anything other than an
    // AutoLinearLayout.
    AutoLinearLayout layoutPrescribeAdd = (AutoLinearLayout) rootView;

    return new LayoutAppendPrescribeBinding((AutoLinearLayout) rootView, layoutPrescribeAdd);
  }
}
