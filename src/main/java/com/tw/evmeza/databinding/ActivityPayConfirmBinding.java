/*
 * Gives typed access to the twenty-five child views of the activity_pay_confirm layout and to its
 * AutoRelativeLayout root. Both inflate methods build the view tree and delegate to bind; bind can
 * also be used alone on a tree inflated elsewhere. bind searches for each child by ID in a fixed
 * order, stops at the first one that is absent and throws with that view's resource name, and only
 * when every lookup succeeds does it build an instance through the private constructor. Callers
 * then work with the public final fields; the class adds no behaviour of its own to the views.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.switchbutton.SwitchButton;
import com.tw.evmeza.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityPayConfirmBinding implements ViewBinding {
  /**
   * The view bind was given, cast to AutoRelativeLayout; the cast happens only after all
   * twenty-five lookups succeed, so a root of another type fails late with ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Like every public field here, assigned only in the constructor from a value bind already
   * checked for null, so callers need no null checks of their own.
   */
  @NonNull
  public final NoShadowButton layoutBtnConfirm;

  @NonNull
  public final EditText layoutEtFurtherMessage;

  @NonNull
  public final EditText layoutEtMoney;

  @NonNull
  public final RelativeLayout layoutFurtherDatetime;

  @NonNull
  public final RelativeLayout layoutFurtherMessage;

  @NonNull
  public final RelativeLayout layoutFurtherPlan;

  @NonNull
  public final ImageView layoutImgInquiryDatetime;

  @NonNull
  public final RelativeLayout layoutInquiryDatetime;

  /**
   * The three money views and the three time views below are looked up as six separate IDs, so
   * each one must be present on its own for bind to succeed.
   */
  @NonNull
  public final TextView layoutMoney1;

  @NonNull
  public final TextView layoutMoney2;

  @NonNull
  public final TextView layoutMoney3;

  @NonNull
  public final RelativeLayout layoutPayFinal;

  @NonNull
  public final NoShadowButton layoutPayUpdate;

  /**
   * Declared as the custom SwitchButton type, so the view bind finds under layout_switch_plan must
   * be that type for the assignment to hold.
   */
  @NonNull
  public final SwitchButton layoutSwitchPlan;

  @NonNull
  public final TextView layoutTvFurtherDatetime;

  @NonNull
  public final TextView layoutTvFurtherDatetimeLeft;

  @NonNull
  public final TextView layoutTvFurtherPlan;

  @NonNull
  public final TextView layoutTvInquiryDatetime;

  @NonNull
  public final TextView layoutTvInquiryDatetimeChoice;

  @NonNull
  public final TextView layoutTvMoneyTotal;

  @NonNull
  public final TextView layoutTvPayFinal;

  @NonNull
  public final TextView layoutTvPayFinalLeft;

  @NonNull
  public final TextView layoutTvTime1;

  @NonNull
  public final TextView layoutTvTime2;

  @NonNull
  public final TextView layoutTvTime3;

  /**
   * Private, so an instance only ever comes out of bind with all twenty-five views found.
   */
  private ActivityPayConfirmBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnConfirm, @NonNull EditText layoutEtFurtherMessage,
      @NonNull EditText layoutEtMoney, @NonNull RelativeLayout layoutFurtherDatetime,
      @NonNull RelativeLayout layoutFurtherMessage, @NonNull RelativeLayout layoutFurtherPlan,
      @NonNull ImageView layoutImgInquiryDatetime, @NonNull RelativeLayout layoutInquiryDatetime,
      @NonNull TextView layoutMoney1, @NonNull TextView layoutMoney2, @NonNull TextView layoutMoney3,
      @NonNull RelativeLayout layoutPayFinal, @NonNull NoShadowButton layoutPayUpdate,
      @NonNull SwitchButton layoutSwitchPlan, @NonNull TextView layoutTvFurtherDatetime,
      @NonNull TextView layoutTvFurtherDatetimeLeft, @NonNull TextView layoutTvFurtherPlan,
      @NonNull TextView layoutTvInquiryDatetime, @NonNull TextView layoutTvInquiryDatetimeChoice,
      @NonNull TextView layoutTvMoneyTotal, @NonNull TextView layoutTvPayFinal,
      @NonNull TextView layoutTvPayFinalLeft, @NonNull TextView layoutTvTime1,
      @NonNull TextView layoutTvTime2, @NonNull TextView layoutTvTime3) {
    this.rootView = rootView;
    this.layoutBtnConfirm = layoutBtnConfirm;
    this.layoutEtFurtherMessage = layoutEtFurtherMessage;
    this.layoutEtMoney = layoutEtMoney;
    this.layoutFurtherDatetime = layoutFurtherDatetime;
    this.layoutFurtherMessage = layoutFurtherMessage;
    this.layoutFurtherPlan = layoutFurtherPlan;
    this.layoutImgInquiryDatetime = layoutImgInquiryDatetime;
    this.layoutInquiryDatetime = layoutInquiryDatetime;
    this.layoutMoney1 = layoutMoney1;
    this.layoutMoney2 = layoutMoney2;
    this.layoutMoney3 = layoutMoney3;
    this.layoutPayFinal = layoutPayFinal;
    this.layoutPayUpdate = layoutPayUpdate;
    this.layoutSwitchPlan = layoutSwitchPlan;
    this.layoutTvFurtherDatetime = layoutTvFurtherDatetime;
    this.layoutTvFurtherDatetimeLeft = layoutTvFurtherDatetimeLeft;
    this.layoutTvFurtherPlan = layoutTvFurtherPlan;
    this.layoutTvInquiryDatetime = layoutTvInquiryDatetime;
    this.layoutTvInquiryDatetimeChoice = layoutTvInquiryDatetimeChoice;
    this.layoutTvMoneyTotal = layoutTvMoneyTotal;
    this.layoutTvPayFinal = layoutTvPayFinal;
    this.layoutTvPayFinalLeft = layoutTvPayFinalLeft;
    this.layoutTvTime1 = layoutTvTime1;
    this.layoutTvTime2 = layoutTvTime2;
    this.layoutTvTime3 = layoutTvTime3;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Returns the stored root each time without building anything new.
    return rootView;
  }

  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a root with no parent layout params that is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose: the parent only shapes layout params, and attachment
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_pay_confirm, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already in the parent's
    // hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityPayConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends the lookup.
    int id;
    // Labelled block: each break jumps past the return to the throw below, and id, declared
    // outside, keeps the ID of the lookup that failed.
    missingId: {
      // The first of twenty-five lookups, made in the same order as the constructor's parameters.
      id = R.id.layout_btn_confirm;
      NoShadowButton layoutBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_et_further_message;
      EditText layoutEtFurtherMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtFurtherMessage == null) {
        break missingId;
      }

      id = R.id.layout_et_money;
      EditText layoutEtMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtMoney == null) {
        break missingId;
      }

      id = R.id.layout_further_datetime;
      RelativeLayout layoutFurtherDatetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutFurtherDatetime == null) {
        break missingId;
      }

      id = R.id.layout_further_message;
      RelativeLayout layoutFurtherMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFurtherMessage == null) {
        break missingId;
      }

      id = R.id.layout_further_plan;
      RelativeLayout layoutFurtherPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutFurtherPlan == null) {
        break missingId;
      }

      id = R.id.layout_img_inquiry_datetime;
      ImageView layoutImgInquiryDatetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgInquiryDatetime == null) {
        break missingId;
      }

      id = R.id.layout_inquiry_datetime;
      RelativeLayout layoutInquiryDatetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiryDatetime == null) {
        break missingId;
      }

      // The money lookups are the ninth to eleventh; if layout_money_2 were absent, the nine
      // before it would succeed, this tenth step's check would break out, and the remaining
      // fifteen would never be searched.
      id = R.id.layout_money_1;
      TextView layoutMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney1 == null) {
        break missingId;
      }

      id = R.id.layout_money_2;
      TextView layoutMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney2 == null) {
        break missingId;
      }

      id = R.id.layout_money_3;
      TextView layoutMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney3 == null) {
        break missingId;
      }

      id = R.id.layout_pay_final;
      RelativeLayout layoutPayFinal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayFinal == null) {
        break missingId;
      }

      id = R.id.layout_pay_update;
      NoShadowButton layoutPayUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayUpdate == null) {
        break missingId;
      }

      id = R.id.layout_switch_plan;
      SwitchButton layoutSwitchPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchPlan == null) {
        break missingId;
      }

      id = R.id.layout_tv_further_datetime;
      TextView layoutTvFurtherDatetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvFurtherDatetime == null) {
        break missingId;
      }

      id = R.id.layout_tv_further_datetime_left;
      TextView layoutTvFurtherDatetimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvFurtherDatetimeLeft == null) {
        break missingId;
      }

      id = R.id.layout_tv_further_plan;
      TextView layoutTvFurtherPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvFurtherPlan == null) {
        break missingId;
      }

      id = R.id.layout_tv_inquiry_datetime;
      TextView layoutTvInquiryDatetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvInquiryDatetime == null) {
        break missingId;
      }

      id = R.id.layout_tv_inquiry_datetime_choice;
      TextView layoutTvInquiryDatetimeChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvInquiryDatetimeChoice == null) {
        break missingId;
      }

      id = R.id.layout_tv_money_total;
      TextView layoutTvMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMoneyTotal == null) {
        break missingId;
      }

      id = R.id.layout_tv_pay_final;
      TextView layoutTvPayFinal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPayFinal == null) {
        break missingId;
      }

      id = R.id.layout_tv_pay_final_left;
      TextView layoutTvPayFinalLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvPayFinalLeft == null) {
        break missingId;
      }

      // The last three lookups; a miss at layout_tv_time_3 still costs all twenty-four earlier
      // searches before the throw.
      id = R.id.layout_tv_time_1;
      TextView layoutTvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTime1 == null) {
        break missingId;
      }

      id = R.id.layout_tv_time_2;
      TextView layoutTvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTime2 == null) {
        break missingId;
      }

      id = R.id.layout_tv_time_3;
      TextView layoutTvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTime3 == null) {
        break missingId;
      }

      // Reached only when none of the twenty-five checks broke out, so every argument here is
      // non-null.
      return new ActivityPayConfirmBinding((AutoRelativeLayout) rootView, layoutBtnConfirm,
          layoutEtFurtherMessage, layoutEtMoney, layoutFurtherDatetime, layoutFurtherMessage,
          layoutFurtherPlan, layoutImgInquiryDatetime, layoutInquiryDatetime, layoutMoney1,
          layoutMoney2, layoutMoney3, layoutPayFinal, layoutPayUpdate, layoutSwitchPlan,
          layoutTvFurtherDatetime, layoutTvFurtherDatetimeLeft, layoutTvFurtherPlan,
          layoutTvInquiryDatetime, layoutTvInquiryDatetimeChoice, layoutTvMoneyTotal,
          layoutTvPayFinal, layoutTvPayFinalLeft, layoutTvTime1, layoutTvTime2, layoutTvTime3);
    }
    // getResourceName maps the failing integer ID to a name of the form package:id/entry, so a
    // missing layout_money_2 gives Missing required view with ID: package:id/layout_money_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
