/*
 * Wraps the item_prescribe_continue layout in a ViewBinding whose children include a divider View,
 * a MyListView and five TextViews. Both inflate overloads inflate the layout unattached,
 * optionally add it to parent, and then call bind. bind requires the root to be a RelativeLayout
 * and every listed child to be present, and it reports the first absent child by its resource
 * name.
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

import com.ag.controls.customview.MyListView;
import com.tw.evmeza.R;

/**
 * rootView and itemLayoutRoot refer to the same RelativeLayout instance, since bind passes the
 * cast root for each.
 */
public final class ItemPrescribeContinueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayoutRoot;

  @NonNull
  public final View itemLine;

  @NonNull
  public final MyListView itemListView;

  @NonNull
  public final TextView itemTvContinue;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvMore;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvRemark;

  private ItemPrescribeContinueBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayoutRoot, @NonNull View itemLine,
      @NonNull MyListView itemListView, @NonNull TextView itemTvContinue,
      @NonNull TextView itemTvDate, @NonNull TextView itemTvMore, @NonNull TextView itemTvName,
      @NonNull TextView itemTvRemark) {
    this.rootView = rootView;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemLine = itemLine;
    this.itemListView = itemListView;
    this.itemTvContinue = itemTvContinue;
    this.itemTvDate = itemTvDate;
    this.itemTvMore = itemTvMore;
    this.itemTvName = itemTvName;
    this.itemTvRemark = itemTvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescribeContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescribeContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself; parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_prescribe_continue, parent, false);
    if (attachToParent) {
      // A caller passing true for attachToParent must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescribeContinueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast, not looked up, because findChildViewById searches only below
      // rootView. A root that is not a RelativeLayout therefore fails here with a
      // ClassCastException before any ID check.
      RelativeLayout itemLayoutRoot = (RelativeLayout) rootView;

      id = R.id.item_line;
      // A plain View is requested, so a view of any type carrying item_line satisfies this lookup.
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_listView;
      MyListView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      id = R.id.item_tv_continue;
      TextView itemTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContinue == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_more;
      TextView itemTvMore = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMore == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_remark;
      TextView itemTvRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRemark == null) {
        break missingId;
      }

      return new ItemPrescribeContinueBinding((RelativeLayout) rootView, itemLayoutRoot, itemLine,
          itemListView, itemTvContinue, itemTvDate, itemTvMore, itemTvName, itemTvRemark);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, and that name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
