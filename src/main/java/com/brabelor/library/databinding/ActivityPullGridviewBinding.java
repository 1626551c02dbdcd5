/*
 * Binds R.layout.activity_pull_gridview: a PullToRefreshGridView and a NormalNullDataView under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind looks up both children
 * in order, then constructs the binding. The pairing of a grid view with a null-data view suggests
 * callers toggle between the two depending on whether data exists.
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

import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public final class ActivityPullGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshGridView layoutGridView;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  private ActivityPullGridviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshGridView layoutGridView,
      @NonNull NormalNullDataView layoutNullDataView) {
    this.rootView = rootView;
    this.layoutGridView = layoutGridView;
    this.layoutNullDataView = layoutNullDataView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPullGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPullGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time. Attaching is done by the
    // explicit addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pull_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPullGridviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run grid first, then null-data view, and the first failure breaks out with id still
    // set to that view's ID, for example R.id.layout_gridView when the grid is absent.
    missingId: {
      id = R.id.layout_gridView;
      PullToRefreshGridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      // Constructed only after both children are found. The RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new ActivityPullGridviewBinding((RelativeLayout) rootView, layoutGridView,
          layoutNullDataView);
    }
    // Converts the stored numeric ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
