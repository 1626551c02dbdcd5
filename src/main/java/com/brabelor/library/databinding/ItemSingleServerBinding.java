/*
 * Wraps the item_single_server layout, a LinearLayout root holding an image and a price and a
 * title text view. The root view itself also fills itemLayoutRoot, so that field and getRoot
 * return the same object. inflate builds the tree and passes it to bind, which checks the children
 * and then calls the private constructor.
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

public final class ItemSingleServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  /**
   * Same instance as rootView; bind takes it from the root by cast rather than by searching the
   * children.
   */
  @NonNull
  public final LinearLayout itemLayoutRoot;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvTitle;

  private ItemSingleServerBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull LinearLayout itemLayoutRoot, @NonNull TextView itemTvPrice,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemTvPrice = itemTvPrice;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. When attachToParent is true the view is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleServerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Only item_img, item_tv_price and item_tv_title are looked up, in that order; the first one
    // missing is the one named in the exception.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The root carries this view itself, and findChildViewById searches only beneath the root,
      // so it is taken by cast. This step cannot make binding fail, and id is left unchanged.
      LinearLayout itemLayoutRoot = (LinearLayout) rootView;

      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the cast that already succeeded above.
      return new ItemSingleServerBinding((LinearLayout) rootView, itemImg, itemLayoutRoot,
          itemTvPrice, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
