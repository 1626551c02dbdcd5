/*
 * Binds the dialog_date_year layout, whose AutoLinearLayout root holds a BaseWheelView and an
 * included layout under layout_top. bind resolves layout_top first and wraps it in its own
 * LayoutBottomImageBinding, then looks up the wheel. If either lookup fails, it throws with the
 * missing id's name. Callers reach the included layout's views through the layoutTop field, not
 * directly.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.wheelview.BaseWheelView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogDateYearBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * A nested binding, not a View; its root is the view found under layout_top.
   */
  @NonNull
  public final LayoutBottomImageBinding layoutTop;

  @NonNull
  public final BaseWheelView layoutWheelview;

  private DialogDateYearBinding(@NonNull AutoLinearLayout rootView,
      @NonNull LayoutBottomImageBinding layoutTop, @NonNull BaseWheelView layoutWheelview) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.layoutWheelview = layoutWheelview;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateYearBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Binds the included layout before the wheel is looked up, so any failure inside that nested
      // bind surfaces before layout_wheelview is checked.
      LayoutBottomImageBinding binding_layoutTop = LayoutBottomImageBinding.bind(layoutTop);

      id = R.id.layout_wheelview;
      BaseWheelView layoutWheelview = ViewBindings.findChildViewById(rootView, id);
      if (layoutWheelview == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout happens last, after both children are resolved.
      return new DialogDateYearBinding((AutoLinearLayout) rootView, binding_layoutTop,
          layoutWheelview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
