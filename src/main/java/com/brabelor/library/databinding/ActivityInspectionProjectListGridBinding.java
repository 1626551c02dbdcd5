/*
 * Binds the layout activity_inspection_project_list_grid to final typed fields: containers, an
 * image, an empty-data view, a search widget and three text views. Unlike
 * ActivityInspectionProjectListBinding, no ListView is bound here. bind checks the eight ids in a
 * fixed order and calls the private constructor only when all are found. Either inflate overload
 * just builds the tree and forwards its root to bind.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalEmptyView;
import com.brabelor.library.widgets.YssSearchTipView;

/**
 * Each public field refers into the tree returned by getRoot and is assigned once.
 */
public final class ActivityInspectionProjectListGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final RelativeLayout layoutCountView;

  @NonNull
  public final ImageView layoutImageMore;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final YssSearchTipView layoutSearchView;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final TextView layoutTvNext;

  @NonNull
  public final TextView layoutTvPrice;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityInspectionProjectListGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottomView, @NonNull RelativeLayout layoutCountView,
      @NonNull ImageView layoutImageMore, @NonNull NormalEmptyView layoutNullDataView,
      @NonNull YssSearchTipView layoutSearchView, @NonNull TextView layoutTvCount,
      @NonNull TextView layoutTvNext, @NonNull TextView layoutTvPrice) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutCountView = layoutCountView;
    this.layoutImageMore = layoutImageMore;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutSearchView = layoutSearchView;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvNext = layoutTvNext;
    this.layoutTvPrice = layoutTvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionProjectListGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionProjectListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so that the inflater returns this layout's root, not
    // the parent; a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_inspection_project_list_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionProjectListGridBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // On any null lookup, control leaves this block with id holding the failing resource id; on
    // success the return inside the block ends the method.
    missingId: {
      id = R.id.layout_bottom_view;
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_count_view;
      RelativeLayout layoutCountView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountView == null) {
        break missingId;
      }

      id = R.id.layout_image_more;
      ImageView layoutImageMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageMore == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_search_view;
      // This field is matched only by R.id.layout_search_view; a view of another class under that
      // id throws ClassCastException at this assignment.
      YssSearchTipView layoutSearchView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchView == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_next;
      TextView layoutTvNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNext == null) {
        break missingId;
      }

      id = R.id.layout_tv_price;
      TextView layoutTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPrice == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another class throws ClassCastException even though all
      // eight children were found.
      return new ActivityInspectionProjectListGridBinding((RelativeLayout) rootView, layoutBottomView,
          layoutCountView, layoutImageMore, layoutNullDataView, layoutSearchView, layoutTvCount,
          layoutTvNext, layoutTvPrice);
    }
    // The first id in check order wins: if layout_null_data_view and layout_tv_next were both
    // absent, the message names layout_null_data_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
