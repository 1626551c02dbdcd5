/*
 * Binds a RelativeLayout-rooted layout with a single required TextView. Either inflate path ends
 * in bind. bind throws a NullPointerException naming item_tv_title when that child is absent, and
 * otherwise returns a holder whose getRoot gives back the same view it was passed.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemVerticalListPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvTitle;

  private ItemVerticalListPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The actual attach is done by addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vertical_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalListPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With just one required child, this check decides the outcome of bind. The root's type is
      // not checked until the cast that follows.
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, R.id.item_tv_title);
      if (itemTvTitle == null) {
        id = R.id.item_tv_title;
        break missingId;
      }

      return new ItemVerticalListPopupBinding((RelativeLayout) rootView, itemTvTitle);
    }
    // getResourceName builds the readable id name for the message. It throws its own exception if
    // the id cannot be resolved in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
