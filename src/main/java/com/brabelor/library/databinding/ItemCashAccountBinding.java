/*
 * Wraps an account row whose AutoRelativeLayout root holds an ImageView, four TextViews and a
 * RoundTextView. The inflate overloads build the tree and hand it to bind. bind resolves the six
 * children by id in the order they are declared, and either returns a binding over all of them or
 * throws on the first id not found. The fields are final and set once in the private constructor,
 * so a binding always refers to the views it was made from.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemCashAccountBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTvAccount;

  @NonNull
  public final TextView itemTvDelete;

  @NonNull
  public final RoundTextView itemTvLabel;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvType;

  private ItemCashAccountBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemTvAccount, @NonNull TextView itemTvDelete,
      @NonNull RoundTextView itemTvLabel, @NonNull TextView itemTvName,
      @NonNull TextView itemTvType) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvAccount = itemTvAccount;
    this.itemTvDelete = itemTvDelete;
    this.itemTvLabel = itemTvLabel;
    this.itemTvName = itemTvName;
    this.itemTvType = itemTvType;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the row root, not the parent. The parent still
    // lends layout params, and the manual addView needs it non-null.
    View root = inflater.inflate(R.layout.item_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_account;
      TextView itemTvAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAccount == null) {
        break missingId;
      }

      id = R.id.item_tv_delete;
      TextView itemTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDelete == null) {
        break missingId;
      }

      id = R.id.item_tv_label;
      // RoundTextView comes from a view library rather than the platform. A view with this id of
      // another type fails on the typed assignment with ClassCastException.
      RoundTextView itemTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLabel == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      TextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      return new ItemCashAccountBinding((AutoRelativeLayout) rootView, itemImg, itemTvAccount,
          itemTvDelete, itemTvLabel, itemTvName, itemTvType);
    }
    // If, say, item_img and item_tv_account are found but item_tv_delete is not, id last held
    // R.id.item_tv_delete, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
