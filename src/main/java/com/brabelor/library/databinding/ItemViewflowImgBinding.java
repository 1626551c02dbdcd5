/*
 * Binds a layout made of a single ImageView. There is no child lookup, so bind can fail only on a
 * null root or one that is not an ImageView.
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

public final class ItemViewflowImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemImg;

  private ItemViewflowImgBinding(@NonNull ImageView rootView, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewflowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewflowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView, so it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_viewflow_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewflowImgBinding bind(@NonNull View rootView) {
    // There is no id lookup whose failure could be reported here, so a null root is rejected up
    // front with the plain message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemImg is the root itself, not a child. An image set through itemImg is the view that
    // getRoot returns.
    ImageView itemImg = (ImageView) rootView;

    return new ItemViewflowImgBinding((ImageView) rootView, itemImg);
  }
}
