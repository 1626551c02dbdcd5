/*
 * Binds a layout rooted at AutoLinearLayout that holds an image and a text view. The root is
 * exposed through getRoot and again as layoutPrescribeAdd, and both are the same object. bind
 * looks up layout_img_add_footer, then casts the root, then looks up layout_tv_add_footer, and it
 * stops at the first failure.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutAddFooterViewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView layoutImgAddFooter;

  @NonNull
  public final AutoLinearLayout layoutPrescribeAdd;

  @NonNull
  public final TextView layoutTvAddFooter;

  private LayoutAddFooterViewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView layoutImgAddFooter, @NonNull AutoLinearLayout layoutPrescribeAdd,
      @NonNull TextView layoutTvAddFooter) {
    this.rootView = rootView;
    this.layoutImgAddFooter = layoutImgAddFooter;
    this.layoutPrescribeAdd = layoutPrescribeAdd;
    this.layoutTvAddFooter = layoutTvAddFooter;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added through addView, so the returned view is the
    // layout root. A null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_add_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this image is missing, the break skips both the root cast and the text lookup, and the
      // error names layout_img_add_footer.
      ImageView layoutImgAddFooter = ViewBindings.findChildViewById(rootView, R.id.layout_img_add_footer);
      if (layoutImgAddFooter == null) {
        id = R.id.layout_img_add_footer;
        break missingId;
      }

      // layoutPrescribeAdd is taken from the root rather than found by id. A root of another type
      // throws ClassCastException once the image has been found.
      AutoLinearLayout layoutPrescribeAdd = (AutoLinearLayout) rootView;

      TextView layoutTvAddFooter = ViewBindings.findChildViewById(rootView, R.id.layout_tv_add_footer);
      if (layoutTvAddFooter == null) {
        id = R.id.layout_tv_add_footer;
        break missingId;
      }

      // The first and third arguments are the same view, cast twice.
      return new LayoutAddFooterViewBinding((AutoLinearLayout) rootView, layoutImgAddFooter,
          layoutPrescribeAdd, layoutTvAddFooter);
    }
    // The recorded id is resolved to its full package:id/name form and placed after the fixed
    // prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
