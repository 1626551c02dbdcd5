/*
 * Binds R.layout.activity_pull_listview to a PullToRefreshListView, a NormalNullDataView, two
 * TextViews and the AutoRelativeLayout root. The inflate overloads delegate to bind, which checks
 * the four child IDs in order. Unlike the other fields, layoutPullListViewRoot comes from the root
 * itself, so it and getRoot() return the same object. Any missing child ends in an exception
 * naming it, and a returned binding has no null fields.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityPullListviewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final AutoRelativeLayout layoutPullListViewRoot;

  /**
   * Like layoutTvTooltip, found by ID among the root's descendants. Nothing here sets its text or
   * visibility.
   */
  @NonNull
  public final TextView layoutTvOk;

  @NonNull
  public final TextView layoutTvTooltip;

  private ActivityPullListviewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull PullToRefreshListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView,
      @NonNull AutoRelativeLayout layoutPullListViewRoot, @NonNull TextView layoutTvOk,
      @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutPullListViewRoot = layoutPullListViewRoot;
    this.layoutTvOk = layoutTvOk;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPullListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPullListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pull_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPullListviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the first missing view. If layout_tv_ok and
    // layout_tv_tooltip are both missing, the message names layout_tv_ok.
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

      // Not searched for because findChildViewById looks only below rootView. The root is cast and
      // used directly. A non-AutoRelativeLayout root throws ClassCastException here, before the
      // remaining lookups run.
      AutoRelativeLayout layoutPullListViewRoot = (AutoRelativeLayout) rootView;

      id = R.id.layout_tv_ok;
      TextView layoutTvOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as layoutPullListViewRoot, so both
      // fields reference the same view.
      return new ActivityPullListviewBinding((AutoRelativeLayout) rootView, layoutListview,
          layoutNullDataView, layoutPullListViewRoot, layoutTvOk, layoutTvTooltip);
    }
    // Reached only via a break, so id holds the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
