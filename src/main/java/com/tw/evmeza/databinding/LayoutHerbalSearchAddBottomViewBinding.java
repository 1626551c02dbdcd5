/*
 * Wraps a layout under a RelativeLayout root that exposes no child views, so the holder carries
 * only the root. Unlike the holders that look up children, bind here makes no id lookups and
 * cannot fail on a missing view; it only rejects a null root and casts it.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tw.evmeza.R;

public final class LayoutHerbalSearchAddBottomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutHerbalSearchAddBottomViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHerbalSearchAddBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHerbalSearchAddBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_herbal_search_add_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHerbalSearchAddBottomViewBinding bind(@NonNull View rootView) {
    // Explicit check, because no lookup runs that would otherwise fail on a null root; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new LayoutHerbalSearchAddBottomViewBinding((RelativeLayout) rootView);
  }
}
