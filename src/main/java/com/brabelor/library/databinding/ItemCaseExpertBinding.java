/*
 * Wraps the item_case_expert layout in an object holding typed, final references to its root, one
 * rounded image and seven text views. inflate builds the tree and passes its root to bind, which
 * looks up each child by ID in a fixed order and builds the binding only if every lookup succeeds.
 * The root must be an AutoRelativeLayout; it is stored twice, as rootView for getRoot and as
 * itemLayoutRoot. The first missing ID ends binding with a NullPointerException that carries that
 * ID's resource name.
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
 * Each instance belongs to one inflated tree; the fields are final, so rebinding a different tree
 * needs a new call to bind.
 */
public final class ItemCaseExpertBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RoundedImageView itemImg;

  /**
   * Same object as the root: bind assigns it by casting rootView instead of searching for a child.
   */
  @NonNull
  public final AutoRelativeLayout itemLayoutRoot;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvCountSubscribe;

  @NonNull
  public final TextView itemTvDisease;

  @NonNull
  public final TextView itemTvHospital;

  @NonNull
  public final TextView itemTvMoney;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvTime;

  private ItemCaseExpertBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RoundedImageView itemImg, @NonNull AutoRelativeLayout itemLayoutRoot,
      @NonNull TextView itemTvCount, @NonNull TextView itemTvCountSubscribe,
      @NonNull TextView itemTvDisease, @NonNull TextView itemTvHospital, @NonNull TextView itemTvMoney,
      @NonNull TextView itemTvName, @NonNull TextView itemTvTime) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLayoutRoot = itemLayoutRoot;
    this.itemTvCount = itemTvCount;
    this.itemTvCountSubscribe = itemTvCountSubscribe;
    this.itemTvDisease = itemTvDisease;
    this.itemTvHospital = itemTvHospital;
    this.itemTvMoney = itemTvMoney;
    this.itemTvName = itemTvName;
    this.itemTvTime = itemTvTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only on request, so a true
   * attachToParent with a null parent fails in addView.
   */
  @NonNull
  public static ItemCaseExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_case_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order item_img, then the root cast, then the seven text views; a null at any
   * step jumps past the return to the throw, so later IDs are not checked.
   */
  @NonNull
  public static ItemCaseExpertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_img;
      RoundedImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // Placed after the first lookup, so a missing item_img is reported before a wrong root type
      // could raise a ClassCastException here.
      AutoRelativeLayout itemLayoutRoot = (AutoRelativeLayout) rootView;

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_count_subscribe;
      TextView itemTvCountSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCountSubscribe == null) {
        break missingId;
      }

      id = R.id.item_tv_disease;
      TextView itemTvDisease = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDisease == null) {
        break missingId;
      }

      id = R.id.item_tv_hospital;
      TextView itemTvHospital = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHospital == null) {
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

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      return new ItemCaseExpertBinding((AutoRelativeLayout) rootView, itemImg, itemLayoutRoot,
          itemTvCount, itemTvCountSubscribe, itemTvDisease, itemTvHospital, itemTvMoney, itemTvName,
          itemTvTime);
    }
    // id still holds the failing lookup's value because each step assigns it before searching; the
    // concat turns it into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
