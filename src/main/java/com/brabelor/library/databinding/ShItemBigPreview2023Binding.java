/*
 * Holds typed references to the four views of the sh_item_big_preview_2023 layout, whose root must
 * be a FrameLayout. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each child by id in a fixed order and calls the private constructor only after all of them
 * are found, so every field of a returned instance is non-null. A caller can also call bind
 * directly on a tree it inflated itself.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.shinichi.library.view.helper.FingerDragHelper;
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;
import cc.shinichi.library.view.photoview.PhotoView;

import com.brabelor.library.R;

import pl.droidsonroids.gif.GifImageView;

public final class ShItemBigPreview2023Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FingerDragHelper fingerDragHelper;

  @NonNull
  public final PhotoView gifView;

  @NonNull
  public final SubsamplingScaleImageViewDragClose photoView;

  @NonNull
  public final GifImageView progressView;

  private ShItemBigPreview2023Binding(@NonNull FrameLayout rootView,
      @NonNull FingerDragHelper fingerDragHelper, @NonNull PhotoView gifView,
      @NonNull SubsamplingScaleImageViewDragClose photoView,
      @NonNull GifImageView progressView) {
    this.rootView = rootView;
    this.fingerDragHelper = fingerDragHelper;
    this.gifView = gifView;
    this.photoView = photoView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemBigPreview2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemBigPreview2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout params
    // during inflation, while attachment depends only on attachToParent.
    View root = inflater.inflate(R.layout.sh_item_big_preview_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemBigPreview2023Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one is named in
      // the exception; fingerDragHelper is reported before gif_view.
      id = R.id.fingerDragHelper;
      FingerDragHelper fingerDragHelper = ViewBindings.findChildViewById(rootView, id);
      if (fingerDragHelper == null) {
        break missingId;
      }

      id = R.id.gif_view;
      PhotoView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      SubsamplingScaleImageViewDragClose photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      GifImageView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new ShItemBigPreview2023Binding((FrameLayout) rootView, fingerDragHelper, gifView,
          photoView, progressView);
    }
    // getResourceName turns the int id held at the break into its "package:type/entry" name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
