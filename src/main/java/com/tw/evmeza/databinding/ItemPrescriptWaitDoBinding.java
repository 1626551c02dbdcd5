/*
 * Wraps the item_prescript_wait_do layout in a ViewBinding exposing a CircleImageView, an
 * ImageView, a plain View and three TextViews beneath a RelativeLayout root. inflate creates the
 * view tree unattached, adds it to parent when asked, and delegates to bind. bind resolves each
 * child in a fixed order and stops at the first absent one, throwing a NullPointerException that
 * carries its resource name.
 */
package com.tw.evmeza.databinding;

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

import com.ag.controls.customview.CircleImageView;
import com.tw.evmeza.R;

public final class ItemPrescriptWaitDoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView itemImg;

  @NonNull
  public final ImageView itemImgRight;

  @NonNull
  public final TextView itemTvDate;

  /**
   * Typed as View rather than TextView, so it accepts a view of any type that carries
   * item_tv_line.
   */
  @NonNull
  public final View itemTvLine;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvTitle;

  private ItemPrescriptWaitDoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView itemImg, @NonNull ImageView itemImgRight,
      @NonNull TextView itemTvDate, @NonNull View itemTvLine, @NonNull TextView itemTvMsg,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgRight = itemImgRight;
    this.itemTvDate = itemTvDate;
    this.itemTvLine = itemTvLine;
    this.itemTvMsg = itemTvMsg;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptWaitDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescript_wait_do, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent being true leads straight to addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptWaitDoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing child. For
    // instance, with item_img and item_img_right present but item_tv_date absent, the exception
    // names item_tv_date.
    missingId: {
      id = R.id.item_img;
      // The requested type is checked at assignment, so a view with this ID that is not a
      // CircleImageView throws a ClassCastException instead of the missing-ID error.
      CircleImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_right;
      ImageView itemImgRight = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRight == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_line;
      View itemTvLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLine == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails only here, after every lookup has
      // passed.
      return new ItemPrescriptWaitDoBinding((RelativeLayout) rootView, itemImg, itemImgRight,
          itemTvDate, itemTvLine, itemTvMsg, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
