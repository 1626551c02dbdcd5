/*
 * Binds the condition-image-remark layout, whose root is an AutoRelativeLayout, to five typed
 * child fields. Both inflate overloads end in bind. bind checks the children in a fixed order and
 * builds the instance only when all five are found; otherwise it stops at the first gap and
 * throws.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityConditionImageRemarkBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnUpload;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final PullToRefreshGridView layoutGridview;

  @NonNull
  public final ImageView layoutImgDel;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  private ActivityConditionImageRemarkBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnUpload, @NonNull RelativeLayout layoutDelete,
      @NonNull PullToRefreshGridView layoutGridview, @NonNull ImageView layoutImgDel,
      @NonNull NormalNullDataView layoutNullDataView) {
    this.rootView = rootView;
    this.layoutBtnUpload = layoutBtnUpload;
    this.layoutDelete = layoutDelete;
    this.layoutGridview = layoutGridview;
    this.layoutImgDel = layoutImgDel;
    this.layoutNullDataView = layoutNullDataView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConditionImageRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConditionImageRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_condition_image_remark, parent, false);
    // Adding the view here, rather than letting inflate attach it, keeps root as the layout's top
    // view; inflate with attach set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConditionImageRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup yields null and breaks out of
    // the labeled block, id still holds the missing view's id. If several views are missing, only
    // the first in this order, starting with layout_btn_upload, is reported.
    missingId: {
      id = R.id.layout_btn_upload;
      NoShadowButton layoutBtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnUpload == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the view passed in is not an AutoRelativeLayout, for
      // example when bind is handed a child instead of the layout root.
      return new ActivityConditionImageRemarkBinding((AutoRelativeLayout) rootView,
          layoutBtnUpload, layoutDelete, layoutGridview, layoutImgDel, layoutNullDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
