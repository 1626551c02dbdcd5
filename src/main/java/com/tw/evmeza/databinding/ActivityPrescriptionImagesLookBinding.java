/*
 * Binds an image-viewing screen's layout to typed fields: a content container, an error image,
 * left and right arrows, a count label and a custom view pager, all under a RelativeLayout root.
 * inflate creates the tree unattached and hands the root to bind. bind checks the six children one
 * after another and calls the private constructor only when all are found, so no field of a
 * returned instance is null. It also keeps no state beyond these references.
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

import com.ag.controls.viewpager.CustomViewPager;
import com.tw.evmeza.R;

public final class ActivityPrescriptionImagesLookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child container found by id under the root; it is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ImageView layoutImgError;

  @NonNull
  public final ImageView layoutImgLeft;

  @NonNull
  public final ImageView layoutImgRight;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final CustomViewPager layoutViewPager;

  private ActivityPrescriptionImagesLookBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContent, @NonNull ImageView layoutImgError,
      @NonNull ImageView layoutImgLeft, @NonNull ImageView layoutImgRight,
      @NonNull TextView layoutTvCount, @NonNull CustomViewPager layoutViewPager) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutImgError = layoutImgError;
    this.layoutImgLeft = layoutImgLeft;
    this.layoutImgRight = layoutImgRight;
    this.layoutTvCount = layoutTvCount;
    this.layoutViewPager = layoutViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionImagesLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionImagesLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root that bind expects; the parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_prescription_images_look, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionImagesLookBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // id records the current lookup, so after a break it names the failed view. With both
    // layout_img_left and layout_viewPager missing, the exception names layout_img_left because it
    // is checked first.
    missingId: {
      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_img_error;
      ImageView layoutImgError = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgError == null) {
        break missingId;
      }

      id = R.id.layout_img_left;
      ImageView layoutImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLeft == null) {
        break missingId;
      }

      id = R.id.layout_img_right;
      ImageView layoutImgRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRight == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_viewPager;
      // The result is cast to CustomViewPager on assignment, so a view with this id but another
      // class throws ClassCastException rather than being reported as missing.
      CustomViewPager layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws even though all six children
      // were found.
      return new ActivityPrescriptionImagesLookBinding((RelativeLayout) rootView, layoutContent,
          layoutImgError, layoutImgLeft, layoutImgRight, layoutTvCount, layoutViewPager);
    }
    // The failed id is turned into its package:type/entry resource name so the exception
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
