/*
 * Exposes the three views of the activity_clinic_mall_search layout under a RelativeLayout root:
 * an empty-data view, a search history view and a search view. Both inflate overloads end in bind,
 * which either finds all three ids or throws naming the first one absent.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.NormalSearchView;
import com.brabelor.library.widgets.SearchHistoryView;

/**
 * 商城搜索
 *
 */

public final class ActivityClinicMallSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final SearchHistoryView layoutSearchHistoryView;

  @NonNull
  public final NormalSearchView layoutSearchView;

  /**
   * Private; bind passes the three views only after each has been found.
   */
  private ActivityClinicMallSearchBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityClinicMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true it is added by
    // hand, so a null parent combined with true fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_clinic_mall_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicMallSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checked first, so a layout missing this id and any later one reports only
      // layout_null_data_view.
      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_search_history_view;
      // The SearchHistoryView type of this local forces a runtime cast of the lookup result, so a
      // differently typed view under this id throws ClassCastException instead of breaking out.
      SearchHistoryView layoutSearchHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHistoryView == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      NormalSearchView layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      // All three views were found; rootView is cast to RelativeLayout, the type getRoot returns.
      return new ActivityClinicMallSearchBinding((RelativeLayout) rootView, layoutNullDataView,
          layoutSearchHistoryView, layoutSearchView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
