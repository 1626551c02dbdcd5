/*
 * Binds a payment layout with a RelativeLayout root and eleven required child views: a plain View,
 * two image views, six text views and two linear layouts. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks every child up by ID in a fixed order.
 * Only when all eleven are found is a binding built, so each public field is non-null for the
 * object's whole life; otherwise a NullPointerException names the first child that was missing.
 */
package com.brabelor.library.databinding;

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

import com.brabelor.library.R;

public final class LayoutOnlinePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class carrying that ID satisfies bind.
   */
  @NonNull
  public final View layoutBlankView;

  @NonNull
  public final ImageView layoutImgUnpayQrcode;

  @NonNull
  public final ImageView layoutImgUnpayWxpay;

  @NonNull
  public final TextView layoutTvUnpayTimer;

  @NonNull
  public final TextView layoutTvUnpayTitle;

  @NonNull
  public final TextView layoutTvUnpayWxpayTimer;

  @NonNull
  public final TextView layoutTvUnpayWxpayTitle;

  @NonNull
  public final TextView layoutTvWxpay;

  @NonNull
  public final TextView layoutTvWxpayQrcode;

  @NonNull
  public final LinearLayout layoutUnpayQrcode;

  @NonNull
  public final LinearLayout layoutUnpayWxpay;

  /**
   * Reached only through bind, after every argument has been checked for null.
   */
  private LayoutOnlinePayBinding(@NonNull RelativeLayout rootView,
      @NonNull View layoutBlankView, @NonNull ImageView layoutImgUnpayQrcode,
      @NonNull ImageView layoutImgUnpayWxpay, @NonNull TextView layoutTvUnpayTimer,
      @NonNull TextView layoutTvUnpayTitle, @NonNull TextView layoutTvUnpayWxpayTimer,
      @NonNull TextView layoutTvUnpayWxpayTitle, @NonNull TextView layoutTvWxpay,
      @NonNull TextView layoutTvWxpayQrcode, @NonNull LinearLayout layoutUnpayQrcode,
      @NonNull LinearLayout layoutUnpayWxpay) {
    this.rootView = rootView;
    this.layoutBlankView = layoutBlankView;
    this.layoutImgUnpayQrcode = layoutImgUnpayQrcode;
    this.layoutImgUnpayWxpay = layoutImgUnpayWxpay;
    this.layoutTvUnpayTimer = layoutTvUnpayTimer;
    this.layoutTvUnpayTitle = layoutTvUnpayTitle;
    this.layoutTvUnpayWxpayTimer = layoutTvUnpayWxpayTimer;
    this.layoutTvUnpayWxpayTitle = layoutTvUnpayWxpayTitle;
    this.layoutTvWxpay = layoutTvWxpay;
    this.layoutTvWxpayQrcode = layoutTvWxpayQrcode;
    this.layoutUnpayQrcode = layoutUnpayQrcode;
    this.layoutUnpayWxpay = layoutUnpayWxpay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no container to build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional add below is a separate step, and with attachToParent
    // true a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_online_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlinePayBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block to report its resource ID.
    int id;
    // The shared id variable is updated before each lookup, so a break always leaves it set to the
    // view that failed. Example: if layout_tv_wxpay is missing, the seven lookups before it
    // succeed, id is R.id.layout_tv_wxpay, and the later lookups never run.
    missingId: {
      id = R.id.layout_blank_view;
      View layoutBlankView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlankView == null) {
        break missingId;
      }

      id = R.id.layout_img_unpay_qrcode;
      ImageView layoutImgUnpayQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgUnpayQrcode == null) {
        break missingId;
      }

      id = R.id.layout_img_unpay_wxpay;
      ImageView layoutImgUnpayWxpay = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgUnpayWxpay == null) {
        break missingId;
      }

      id = R.id.layout_tv_unpay_timer;
      TextView layoutTvUnpayTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUnpayTimer == null) {
        break missingId;
      }

      id = R.id.layout_tv_unpay_title;
      TextView layoutTvUnpayTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUnpayTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_unpay_wxpay_timer;
      TextView layoutTvUnpayWxpayTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUnpayWxpayTimer == null) {
        break missingId;
      }

      id = R.id.layout_tv_unpay_wxpay_title;
      TextView layoutTvUnpayWxpayTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvUnpayWxpayTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_wxpay;
      TextView layoutTvWxpay = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvWxpay == null) {
        break missingId;
      }

      id = R.id.layout_tv_wxpay_qrcode;
      TextView layoutTvWxpayQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvWxpayQrcode == null) {
        break missingId;
      }

      id = R.id.layout_unpay_qrcode;
      LinearLayout layoutUnpayQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnpayQrcode == null) {
        break missingId;
      }

      id = R.id.layout_unpay_wxpay;
      LinearLayout layoutUnpayWxpay = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnpayWxpay == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new LayoutOnlinePayBinding((RelativeLayout) rootView, layoutBlankView,
          layoutImgUnpayQrcode, layoutImgUnpayWxpay, layoutTvUnpayTimer, layoutTvUnpayTitle,
          layoutTvUnpayWxpayTimer, layoutTvUnpayWxpayTitle, layoutTvWxpay, layoutTvWxpayQrcode,
          layoutUnpayQrcode, layoutUnpayWxpay);
    }
    // Resolves the integer ID to its package:type/entry name so the message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
