/*
 * Wraps the item_choice_herbal_type layout: a RelativeLayout root with an ImageView item_chk and a
 * TextView item_tv_msg. Either inflate overload inflates the layout and hands the root to bind,
 * which looks up both children and fails fast if one is absent.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;

public final class ItemChoiceHerbalTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemChk;

  @NonNull
  public final TextView itemTvMsg;

  private ItemChoiceHerbalTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemChk,
      @NonNull TextView itemTvMsg) {
    this.rootView = rootView;
    this.itemChk = itemChk;
    this.itemTvMsg = itemTvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceHerbalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceHerbalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_herbal_type, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceHerbalTypeBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id set.
    int id;
    // Lookups run in a fixed order and the first absent id ends the search; for example, with
    // item_chk present but item_tv_msg absent, id holds R.id.item_tv_msg at the break and only
    // that name is reported.
    missingId: {
      id = R.id.item_chk;
      ImageView itemChk = ViewBindings.findChildViewById(rootView, id);
      if (itemChk == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      return new ItemChoiceHerbalTypeBinding((RelativeLayout) rootView, itemChk, itemTvMsg);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends with
    // id/item_tv_msg rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
