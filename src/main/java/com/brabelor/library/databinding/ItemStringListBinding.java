/*
 * Binds the item_string_list layout: a RelativeLayout root with a check image, a divider view and
 * a name text view. The root doubles as itemLayout, so that field and getRoot refer to one object.
 * inflate hands the new tree to bind, which checks the children before calling the private
 * constructor.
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

public final class ItemStringListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImgOk;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Typed as plain View, so any view class carrying item_line satisfies bind.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTvName;

  private ItemStringListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImgOk,
      @NonNull RelativeLayout itemLayout, @NonNull View itemLine, @NonNull TextView itemTvName) {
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
  public static ItemStringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true adds the view by hand and so
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_string_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStringListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The checks run item_img_ok, item_line, item_tv_name, and the first absent child decides the
    // ID in the exception.
    missingId: {
      id = R.id.item_img_ok;
      ImageView itemImgOk = ViewBindings.findChildViewById(rootView, id);
      if (itemImgOk == null) {
        break missingId;
      }

      // This view is the root itself, which findChildViewById does not examine, so it is taken by
      // cast. It can never be reported missing.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout would already have failed at the earlier cast with
      // ClassCastException.
      return new ItemStringListBinding((RelativeLayout) rootView, itemImgOk, itemLayout, itemLine,
          itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
