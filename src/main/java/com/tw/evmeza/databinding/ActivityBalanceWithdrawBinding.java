/*
 * Binds the views of the activity_balance_withdraw layout, whose root is a LinearLayout, to ten
 * typed final fields. inflate inflates the layout, leaves attaching to addView and hands the root
 * to bind. bind looks up each child by id in a fixed order. It either constructs the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

/**
 * The private constructor leaves bind as the only way to obtain an instance, so each view field is
 * non-null.
 */
public final class ActivityBalanceWithdrawBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a LinearLayout; bind casts to this type after all child lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutAccountAdd;

  @NonNull
  public final RelativeLayout layoutAccountCurrent;

  /**
   * Declared as RoundTextView from com.flyco.roundview; a view of another class under
   * layout_btn_withdraw makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundTextView layoutBtnWithdraw;

  @NonNull
  public final EditText layoutEtBalance;

  @NonNull
  public final ImageView layoutImgBank;

  /**
   * Declared as androidx NestedScrollView, so the lookup for layout_scrollView must find that
   * class or a subclass.
   */
  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvAccountType;

  @NonNull
  public final TextView layoutTvAllBalance;

  @NonNull
  public final TextView layoutTvBalance;

  private ActivityBalanceWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutAccountAdd, @NonNull RelativeLayout layoutAccountCurrent,
      @NonNull RoundTextView layoutBtnWithdraw, @NonNull EditText layoutEtBalance,
      @NonNull ImageView layoutImgBank, @NonNull NestedScrollView layoutScrollView,
      @NonNull NormalTitleView layoutTitleView, @NonNull TextView layoutTvAccountType,
      @NonNull TextView layoutTvAllBalance, @NonNull TextView layoutTvBalance) {
    this.rootView = rootView;
    this.layoutAccountAdd = layoutAccountAdd;
    this.layoutAccountCurrent = layoutAccountCurrent;
    this.layoutBtnWithdraw = layoutBtnWithdraw;
    this.layoutEtBalance = layoutEtBalance;
    this.layoutImgBank = layoutImgBank;
    this.layoutScrollView = layoutScrollView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvAccountType = layoutTvAccountType;
    this.layoutTvAllBalance = layoutTvAllBalance;
    this.layoutTvBalance = layoutTvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater returns the layout root rather than the parent; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_balance_withdraw, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceWithdrawBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break.
    int id;
    // Each failed lookup breaks out of this block to the error path; only a complete pass returns
    // a binding.
    missingId: {
      id = R.id.layout_account_add;
      RelativeLayout layoutAccountAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountAdd == null) {
        break missingId;
      }

      id = R.id.layout_account_current;
      RelativeLayout layoutAccountCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountCurrent == null) {
        break missingId;
      }

      id = R.id.layout_btn_withdraw;
      RoundTextView layoutBtnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnWithdraw == null) {
        break missingId;
      }

      id = R.id.layout_et_balance;
      EditText layoutEtBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtBalance == null) {
        break missingId;
      }

      // R.id values are app-wide, so layout_img_bank is the same id other layouts use. The search
      // only covers the descendants of this rootView, so only a view in this tree matches.
      id = R.id.layout_img_bank;
      ImageView layoutImgBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBank == null) {
        break missingId;
      }

      id = R.id.layout_scrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_account_type;
      TextView layoutTvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAccountType == null) {
        break missingId;
      }

      id = R.id.layout_tv_all_balance;
      TextView layoutTvAllBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAllBalance == null) {
        break missingId;
      }

      id = R.id.layout_tv_balance;
      TextView layoutTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBalance == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other root class throws ClassCastException here.
      return new ActivityBalanceWithdrawBinding((LinearLayout) rootView, layoutAccountAdd,
          layoutAccountCurrent, layoutBtnWithdraw, layoutEtBalance, layoutImgBank, layoutScrollView,
          layoutTitleView, layoutTvAccountType, layoutTvAllBalance, layoutTvBalance);
    }
    // Reached only by a break; the id's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
