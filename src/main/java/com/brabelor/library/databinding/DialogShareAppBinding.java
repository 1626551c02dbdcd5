/*
 * Gives typed access to the GridView, ImageView and TextView of the dialog_share_app layout under
 * its AutoRelativeLayout root. inflate builds the tree and hands it to bind, which looks up the
 * three children and fails on the first missing one.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogShareAppBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final GridView layoutGridView;

  @NonNull
  public final ImageView layoutImgDel;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogShareAppBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull GridView layoutGridView, @NonNull ImageView layoutImgDel,
      @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutGridView = layoutGridView;
    this.layoutImgDel = layoutImgDel;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not created until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up layout_gridView, then layout_img_del, then layout_tv_title; if the first two exist
   * and the title does not, id stays at R.id.layout_tv_title and that name is reported.
   */
  @NonNull
  public static DialogShareAppBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.layout_gridView;
      GridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_img_del;
      ImageView layoutImgDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgDel == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not an AutoRelativeLayout throws
      // ClassCastException only after all three children were found.
      return new DialogShareAppBinding((AutoRelativeLayout) rootView, layoutGridView, layoutImgDel,
          layoutTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
