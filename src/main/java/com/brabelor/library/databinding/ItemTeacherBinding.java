/*
 * Binds a layout rooted at AutoRelativeLayout that holds a rounded image and three text views,
 * giving each its own public final field. inflate builds the view tree and passes it to bind. bind
 * fetches the four children in a fixed order and builds the holder only once all of them are
 * found; otherwise it throws with the resource name of the first one missing.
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

public final class ItemTeacherBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvUnbind;

  private ItemTeacherBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull TextView itemTvMsg,
      @NonNull TextView itemTvTitle, @NonNull TextView itemTvUnbind) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvMsg = itemTvMsg;
    this.itemTvTitle = itemTvTitle;
    this.itemTvUnbind = itemTvUnbind;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added by addView, so the returned view is the
    // layout root rather than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so the first absent id is the one reported. If both
      // item_tv_msg and item_tv_unbind were missing, the message would name item_tv_msg.
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, R.id.item_img);
      if (itemImg == null) {
        id = R.id.item_img;
        break missingId;
      }

      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, R.id.item_tv_msg);
      if (itemTvMsg == null) {
        id = R.id.item_tv_msg;
        break missingId;
      }

      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, R.id.item_tv_title);
      if (itemTvTitle == null) {
        id = R.id.item_tv_title;
        break missingId;
      }

      TextView itemTvUnbind = ViewBindings.findChildViewById(rootView, R.id.item_tv_unbind);
      if (itemTvUnbind == null) {
        id = R.id.item_tv_unbind;
        break missingId;
      }

      // The root is cast to AutoRelativeLayout only after all four children are found. A root of
      // any other type throws ClassCastException here.
      return new ItemTeacherBinding((AutoRelativeLayout) rootView, itemImg, itemTvMsg,
          itemTvTitle, itemTvUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
