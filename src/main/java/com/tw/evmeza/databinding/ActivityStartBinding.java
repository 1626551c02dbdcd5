/*
 * Wraps the inflated tree of the activity_start layout and exposes five of its child views as
 * typed fields. To get an instance, call one of the inflate overloads, which inflate the layout
 * and pass its root to bind, or call bind directly on a view that is already inflated. bind looks
 * up each required id under the root in a fixed order. It either builds the object or throws,
 * naming the first id it could not find, so every field of a returned instance is non-null.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * The layout's own root, typed as the layout declares it so that getRoot can return it without a
   * cast at the call site.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final View layoutBgView;

  @NonNull
  public final ImageView layoutImgBackground;

  @NonNull
  public final ImageView layoutImgCopyright;

  @NonNull
  public final ImageView layoutImgLogo;

  @NonNull
  public final ImageView layoutImgText;

  /**
   * Private, so in this class instances come from bind alone, and bind passes in views it has
   * already checked for null.
   */
  private ActivityStartBinding(@NonNull AutoRelativeLayout rootView, @NonNull View layoutBgView,
      @NonNull ImageView layoutImgBackground, @NonNull ImageView layoutImgCopyright,
      @NonNull ImageView layoutImgLogo, @NonNull ImageView layoutImgText) {
    this.rootView = rootView;
    this.layoutBgView = layoutBgView;
    this.layoutImgBackground = layoutImgBackground;
    this.layoutImgCopyright = layoutImgCopyright;
    this.layoutImgLogo = layoutImgLogo;
    this.layoutImgText = layoutImgText;
  }

  /**
   * Narrows ViewBinding's View return type to AutoRelativeLayout, which bind has already checked
   * by casting.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters. With true, inflate would return
    // parent instead of the layout root that bind needs, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_bg_view;
      View layoutBgView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgView == null) {
        break missingId;
      }

      id = R.id.layout_img_background;
      ImageView layoutImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBackground == null) {
        break missingId;
      }

      id = R.id.layout_img_copyright;
      ImageView layoutImgCopyright = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCopyright == null) {
        break missingId;
      }

      id = R.id.layout_img_logo;
      ImageView layoutImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLogo == null) {
        break missingId;
      }

      id = R.id.layout_img_text;
      ImageView layoutImgText = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgText == null) {
        break missingId;
      }

      // Requires the layout root to be an AutoRelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStartBinding((AutoRelativeLayout) rootView, layoutBgView,
          layoutImgBackground, layoutImgCopyright, layoutImgLogo, layoutImgText);
    }
    // Reached only through a break, with id holding the first absent view. For example, if both
    // layout_img_logo and layout_img_text are missing, the checks stop at the logo and that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
