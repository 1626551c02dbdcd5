/*
 * Wraps the view tree of R.layout.layout_inspection_project_images_view, whose root is a
 * LinearLayout exposing a nested LinearLayout and a title TextView. inflate creates the tree and
 * bind checks both IDs, returning a binding through the private constructor or throwing with the
 * name of the first missing ID.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class LayoutInspectionProjectImagesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so it exposes ViewGroup methods such as addView to callers, and the
   * view with ID item_image_content must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout itemImageContent;

  @NonNull
  public final TextView layoutTvProjectTitle;

  private LayoutInspectionProjectImagesViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemImageContent, @NonNull TextView layoutTvProjectTitle) {
    this.rootView = rootView;
    this.itemImageContent = itemImageContent;
    this.layoutTvProjectTitle = layoutTvProjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionProjectImagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionProjectImagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation. When attachToParent is true, it
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_inspection_project_images_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionProjectImagesViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // item_image_content is checked before layout_tv_project_title, so when both are absent,
      // only item_image_content is named.
      id = R.id.item_image_content;
      LinearLayout itemImageContent = ViewBindings.findChildViewById(rootView, id);
      if (itemImageContent == null) {
        break missingId;
      }

      id = R.id.layout_tv_project_title;
      TextView layoutTvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvProjectTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; getRoot exposes that
      // type.
      return new LayoutInspectionProjectImagesViewBinding((LinearLayout) rootView, itemImageContent,
          layoutTvProjectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
