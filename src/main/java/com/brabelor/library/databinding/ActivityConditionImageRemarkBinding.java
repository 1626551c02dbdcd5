/*
 * Binds the activity_condition_image_remark layout, whose root is an AutoRelativeLayout holding a
 * pull-to-refresh grid, an empty-state view and a delete area with its image. inflate inflates the
 * layout and forwards the root to bind, which looks up the four children by ID in order and
 * constructs the binding once all are present. A missing child ends the lookup and raises a
 * NullPointerException naming that child's resource.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityConditionImageRemarkBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower AutoRelativeLayout type, so callers need no cast to use
   * that class.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final PullToRefreshGridView layoutGridview;

  @NonNull
  public final ImageView layoutImgDel;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  private ActivityConditionImageRemarkBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RelativeLayout layoutDelete, @NonNull PullToRefreshGridView layoutGridview,
      @NonNull ImageView layoutImgDel, @NonNull NormalNullDataView layoutNullDataView) {
    this.rootView = rootView;
    this.layoutDelete = layoutDelete;
    this.layoutGridview = layoutGridview;
    this.layoutImgDel = layoutImgDel;
    this.layoutNullDataView = layoutNullDataView;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConditionImageRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionImageRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params even though inflation does not attach. addView below needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_condition_image_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionImageRemarkBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.layout_delete;
      RelativeLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_gridview;
      PullToRefreshGridView layoutGridview = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridview == null) {
        break missingId;
      }

      // layout_img_del is looked up from the root, not from layoutDelete, so it is found wherever
      // it sits below the root.
      id = R.id.layout_img_del;
      ImageView layoutImgDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDel == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      // A root that is not an AutoRelativeLayout fails this cast with ClassCastException.
      return new ActivityConditionImageRemarkBinding((AutoRelativeLayout) rootView, layoutDelete,
          layoutGridview, layoutImgDel, layoutNullDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
