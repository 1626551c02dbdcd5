/*
 * Binds a layout rooted in a RelativeLayout to a LinearLayout, a custom title widget and one more
 * reference. Unlike the other two, layoutPullListViewRoot is not looked up: bind takes the root
 * view itself. So it and rootView always hold the same object, and only the two looked-up children
 * can raise the missing-view exception. Both inflate overloads inflate the layout resource and
 * pass its root to bind.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.tw.evmeza.R;

public final class ActivityRevenueRecord2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFilterView;

  /**
   * Same object as rootView; it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout layoutPullListViewRoot;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityRevenueRecord2023Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFilterView, @NonNull RelativeLayout layoutPullListViewRoot,
      @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutFilterView = layoutFilterView;
    this.layoutPullListViewRoot = layoutPullListViewRoot;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueRecord2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueRecord2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_revenue_record_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueRecord2023Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout_filter_view;
      LinearLayout layoutFilterView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterView == null) {
        break missingId;
      }

      // Taken directly instead of searched for by id. findChildViewById searches only the views
      // beneath the root, so it would not match an id carried by the root itself. This cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutPullListViewRoot = (RelativeLayout) rootView;

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      // The root passes through the same cast twice, once here and once above, so both fields end
      // up equal.
      return new ActivityRevenueRecord2023Binding((RelativeLayout) rootView, layoutFilterView,
          layoutPullListViewRoot, layoutTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
