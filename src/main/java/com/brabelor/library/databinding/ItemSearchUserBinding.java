/*
 * Gives typed access to the item_search_user layout: a RoundedImageView and two text views inside
 * an AutoRelativeLayout. Data flows from the inflater through inflate to bind and then to the
 * private constructor. The fields set there are final, so a holder keeps pointing at the same
 * views for its lifetime.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvNickname;

  /**
   * Reached only from bind, once all three children were found.
   */
  private ItemSearchUserBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull TextView itemTvMsg,
      @NonNull TextView itemTvNickname) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvMsg = itemTvMsg;
    this.itemTvNickname = itemTvNickname;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true the view is added manually, so
    // the parent must not be null then.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The three lookups run as item_img, item_tv_msg, item_tv_nickname. If item_img is present but
    // item_tv_msg is not, id holds R.id.item_tv_msg when the block is left, and item_tv_nickname
    // is never checked.
    missingId: {
      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_nickname;
      TextView itemTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNickname == null) {
        break missingId;
      }

      // rootView must be an AutoRelativeLayout, or the cast throws ClassCastException.
      return new ItemSearchUserBinding((AutoRelativeLayout) rootView, itemImg, itemTvMsg,
          itemTvNickname);
    }
    // The missing ID is turned into its resource name so the exception message names the view, for
    // example ending in id/item_tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
