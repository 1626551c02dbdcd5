/*
 * Binds the fragment_base_recycler_view_checkbox layout: a RelativeLayout root holding a section
 * exposed as its own LayoutAllDataCheckboxBinding, plus a NormalEmptyView. inflate builds the
 * layout and hands its root to bind, which resolves the two children in order and throws with the
 * resource name of the first one not found. Callers reach the section's inner views through the
 * nested binding, not through fields of this class.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class FragmentBaseRecyclerViewCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view with id layout_check_view.
   */
  @NonNull
  public final LayoutAllDataCheckboxBinding layoutCheckView;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  private FragmentBaseRecyclerViewCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAllDataCheckboxBinding layoutCheckView,
      @NonNull NormalEmptyView layoutNullDataView) {
    this.rootView = rootView;
    this.layoutCheckView = layoutCheckView;
    this.layoutNullDataView = layoutNullDataView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRecyclerViewCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRecyclerViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_recycler_view_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRecyclerViewCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_check_view;
      // Looked up as a plain View because it is only passed on to the nested binding's bind.
      View layoutCheckView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckView == null) {
        break missingId;
      }
      // The nested bind runs before layout_null_data_view is looked up, so any failure it raises
      // comes first.
      LayoutAllDataCheckboxBinding binding_layoutCheckView = LayoutAllDataCheckboxBinding.bind(layoutCheckView);

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      return new FragmentBaseRecyclerViewCheckboxBinding((RelativeLayout) rootView,
          binding_layoutCheckView, layoutNullDataView);
    }
    // id names whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
