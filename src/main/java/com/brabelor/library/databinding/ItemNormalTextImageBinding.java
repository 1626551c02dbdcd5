/*
 * Wraps the item_normal_text_image layout, whose root is a NormalTextImageRightView exposed both
 * as the root and as itemLayout. There are no child views to find, so bind only null-checks and
 * casts the given view; both inflate overloads end there.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;

public final class ItemNormalTextImageBinding implements ViewBinding {
  @NonNull
  private final NormalTextImageRightView rootView;

  @NonNull
  public final NormalTextImageRightView itemLayout;

  private ItemNormalTextImageBinding(@NonNull NormalTextImageRightView rootView,
      @NonNull NormalTextImageRightView itemLayout) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public NormalTextImageRightView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_normal_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalTextImageBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null and build a binding around no view. The
    // throw names the parameter instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and itemLayout are the same object; a root of any other type fails this cast with
    // ClassCastException.
    NormalTextImageRightView itemLayout = (NormalTextImageRightView) rootView;

    return new ItemNormalTextImageBinding((NormalTextImageRightView) rootView, itemLayout);
  }
}
