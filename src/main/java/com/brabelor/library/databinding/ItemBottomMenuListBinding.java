/*
 * Binds the item_bottom_menu_list layout, a RelativeLayout root with one title text view, and
 * throws if that text view is missing.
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

public final class ItemBottomMenuListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvTitle;

  private ItemBottomMenuListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from any container.
   */
  @NonNull
  public static ItemBottomMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one view to find there is no labelled block: a missing title throws at once, with
   * its resource name in the message.
   */
  @NonNull
  public static ItemBottomMenuListBinding bind(@NonNull View rootView) {
    int id = R.id.item_tv_title;
    TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemTvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException after the title
    // has been found.
    return new ItemBottomMenuListBinding((RelativeLayout) rootView, itemTvTitle);
  }
}
