/*
 * Wraps the item_record_config_list layout. An inflate call builds the view tree from the layout
 * resource, adds it to a parent only if asked, and hands the root to bind. bind finds the
 * CheckBox, ImageView and TextView by id and keeps them in final fields. The constructor is
 * private, so bind is the only way to get an instance: every instance holds all three views, or
 * bind throws instead of returning a partial binding.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class ItemRecordConfigListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemChk;

  @NonNull
  public final ImageView itemImgDel;

  @NonNull
  public final TextView itemTvTitle;

  private ItemRecordConfigListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox itemChk,
      @NonNull ImageView itemImgDel, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemChk = itemChk;
    this.itemImgDel = itemImgDel;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordConfigListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordConfigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_config_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordConfigListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_chk;
      CheckBox itemChk = ViewBindings.findChildViewById(rootView, id);
      if (itemChk == null) {
        break missingId;
      }

      id = R.id.item_img_del;
      ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDel == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ItemRecordConfigListBinding((RelativeLayout) rootView, itemChk, itemImgDel,
          itemTvTitle);
    }
    // Reached only through a break, so id holds the first lookup that returned null. If item_chk
    // is found but item_img_del is not, the message names item_img_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
