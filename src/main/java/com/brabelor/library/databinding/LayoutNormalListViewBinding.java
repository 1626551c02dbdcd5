/*
 * Binds the layout_normal_list_view layout: an AutoRelativeLayout root with a
 * PullToRefreshListView and a no-data group made of an AutoRelativeLayout, an image and a text.
 * inflate builds the tree and passes its root to bind. bind finds the four views by ID in order
 * and throws a NullPointerException naming the first one missing, so a returned binding has every
 * field set.
 */
package com.brabelor.library.databinding;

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
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutNormalListViewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgNoData;

  @NonNull
  public final AutoRelativeLayout layoutNoData;

  @NonNull
  public final PullToRefreshListView layoutPullListView;

  @NonNull
  public final TextView layoutTvNoData;

  private LayoutNormalListViewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView layoutImgNoData, @NonNull AutoRelativeLayout layoutNoData,
      @NonNull PullToRefreshListView layoutPullListView, @NonNull TextView layoutTvNoData) {
    this.rootView = rootView;
    this.layoutImgNoData = layoutImgNoData;
    this.layoutNoData = layoutNoData;
    this.layoutPullListView = layoutPullListView;
    this.layoutTvNoData = layoutTvNoData;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching only picks LayoutParams suited to it; addView attaches
    // afterwards and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_normal_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalListViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out leaves it on the view not found. If the
    // pull list view is missing, id is R.id.layout_pull_listView and layout_tv_no_data is never
    // searched.
    missingId: {
      id = R.id.layout_img_no_data;
      ImageView layoutImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgNoData == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      AutoRelativeLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layout_pull_listView;
      PullToRefreshListView layoutPullListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPullListView == null) {
        break missingId;
      }

      id = R.id.layout_tv_no_data;
      TextView layoutTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoRelativeLayout.
      return new LayoutNormalListViewBinding((AutoRelativeLayout) rootView, layoutImgNoData,
          layoutNoData, layoutPullListView, layoutTvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
