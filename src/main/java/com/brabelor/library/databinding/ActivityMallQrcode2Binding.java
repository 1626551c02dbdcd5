/*
 * Keeps typed references to the seven child views of the activity_mall_qrcode2 layout, whose root
 * is a LinearLayout. inflate builds the layout and passes its root to bind, and bind can also be
 * called on a view already holding that layout. bind fetches the children in a fixed order, stops
 * at the first id it cannot find and throws with that id's resource name; only when all seven are
 * found does it call the private constructor, which stores each reference once in a final field.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ActivityMallQrcode2Binding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts it to LinearLayout.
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
  public final TextView layoutTvTitle;

  @NonNull
  public final TextView layoutTvTitle2;

  @NonNull
  public final TextView layoutTvTooltip;

  private ActivityMallQrcode2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutImgCode, @NonNull LinearLayout layoutSavePhoto,
      @NonNull NestedScrollView layoutScrollView, @NonNull LinearLayout layoutSendWeixin,
      @NonNull TextView layoutTvTitle, @NonNull TextView layoutTvTitle2,
      @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutImgCode = layoutImgCode;
    this.layoutSavePhoto = layoutSavePhoto;
    this.layoutScrollView = layoutScrollView;
    this.layoutSendWeixin = layoutSendWeixin;
    this.layoutTvTitle = layoutTvTitle;
    this.layoutTvTitle2 = layoutTvTitle2;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallQrcode2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallQrcode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the inflated root itself, which bind needs to search;
    // with true it would return the parent.
    View root = inflater.inflate(R.layout.activity_mall_qrcode2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallQrcode2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, on leaving the block, it holds the id of the missing
      // view; for example, if layout_save_photo is absent, the lookups of the five views after it
      // never run.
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

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_title2;
      TextView layoutTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // All lookups can pass and this cast still throw ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityMallQrcode2Binding((LinearLayout) rootView, layoutImgCode, layoutSavePhoto,
          layoutScrollView, layoutSendWeixin, layoutTvTitle, layoutTvTitle2, layoutTvTooltip);
    }
    // Converts the missing id to a readable name of the form package:id/layout_save_photo for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
