/*
 * Binds the layout_choice_drugstore layout: a LinearLayout root holding two RelativeLayouts, two
 * ImageViews and three TextViews. Both inflate overloads end in bind. bind searches the tree for
 * each view by id, in field order, and builds an instance only when all seven are present. The
 * private constructor makes bind the single entry point, so a binding never holds a null view.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class LayoutChoiceDrugstoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the other six. The ImageView and TextView fields are searched from the root,
   * not from within this RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutCustomerDrugstore;

  @NonNull
  public final ImageView layoutImgCustomerDrugstore;

  @NonNull
  public final ImageView layoutImgRecommendDrugstore;

  @NonNull
  public final RelativeLayout layoutRecommendDrugstore;

  @NonNull
  public final TextView layoutTvCustomerDrugstore;

  @NonNull
  public final TextView layoutTvRecommendDrugstore;

  @NonNull
  public final TextView layoutTvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private LayoutChoiceDrugstoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutCustomerDrugstore,
      @NonNull ImageView layoutImgCustomerDrugstore,
      @NonNull ImageView layoutImgRecommendDrugstore,
      @NonNull RelativeLayout layoutRecommendDrugstore,
      @NonNull TextView layoutTvCustomerDrugstore,
      @NonNull TextView layoutTvRecommendDrugstore,
      @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutCustomerDrugstore = layoutCustomerDrugstore;
    this.layoutImgCustomerDrugstore = layoutImgCustomerDrugstore;
    this.layoutImgRecommendDrugstore = layoutImgRecommendDrugstore;
    this.layoutRecommendDrugstore = layoutRecommendDrugstore;
    this.layoutTvCustomerDrugstore = layoutTvCustomerDrugstore;
    this.layoutTvRecommendDrugstore = layoutTvRecommendDrugstore;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoiceDrugstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so it is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoiceDrugstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation; a true flag with a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.layout_choice_drugstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoiceDrugstoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records the id before searching, so a break carries the failing id out of the
    // block. With layout_recommend_drugstore missing, the three lookups after it are skipped and
    // the message names that id.
    missingId: {
      id = R.id.layout_customer_drugstore;
      RelativeLayout layoutCustomerDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerDrugstore == null) {
        break missingId;
      }

      id = R.id.layout_img_customer_drugstore;
      ImageView layoutImgCustomerDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgCustomerDrugstore == null) {
        break missingId;
      }

      id = R.id.layout_img_recommend_drugstore;
      ImageView layoutImgRecommendDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgRecommendDrugstore == null) {
        break missingId;
      }

      id = R.id.layout_recommend_drugstore;
      RelativeLayout layoutRecommendDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendDrugstore == null) {
        break missingId;
      }

      id = R.id.layout_tv_customer_drugstore;
      TextView layoutTvCustomerDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCustomerDrugstore == null) {
        break missingId;
      }

      id = R.id.layout_tv_recommend_drugstore;
      TextView layoutTvRecommendDrugstore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRecommendDrugstore == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast relies on the layout's root type; any other root raises
      // ClassCastException.
      return new LayoutChoiceDrugstoreBinding((LinearLayout) rootView, layoutCustomerDrugstore,
          layoutImgCustomerDrugstore, layoutImgRecommendDrugstore, layoutRecommendDrugstore,
          layoutTvCustomerDrugstore, layoutTvRecommendDrugstore, layoutTvTitle);
    }
    // Runs only after a break, never after the return above. getResourceName turns the int id into
    // a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
