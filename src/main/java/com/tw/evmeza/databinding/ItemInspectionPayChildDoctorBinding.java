/*
 * Binds the item_inspection_pay_child_doctor layout's root RelativeLayout and three required
 * children: two TextViews and a RoundTextView. inflate inflates the layout unattached, can add it
 * to a parent, and then calls bind. bind looks the children up in order and throws with the first
 * missing id's resource name instead of returning a partial binding.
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

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class ItemInspectionPayChildDoctorBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a RelativeLayout; bind's cast throws ClassCastException for any other
   * root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvMoneyPay;

  @NonNull
  public final TextView itemTvMoneyWaitPay;

  /**
   * The view under item_tv_toPay is cast to RoundTextView, so the layout must use that class for
   * it.
   */
  @NonNull
  public final RoundTextView itemTvToPay;

  private ItemInspectionPayChildDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvMoneyPay, @NonNull TextView itemTvMoneyWaitPay,
      @NonNull RoundTextView itemTvToPay) {
    this.rootView = rootView;
    this.itemTvMoneyPay = itemTvMoneyPay;
    this.itemTvMoneyWaitPay = itemTvMoneyWaitPay;
    this.itemTvToPay = itemTvToPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionPayChildDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionPayChildDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_inspection_pay_child_doctor, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionPayChildDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a break id names the child that was not found.
    missingId: {
      id = R.id.item_tv_money_pay;
      TextView itemTvMoneyPay = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMoneyPay == null) {
        break missingId;
      }

      // These ids mix case (waitPay, toPay), and the lookups must use exactly these R.id names.
      id = R.id.item_tv_money_waitPay;
      TextView itemTvMoneyWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMoneyWaitPay == null) {
        break missingId;
      }

      id = R.id.item_tv_toPay;
      RoundTextView itemTvToPay = ViewBindings.findChildViewById(rootView, id);
      if (itemTvToPay == null) {
        break missingId;
      }

      return new ItemInspectionPayChildDoctorBinding((RelativeLayout) rootView, itemTvMoneyPay,
          itemTvMoneyWaitPay, itemTvToPay);
    }
    // Example: if item_tv_toPay is missing, id is R.id.item_tv_toPay and the message ends with
    // package:id/item_tv_toPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
