/*
 * Binds the R.layout.activity_case_states tree to typed fields: the RelativeLayout root under two
 * names, a PullToRefreshSwipeListView, a NormalNullDataView and a RelativeLayout. Both inflate
 * overloads route the inflated root into bind. bind finds the three children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. A binding is built only when
 * every child is present, so each of its final fields holds a view.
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

public final class ActivityCaseStatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout object as rootView, taken from one cast of the view passed to bind.
   */
  @NonNull
  public final RelativeLayout activityCaseStates;

  @NonNull
  public final PullToRefreshSwipeListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final RelativeLayout layoutTooltip;

  private ActivityCaseStatesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCaseStates,
      @NonNull PullToRefreshSwipeListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView, @NonNull RelativeLayout layoutTooltip) {
    this.rootView = rootView;
    this.activityCaseStates = activityCaseStates;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTooltip = layoutTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseStatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, so bind gets the tree it
    // expects; the attach, if requested, follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_case_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseStatesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // A root of any class other than RelativeLayout throws ClassCastException before the
      // lookups.
      RelativeLayout activityCaseStates = (RelativeLayout) rootView;

      // Children are checked in the order list, empty-data view, tooltip; when several are
      // missing, the earliest in this order is reported.
      id = R.id.layout_listview;
      // The generic lookup casts to PullToRefreshSwipeListView on assignment, so a different view
      // class under this id throws ClassCastException.
      PullToRefreshSwipeListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_tooltip;
      // The tooltip is a second RelativeLayout, distinct from the root, found under its own id.
      RelativeLayout layoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip == null) {
        break missingId;
      }

      return new ActivityCaseStatesBinding((RelativeLayout) rootView, activityCaseStates,
          layoutListview, layoutNullDataView, layoutTooltip);
    }
    // Example: with only layout_tooltip absent, the first two lookups succeed and the message
    // names layout_tooltip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
