/*
 * Wraps the activity_work_search layout in an object that holds typed references to its root
 * RelativeLayout and to twelve child views found by ID, so callers read fields instead of
 * repeating lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up every required child in a fixed order and calls the private constructor only when
 * all of them are found. A missing child ends the lookup and raises a NullPointerException naming
 * that resource. An instance keeps no other state, and its fields are final and set once.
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

public final class ActivityWorkSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every public field below is non-null by construction, because bind calls the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final RelativeLayout layoutCheckArea;

  @NonNull
  public final LinearLayout layoutCheckAreaRight;

  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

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

  @NonNull
  public final View layoutTvLine;

  /**
   * Private, so bind is the only way to obtain an instance, either directly or through inflate;
   * the references are stored as given, without checks.
   */
  private ActivityWorkSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottomView, @NonNull RelativeLayout layoutCheckArea,
      @NonNull LinearLayout layoutCheckAreaRight, @NonNull PullToRefreshListView layoutListview,
      @NonNull NormalEmptyView layoutNullDataView, @NonNull View layoutPopwindow,
      @NonNull SearchHistoryView layoutSearchHistoryView,
      @NonNull NormalSearchView layoutSearchView, @NonNull TextView layoutTvBottomSubmit,
      @NonNull TextView layoutTvBottomTooltip, @NonNull TextView layoutTvCheckArea,
      @NonNull View layoutTvLine) {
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
  public static ActivityWorkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML produce no LayoutParams, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent; the
    // parent, when given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_work_search, parent, false);
    if (attachToParent) {
      // Attaching is a separate step so that bind still receives the inflated root; this branch
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a RelativeLayout, or the cast at construction
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityWorkSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its ID.
    int id;
    missingId: {
      // Lookups follow field order, so when several children are missing only the first in this
      // order is reported.
      id = R.id.layout_bottom_view;
      // findChildViewById searches the descendants of rootView, not rootView itself; the result
      // takes the declared type by generic inference, so a view of another type under this ID
      // throws ClassCastException here.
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

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException,
      // not the NullPointerException below, if the root is not a RelativeLayout.
      return new ActivityWorkSearchBinding((RelativeLayout) rootView, layoutBottomView,
          layoutCheckArea, layoutCheckAreaRight, layoutListview, layoutNullDataView,
          layoutPopwindow, layoutSearchHistoryView, layoutSearchView, layoutTvBottomSubmit,
          layoutTvBottomTooltip, layoutTvCheckArea, layoutTvLine);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName gives the
    // full name, for example com.tw.evmeza:id/layout_tv_line when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a partial binding, keeps the @NonNull promise on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
