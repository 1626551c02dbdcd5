/*
 * Binds the dialog_guide_images layout, whose AutoRelativeLayout root holds one required
 * ImageView. The inflate overloads inflate the layout and defer to bind. bind finds the image by
 * id and returns the binding, or throws a NullPointerException carrying the resource name if the
 * image is absent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogGuideImagesBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgGuide;

  private DialogGuideImagesBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView layoutImgGuide) {
    this.rootView = rootView;
    this.layoutImgGuide = layoutImgGuide;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_img_guide;
      ImageView layoutImgGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgGuide == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an AutoRelativeLayout. Calling bind on a view of
      // another type fails here even when the image is found.
      return new DialogGuideImagesBinding((AutoRelativeLayout) rootView, layoutImgGuide);
    }
    // Only reached through the break, with id still set to the image's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
