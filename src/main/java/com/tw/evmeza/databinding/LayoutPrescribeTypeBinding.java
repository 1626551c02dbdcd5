/*
 * Binds the RelativeLayout root of R.layout.layout_prescribe_type to eight typed descendants: a
 * plain View, a LinearLayout, a RelativeLayout, two ImageViews and three TextViews. inflate
 * creates the tree and passes it to bind, which resolves each ID in the order the fields are
 * declared. If any ID is absent, bind throws before an instance exists, so callers never receive a
 * partly bound object.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class LayoutPrescribeTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying this ID is accepted and no
   * ClassCastException can arise from its lookup.
   */
  @NonNull
  public final View itemBlank;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgIcon;

  /**
   * A RelativeLayout descendant distinct from the root; it is found by ID, whereas the root is
   * taken directly from the argument to bind.
   */
  @NonNull
  public final RelativeLayout itemOther;

  @NonNull
  public final TextView itemTvOther;

  @NonNull
  public final TextView itemTvOtherChoice;

  @NonNull
  public final TextView itemTvTitle;

  private LayoutPrescribeTypeBinding(@NonNull RelativeLayout rootView, @NonNull View itemBlank,
      @NonNull LinearLayout itemContent, @NonNull ImageView itemImg, @NonNull ImageView itemImgIcon,
      @NonNull RelativeLayout itemOther, @NonNull TextView itemTvOther,
      @NonNull TextView itemTvOtherChoice, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemBlank = itemBlank;
    this.itemContent = itemContent;
    this.itemImg = itemImg;
    this.itemImgIcon = itemImgIcon;
    this.itemOther = itemOther;
    this.itemTvOther = itemTvOther;
    this.itemTvOtherChoice = itemTvOtherChoice;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescribeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescribeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed here, so this binding is only valid for trees inflated from
    // layout_prescribe_type.
    View root = inflater.inflate(R.layout.layout_prescribe_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescribeTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block replaces a chain of nested ifs; each failed check jumps past the
    // constructor call to the shared throw below.
    missingId: {
      id = R.id.item_blank;
      View itemBlank = ViewBindings.findChildViewById(rootView, id);
      if (itemBlank == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // findChildViewById returns null when rootView has no match below it, including when
      // rootView is not a ViewGroup. In that case binding stops at the very first lookup,
      // item_blank.
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_icon;
      ImageView itemImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemImgIcon == null) {
        break missingId;
      }

      id = R.id.item_other;
      RelativeLayout itemOther = ViewBindings.findChildViewById(rootView, id);
      if (itemOther == null) {
        break missingId;
      }

      id = R.id.item_tv_other;
      TextView itemTvOther = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOther == null) {
        break missingId;
      }

      id = R.id.item_tv_other_choice;
      TextView itemTvOtherChoice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOtherChoice == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight descendants are found; passing a root of
      // another class fails at this line.
      return new LayoutPrescribeTypeBinding((RelativeLayout) rootView, itemBlank, itemContent,
          itemImg, itemImgIcon, itemOther, itemTvOther, itemTvOtherChoice, itemTvTitle);
    }
    // Only one name is reported even if several views are missing, namely the first in lookup
    // order, e.g. item_content when neither item_content nor item_img exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
