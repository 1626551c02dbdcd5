/*
 * Binds the system message list layout and exposes a title view, a pull-to-refresh list and an
 * empty-data view. Both inflate overloads pass the inflated root to bind, which resolves each
 * child by id in a fixed order and throws on the first absent one. layoutPullListViewRoot is not a
 * child: it is the root itself, so it and getRoot return the same RelativeLayout.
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

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout layoutPullListViewRoot;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivitySystemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView layoutListview, @NonNull NormalEmptyView layoutNullDataView,
      @NonNull RelativeLayout layoutPullListViewRoot, @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutPullListViewRoot = layoutPullListViewRoot;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent only supplies layout params. A null parent with a
    // true flag throws from addView.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break reports the view that was actually absent.
      id = R.id.layout_listview;
      PullToRefreshListView layoutListview = (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = (NormalEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      // No id is assigned at this step because it cannot fail. findChildViewById would not match
      // the root anyway, since it searches only the root's children.
      RelativeLayout layoutPullListViewRoot = (RelativeLayout) rootView;

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = (NormalTitleView) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      return new ActivitySystemMessageBinding((RelativeLayout) rootView, layoutListview,
          layoutNullDataView, layoutPullListViewRoot, layoutTitleView);
    }
    // getResourceName yields a readable package:id/entry name for the id left in place by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
