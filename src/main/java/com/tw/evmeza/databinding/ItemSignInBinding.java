/*
 * Holds the item_sign_in layout's three TextViews and its RelativeLayout root. inflate creates the
 * tree from the layout, adds it to a parent only on request, and passes the root to bind. bind
 * finds each TextView by id. It then either returns a full instance through the private
 * constructor or throws, naming the first id it could not find.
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

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvMoney;

  @NonNull
  public final TextView itemTvTitle;

  private ItemSignInBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTvDate,
      @NonNull TextView itemTvMoney, @NonNull TextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvDate = itemTvDate;
    this.itemTvMoney = itemTvMoney;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout params come from the parent without attaching
    // twice; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that was not found.
    // With item_tv_date missing, the error names item_tv_date and the other two lookups are
    // skipped.
    missingId: {
      id = R.id.item_tv_date;
      TextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_money;
      TextView itemTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemSignInBinding((RelativeLayout) rootView, itemTvDate, itemTvMoney, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
