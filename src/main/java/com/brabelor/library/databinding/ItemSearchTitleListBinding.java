/*
 * Holds the views of item_search_title_list: a MyListView and a NormalTextImageRightView under an
 * AutoLinearLayout root. inflate builds the tree and forwards it to bind. bind looks up both
 * children and throws instead of returning a holder if either is missing.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemSearchTitleListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final MyListView itemListView;

  @NonNull
  public final NormalTextImageRightView itemTvTitle;

  /**
   * Private, so bind is the only place holders are created, and it passes only non-null views.
   */
  private ItemSearchTitleListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull MyListView itemListView, @NonNull NormalTextImageRightView itemTvTitle) {
    this.rootView = rootView;
    this.itemListView = itemListView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params without attaching. attachToParent
    // true therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_search_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTitleListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // item_listView is checked before item_tv_title, so when both are missing the exception names
    // item_listView.
    missingId: {
      id = R.id.item_listView;
      MyListView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      NormalTextImageRightView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      // A root that is not an AutoLinearLayout makes this cast throw ClassCastException.
      return new ItemSearchTitleListBinding((AutoLinearLayout) rootView, itemListView, itemTvTitle);
    }
    // Turns the numeric ID left in id into its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
