/*
 * Binds the R.layout.activity_case_online_pay tree to typed fields: its RelativeLayout root, kept
 * under two names, a NoShadowButton and a ListView. Either inflate overload ends in bind, which
 * checks the button, then the list, by id. bind throws a NullPointerException naming the first
 * missing id, and builds the binding only when both children exist.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;

public final class ActivityCaseOnlinePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills both from one cast of the given root.
   */
  @NonNull
  public final RelativeLayout activityCaseOnlinePay;

  @NonNull
  public final NoShadowButton layoutBtnConfirmPay;

  @NonNull
  public final ListView layoutListView;

  private ActivityCaseOnlinePayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCaseOnlinePay,
      @NonNull NoShadowButton layoutBtnConfirmPay, @NonNull ListView layoutListView) {
    this.rootView = rootView;
    this.activityCaseOnlinePay = activityCaseOnlinePay;
    this.layoutBtnConfirmPay = layoutBtnConfirmPay;
    this.layoutListView = layoutListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the inflated root instead of parent, so bind can cast it, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_case_online_pay, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseOnlinePayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // A non-RelativeLayout root throws ClassCastException here, before either child is looked
      // up.
      RelativeLayout activityCaseOnlinePay = (RelativeLayout) rootView;

      id = R.id.layout_btn_confirm_pay;
      // If neither child exists, the error names layout_btn_confirm_pay, because it is looked up
      // first.
      NoShadowButton layoutBtnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnConfirmPay == null) {
        break missingId;
      }

      id = R.id.layout_listView;
      // The id is layout_listView with a capital V and must match the layout exactly; the view
      // found must be a ListView or the assignment throws ClassCastException.
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      return new ActivityCaseOnlinePayBinding((RelativeLayout) rootView, activityCaseOnlinePay,
          layoutBtnConfirmPay, layoutListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
