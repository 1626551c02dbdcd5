/*
 * Binds a LinearLayout-rooted layout holding an ImageView and a TextView. inflate creates the tree
 * and passes it to bind, which needs both children to be present. The image is checked first, so a
 * layout lacking both children reports item_img.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemVerticalImagePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvTitle;

  private ItemVerticalImagePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added through addView, so the returned view is the
    // layout root. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_vertical_image_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalImagePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns a generic type that the assignment narrows to ImageView. A view
      // of another class under this id therefore fails with ClassCastException rather than with
      // the missing-view error.
      ImageView itemImg = ViewBindings.findChildViewById(rootView, R.id.item_img);
      if (itemImg == null) {
        id = R.id.item_img;
        break missingId;
      }

      // This lookup runs only if the image was found. Its failure records item_tv_title as the id
      // for the exception below.
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, R.id.item_tv_title);
      if (itemTvTitle == null) {
        id = R.id.item_tv_title;
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // shows up last.
      return new ItemVerticalImagePopupBinding((LinearLayout) rootView, itemImg, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
