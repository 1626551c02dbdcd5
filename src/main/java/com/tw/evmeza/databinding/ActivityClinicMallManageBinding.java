/*
 * Gives typed access to nine views of the activity_clinic_mall_manage layout and to its
 * RelativeLayout root. Callers either inflate through one of the two overloads or pass an existing
 * tree to bind. bind looks up all nine ids in a fixed order, then either returns an object with
 * every field set or throws naming the first id that is missing.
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

import com.ag.controls.normalview.NormalTitleView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalEmptyView;

/**
 * 诊所商城管理
 *
 */

public final class ActivityClinicMallManageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It must be a RelativeLayout because bind casts the view it is
   * given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgOrderPrice;

  @NonNull
  public final ImageView layoutImgOrderType;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final LinearLayout layoutOrderPrice;

  @NonNull
  public final LinearLayout layoutOrderType;

  @NonNull
  public final RelativeLayout layoutOrderView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvOrderPrice;

  @NonNull
  public final TextView layoutTvOrderType;

  /**
   * Private: the only caller is bind, after every argument has been checked for null.
   */
  private ActivityClinicMallManageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutImgOrderPrice, @NonNull ImageView layoutImgOrderType,
      @NonNull NormalEmptyView layoutNullDataView, @NonNull LinearLayout layoutOrderPrice,
      @NonNull LinearLayout layoutOrderType, @NonNull RelativeLayout layoutOrderView,
      @NonNull NormalTitleView layoutTitleView, @NonNull TextView layoutTvOrderPrice,
      @NonNull TextView layoutTvOrderType) {
    this.rootView = rootView;
    this.layoutImgOrderPrice = layoutImgOrderPrice;
    this.layoutImgOrderType = layoutImgOrderType;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutOrderPrice = layoutOrderPrice;
    this.layoutOrderType = layoutOrderType;
    this.layoutOrderView = layoutOrderView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvOrderPrice = layoutTvOrderPrice;
    this.layoutTvOrderType = layoutTvOrderType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicMallManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicMallManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here so bind always receives the layout's root. Attaching happens
    // afterwards only when attachToParent is true, and then parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_clinic_mall_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicMallManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A lookup that returns null leaves this block via break, with id naming the failed view. The
    // code after the block turns that into an exception, while success returns from inside the
    // block.
    missingId: {
      id = R.id.layout_img_order_price;
      ImageView layoutImgOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgOrderPrice == null) {
        break missingId;
      }

      id = R.id.layout_img_order_type;
      ImageView layoutImgOrderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgOrderType == null) {
        break missingId;
      }

      // Other layouts use the same names, such as layout_null_data_view and layout_title_view.
      // Each binding searches only inside its own rootView, so the same id on another screen does
      // not interfere.
      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_order_price;
      LinearLayout layoutOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPrice == null) {
        break missingId;
      }

      id = R.id.layout_order_type;
      LinearLayout layoutOrderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderType == null) {
        break missingId;
      }

      id = R.id.layout_order_view;
      RelativeLayout layoutOrderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_order_price;
      TextView layoutTvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOrderPrice == null) {
        break missingId;
      }

      id = R.id.layout_tv_order_type;
      TextView layoutTvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOrderType == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all nine child views were found, so a wrong
      // root type is reported after the child checks pass.
      return new ActivityClinicMallManageBinding((RelativeLayout) rootView, layoutImgOrderPrice,
          layoutImgOrderType, layoutNullDataView, layoutOrderPrice, layoutOrderType,
          layoutOrderView, layoutTitleView, layoutTvOrderPrice, layoutTvOrderType);
    }
    // Example: if layout_order_view were missing, the first five lookups succeed and the sixth
    // returns null. The message then ends with the resource name of layout_order_view, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
