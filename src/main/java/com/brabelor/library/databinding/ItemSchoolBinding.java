/*
 * Wraps an inflated item_school layout, exposing an image view, three text views and the
 * AutoRelativeLayout root. bind looks up the four children by id in order and returns an instance
 * only when all exist, otherwise throwing with the first missing id. The private constructor means
 * a returned instance has no null fields.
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

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemSchoolBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemImgDel;

  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final TextView itemTvDefault;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvName;

  /**
   * Private: instances come only from bind, once every required view is found.
   */
  private ItemSchoolBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView itemImgDel, @NonNull AutoRelativeLayout itemLayout,
      @NonNull TextView itemTvDefault, @NonNull TextView itemTvMsg, @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImgDel = itemImgDel;
    this.itemLayout = itemLayout;
    this.itemTvDefault = itemTvDefault;
    this.itemTvMsg = itemTvMsg;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent set layout params; the view is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.item_img_del;
      ImageView itemImgDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDel == null) {
        break missingId;
      }

      // itemLayout is the root itself, so it needs no lookup and cannot be the missing view; a
      // root of another type throws ClassCastException here, after itemImgDel was already found.
      AutoRelativeLayout itemLayout = (AutoRelativeLayout) rootView;

      id = R.id.item_tv_default;
      TextView itemTvDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDefault == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemSchoolBinding((AutoRelativeLayout) rootView, itemImgDel, itemLayout,
          itemTvDefault, itemTvMsg, itemTvName);
    }
    // Lookups run itemImgDel, itemTvDefault, itemTvMsg, itemTvName, so the message names the
    // earliest of these that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
