/*
 * Binds four views of the activity_balance_withdraw_success layout, under an AutoRelativeLayout
 * root, to typed final fields. inflate inflates without attaching and passes the root to bind.
 * bind finds each child by id in a fixed order and throws a NullPointerException naming the first
 * absent one.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Obtainable only through bind, so all four view fields are non-null.
 */
public final class ActivityBalanceWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView layoutImgSuccess;

  @NonNull
  public final TextView layoutTvSuccess;

  @NonNull
  public final TextView layoutTvTimer;

  @NonNull
  public final TextView layoutTvWait48Hour;

  private ActivityBalanceWithdrawSuccessBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView layoutImgSuccess, @NonNull TextView layoutTvSuccess,
      @NonNull TextView layoutTvTimer, @NonNull TextView layoutTvWait48Hour) {
    this.rootView = rootView;
    this.layoutImgSuccess = layoutImgSuccess;
    this.layoutTvSuccess = layoutTvSuccess;
    this.layoutTvTimer = layoutTvTimer;
    this.layoutTvWait48Hour = layoutTvWait48Hour;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater returns the layout root; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_balance_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.layout_img_success;
      ImageView layoutImgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgSuccess == null) {
        break missingId;
      }

      id = R.id.layout_tv_success;
      TextView layoutTvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSuccess == null) {
        break missingId;
      }

      id = R.id.layout_tv_timer;
      TextView layoutTvTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTimer == null) {
        break missingId;
      }

      // Last lookup: if layout_img_success is also absent, the earlier break names it instead of
      // this id.
      id = R.id.layout_tv_wait_48_hour;
      TextView layoutTvWait48Hour = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvWait48Hour == null) {
        break missingId;
      }

      // The cast requires an AutoRelativeLayout root and throws ClassCastException otherwise.
      return new ActivityBalanceWithdrawSuccessBinding((AutoRelativeLayout) rootView,
          layoutImgSuccess, layoutTvSuccess, layoutTvTimer, layoutTvWait48Hour);
    }
    // Reached only by a break; the resource name of the failing id is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
