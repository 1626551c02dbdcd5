/*
 * Wraps the item_prescribe_continue_child layout in a ViewBinding that holds two RelativeLayout
 * containers and ten TextViews, several of them paired under names with and without a trailing 2.
 * inflate produces the root view unattached, optionally attaches it, and passes it to bind. bind
 * resolves the twelve children one at a time and also keeps the root itself as itemLayoutRoot. It
 * either returns a fully populated binding or throws a NullPointerException that names the first
 * ID it could not find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ItemPrescribeContinueChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemContent;

  @NonNull
  public final RelativeLayout itemContent2;

  /**
   * Holds the same instance as rootView; bind assigns it from the cast root rather than finding it
   * by ID.
   */
  @NonNull
  public final RelativeLayout itemLayoutRoot;

  @NonNull
  public final TextView itemTvAttr;

  @NonNull
  public final TextView itemTvAttr2;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvCount2;

  @NonNull
  public final TextView itemTvMore;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvTitle2;

  @NonNull
  public final TextView itemTvType;

  @NonNull
  public final TextView itemTvUse;

  @NonNull
  public final TextView itemTvUse2;

  private ItemPrescribeContinueChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemContent, @NonNull RelativeLayout itemContent2,
      @NonNull RelativeLayout itemLayoutRoot, @NonNull TextView itemTvAttr,
      @NonNull TextView itemTvAttr2, @NonNull TextView itemTvCount, @NonNull TextView itemTvCount2,
      @NonNull TextView itemTvMore, @NonNull TextView itemTvTitle, @NonNull TextView itemTvTitle2,
      @NonNull TextView itemTvType, @NonNull TextView itemTvUse, @NonNull TextView itemTvUse2) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemContent2 = itemContent2;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemTvAttr = itemTvAttr;
    this.itemTvAttr2 = itemTvAttr2;
    this.itemTvCount = itemTvCount;
    this.itemTvCount2 = itemTvCount2;
    this.itemTvMore = itemTvMore;
    this.itemTvTitle = itemTvTitle;
    this.itemTvTitle2 = itemTvTitle2;
    this.itemTvType = itemTvType;
    this.itemTvUse = itemTvUse;
    this.itemTvUse2 = itemTvUse2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescribeContinueChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescribeContinueChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescribe_continue_child, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescribeContinueChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each assigns id before searching, so the ID named in
    // the exception is the first missing one. If item_content and item_content2 exist but
    // item_tv_count2 does not, the message names item_tv_count2, and item_tv_more onward are never
    // looked up.
    missingId: {
      id = R.id.item_content;
      RelativeLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_content2;
      RelativeLayout itemContent2 = ViewBindings.findChildViewById(rootView, id);
      if (itemContent2 == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing item_content or item_content2 is reported as
      // a missing ID. A root that is not a RelativeLayout fails here with a ClassCastException
      // before item_tv_attr is checked.
      RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

      id = R.id.item_tv_attr;
      TextView itemTvAttr = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAttr == null) {
        break missingId;
      }

      id = R.id.item_tv_attr2;
      TextView itemTvAttr2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAttr2 == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_count2;
      TextView itemTvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount2 == null) {
        break missingId;
      }

      id = R.id.item_tv_more;
      TextView itemTvMore = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMore == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_title2;
      TextView itemTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle2 == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      TextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      id = R.id.item_tv_use;
      TextView itemTvUse = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUse == null) {
        break missingId;
      }

      id = R.id.item_tv_use2;
      TextView itemTvUse2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUse2 == null) {
        break missingId;
      }

      // itemLayoutRoot and the first argument are the same object, so getRoot and itemLayoutRoot
      // return the same view.
      return new ItemPrescribeContinueChildBinding((RelativeLayout) rootView, itemContent,
          itemContent2, itemLayoutRoot, itemTvAttr, itemTvAttr2, itemTvCount, itemTvCount2,
          itemTvMore, itemTvTitle, itemTvTitle2, itemTvType, itemTvUse, itemTvUse2);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
