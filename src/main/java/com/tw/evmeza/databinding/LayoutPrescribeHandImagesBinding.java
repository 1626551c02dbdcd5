/*
 * Wraps the view tree inflated from R.layout.layout_prescribe_hand_images, an AutoRelativeLayout
 * root holding a MyGridView and two TextViews, and gives typed access to those views. Both inflate
 * overloads end in bind, which looks each child up by ID once and throws if any is absent. As a
 * result, a constructed instance always holds three non-null child references.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyGridView;
import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutPrescribeHandImagesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to AutoRelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final MyGridView layoutGridViewImage;

  @NonNull
  public final TextView layoutTvImageTitle;

  @NonNull
  public final TextView layoutTvImageUpdate;

  private LayoutPrescribeHandImagesBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull MyGridView layoutGridViewImage, @NonNull TextView layoutTvImageTitle,
      @NonNull TextView layoutTvImageUpdate) {
    this.rootView = rootView;
    this.layoutGridViewImage = layoutGridViewImage;
    this.layoutTvImageTitle = layoutTvImageTitle;
    this.layoutTvImageUpdate = layoutTvImageUpdate;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescribeHandImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescribeHandImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false so attaching is decided below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_prescribe_hand_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescribeHandImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block leaves id holding the ID whose lookup failed, so the message names
    // the first missing view and later IDs are never checked.
    missingId: {
      id = R.id.layout_gridView_image;
      MyGridView layoutGridViewImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridViewImage == null) {
        break missingId;
      }

      id = R.id.layout_tv_image_title;
      TextView layoutTvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvImageTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_image_update;
      TextView layoutTvImageUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvImageUpdate == null) {
        break missingId;
      }

      return new LayoutPrescribeHandImagesBinding((AutoRelativeLayout) rootView, layoutGridViewImage,
          layoutTvImageTitle, layoutTvImageUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
