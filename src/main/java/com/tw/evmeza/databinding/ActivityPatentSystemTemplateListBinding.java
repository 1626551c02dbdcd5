/*
 * Binds the activity_patent_system_template_list screen under a RelativeLayout root: a title view,
 * a department container with its image and text view, and an empty-data view. inflate creates the
 * tree and routes it through bind. bind resolves the five children by id, one after another. The
 * binding is built only when all five are found. Otherwise bind throws with the resource name of
 * the first missing id, so callers never receive a partly filled binding.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class ActivityPatentSystemTemplateListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDepartment;

  @NonNull
  public final ImageView layoutImgDepartment;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvDepartment;

  private ActivityPatentSystemTemplateListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDepartment, @NonNull ImageView layoutImgDepartment,
      @NonNull NormalEmptyView layoutNullDataView, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvDepartment) {
    this.rootView = rootView;
    this.layoutDepartment = layoutDepartment;
    this.layoutImgDepartment = layoutImgDepartment;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvDepartment = layoutTvDepartment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatentSystemTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatentSystemTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so the root gets layout params for it, yet the root,
    // not the parent, is returned. attachToParent true therefore requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_patent_system_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatentSystemTemplateListBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it holds the id of the first child that
    // was not found.
    int id;
    missingId: {
      id = R.id.layout_department;
      LinearLayout layoutDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartment == null) {
        break missingId;
      }

      id = R.id.layout_img_department;
      ImageView layoutImgDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDepartment == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      // R.id.layout_title_view is also looked up by the template detail binding. The lookup
      // searches only this rootView, so the shared id resolves to this layout's own title view.
      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_department;
      TextView layoutTvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDepartment == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded. Casting the root throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityPatentSystemTemplateListBinding((RelativeLayout) rootView, layoutDepartment,
          layoutImgDepartment, layoutNullDataView, layoutTitleView, layoutTvDepartment);
    }
    // The numeric id becomes a name of the form package:id/layout_department, so the exception
    // states which required view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
