/*
 * Binds a layout that exposes only its ConstraintLayout root, with no child views to look up. bind
 * just checks for null and casts, and inflate feeds it the freshly inflated root.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brabelor.library.R;

public final class LayoutPrescribeMsgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutPrescribeMsgViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescribeMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescribeMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prescribe_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescribeMsgViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and yield a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new LayoutPrescribeMsgViewBinding((ConstraintLayout) rootView);
  }
}
