/*
 * Binds a layout whose only tracked view is its RelativeLayout root, exposed both by getRoot and
 * by layoutPullListViewRoot. With no children to look up, bind has no missing-view case. It only
 * rejects a null root and casts it.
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

public final class ActivityRevenueRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutPullListViewRoot;

  private ActivityRevenueRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPullListViewRoot) {
    this.rootView = rootView;
    this.layoutPullListViewRoot = layoutPullListViewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_revenue_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueRecordBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, which is not enforced at run time; a null would pass the
    // cast and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout; both fields then hold this
    // same object.
    RelativeLayout layoutPullListViewRoot = (RelativeLayout) rootView;

    return new ActivityRevenueRecordBinding((RelativeLayout) rootView, layoutPullListViewRoot);
  }
}
