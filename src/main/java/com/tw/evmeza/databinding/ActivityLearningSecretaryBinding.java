/*
 * Binds the activity_learning_secretary layout to three typed view fields plus its root. inflate
 * builds the tree and calls bind, which looks the three ids up in order, throws on the first one
 * missing, and otherwise stores all views in final fields.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A view binding class for the layout activity_learning_secretary.xml
 */
public final class ActivityLearningSecretaryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to AutoRelativeLayout. The layout's top element must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout layoutEmptyTooltip;

  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNoData;

  /**
   * Arguments arrive from bind in this order. layoutEmptyTooltip has the same type as the root, so
   * swapping those two would still compile.
   */
  private ActivityLearningSecretaryBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout layoutEmptyTooltip,
      @NonNull PullToRefreshListView layoutListview, @NonNull NormalNullDataView layoutNoData) {
    this.rootView = rootView;
    this.layoutEmptyTooltip = layoutEmptyTooltip;
    this.layoutListview = layoutListview;
    this.layoutNoData = layoutNoData;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningSecretaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningSecretaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learning_secretary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks layout_empty_tooltip, then layout_listview, then layout_no_data. If, say, the list is
   * missing, layout_no_data is never looked up and the exception names layout_listview.
   */
  @NonNull
  public static ActivityLearningSecretaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_empty_tooltip;
      AutoRelativeLayout layoutEmptyTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyTooltip == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      PullToRefreshListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      NormalNullDataView layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      return new ActivityLearningSecretaryBinding((AutoRelativeLayout) rootView,
          layoutEmptyTooltip, layoutListview, layoutNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
