/*
 * Binds the activity_inspection_project_list_search layout to typed references. inflate builds the
 * view tree and passes its root to bind, which finds nine required children by id and hands them,
 * with the root, to the private constructor. Each reference is found once and held in a final
 * field, so later reads never search the tree again. bind also works alone on a root inflated
 * elsewhere. It throws NullPointerException naming the first absent id, and ClassCastException if
 * the root or a child has a different type from its field.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.SearchHistoryView;

public final class ActivityInspectionProjectListSearchBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final RelativeLayout layoutCountView;

  @NonNull
  public final ImageView layoutImageMore;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final SearchHistoryView layoutSearchHistoryView;

  @NonNull
  public final NormalSearchView layoutSearchView;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final TextView layoutTvNext;

  @NonNull
  public final TextView layoutTvPrice;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * exists; the constructor stores them as given.
   */
  private ActivityInspectionProjectListSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottomView, @NonNull RelativeLayout layoutCountView,
      @NonNull ImageView layoutImageMore, @NonNull NormalEmptyView layoutNullDataView,
      @NonNull SearchHistoryView layoutSearchHistoryView,
      @NonNull NormalSearchView layoutSearchView, @NonNull TextView layoutTvCount,
      @NonNull TextView layoutTvNext, @NonNull TextView layoutTvPrice) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutCountView = layoutCountView;
    this.layoutImageMore = layoutImageMore;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutSearchHistoryView = layoutSearchHistoryView;
    this.layoutSearchView = layoutSearchView;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvNext = layoutTvNext;
    this.layoutTvPrice = layoutTvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is attached nowhere;
   * the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityInspectionProjectListSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionProjectListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching by
    // hand below keeps the returned view the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_inspection_project_list_search, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionProjectListSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its id.
    int id;
    // Any break skips the constructor and falls through to the throw, with id still set to the
    // lookup that failed. Example: if layout_count_view is absent, the first lookup succeeds, id
    // becomes R.id.layout_count_view, the second lookup returns null, and the message names that
    // id. Java keeps labels in their own namespace, so this label does not clash with the String
    // of the same name below.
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

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityInspectionProjectListSearchBinding((RelativeLayout) rootView,
          layoutBottomView, layoutCountView, layoutImageMore, layoutNullDataView,
          layoutSearchHistoryView, layoutSearchView, layoutTvCount, layoutTvNext, layoutTvPrice);
    }
    // getResourceName returns the full package:type/entry form, so the message points to the exact
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
