/*
 * Binds the item_case_img layout, whose whole content is a single ImageView acting as its own
 * root. inflate builds that view and passes it to bind, which has no children to search and only
 * casts the root. As a result getRoot and itemImg return the same ImageView.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brabelor.library.R;

/**
 * Both fields refer to one view, so changing itemImg changes the root as well.
 */
public final class ItemCaseImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemImg;

  private ItemCaseImgBinding(@NonNull ImageView rootView, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_case_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the layouts with children, there is no ID lookup here, so the only failures are a null
   * argument, rejected below, or a root that is not an ImageView, which the cast rejects.
   */
  @NonNull
  public static ItemCaseImgBinding bind(@NonNull View rootView) {
    // Without children to look up, this explicit check is the only place a null root is caught;
    // the exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the image itself, so the same object is cast for both constructor
    // arguments.
    ImageView itemImg = (ImageView) rootView;

    return new ItemCaseImgBinding((ImageView) rootView, itemImg);
  }
}
