/*
 * Exposes the pull-to-refresh list and the NormalNullDataView of the fragment_pullrefresh_listview
 * layout as typed fields. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each child by ID and either constructs the binding or throws a NullPointerException
 * naming the first missing view.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentPullrefreshListviewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  /**
   * Private; bind calls it only when both children were found, so neither field is ever null.
   */
  private FragmentPullrefreshListviewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull PullToRefreshListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView) {
    this.rootView = rootView;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPullrefreshListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullrefreshListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_pullrefresh_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPullrefreshListviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be named in the exception.
    int id;
    // Leaving the block early carries the failed ID to the exception: a missing layout_listview is
    // reported even if layout_null_data_view is also absent, because the second lookup is never
    // reached.
    missingId: {
      id = R.id.layout_listview;
      PullToRefreshListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout, or this cast throws ClassCastException.
      return new FragmentPullrefreshListviewBinding((AutoRelativeLayout) rootView, layoutListview,
          layoutNullDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
