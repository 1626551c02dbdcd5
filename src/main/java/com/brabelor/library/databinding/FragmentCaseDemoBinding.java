/*
 * Holds typed references to the views of the fragment_case_demo layout under an AutoRelativeLayout
 * root: a NormalTextImageRightView, a plain View, a PullToRefreshListView and a
 * NormalNullDataView. inflate builds the layout and hands its root to bind, which checks the four
 * ids in order and builds the object only when all are present. Otherwise it throws with the
 * resource name of the first missing id, so callers either get every field set or no object.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentCaseDemoBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NormalTextImageRightView layoutFilter;

  /**
   * Held as a plain View, so any view type declared under layout_line is accepted.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  private FragmentCaseDemoBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NormalTextImageRightView layoutFilter, @NonNull View layoutLine,
      @NonNull PullToRefreshListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.layoutLine = layoutLine;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching, which needs a
    // non-null parent, is done separately below.
    View root = inflater.inflate(R.layout.fragment_case_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseDemoBinding bind(@NonNull View rootView) {
    // Tracks the id in progress so the exception can report which lookup failed.
    int id;
    missingId: {
      id = R.id.layout_filter;
      NormalTextImageRightView layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_line;
      // Because the type is View, this lookup only fails when no view with this id exists below
      // the root.
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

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

      // The cast assumes the layout's top element is an AutoRelativeLayout and throws
      // ClassCastException otherwise.
      return new FragmentCaseDemoBinding((AutoRelativeLayout) rootView, layoutFilter, layoutLine,
          layoutListview, layoutNullDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without a filter view fails at the first check and the message ends in
    // id/layout_filter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
