/*
 * Binds a layout whose root is a single NormalTextImageRightView with no looked-up children. bind
 * null-checks and casts the view it is given, then stores that one object as both rootView and
 * itemLayout. The two fields always point at the same widget.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;

public final class ItemChargeSettingBinding implements ViewBinding {
  @NonNull
  private final NormalTextImageRightView rootView;

  @NonNull
  public final NormalTextImageRightView itemLayout;

  private ItemChargeSettingBinding(@NonNull NormalTextImageRightView rootView,
      @NonNull NormalTextImageRightView itemLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public NormalTextImageRightView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by an explicit addView after inflating detached, so the returned
    // root is the row rather than the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_charge_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NormalTextImageRightView itemLayout = (NormalTextImageRightView) rootView;

    return new ItemChargeSettingBinding((NormalTextImageRightView) rootView, itemLayout);
  }
}
