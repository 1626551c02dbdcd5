/*
 * Binds the activity_inspection_subscribe_list layout to three final fields: a nested
 * LayoutAllDataCheckboxBinding, a NormalEmptyView and a NormalTitleView. Either inflate overload
 * creates the tree and hands its root to bind, which looks up the ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.tw.evmeza.R;
import com.brabelor.library.databinding.LayoutAllDataCheckboxBinding;
import com.brabelor.library.widgets.NormalEmptyView;

public final class ActivityInspectionSubscribeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object rather than a view; bind builds it from the view found under
   * layout_check_view.
   */
  @NonNull
  public final LayoutAllDataCheckboxBinding layoutCheckView;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityInspectionSubscribeListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAllDataCheckboxBinding layoutCheckView,
      @NonNull NormalEmptyView layoutNullDataView, @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutCheckView = layoutCheckView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionSubscribeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionSubscribeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root itself when asked, so bind gets the
    // layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inspection_subscribe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionSubscribeListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.layout_check_view;
      // Looked up as a plain View because it serves only as input to the nested binding.
      View layoutCheckView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // before layout_null_data_view and layout_title_view are checked.
      LayoutAllDataCheckboxBinding binding_layoutCheckView = LayoutAllDataCheckboxBinding.bind(layoutCheckView);

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ActivityInspectionSubscribeListBinding((RelativeLayout) rootView,
          binding_layoutCheckView, layoutNullDataView, layoutTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
