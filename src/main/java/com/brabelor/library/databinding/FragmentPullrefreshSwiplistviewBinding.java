/*
 * Exposes the PullToRefreshSwipeListView and the NormalNullDataView of the
 * fragment_pullrefresh_swiplistview layout as typed fields. inflate builds the tree and hands its
 * root to bind. bind resolves both children by ID and builds the binding, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentPullrefreshSwiplistviewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final PullToRefreshSwipeListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  /**
   * Private and reached only from bind after both lookups succeed, so both public fields are
   * non-null.
   */
  private FragmentPullrefreshSwiplistviewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull PullToRefreshSwipeListView layoutListview,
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
  public static FragmentPullrefreshSwiplistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullrefreshSwiplistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root for bind; parent only
    // lends LayoutParams, and attaching via addView requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_pullrefresh_swiplistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPullrefreshSwiplistviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that the first missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null ends the block: if layout_listview exists
    // but layout_null_data_view does not, id holds R.id.layout_null_data_view when the exception
    // is built.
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

      // Both children exist at this point; the cast still throws ClassCastException if the root is
      // not an AutoRelativeLayout.
      return new FragmentPullrefreshSwiplistviewBinding((AutoRelativeLayout) rootView,
          layoutListview, layoutNullDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
