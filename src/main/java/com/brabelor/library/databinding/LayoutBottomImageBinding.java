/*
 * Binds the layout_bottom_image layout: two ImageViews and a title TextView under an
 * AutoRelativeLayout root. inflate creates the tree and forwards it to bind. bind also accepts a
 * tree built some other way, as long as it holds all three ids. The returned holder keeps final
 * references, so it stays tied to that one tree.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutBottomImageBinding implements ViewBinding {

  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgBack;

  @NonNull
  public final ImageView layoutImgOk;

  @NonNull
  public final TextView layoutTvTitle;

  private LayoutBottomImageBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView layoutImgBack, @NonNull ImageView layoutImgOk,
      @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutImgBack = layoutImgBack;
    this.layoutImgOk = layoutImgOk;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent afterwards only
    // when it is true, so true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_bottom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomImageBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id.
    int id;
// If layout_img_back is absent, the message names it even when layout_img_ok and layout_tv_title
// are also missing, since the block exits at the first failure.
missingId: {
      id = R.id.layout_img_back;
      ImageView layoutImgBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBack == null) {
        break missingId;
      }

      id = R.id.layout_img_ok;
      ImageView layoutImgOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgOk == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      return new LayoutBottomImageBinding((AutoRelativeLayout) rootView, layoutImgBack, layoutImgOk,
          layoutTvTitle);
    }

    // Resolves the stored id to its resource name, which the exception text appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
