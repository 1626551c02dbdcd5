/*
 * Inflates activity_drug_choice and binds its RelativeLayout root to seven required children,
 * among them a PullToRefreshListView. Either inflate overload builds the tree and passes its root
 * to bind. bind looks the ids up in the order written. The constructor runs only when every lookup
 * succeeds. Otherwise the first absent id is turned into its resource name and thrown in a
 * NullPointerException, so a layout that drops any one of these ids fails at bind time rather than
 * later.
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
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.DrugBoxView;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.SearchHistoryView;

public final class ActivityDrugChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View layoutBottomView;

  @NonNull
  public final DrugBoxView layoutDrugBoxView;

  /**
   * Found under layout_listview, all lower case; the layout's id must match exactly for bind to
   * succeed.
   */
  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final SearchHistoryView layoutSearchHistoryView;

  @NonNull
  public final NormalSearchView layoutSearchView;

  @NonNull
  public final NormalStatusView layoutStatusView;

  private ActivityDrugChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull View layoutBottomView, @NonNull DrugBoxView layoutDrugBoxView,
      @NonNull PullToRefreshListView layoutListview, @NonNull NormalEmptyView layoutNullDataView,
      @NonNull SearchHistoryView layoutSearchHistoryView, @NonNull NormalSearchView layoutSearchView,
      @NonNull NormalStatusView layoutStatusView) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutDrugBoxView = layoutDrugBoxView;
    this.layoutListview = layoutListview;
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
  public static ActivityDrugChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the result is a detached tree with no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which bind needs; attaching, if asked for,
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_drug_choice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.layout_bottom_view;
      View layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_drug_box_view;
      DrugBoxView layoutDrugBoxView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugBoxView == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      // If a view with this id exists but is not a PullToRefreshListView, the generic cast on
      // assignment throws ClassCastException instead of this null check firing.
      PullToRefreshListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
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

      // All seven children were found; the root cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      return new ActivityDrugChoiceBinding((RelativeLayout) rootView, layoutBottomView,
          layoutDrugBoxView, layoutListview, layoutNullDataView, layoutSearchHistoryView,
          layoutSearchView, layoutStatusView);
    }
    // Example: with layout_listview absent, the first two lookups succeed, the third breaks out
    // with id set to R.id.layout_listview, and the message ends with id/layout_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
