/*
 * Binds the activity_base_search_new_2023 layout to an empty-data view, a search-history view and
 * a search view under a RelativeLayout root. inflate builds the tree and calls bind; bind looks up
 * the three children in order and builds a binding whose fields are final. If a child cannot be
 * found, bind throws with that child's resource name instead of returning.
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
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.SearchHistoryView;

public final class ActivityBaseSearchNew2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  /**
   * Typed as SearchHistoryView, so the view under layout_search_history_view must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SearchHistoryView layoutSearchHistoryView;

  @NonNull
  public final NormalSearchView layoutSearchView;

  private ActivityBaseSearchNew2023Binding(@NonNull RelativeLayout rootView,
      @NonNull NormalEmptyView layoutNullDataView,
      @NonNull SearchHistoryView layoutSearchHistoryView,
      @NonNull NormalSearchView layoutSearchView) {
    this.rootView = rootView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutSearchHistoryView = layoutSearchHistoryView;
    this.layoutSearchView = layoutSearchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSearchNew2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSearchNew2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; the addView below attaches it
    // when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_base_search_new_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSearchNew2023Binding bind(@NonNull View rootView) {
    int id;
    // The empty-data view is checked first, then search history, then the search box; only the
    // first missing one is reported.
    missingId: {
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

      // All three lookups passed; the cast requires the layout root to be a RelativeLayout.
      return new ActivityBaseSearchNew2023Binding((RelativeLayout) rootView, layoutNullDataView,
          layoutSearchHistoryView, layoutSearchView);
    }
    // Example: with layout_search_history_view absent, id holds R.id.layout_search_history_view,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
