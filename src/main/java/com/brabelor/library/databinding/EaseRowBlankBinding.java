/*
 * Wraps R.layout.ease_row_blank, whose LinearLayout root is the only view the binding holds. Both
 * inflate overloads end in bind, which wraps that root after a null check.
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

public final class EaseRowBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EaseRowBlankBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_row_blank, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowBlankBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit test is the only check, and it reports the
    // argument name rootView instead of a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new EaseRowBlankBinding((LinearLayout) rootView);
  }
}
