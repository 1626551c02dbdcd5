/*
 * Binds the layout_normal_null_data_view layout, an AutoRelativeLayout root with two
 * NoShadowButtons, an image, two text views and a ViewStub. inflate builds the tree and hands the
 * root to bind. bind looks up six descendants by ID in order and takes the root itself as
 * layoutNullDataViewRoot. It throws a NullPointerException naming the first absent ID.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutNormalNullDataViewBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtn2;

  @NonNull
  public final NoShadowButton layoutBtnNoData;

  @NonNull
  public final ImageView layoutImgNoData;

  @NonNull
  public final AutoRelativeLayout layoutNullDataViewRoot;

  @NonNull
  public final TextView layoutTvNoData;

  @NonNull
  public final TextView layoutTvRecommend;

  /**
   * Holds the stub found at bind time; once a ViewStub is inflated it removes itself from its
   * parent, so this field then points at a detached view.
   */
  @NonNull
  public final ViewStub layoutViewStub;

  private LayoutNormalNullDataViewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NoShadowButton layoutBtn2, @NonNull NoShadowButton layoutBtnNoData,
      @NonNull ImageView layoutImgNoData, @NonNull AutoRelativeLayout layoutNullDataViewRoot,
      @NonNull TextView layoutTvNoData, @NonNull TextView layoutTvRecommend,
      @NonNull ViewStub layoutViewStub) {
    this.rootView = rootView;
    this.layoutBtn2 = layoutBtn2;
    this.layoutBtnNoData = layoutBtnNoData;
    this.layoutImgNoData = layoutImgNoData;
    this.layoutNullDataViewRoot = layoutNullDataViewRoot;
    this.layoutTvNoData = layoutTvNoData;
    this.layoutTvRecommend = layoutTvRecommend;
    this.layoutViewStub = layoutViewStub;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalNullDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalNullDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_normal_null_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalNullDataViewBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so the exception after the block names the first missing
    // view. For example, if layout_tv_recommend is absent after four views are found, id ends as
    // R.id.layout_tv_recommend and the ViewStub is never searched.
    missingId: {
      id = R.id.layout_btn_2;
      NoShadowButton layoutBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn2 == null) {
        break missingId;
      }

      id = R.id.layout_btn_no_data;
      NoShadowButton layoutBtnNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnNoData == null) {
        break missingId;
      }

      id = R.id.layout_img_no_data;
      ImageView layoutImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgNoData == null) {
        break missingId;
      }

      // The root carries this ID but a descendant search would not return it, so it is taken by
      // cast. A root of another type throws ClassCastException here, before the text views and
      // stub are checked.
      AutoRelativeLayout layoutNullDataViewRoot = (AutoRelativeLayout) rootView;

      id = R.id.layout_tv_no_data;
      TextView layoutTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvNoData == null) {
        break missingId;
      }

      id = R.id.layout_tv_recommend;
      TextView layoutTvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRecommend == null) {
        break missingId;
      }

      id = R.id.layout_viewStub;
      ViewStub layoutViewStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewStub == null) {
        break missingId;
      }

      // layoutNullDataViewRoot and rootView are the same object, so the field and getRoot give one
      // view.
      return new LayoutNormalNullDataViewBinding((AutoRelativeLayout) rootView, layoutBtn2,
          layoutBtnNoData, layoutImgNoData, layoutNullDataViewRoot, layoutTvNoData, layoutTvRecommend,
          layoutViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
