/*
 * Wraps the bank-card item layout, whose root is a RelativeLayout holding one image and two text
 * views, and holds those views as final fields. Both inflate overloads end in bind, and callers
 * that already have the inflated view can call bind directly. bind looks up every child by id
 * before it builds the object, so a binding that is returned never has a null field.
 */
package com.tw.evmeza.databinding;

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

import com.tw.evmeza.R;

/**
 * A view binding class for the layout {@link R.layout#item_bank_card_info}. This class contains widget fields and the root view
 * as well as static methods for inflating the layout, as well as binding it to the view
 * hierarchy.
 */
public final class ItemBankCardInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvMsg;

  @NonNull
  public final TextView itemTvName;

  private ItemBankCardInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTvMsg, @NonNull TextView itemTvName) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvMsg = itemTvMsg;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent, while parent still
    // supplies layout params; the root is then added by hand. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception names the first missing view in lookup order. For example, if item_tv_msg and
    // item_tv_name are both absent, item_tv_msg is reported.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_msg;
      TextView itemTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMsg == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemBankCardInfoBinding((RelativeLayout) rootView, itemImg, itemTvMsg, itemTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
