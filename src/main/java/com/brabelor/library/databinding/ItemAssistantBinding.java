/*
 * Binds the item_assistant layout, an image, a divider view and four text views, to typed fields
 * under an AutoRelativeLayout root. A layout is inflated with or without a parent and then handed
 * to bind. bind resolves each required child in a fixed order and either returns a complete
 * binding or throws for the first child it cannot find.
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

public final class ItemAssistantBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  /**
   * Typed as plain View, so any kind of view with the item_line id is accepted.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvRemove;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvUpdate;

  /**
   * Private, so a binding can come only from bind, with every view already checked.
   */
  private ItemAssistantBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull View itemLine, @NonNull TextView itemTvMsg,
      @NonNull TextView itemTvRemove, @NonNull TextView itemTvTitle, @NonNull TextView itemTvUpdate) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLine = itemLine;
    this.itemTvMsg = itemTvMsg;
    this.itemTvRemove = itemTvRemove;
    this.itemTvTitle = itemTvTitle;
    this.itemTvUpdate = itemTvUpdate;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since attaching calls addView on
   * the parent. Inflating with attach set to false and adding afterwards gives the same result as
   * letting the inflater attach the view.
   */
  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose id is then reported.
    int id;
    // The order of lookups decides which id is reported. If both item_tv_remove and item_tv_update
    // are missing, only item_tv_remove is named, because the block is left at the first failure.
    missingId: {
      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_remove;
      TextView itemTvRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRemove == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_update;
      TextView itemTvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUpdate == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout here, so a root of another type fails with
      // ClassCastException only after all six children have been found.
      return new ItemAssistantBinding((AutoRelativeLayout) rootView, itemImg, itemLine, itemTvMsg,
          itemTvRemove, itemTvTitle, itemTvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
