/*
 * Binds the views of the activity_suffer_simple layout to typed final fields so callers do not
 * repeat the id lookups. The inflate overloads inflate the layout without attaching it, add the
 * root to a parent only on request, and delegate to bind. bind checks all ten required ids in
 * alphabetical order and builds the binding only when each one resolves; the first missing id is
 * reported through a NullPointerException with its resource name.
 */
package com.tw.evmeza.databinding;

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

import com.ag.controls.normalview.NormalStatusView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.UserTopView;

public final class ActivitySufferSimpleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed RelativeLayout to match the cast bind applies to the
   * root it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAddSuffer;

  @NonNull
  public final RelativeLayout layoutAge;

  @NonNull
  public final RelativeLayout layoutArea;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final NormalStatusView layoutStatusView;

  /**
   * This field and layoutStatusView are library and project widget classes, so the lookup cast
   * succeeds only if the layout declares those exact or derived classes for these ids.
   */
  @NonNull
  public final UserTopView layoutTop;

  @NonNull
  public final TextView layoutTvAge;

  @NonNull
  public final TextView layoutTvAgeValue;

  @NonNull
  public final TextView layoutTvArea;

  @NonNull
  public final TextView layoutTvAreaValue;

  /**
   * Private, so instances come only from bind after all ten views have been found.
   */
  private ActivitySufferSimpleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAddSuffer, @NonNull RelativeLayout layoutAge,
      @NonNull RelativeLayout layoutArea, @NonNull ImageView layoutImgBack,
      @NonNull NormalStatusView layoutStatusView, @NonNull UserTopView layoutTop,
      @NonNull TextView layoutTvAge, @NonNull TextView layoutTvAgeValue,
      @NonNull TextView layoutTvArea, @NonNull TextView layoutTvAreaValue) {
    this.rootView = rootView;
    this.layoutAddSuffer = layoutAddSuffer;
    this.layoutAge = layoutAge;
    this.layoutArea = layoutArea;
    this.layoutImgBack = layoutImgBack;
    this.layoutStatusView = layoutStatusView;
    this.layoutTop = layoutTop;
    this.layoutTvAge = layoutTvAge;
    this.layoutTvAgeValue = layoutTvAgeValue;
    this.layoutTvArea = layoutTvArea;
    this.layoutTvAreaValue = layoutTvAreaValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySufferSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, which leaves the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySufferSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // attaching through addView below keeps that root as the view bind receives.
    View root = inflater.inflate(R.layout.activity_suffer_simple, parent, false);
    // A null parent with attachToParent true makes addView throw, and a successful add happens
    // before bind, so the view stays attached even if bind then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySufferSimpleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The statements after this block are reached only by a break, since the block otherwise
    // always ends in a return.
    missingId: {
      // Lookup order is alphabetical by id, which decides which id is named when more than one
      // view is missing.
      id = R.id.layout_add_suffer;
      RelativeLayout layoutAddSuffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddSuffer == null) {
        break missingId;
      }

      id = R.id.layout_age;
      RelativeLayout layoutAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_area;
      RelativeLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_img_back;
      ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      UserTopView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_tv_age;
      TextView layoutTvAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAge == null) {
        break missingId;
      }

      id = R.id.layout_tv_age_value;
      TextView layoutTvAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAgeValue == null) {
        break missingId;
      }

      id = R.id.layout_tv_area;
      TextView layoutTvArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvArea == null) {
        break missingId;
      }

      id = R.id.layout_tv_area_value;
      TextView layoutTvAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAreaValue == null) {
        break missingId;
      }

      return new ActivitySufferSimpleBinding((RelativeLayout) rootView, layoutAddSuffer, layoutAge,
          layoutArea, layoutImgBack, layoutStatusView, layoutTop, layoutTvAge, layoutTvAgeValue,
          layoutTvArea, layoutTvAreaValue);
    }
    // id still holds the id of the lookup that returned null. For example, a missing
    // layout_tv_area gives a message ending in its full resource name, such as
    // package:id/layout_tv_area.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a partial binding, so no field of a returned instance is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
