/*
 * Binds a layout whose AutoRelativeLayout root is itself the only exposed view, so there are no
 * child lookups. bind checks for null and casts, and inflate supplies it the inflated root.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutSearchButtonBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final AutoRelativeLayout layoutSearchView;

  private LayoutSearchButtonBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout layoutSearchView) {
    this.rootView = rootView;
    this.layoutSearchView = layoutSearchView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchButtonBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without this, a binding with null fields could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken from the root rather than searched for, so it cannot be missing; a root that is not an
    // AutoRelativeLayout throws ClassCastException.
    AutoRelativeLayout layoutSearchView = (AutoRelativeLayout) rootView;

    return new LayoutSearchButtonBinding((AutoRelativeLayout) rootView, layoutSearchView);
  }
}
