/*
 * Binds one list item layout whose FrameLayout root holds a thumbnail image and an inner player
 * container. The inflate overloads create the item and pass it to bind. bind looks up the two
 * children by id and exposes the root twice: privately through getRoot and through the public
 * rootView field.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class LayoutListPlayerRecyclerviewItemBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because a public field called rootView also exists; both
   * fields end up referring to the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final FrameLayout listPlayerRoot;

  @NonNull
  public final FrameLayout rootView;

  private LayoutListPlayerRecyclerviewItemBinding(@NonNull FrameLayout rootView_,
      @NonNull ImageView imgThumb, @NonNull FrameLayout listPlayerRoot,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.imgThumb = imgThumb;
    this.listPlayerRoot = listPlayerRoot;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_player_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.list_player_root;
      FrameLayout listPlayerRoot = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerRoot == null) {
        break missingId;
      }

      // The root is reused directly rather than looked up by id, so it can never cause the
      // missing-view error. The cast requires the layout's root to be a FrameLayout.
      FrameLayout rootView_ = (FrameLayout) rootView;

      // The same object is passed as both the private root and the public rootView field.
      return new LayoutListPlayerRecyclerviewItemBinding((FrameLayout) rootView, imgThumb,
          listPlayerRoot, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
