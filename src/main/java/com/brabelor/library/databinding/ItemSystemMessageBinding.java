/*
 * Wraps the item_system_message layout, a LinearLayout root with four text views for content,
 * date, detail and title. Callers inflate through inflate or wrap an existing tree through bind.
 * Either way bind checks all four children and builds the holder only if each one is present.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvDetail;

  @NonNull
  public final TextView itemTvTitle;

  /**
   * Reached only from bind, after all four lookups returned views.
   */
  private ItemSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvDate,
      @NonNull TextView itemTvDetail, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
    this.itemTvDate = itemTvDate;
    this.itemTvDetail = itemTvDetail;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; a true attachToParent triggers a manual addView,
    // so the parent must not be null then.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The order is item_tv_content, item_tv_date, item_tv_detail, item_tv_title. For example, with
    // item_tv_detail and item_tv_title both missing, id holds R.id.item_tv_detail when the block
    // is left.
    missingId: {
      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_detail;
      TextView itemTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSystemMessageBinding((LinearLayout) rootView, itemTvContent, itemTvDate,
          itemTvDetail, itemTvTitle);
    }
    // getResourceName yields the package:type/entry form, so the case above produces a message
    // ending in id/item_tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
