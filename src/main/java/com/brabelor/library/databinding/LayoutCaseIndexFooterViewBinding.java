/*
 * Wraps the inflated layout_case_index_footer_view layout, whose LinearLayout root is the only
 * view it references. inflate builds the tree and hands its root to bind, which checks and casts
 * it.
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

public final class LayoutCaseIndexFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCaseIndexFooterViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseIndexFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LayoutCaseIndexFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_case_index_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseIndexFooterViewBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so a null root is the only case rejected here. The cast below
    // still throws ClassCastException when the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCaseIndexFooterViewBinding((LinearLayout) rootView);
  }
}
