/*
 * Binds the item_expert_update_ layout, an AutoRelativeLayout root with three TextViews. Inflation
 * by either inflate method ends in bind, which looks up the three children in order and throws if
 * one is missing, so a constructed binding always holds all of them.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemExpertUpdateBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvKeyword;

  /**
   * Private; bind supplies the arguments once each lookup has returned non-null.
   */
  private ItemExpertUpdateBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvDate, @NonNull TextView itemTvKeyword) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
    this.itemTvDate = itemTvDate;
    this.itemTvKeyword = itemTvKeyword;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the result is the layout root; attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expert_update_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // If rootView is not a ViewGroup, findChildViewById returns null for every ID and
    // item_tv_content is reported.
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

      id = R.id.item_tv_keyword;
      TextView itemTvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (itemTvKeyword == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not an AutoRelativeLayout.
      return new ItemExpertUpdateBinding((AutoRelativeLayout) rootView, itemTvContent, itemTvDate,
          itemTvKeyword);
    }
    // With item_tv_date absent, the message reads Missing required view with ID: followed by
    // <package>:id/item_tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
