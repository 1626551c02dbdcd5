/*
 * Binds R.layout.activity_pullrefresh_swiplistview: a PullToRefreshSwipeListView and a
 * NormalNullDataView inside an AutoRelativeLayout root. inflate produces the tree and delegates to
 * bind. bind looks up both children and then builds the binding. The root doubles as
 * layoutPullListViewRoot, so that field and getRoot() reference one object.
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

public final class ActivityPullrefreshSwiplistviewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final PullToRefreshSwipeListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final AutoRelativeLayout layoutPullListViewRoot;

  private ActivityPullrefreshSwiplistviewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull PullToRefreshSwipeListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView,
      @NonNull AutoRelativeLayout layoutPullListViewRoot) {
    this.rootView = rootView;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutPullListViewRoot = layoutPullListViewRoot;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPullrefreshSwiplistviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPullrefreshSwiplistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below does, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pullrefresh_swiplistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPullrefreshSwiplistviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so a break identifies the first missing child. When
      // the list view is absent, the null-data view is never searched.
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

      // Taken from rootView itself, since findChildViewById searches only children. The cast
      // throws ClassCastException if the root is not an AutoRelativeLayout.
      AutoRelativeLayout layoutPullListViewRoot = (AutoRelativeLayout) rootView;

      // The same root view fills both the private root and the public layoutPullListViewRoot
      // field.
      return new ActivityPullrefreshSwiplistviewBinding((AutoRelativeLayout) rootView,
          layoutListview, layoutNullDataView, layoutPullListViewRoot);
    }
    // Resolves the numeric ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
