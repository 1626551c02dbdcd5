/*
 * Exposes the QR scan screen's views: a container FrameLayout, back, light and photo image views
 * with their texts, a NormalStatusView and a tooltip TextView. The inflate overloads create the
 * tree and pass it to bind. bind searches each required child by ID in a fixed sequence and
 * constructs the binding only after every lookup succeeds. The first absent view stops the search
 * and is named in a NullPointerException.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalStatusView;
import com.brabelor.library.R;

/**
 * Binding for R.layout.activity_qrscan: eight views under a RelativeLayout root. It is created only
 * through inflate or bind, and all fields are non-null.
 */
public final class ActivityQrscanBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the tree's top view, whose child views were searched in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final ImageView layoutImgLight;

  @NonNull
  public final TextView layoutTvLight;

  @NonNull
  public final ImageView layoutImgPhoto;

  @NonNull
  public final TextView layoutTvPhoto;

  @NonNull
  public final NormalStatusView layoutStatusView;

  @NonNull
  public final TextView layoutTvTooltip;

  private ActivityQrscanBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMyContainer, @NonNull ImageView layoutImgBack,
      @NonNull ImageView layoutImgLight, @NonNull TextView layoutTvLight,
      @NonNull ImageView layoutImgPhoto, @NonNull TextView layoutTvPhoto,
      @NonNull NormalStatusView layoutStatusView, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.flMyContainer = flMyContainer;
    this.layoutImgBack = layoutImgBack;
    this.layoutImgLight = layoutImgLight;
    this.layoutTvLight = layoutTvLight;
    this.layoutImgPhoto = layoutImgPhoto;
    this.layoutTvPhoto = layoutTvPhoto;
    this.layoutStatusView = layoutStatusView;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and relies on the addView below for attachment, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qrscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscanBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is container, back, light, light text, photo, photo text, status, tooltip,
    // and it decides which ID is reported. With layout_img_light and layout_tv_tooltip both
    // missing, id still holds R.id.layout_img_light at the break, and only that name reaches the
    // message.
    missingId: {
      id = R.id.fl_my_container;
      // findChildViewById searches the root's children generically. A view of the wrong type under
      // this ID fails with ClassCastException at the assignment, not through the missing-view
      // path.
      FrameLayout flMyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.layout_img_back;
      ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.layout_img_light;
      ImageView layoutImgLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLight == null) {
        break missingId;
      }

      id = R.id.layout_tv_light;
      TextView layoutTvLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLight == null) {
        break missingId;
      }

      id = R.id.layout_img_photo;
      ImageView layoutImgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPhoto == null) {
        break missingId;
      }

      id = R.id.layout_tv_photo;
      TextView layoutTvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPhoto == null) {
        break missingId;
      }

      id = R.id.layout_status_view;
      NormalStatusView layoutStatusView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusView == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The RelativeLayout cast throws
      // ClassCastException if the root has a different type.
      return new ActivityQrscanBinding((RelativeLayout) rootView, flMyContainer, layoutImgBack,
          layoutImgLight, layoutTvLight, layoutImgPhoto, layoutTvPhoto, layoutStatusView,
          layoutTvTooltip);
    }
    // Reached only through a break. getResourceName converts the stored ID into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
