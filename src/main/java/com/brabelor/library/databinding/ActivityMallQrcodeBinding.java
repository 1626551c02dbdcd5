/*
 * Keeps typed references to five child views of the activity_mall_qrcode layout, among them a
 * NormalTitleView from the com.ag.controls.normalview package. inflate produces the layout root
 * and passes it to bind, which looks up each child by id in a fixed order and throws with the
 * resource name of the first one not found. Only a complete set reaches the private constructor,
 * and each final field is assigned once there.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;

public final class ActivityMallQrcodeBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layoutImgCode;

  @NonNull
  public final LinearLayout layoutSavePhoto;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final LinearLayout layoutSendWeixin;

  @NonNull
  public final NormalTitleView layoutTitleView;

  private ActivityMallQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutImgCode, @NonNull LinearLayout layoutSavePhoto,
      @NonNull NestedScrollView layoutScrollView, @NonNull LinearLayout layoutSendWeixin,
      @NonNull NormalTitleView layoutTitleView) {
    this.rootView = rootView;
    this.layoutImgCode = layoutImgCode;
    this.layoutSavePhoto = layoutSavePhoto;
    this.layoutScrollView = layoutScrollView;
    this.layoutSendWeixin = layoutSendWeixin;
    this.layoutTitleView = layoutTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root rather than the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.activity_mall_qrcode, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallQrcodeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Writing id before each lookup means the break leaves it naming the first missing view.
      id = R.id.layout_img_code;
      ImageView layoutImgCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCode == null) {
        break missingId;
      }

      id = R.id.layout_save_photo;
      LinearLayout layoutSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavePhoto == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_send_weixin;
      LinearLayout layoutSendWeixin = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendWeixin == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even though
      // every child was found.
      return new ActivityMallQrcodeBinding((LinearLayout) rootView, layoutImgCode, layoutSavePhoto,
          layoutScrollView, layoutSendWeixin, layoutTitleView);
    }
    // The id becomes a resource name such as package:id/layout_title_view, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
