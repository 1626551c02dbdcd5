/*
 * Gives typed access to twelve required children of a layout rooted in a RelativeLayout, among
 * them a pull-to-refresh list, search, search-history and empty-state widgets, plain Views and
 * TextViews. Either inflate overload inflates the layout resource and passes its root to bind.
 * bind looks up the children one by one in a fixed order. It either builds the binding through the
 * private constructor or throws a NullPointerException naming the first id it could not find.
 * getRoot returns the RelativeLayout type, so callers need no cast, and every field is final, so
 * the references never change after construction.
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

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.SearchHistoryView;

public final class ActivityRecordUnitsSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomView;

  /**
   * A second RelativeLayout, separate from rootView: this one is found by id among the root's
   * descendants, while the root comes from the cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutCheckArea;

  @NonNull
  public final LinearLayout layoutCheckAreaRight;

  /**
   * The lookup result is cast to PullToRefreshListView where bind assigns it, so a view of another
   * class under layout_listview throws ClassCastException there, not the missing-view error.
   */
  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  /**
   * Typed as plain View, so any view class under layout_popwindow is accepted.
   */
  @NonNull
  public final View layoutPopwindow;

  @NonNull
  public final SearchHistoryView layoutSearchHistoryView;

  @NonNull
  public final NormalSearchView layoutSearchView;

  @NonNull
  public final TextView layoutTvBottomSubmit;

  @NonNull
  public final TextView layoutTvBottomTooltip;

  @NonNull
  public final TextView layoutTvCheckArea;

  /**
   * Also a plain View: the lookup checks only that layout_tv_line exists, not its class.
   */
  @NonNull
  public final View layoutTvLine;

  /**
   * Private, so instances come only from bind, after all twelve lookups have returned non-null
   * views.
   */
  private ActivityRecordUnitsSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottomView, @NonNull RelativeLayout layoutCheckArea,
      @NonNull LinearLayout layoutCheckAreaRight, @NonNull PullToRefreshListView layoutListview,
      @NonNull NormalEmptyView layoutNullDataView, @NonNull View layoutPopwindow,
      @NonNull SearchHistoryView layoutSearchHistoryView, @NonNull NormalSearchView layoutSearchView,
      @NonNull TextView layoutTvBottomSubmit, @NonNull TextView layoutTvBottomTooltip,
      @NonNull TextView layoutTvCheckArea, @NonNull View layoutTvLine) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutCheckArea = layoutCheckArea;
    this.layoutCheckAreaRight = layoutCheckAreaRight;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutPopwindow = layoutPopwindow;
    this.layoutSearchHistoryView = layoutSearchHistoryView;
    this.layoutSearchView = layoutSearchView;
    this.layoutTvBottomSubmit = layoutTvBottomSubmit;
    this.layoutTvBottomTooltip = layoutTvBottomTooltip;
    this.layoutTvCheckArea = layoutTvCheckArea;
    this.layoutTvLine = layoutTvLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordUnitsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not turned into layout params, and
    // the returned root is not part of any view tree until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordUnitsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself; with true it would return parent, and
    // bind would then look up and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_record_units_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordUnitsSearchBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Worked case: if layout_listview and layout_search_view are both absent, the first three
    // lookups succeed, the block breaks at layout_listview, and that id alone is named.
    missingId: {
      id = R.id.layout_bottom_view;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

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

      id = R.id.layout_listview;
      PullToRefreshListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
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

      id = R.id.layout_search_view;
      NormalSearchView layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      id = R.id.layout_tv_bottom_submit;
      TextView layoutTvBottomSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBottomSubmit == null) {
        break missingId;
      }

      id = R.id.layout_tv_bottom_tooltip;
      TextView layoutTvBottomTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBottomTooltip == null) {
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

      // All twelve children are known to be non-null here; only the root cast can still fail, with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityRecordUnitsSearchBinding((RelativeLayout) rootView, layoutBottomView,
          layoutCheckArea, layoutCheckAreaRight, layoutListview, layoutNullDataView, layoutPopwindow,
          layoutSearchHistoryView, layoutSearchView, layoutTvBottomSubmit, layoutTvBottomTooltip,
          layoutTvCheckArea, layoutTvLine);
    }
    // getResourceName yields package:type/entry, e.g. com.tw.evmeza:id/layout_tv_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
