/*
 * Gives typed access to the view_cart layout, whose root is an AutoRelativeLayout containing a
 * RelativeLayout, an ImageView and a TextView. bind first takes the root itself as itemLayoutRoot.
 * It then looks up the three children in order and throws NullPointerException naming the first
 * missing id. inflate only builds the tree, optionally attaches it and calls bind.
 */
package com.brabelor.library.databinding;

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

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ViewCartBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * The same object as the root that getRoot returns, exposed under its layout id.
   */
  @NonNull
  public final AutoRelativeLayout itemLayoutRoot;

  @NonNull
  public final RelativeLayout layoutCartView;

  @NonNull
  public final ImageView layoutImgCartView;

  @NonNull
  public final TextView layoutTvCartCount;

  private ViewCartBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout itemLayoutRoot, @NonNull RelativeLayout layoutCartView,
      @NonNull ImageView layoutImgCartView, @NonNull TextView layoutTvCartCount) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.layoutCartView = layoutCartView;
    this.layoutImgCartView = layoutImgCartView;
    this.layoutTvCartCount = layoutTvCartCount;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view joins it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast, not searched, so no id is set and this step cannot reach the
      // missing-view path; a root of another type throws ClassCastException here, before any child
      // is looked up.
      AutoRelativeLayout itemLayoutRoot = (AutoRelativeLayout) rootView;

      // Order decides which id is reported: with layout_cart_view present and layout_img_cart_view
      // absent, id equals R.id.layout_img_cart_view at the break.
      id = R.id.layout_cart_view;
      RelativeLayout layoutCartView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartView == null) {
        break missingId;
      }

      id = R.id.layout_img_cart_view;
      ImageView layoutImgCartView = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCartView == null) {
        break missingId;
      }

      id = R.id.layout_tv_cart_count;
      TextView layoutTvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCartCount == null) {
        break missingId;
      }

      return new ViewCartBinding((AutoRelativeLayout) rootView, itemLayoutRoot, layoutCartView,
          layoutImgCartView, layoutTvCartCount);
    }
    // Resolves the id left at the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
