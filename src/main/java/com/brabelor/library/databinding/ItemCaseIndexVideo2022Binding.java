/*
 * Wraps a row whose RelativeLayout root holds a RoundedImageView, a plain ImageView and a
 * TextView. bind finds the three children by id in that order. It either returns a binding over
 * them or throws, naming the first id not found. The inflate overloads only build the view tree
 * and pass it to bind.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class ItemCaseIndexVideo2022Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final ImageView itemImgPlay;

  @NonNull
  public final TextView itemTvTitle;

  private ItemCaseIndexVideo2022Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull ImageView itemImgPlay,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgPlay = itemImgPlay;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseIndexVideo2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseIndexVideo2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated root itself, which bind needs. The
    // parent, when given, still shapes the root's layout params, and attaching by hand needs it
    // non-null.
    View root = inflater.inflate(R.layout.item_case_index_video_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseIndexVideo2022Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_img;
      // The lookup is typed by this variable, so a view with this id that is not a
      // RoundedImageView fails with ClassCastException rather than with the missing-view
      // exception.
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_play;
      ImageView itemImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemImgPlay == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemCaseIndexVideo2022Binding((RelativeLayout) rootView, itemImg, itemImgPlay,
          itemTvTitle);
    }
    // For example, if only item_tv_title is absent, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
