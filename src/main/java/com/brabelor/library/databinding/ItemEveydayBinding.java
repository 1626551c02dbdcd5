/*
 * Binds the item_eveyday layout: an AutoLinearLayout root with a nested AutoLinearLayout and four
 * TextViews. Callers inflate through either inflate method or pass an existing root to bind, which
 * every path ends in. bind looks up five children, takes itemLayout from the root itself, and
 * constructs the binding only when all lookups succeed.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemEveydayBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemDetail;

  /**
   * Always the root view itself, so it matches getRoot.
   */
  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvHour;

  @NonNull
  public final TextView itemTvWeek;

  @NonNull
  public final TextView itemTvWorkTime;

  private ItemEveydayBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemDetail, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView itemTvCount, @NonNull TextView itemTvHour, @NonNull TextView itemTvWeek,
      @NonNull TextView itemTvWorkTime) {
    this.rootView = rootView;
    this.itemDetail = itemDetail;
    this.itemLayout = itemLayout;
    this.itemTvCount = itemTvCount;
    this.itemTvHour = itemTvHour;
    this.itemTvWeek = itemTvWeek;
    this.itemTvWorkTime = itemTvWorkTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEveydayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEveydayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is always this layout's root because attachToRoot is false; a parent, if
    // passed, shapes layout params, and attachToParent true with no parent fails at addView.
    View root = inflater.inflate(R.layout.item_eveyday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEveydayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // Lookups search below rootView, so a root that is not a ViewGroup fails on item_detail first.
    missingId: {
      id = R.id.item_detail;
      AutoLinearLayout itemDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemDetail == null) {
        break missingId;
      }

      // Cast instead of looked up, because the search never matches the root; a root of another
      // class throws ClassCastException here.
      AutoLinearLayout itemLayout = (AutoLinearLayout) rootView;

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_hour;
      TextView itemTvHour = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHour == null) {
        break missingId;
      }

      id = R.id.item_tv_week;
      TextView itemTvWeek = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWeek == null) {
        break missingId;
      }

      id = R.id.item_tv_work_time;
      TextView itemTvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWorkTime == null) {
        break missingId;
      }

      return new ItemEveydayBinding((AutoLinearLayout) rootView, itemDetail, itemLayout, itemTvCount,
          itemTvHour, itemTvWeek, itemTvWorkTime);
    }
    // Example: when item_tv_week is absent after count and hour were found, the exception names
    // <package>:id/item_tv_week and item_tv_work_time is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
