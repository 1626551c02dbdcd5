/*
 * Binds the item_herbal_template_new layout's root RelativeLayout and six required child views to
 * typed fields. Either inflate overload inflates the layout, can add it to a parent, and then
 * hands the root to bind. bind looks up every child by id and builds the binding only when all six
 * are found, so a returned binding never holds a null view.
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

public final class ItemHerbalTemplateNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgAdd;

  @NonNull
  public final ImageView itemImgCheck;

  @NonNull
  public final ImageView itemImgRight;

  @NonNull
  public final LinearLayout itemTitle;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvTitle;

  private ItemHerbalTemplateNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgAdd, @NonNull ImageView itemImgCheck,
      @NonNull ImageView itemImgRight, @NonNull LinearLayout itemTitle,
      @NonNull TextView itemTvMsg, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemImgAdd = itemImgAdd;
    this.itemImgCheck = itemImgCheck;
    this.itemImgRight = itemImgRight;
    this.itemTitle = itemTitle;
    this.itemTvMsg = itemTvMsg;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflated root gets no layout params from any
   * container.
   */
  @NonNull
  public static ItemHerbalTemplateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbalTemplateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would make inflate return
    // the parent instead of the layout root that bind needs; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_herbal_template_new, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerbalTemplateNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first child that was not
    // found. The return at the end is the only exit from this block that does not throw.
    missingId: {
      id = R.id.item_img_add;
      ImageView itemImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemImgAdd == null) {
        break missingId;
      }

      id = R.id.item_img_check;
      ImageView itemImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCheck == null) {
        break missingId;
      }

      id = R.id.item_img_right;
      ImageView itemImgRight = ViewBindings.findChildViewById(rootView, id);
      if (itemImgRight == null) {
        break missingId;
      }

      id = R.id.item_title;
      LinearLayout itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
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

      return new ItemHerbalTemplateNewBinding((RelativeLayout) rootView, itemImgAdd, itemImgCheck,
          itemImgRight, itemTitle, itemTvMsg, itemTvTitle);
    }
    // Example: if item_img_check is absent, id still holds R.id.item_img_check, and the message
    // ends with its full resource name in the form package:id/item_img_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
