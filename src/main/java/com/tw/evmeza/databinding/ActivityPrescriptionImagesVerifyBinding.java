/*
 * Binds the activity_prescription_images_verify layout's required views to typed final fields.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required child by ID in a fixed order and stops at the first one absent, throwing an error that
 * names that ID's resource. Only bind reaches the private constructor, so every field of a
 * returned instance refers to a view that was found. Because the fields are set once, a binding
 * stays tied to the tree it was built from.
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
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.DragMoveImageView;

public final class ActivityPrescriptionImagesVerifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; in this class the same object is also exposed through the public
   * layoutViewRoot field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottomView;

  @NonNull
  public final RelativeLayout layoutContentView;

  @NonNull
  public final DragMoveImageView layoutImgDragMove;

  @NonNull
  public final ImageView layoutImgLeft;

  @NonNull
  public final ImageView layoutImgRight;

  @NonNull
  public final ImageView layoutImgTip;

  @NonNull
  public final ImageView layoutImgTipClose;

  @NonNull
  public final ImageView layoutImgVideo;

  @NonNull
  public final RelativeLayout layoutTooltip;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final RoundTextView layoutTvFail;

  @NonNull
  public final RoundTextView layoutTvPass;

  @NonNull
  public final TextView layoutTvTooltip1;

  @NonNull
  public final TextView layoutTvTooltip2;

  @NonNull
  public final TextView layoutTvTooltip3;

  @NonNull
  public final CustomViewPager layoutViewPager;

  /**
   * Not looked up by ID in bind: this is the root view itself cast to RelativeLayout, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutViewRoot;

  /**
   * Called only from bind after every lookup has succeeded, which is what keeps each field's
   * non-null annotation true.
   */
  private ActivityPrescriptionImagesVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottomView, @NonNull RelativeLayout layoutContentView,
      @NonNull DragMoveImageView layoutImgDragMove, @NonNull ImageView layoutImgLeft,
      @NonNull ImageView layoutImgRight, @NonNull ImageView layoutImgTip,
      @NonNull ImageView layoutImgTipClose, @NonNull ImageView layoutImgVideo,
      @NonNull RelativeLayout layoutTooltip, @NonNull TextView layoutTvCount,
      @NonNull RoundTextView layoutTvFail, @NonNull RoundTextView layoutTvPass,
      @NonNull TextView layoutTvTooltip1, @NonNull TextView layoutTvTooltip2,
      @NonNull TextView layoutTvTooltip3, @NonNull CustomViewPager layoutViewPager,
      @NonNull RelativeLayout layoutViewRoot) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
    this.layoutContentView = layoutContentView;
    this.layoutImgDragMove = layoutImgDragMove;
    this.layoutImgLeft = layoutImgLeft;
    this.layoutImgRight = layoutImgRight;
    this.layoutImgTip = layoutImgTip;
    this.layoutImgTipClose = layoutImgTipClose;
    this.layoutImgVideo = layoutImgVideo;
    this.layoutTooltip = layoutTooltip;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvFail = layoutTvFail;
    this.layoutTvPass = layoutTvPass;
    this.layoutTvTooltip1 = layoutTvTooltip1;
    this.layoutTvTooltip2 = layoutTvTooltip2;
    this.layoutTvTooltip3 = layoutTvTooltip3;
    this.layoutViewPager = layoutViewPager;
    this.layoutViewRoot = layoutViewRoot;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is inflated without layout params from a container and is
   * not attached anywhere until the caller adds it.
   */
  @NonNull
  public static ActivityPrescriptionImagesVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but with attachToRoot false, so it only supplies layout
   * params for the root, and attaching happens here through addView. A true attachToParent
   * therefore needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityPrescriptionImagesVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_images_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionImagesVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so when a lookup returns null the break
    // leaves id naming exactly that view for the throw below. Checks run in field order and the
    // first missing view wins: if layout_img_left and layout_tv_fail were both absent, id would
    // hold layout_img_left's ID when the break runs, and only that name would appear in the
    // message.
    missingId: {
      id = R.id.layout_bottom_view;
      // findChildViewById searches below rootView and returns the view typed by the assignment, so
      // a view with this ID but of another class fails with ClassCastException rather than the
      // missing-view error.
      RelativeLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layout_content_view;
      RelativeLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }

      id = R.id.layout_img_dragMove;
      DragMoveImageView layoutImgDragMove = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDragMove == null) {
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

      id = R.id.layout_img_tip;
      ImageView layoutImgTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTip == null) {
        break missingId;
      }

      id = R.id.layout_img_tip_close;
      ImageView layoutImgTipClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTipClose == null) {
        break missingId;
      }

      id = R.id.layout_img_video;
      ImageView layoutImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgVideo == null) {
        break missingId;
      }

      id = R.id.layout_tooltip;
      RelativeLayout layoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_fail;
      RoundTextView layoutTvFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvFail == null) {
        break missingId;
      }

      id = R.id.layout_tv_pass;
      RoundTextView layoutTvPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPass == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip_1;
      TextView layoutTvTooltip1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip_2;
      TextView layoutTvTooltip2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip_3;
      TextView layoutTvTooltip3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip3 == null) {
        break missingId;
      }

      id = R.id.layout_viewPager;
      CustomViewPager layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      // This cast runs only once every child lookup has passed, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutViewRoot = (RelativeLayout) rootView;

      return new ActivityPrescriptionImagesVerifyBinding((RelativeLayout) rootView,
          layoutBottomView, layoutContentView, layoutImgDragMove, layoutImgLeft, layoutImgRight,
          layoutImgTip, layoutImgTipClose, layoutImgVideo, layoutTooltip, layoutTvCount,
          layoutTvFail, layoutTvPass, layoutTvTooltip1, layoutTvTooltip2, layoutTvTooltip3,
          layoutViewPager, layoutViewRoot);
    }
    // getResourceName turns the integer ID into a package:type/name string for the message; a
    // missing view is reported as a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
