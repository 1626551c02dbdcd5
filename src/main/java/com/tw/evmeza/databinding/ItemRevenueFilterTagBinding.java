/*
 * Binds the item_revenue_filter_tag layout, whose root is itself the one RoundTextView the caller
 * needs, so no child lookup happens. inflate creates the view, and bind wraps it or fails on a
 * null root.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ItemRevenueFilterTagBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView itemTvTitle;

  private ItemRevenueFilterTagBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevenueFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevenueFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_revenue_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevenueFilterTagBinding bind(@NonNull View rootView) {
    // With no children to search, this null check is the only explicit check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemTvTitle and rootView are the same object, so setting text through either changes the one
    // view. A root of another type throws ClassCastException.
    RoundTextView itemTvTitle = (RoundTextView) rootView;

    return new ItemRevenueFilterTagBinding((RoundTextView) rootView, itemTvTitle);
  }
}
