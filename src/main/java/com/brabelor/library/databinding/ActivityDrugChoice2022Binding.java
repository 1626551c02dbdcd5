/*
 * Inflates activity_drug_choice_2022 and binds its RelativeLayout root to six required children.
 * Control runs from either inflate overload into bind. bind checks each id in the order written
 * and stops at the first one missing. A successful bind returns a holder whose public final fields
 * expose the children directly. A failed bind throws NullPointerException carrying the resource
 * name of the missing id.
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

import com.ag.controls.normalview.NormalStatusView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.DrugBoxView;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.SearchHistoryView;

public final class ActivityDrugChoice2022Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so a view of any class carrying layout_bottom_view satisfies the lookup;
   * callers need a cast to use a subtype.
   */
  @NonNull
  public final View layoutBottomView;

  @NonNull
  public final DrugBoxView layoutDrugBoxView;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final SearchHistoryView layoutSearchHistoryView;

  @NonNull
  public final NormalSearchView layoutSearchView;

  @NonNull
  public final NormalStatusView layoutStatusView;

  private ActivityDrugChoice2022Binding(@NonNull RelativeLayout rootView,
      @NonNull View layoutBottomView, @NonNull DrugBoxView layoutDrugBoxView,
      @NonNull NormalEmptyView layoutNullDataView,
      @NonNull SearchHistoryView layoutSearchHistoryView, @NonNull NormalSearchView layoutSearchView,
      @NonNull NormalStatusView layoutStatusView) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutDrugBoxView = layoutDrugBoxView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutSearchHistoryView = layoutSearchHistoryView;
    this.layoutSearchView = layoutSearchView;
    this.layoutStatusView = layoutStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugChoice2022Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugChoice2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, inflate would return parent and bind would search and wrap the parent; false
    // keeps the binding on this layout's own root.
    View root = inflater.inflate(R.layout.activity_drug_choice_2022, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugChoice2022Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.layout_bottom_view;
      View layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_drug_box_view;
      // A view with this id but another class throws ClassCastException here, because the generic
      // result is cast on assignment.
      DrugBoxView layoutDrugBoxView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugBoxView == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_search_history_view;
      SearchHistoryView layoutSearchHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistoryView == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      NormalSearchView layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast still throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityDrugChoice2022Binding((RelativeLayout) rootView, layoutBottomView,
          layoutDrugBoxView, layoutNullDataView, layoutSearchHistoryView, layoutSearchView,
          layoutStatusView);
    }
    // For example, if layout_search_view is absent and the four earlier ids exist, id still holds
    // R.id.layout_search_view and the message ends with id/layout_search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
