/*
 * Binds the fragment_drug_list layout, an AutoRelativeLayout root with ten required children: two
 * AutoRelativeLayouts, one AutoLinearLayout, two ImageViews, two TextViews, a plain View, a
 * PullToRefreshListView and a NormalNullDataView. Callers get an instance from inflate, which
 * inflates the resource and hands the root to bind, or from bind directly on a view they already
 * have. bind resolves every id once up front, so later code reads the fields without further
 * lookups, and a layout lacking any of them fails at bind time.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentDrugListBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as AutoRelativeLayout rather than View.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout layoutButtons;

  @NonNull
  public final AutoRelativeLayout layoutFilter;

  @NonNull
  public final ImageView layoutImgFilter;

  @NonNull
  public final ImageView layoutImgType;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final PullToRefreshListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final TextView layoutTvFilter;

  @NonNull
  public final TextView layoutTvType;

  @NonNull
  public final AutoRelativeLayout layoutType;

  private FragmentDrugListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout layoutButtons, @NonNull AutoRelativeLayout layoutFilter,
      @NonNull ImageView layoutImgFilter, @NonNull ImageView layoutImgType,
      @NonNull View layoutLine, @NonNull PullToRefreshListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView, @NonNull TextView layoutTvFilter,
      @NonNull TextView layoutTvType, @NonNull AutoRelativeLayout layoutType) {
    this.rootView = rootView;
    this.layoutButtons = layoutButtons;
    this.layoutFilter = layoutFilter;
    this.layoutImgFilter = layoutImgFilter;
    this.layoutImgType = layoutImgType;
    this.layoutLine = layoutLine;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTvFilter = layoutTvFilter;
    this.layoutTvType = layoutTvType;
    this.layoutType = layoutType;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrugListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // through parent while still returning the root itself, which bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_drug_list, parent, false);
    // Throws NullPointerException if this is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrugListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is tried in turn and the first null result breaks out; a layout missing both
      // layout_line and layout_type reports layout_line, the earlier of the two.
      id = R.id.layout_buttons;
      AutoLinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      AutoRelativeLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_img_filter;
      ImageView layoutImgFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgFilter == null) {
        break missingId;
      }

      id = R.id.layout_img_type;
      ImageView layoutImgType = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgType == null) {
        break missingId;
      }

      id = R.id.layout_line;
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

      id = R.id.layout_tv_filter;
      TextView layoutTvFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvFilter == null) {
        break missingId;
      }

      id = R.id.layout_tv_type;
      TextView layoutTvType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvType == null) {
        break missingId;
      }

      id = R.id.layout_type;
      AutoRelativeLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      // Every local here has passed its null check; the root cast requires the layout's top view
      // to be an AutoRelativeLayout.
      return new FragmentDrugListBinding((AutoRelativeLayout) rootView, layoutButtons, layoutFilter,
          layoutImgFilter, layoutImgType, layoutLine, layoutListview, layoutNullDataView,
          layoutTvFilter, layoutTvType, layoutType);
    }
    // getResourceName converts the failing int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
