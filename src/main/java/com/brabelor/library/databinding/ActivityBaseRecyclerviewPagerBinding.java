/*
 * Wraps the activity_base_recyclerview_pager layout, exposing its root, an empty-data view and a
 * title view. inflate creates the tree and calls bind, which takes the content root straight from
 * the root view and looks up the other two children by id. Fields are final, and bind throws
 * instead of returning a binding with a missing view.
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
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class ActivityBaseRecyclerviewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and layoutContentRoot can be used
   * interchangeably.
   */
  @NonNull
  public final RelativeLayout layoutContentRoot;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityBaseRecyclerviewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContentRoot, @NonNull NormalEmptyView layoutNullDataView,
      @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutContentRoot = layoutContentRoot;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseRecyclerviewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseRecyclerviewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root equal to the layout root
    // whether or not attachToParent is true; a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_base_recyclerview_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseRecyclerviewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the content root.
      RelativeLayout layoutContentRoot = (RelativeLayout) rootView;

      id = R.id.layout_null_data_view;
      // Found only among descendants of the root; the null-data view is checked before the title
      // view, so if both are absent only layout_null_data_view is reported.
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      return new ActivityBaseRecyclerviewPagerBinding((RelativeLayout) rootView, layoutContentRoot,
          layoutNullDataView, layoutTitleView);
    }
    // The name comes from whichever id was last assigned before the break, for example the
    // resource name of layout_title_view when only the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
