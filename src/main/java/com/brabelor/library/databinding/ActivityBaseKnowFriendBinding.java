/*
 * Binds the activity_base_know_friend layout: a RelativeLayout root holding a pull-to-refresh
 * swipe list and a null-data view. bind exposes the root itself as one of the views and looks up
 * the other two by id. If either is absent, it throws with the name of the first missing id. The
 * holder therefore keeps two references to the same object, rootView and activityCaseStates.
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

public final class ActivityBaseKnowFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot(). No lookup backs it, so it is never the cause of a
   * missing-view exception.
   */
  @NonNull
  public final RelativeLayout activityCaseStates;

  @NonNull
  public final PullToRefreshSwipeListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  private ActivityBaseKnowFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCaseStates,
      @NonNull PullToRefreshSwipeListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView) {
    this.rootView = rootView;
    this.activityCaseStates = activityCaseStates;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseKnowFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseKnowFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_know_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseKnowFriendBinding bind(@NonNull View rootView) {
    // The root view itself is the activityCaseStates view.
    RelativeLayout activityCaseStates = (RelativeLayout) rootView;

    // The cast above runs before the lookups, so a root of another type fails with
    // ClassCastException before any child is searched. The cast in the return then repeats a
    // conversion that has already been checked.
    int id;
    missingId: {
      id = R.id.layout_listview;
      PullToRefreshSwipeListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      // If layout_listview was found but layout_null_data_view is absent, id holds
      // R.id.layout_null_data_view at the break, and that name is reported.
      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      return new ActivityBaseKnowFriendBinding((RelativeLayout) rootView, activityCaseStates,
          layoutListview, layoutNullDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
