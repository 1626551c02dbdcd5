/*
 * Wraps the item_column_checked layout, a RelativeLayout root with the item_img_ok ImageView, a
 * plain View item_line and the item_tv_name TextView. bind resolves those three children in turn
 * and reuses the root as itemLayout, so any missing child stops construction with a
 * NullPointerException that names it.
 */
package com.brabelor.library.databinding;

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

import com.brabelor.library.R;

public final class ItemColumnCheckedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgOk;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTvName;

  private ItemColumnCheckedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemImgOk, @NonNull RelativeLayout itemLayout, @NonNull View itemLine,
      @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImgOk = itemImgOk;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_column_checked, parent, false);
    // A true flag with a null parent fails on addView; callers passing true must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnCheckedBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.item_img_ok;
      ImageView itemImgOk = ViewBindings.findChildViewById(rootView, id);
      if (itemImgOk == null) {
        break missingId;
      }

      // itemLayout is the same object as getRoot(), so changes made through either affect the one
      // view.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_line;
      // item_line is bound as a plain View, so only View methods are available on it without a
      // further cast.
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemColumnCheckedBinding((RelativeLayout) rootView, itemImgOk, itemLayout,
          itemLine, itemTvName);
    }
    // Reached only by a break; for example, with item_img_ok and item_line found but item_tv_name
    // absent, id is R.id.item_tv_name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
