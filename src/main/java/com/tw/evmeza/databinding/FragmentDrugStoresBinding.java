/*
 * Gives typed access to seven views of the fragment_drug_stores layout under a RelativeLayout
 * root: a RelativeLayout, a LinearLayout, a TextView, two plain Views, a NormalEmptyView and a
 * SearchHistoryView. The inflate overloads create the view tree and pass its root to bind. bind
 * alone constructs instances, and only once every required id has been found. If any id is absent,
 * bind throws, so no partially filled binding is ever returned.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.SearchHistoryView;

public final class FragmentDrugStoresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutCheckArea;

  @NonNull
  public final LinearLayout layoutCheckAreaRight;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  /**
   * Declared as View, so the layout may use any view type for this id without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View layoutPopwindow;

  @NonNull
  public final SearchHistoryView layoutSearchHistoryView;

  @NonNull
  public final TextView layoutTvCheckArea;

  @NonNull
  public final View layoutTvLine;

  /**
   * Reachable only from bind, which guarantees none of these arguments is null.
   */
  private FragmentDrugStoresBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutCheckArea, @NonNull LinearLayout layoutCheckAreaRight,
      @NonNull NormalEmptyView layoutNullDataView, @NonNull View layoutPopwindow,
      @NonNull SearchHistoryView layoutSearchHistoryView, @NonNull TextView layoutTvCheckArea,
      @NonNull View layoutTvLine) {
    this.rootView = rootView;
    this.layoutCheckArea = layoutCheckArea;
    this.layoutCheckAreaRight = layoutCheckAreaRight;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutPopwindow = layoutPopwindow;
    this.layoutSearchHistoryView = layoutSearchHistoryView;
    this.layoutTvCheckArea = layoutTvCheckArea;
    this.layoutTvLine = layoutTvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrugStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and the caller is responsible for adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root; with true it would return parent and
    // bind would inspect the wrong tree.
    View root = inflater.inflate(R.layout.fragment_drug_stores, parent, false);
    // Requires a non-null parent when attachToParent is true; addView is called without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrugStoresBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked one by one in this order; if layout_popwindow and layout_tv_line are both
      // missing, the message names layout_popwindow because the search stops at the first null.
      id = R.id.layout_check_area;
      RelativeLayout layoutCheckArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckArea == null) {
        break missingId;
      }

      id = R.id.layout_check_area_right;
      LinearLayout layoutCheckAreaRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckAreaRight == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_popwindow;
      View layoutPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopwindow == null) {
        break missingId;
      }

      id = R.id.layout_search_history_view;
      SearchHistoryView layoutSearchHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistoryView == null) {
        break missingId;
      }

      id = R.id.layout_tv_check_area;
      TextView layoutTvCheckArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCheckArea == null) {
        break missingId;
      }

      id = R.id.layout_tv_line;
      View layoutTvLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLine == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout root; any other root type makes bind throw
      // ClassCastException instead of the missing-view error.
      return new FragmentDrugStoresBinding((RelativeLayout) rootView, layoutCheckArea,
          layoutCheckAreaRight, layoutNullDataView, layoutPopwindow, layoutSearchHistoryView,
          layoutTvCheckArea, layoutTvLine);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
