/*
 * Binds the item_medical_fee layout, a rounded image and five text views under an
 * AutoRelativeLayout root, to typed fields. The inflate overloads create the tree and pass its
 * root to bind. bind resolves the six views one after another; the first missing id stops the
 * sequence and is reported by resource name in a NullPointerException. The constructor is private,
 * so every instance comes from a completed run of bind.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * One binding holds one row's tree; reusing a row means keeping its binding rather than calling
 * bind again.
 */
public final class ItemMedicalFeeBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final TextView itemTvLeft;

  @NonNull
  public final TextView itemTvMoney;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvRate;

  @NonNull
  public final TextView itemTvType;

  private ItemMedicalFeeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull TextView itemTvLeft,
      @NonNull TextView itemTvMoney, @NonNull TextView itemTvName, @NonNull TextView itemTvRate,
      @NonNull TextView itemTvType) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTvLeft = itemTvLeft;
    this.itemTvMoney = itemTvMoney;
    this.itemTvName = itemTvName;
    this.itemTvRate = itemTvRate;
    this.itemTvType = itemTvType;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whether or not it is attached, the root is always bound through bind, so a layout that lacks
    // an id fails at this point instead of later.
    View root = inflater.inflate(R.layout.item_medical_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalFeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups in declaration order; for example, if item_tv_money and item_tv_type are both
    // missing, the third check breaks first and only item_tv_money is named.
    missingId: {
      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_tv_left;
      TextView itemTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLeft == null) {
        break missingId;
      }

      id = R.id.item_tv_money;
      TextView itemTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_rate;
      TextView itemTvRate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRate == null) {
        break missingId;
      }

      id = R.id.item_tv_type;
      TextView itemTvType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvType == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout, or this cast throws after all six lookups have
      // succeeded.
      return new ItemMedicalFeeBinding((AutoRelativeLayout) rootView, itemImg, itemTvLeft,
          itemTvMoney, itemTvName, itemTvRate, itemTvType);
    }
    // The name is worked out only on this failure path, so a successful bind never touches
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
