/*
 * Binds the item_inspection_order_project_detail layout's root RelativeLayout and its two required
 * TextViews, item_tv_msg and item_tv_title. inflate inflates the layout unattached, can add it to
 * a parent, and passes the root to bind. bind returns a binding only when both children are found.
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

public final class ItemInspectionOrderProjectDetailBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a root of any other class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvTitle;

  private ItemInspectionOrderProjectDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvMsg, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvMsg = itemTvMsg;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionOrderProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionOrderProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_inspection_order_project_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionOrderProjectDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // item_tv_msg is checked first, so if both children are missing the exception names
    // item_tv_msg.
    missingId: {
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

      return new ItemInspectionOrderProjectDetailBinding((RelativeLayout) rootView, itemTvMsg,
          itemTvTitle);
    }
    // Example: if only item_tv_title is absent, id is R.id.item_tv_title and the message ends with
    // package:id/item_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
