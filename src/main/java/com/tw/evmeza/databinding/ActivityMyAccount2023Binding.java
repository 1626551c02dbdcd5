/*
 * Binds the activity_my_account_2023 layout to fourteen typed fields under a RelativeLayout root.
 * bind finds thirteen of them among the root's children, in the order written. The fourteenth,
 * layoutViewRoot, is the root itself. The inflate overloads inflate the layout and then call bind.
 * A missing child stops bind with a NullPointerException that carries the resource name of the
 * first id not found.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.normalview.NormalTitleView;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class ActivityMyAccount2023Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView layoutBtnCash;

  @NonNull
  public final RelativeLayout layoutContentView;

  @NonNull
  public final RelativeLayout layoutGetDetail;

  @NonNull
  public final AppCompatImageView layoutImgBg;

  @NonNull
  public final RelativeLayout layoutIncomeView;

  /**
   * Typed as plain View, so any widget with id layout_line satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvBalance;

  @NonNull
  public final TextView layoutTvIncomeTip;

  @NonNull
  public final TextView layoutTvIncomeTotal;

  @NonNull
  public final TextView layoutTvMoreManage;

  @NonNull
  public final TextView layoutTvSettlementMoney;

  /**
   * Holds the same object as rootView and getRoot(), because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout layoutViewRoot;

  /**
   * Private; only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityMyAccount2023Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView layoutBtnCash, @NonNull RelativeLayout layoutContentView,
      @NonNull RelativeLayout layoutGetDetail, @NonNull AppCompatImageView layoutImgBg,
      @NonNull RelativeLayout layoutIncomeView, @NonNull View layoutLine,
      @NonNull NormalEmptyView layoutNullDataView, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvBalance, @NonNull TextView layoutTvIncomeTip,
      @NonNull TextView layoutTvIncomeTotal, @NonNull TextView layoutTvMoreManage,
      @NonNull TextView layoutTvSettlementMoney, @NonNull RelativeLayout layoutViewRoot) {
    this.rootView = rootView;
    this.layoutBtnCash = layoutBtnCash;
    this.layoutContentView = layoutContentView;
    this.layoutGetDetail = layoutGetDetail;
    this.layoutImgBg = layoutImgBg;
    this.layoutIncomeView = layoutIncomeView;
    this.layoutLine = layoutLine;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvBalance = layoutTvBalance;
    this.layoutTvIncomeTip = layoutTvIncomeTip;
    this.layoutTvIncomeTotal = layoutTvIncomeTotal;
    this.layoutTvMoreManage = layoutTvMoreManage;
    this.layoutTvSettlementMoney = layoutTvSettlementMoney;
    this.layoutViewRoot = layoutViewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccount2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccount2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_my_account_2023, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccount2023Binding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id still set to the missing id. For example, a tree lacking
    // layout_content_view stops at the second check, and the message names that entry. The eleven
    // later ids are not examined.
    missingId: {
      id = R.id.layout_btn_cash;
      RoundTextView layoutBtnCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCash == null) {
        break missingId;
      }

      id = R.id.layout_content_view;
      RelativeLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }

      id = R.id.layout_get_detail;
      RelativeLayout layoutGetDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetDetail == null) {
        break missingId;
      }

      id = R.id.layout_img_bg;
      AppCompatImageView layoutImgBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgBg == null) {
        break missingId;
      }

      id = R.id.layout_income_view;
      RelativeLayout layoutIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomeView == null) {
        break missingId;
      }

      id = R.id.layout_line;
      // Any View subclass is accepted here, unlike the other lookups, which also need the found
      // view to match the field type.
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      NormalTitleView layoutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleView == null) {
        break missingId;
      }

      id = R.id.layout_tv_balance;
      TextView layoutTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvBalance == null) {
        break missingId;
      }

      id = R.id.layout_tv_income_tip;
      TextView layoutTvIncomeTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvIncomeTip == null) {
        break missingId;
      }

      id = R.id.layout_tv_income_total;
      TextView layoutTvIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvIncomeTotal == null) {
        break missingId;
      }

      id = R.id.layout_tv_more_manage;
      TextView layoutTvMoreManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMoreManage == null) {
        break missingId;
      }

      id = R.id.layout_tv_settlement_money;
      TextView layoutTvSettlementMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSettlementMoney == null) {
        break missingId;
      }

      // Taken from the root rather than searched for. A root that is not a RelativeLayout throws a
      // ClassCastException here.
      RelativeLayout layoutViewRoot = (RelativeLayout) rootView;

      return new ActivityMyAccount2023Binding((RelativeLayout) rootView, layoutBtnCash,
          layoutContentView, layoutGetDetail, layoutImgBg, layoutIncomeView, layoutLine,
          layoutNullDataView, layoutTitleView, layoutTvBalance, layoutTvIncomeTip,
          layoutTvIncomeTotal, layoutTvMoreManage, layoutTvSettlementMoney, layoutViewRoot);
    }
    // Reached only through a break, so id always names a failed lookup at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
