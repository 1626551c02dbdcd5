/*
 * Binds the two child views of the layout_view_2_bitmap layout to typed fields. inflate creates
 * the view tree and hands it to bind, which looks up a background ImageView and a
 * DragMoveImageView by ID and wraps them together with the RelativeLayout root. The constructor is
 * private, so the static factories are the only way to get an instance.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.DragMoveImageView;

public final class LayoutView2BitmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImageBg;

  @NonNull
  public final DragMoveImageView layoutImageSign;

  private LayoutView2BitmapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView layoutImageBg,
      @NonNull DragMoveImageView layoutImageSign) {
    this.rootView = rootView;
    this.layoutImageBg = layoutImageBg;
    this.layoutImageSign = layoutImageSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutView2BitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutView2BitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so the binding decides
    // attachment itself; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_view_2_bitmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutView2BitmapBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break out of the missingId
    // block it names the first child that was not found, and that name goes into the exception
    // message.
    int id;
    missingId: {
      id = R.id.layout_image_bg;
      ImageView layoutImageBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageBg == null) {
        break missingId;
      }

      id = R.id.layout_image_sign;
      DragMoveImageView layoutImageSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageSign == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutView2BitmapBinding((RelativeLayout) rootView, layoutImageBg,
          layoutImageSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
