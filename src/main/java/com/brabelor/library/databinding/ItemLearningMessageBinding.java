/*
 * Binds the item_learning_message layout, whose root is an AutoRelativeLayout, to five required
 * child views: one ImageView, one RoundedImageView and three TextViews. Either inflate overload
 * builds the view tree and passes its root to bind. bind can also be called on a tree that already
 * exists. It looks up each child by id and builds the binding only once all five have been found,
 * so the public fields are never left unset.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;

public final class ItemLearningMessageBinding implements ViewBinding {
  /**
   * This field is private, so callers reach the root only through getRoot, which returns it as the
   * layout's own root type rather than a plain View.
   */
  @NonNull
  private final com.zhy.autolayout.AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final RoundedImageView itemImgHead;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvNickname;

  @NonNull
  public final TextView itemTvTime;

  private ItemLearningMessageBinding(@NonNull com.zhy.autolayout.AutoRelativeLayout rootView,
      @NonNull ImageView itemImg, @NonNull RoundedImageView itemImgHead,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvNickname,
      @NonNull TextView itemTvTime) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgHead = itemImgHead;
    this.itemTvContent = itemTvContent;
    this.itemTvNickname = itemTvNickname;
    this.itemTvTime = itemTvTime;
  }

  @Override
  @NonNull
  public com.zhy.autolayout.AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the new root gets no layout parameters from any container and is not
    // attached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. Its layout parameters are still applied to the
    // new root, and the inflater returns the new root instead of the parent. Attaching, when asked
    // for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_learning_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningMessageBinding bind(@NonNull View rootView) {
    // This holds the id currently being searched for, so after a break it names the first view
    // that is missing. For example, if item_img and item_img_head are found but item_tv_content is
    // not, the exception names item_tv_content.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_head;
      RoundedImageView itemImgHead = ViewBindings.findChildViewById(rootView, id);
      if (itemImgHead == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_nickname;
      TextView itemTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNickname == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not an AutoRelativeLayout.
      return new ItemLearningMessageBinding((com.zhy.autolayout.AutoRelativeLayout) rootView,
          itemImg, itemImgHead, itemTvContent, itemTvNickname, itemTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
