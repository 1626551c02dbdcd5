/*
 * Binds the activity_base_search_dianose layout to a pull-to-refresh list, a null-data view and a
 * search view under a RelativeLayout root. inflate creates the tree and passes the root to bind;
 * bind resolves the three children by id in order and passes them to the private constructor. The
 * first missing child stops bind with an exception naming its id, so every field of a returned
 * binding is set.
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

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;

public final class ActivityBaseSearchDianoseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as PullToRefreshSwipeListView, so the view under layout_listview must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshSwipeListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final NormalSearchView layoutSearchView;

  private ActivityBaseSearchDianoseBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshSwipeListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView, @NonNull NormalSearchView layoutSearchView) {
    this.rootView = rootView;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutSearchView = layoutSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSearchDianoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSearchDianoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root; the addView below
    // attaches it when requested and needs a non-null parent for that.
    View root = inflater.inflate(R.layout.activity_base_search_dianose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSearchDianoseBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each search, so after a break it identifies exactly the lookup that
    // returned null; the search covers descendants of rootView only.
    missingId: {
      id = R.id.layout_listview;
      PullToRefreshSwipeListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      NormalSearchView layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root cast fails with
      // ClassCastException if the top element is not a RelativeLayout.
      return new ActivityBaseSearchDianoseBinding((RelativeLayout) rootView, layoutListview,
          layoutNullDataView, layoutSearchView);
    }
    // Example: if only layout_null_data_view is absent, the list lookup has passed, id holds
    // R.id.layout_null_data_view, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
