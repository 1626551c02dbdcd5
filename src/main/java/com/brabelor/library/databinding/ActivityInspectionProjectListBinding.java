/*
 * Binds the list layout's views, including a ListView, an empty-data view and a search widget, to
 * final typed fields so screen code can use them without lookups. The inflate overloads build the
 * tree and pass its root to bind. bind checks nine ids in order and builds the holder only when
 * all are present, otherwise throwing with the first missing name.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.SearchInspectionTipView;

/**
 * Holds only final references into one view tree; nothing here observes or updates the views.
 */
public final class ActivityInspectionProjectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final RelativeLayout layoutCountView;

  @NonNull
  public final ImageView layoutImageMore;

  @NonNull
  public final ListView layoutListView;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final SearchInspectionTipView layoutSearchView2;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final TextView layoutTvNext;

  @NonNull
  public final TextView layoutTvPrice;

  /**
   * Private, so every instance comes from bind with all nine views already confirmed non-null.
   */
  private ActivityInspectionProjectListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottomView, @NonNull RelativeLayout layoutCountView,
      @NonNull ImageView layoutImageMore, @NonNull ListView layoutListView,
      @NonNull NormalEmptyView layoutNullDataView,
      @NonNull SearchInspectionTipView layoutSearchView2, @NonNull TextView layoutTvCount,
      @NonNull TextView layoutTvNext, @NonNull TextView layoutTvPrice) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutCountView = layoutCountView;
    this.layoutImageMore = layoutImageMore;
    this.layoutListView = layoutListView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutSearchView2 = layoutSearchView2;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvNext = layoutTvNext;
    this.layoutTvPrice = layoutTvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root, which bind needs, while
    // parent, when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_inspection_project_list, parent, false);
    // parent must be non-null when this flag is true, or addView throws before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionProjectListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // A null lookup leaves id on the failing view and jumps past the return to the error code
    // below.
    missingId: {
      id = R.id.layout_bottom_view;
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_count_view;
      RelativeLayout layoutCountView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountView == null) {
        break missingId;
      }

      id = R.id.layout_image_more;
      ImageView layoutImageMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageMore == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      // Cast to ListView at assignment, so a different view class under layout_listView throws
      // ClassCastException rather than reaching the error below.
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_search_view2;
      SearchInspectionTipView layoutSearchView2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_next;
      TextView layoutTvNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNext == null) {
        break missingId;
      }

      id = R.id.layout_tv_price;
      TextView layoutTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root class throws ClassCastException here even
      // though all children were found.
      return new ActivityInspectionProjectListBinding((RelativeLayout) rootView, layoutBottomView,
          layoutCountView, layoutImageMore, layoutListView, layoutNullDataView, layoutSearchView2,
          layoutTvCount, layoutTvNext, layoutTvPrice);
    }
    // Runs only after a break; if both layout_bottom_view and layout_tv_price were missing, only
    // layout_bottom_view is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
