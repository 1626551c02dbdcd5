/*
 * Binds the fragment_balance_record layout, whose root is a RelativeLayout, to thirteen typed
 * fields: two LinearLayouts, three RelativeLayouts, a RoundLinearLayout, an AppCompatImageView, a
 * NormalEmptyView and five TextViews. A caller gets an instance either from inflate, which
 * inflates the layout and then calls bind, or from bind directly on an existing view. bind
 * resolves each id in order and returns only when all thirteen are present. Otherwise it throws
 * with the name of the first absent id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalEmptyView;

public final class FragmentBalanceRecordBinding implements ViewBinding {
  /**
   * Unlike the dialog bindings, the root here is a RelativeLayout. bind casts the passed view to
   * it, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final RoundLinearLayout layoutBtnCash;

  /**
   * layoutContentView is a child RelativeLayout found by id, distinct from rootView even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout layoutContentView;

  @NonNull
  public final RelativeLayout layoutGetDetail;

  /**
   * The lookup result is cast to AppCompatImageView on assignment. If the layout declares a plain
   * view of another class under this id, bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final AppCompatImageView layoutImgBg;

  @NonNull
  public final RelativeLayout layoutIncomeView;

  /**
   * The layout must declare this id with NormalEmptyView or a subclass for the typed lookup to
   * succeed.
   */
  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final LinearLayout layoutSettlementMoney;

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
   * The constructor is private, so the only way to get an instance is through bind, which
   * guarantees every argument is non-null.
   */
  private FragmentBalanceRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBalance, @NonNull RoundLinearLayout layoutBtnCash,
      @NonNull RelativeLayout layoutContentView, @NonNull RelativeLayout layoutGetDetail,
      @NonNull AppCompatImageView layoutImgBg, @NonNull RelativeLayout layoutIncomeView,
      @NonNull NormalEmptyView layoutNullDataView, @NonNull LinearLayout layoutSettlementMoney,
      @NonNull TextView layoutTvBalance, @NonNull TextView layoutTvIncomeTip,
      @NonNull TextView layoutTvIncomeTotal, @NonNull TextView layoutTvMoreManage,
      @NonNull TextView layoutTvSettlementMoney) {
    this.rootView = rootView;
    this.layoutBalance = layoutBalance;
    this.layoutBtnCash = layoutBtnCash;
    this.layoutContentView = layoutContentView;
    this.layoutGetDetail = layoutGetDetail;
    this.layoutImgBg = layoutImgBg;
    this.layoutIncomeView = layoutIncomeView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutSettlementMoney = layoutSettlementMoney;
    this.layoutTvBalance = layoutTvBalance;
    this.layoutTvIncomeTip = layoutTvIncomeTip;
    this.layoutTvIncomeTotal = layoutTvIncomeTotal;
    this.layoutTvMoreManage = layoutTvMoreManage;
    this.layoutTvSettlementMoney = layoutTvSettlementMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout params come only from the
   * layout itself.
   */
  @NonNull
  public static FragmentBalanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed because inflating with true would return the parent, not the
    // RelativeLayout root that bind and the cast need.
    View root = inflater.inflate(R.layout.fragment_balance_record, parent, false);
    // attachToParent true assumes parent is non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If layout_balance is found and layout_btn_cash is not, id is R.id.layout_btn_cash at the
    // break. The eleven lookups after it never run, and the exception names layout_btn_cash.
    missingId: {
      id = R.id.layout_balance;
      LinearLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_btn_cash;
      RoundLinearLayout layoutBtnCash = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_null_data_view;
      NormalEmptyView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNullDataView == null) {
        break missingId;
      }

      id = R.id.layout_settlement_money;
      LinearLayout layoutSettlementMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettlementMoney == null) {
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

      // Reached only after all thirteen children are found. The cast then requires the root to be
      // a RelativeLayout, or ClassCastException is thrown.
      return new FragmentBalanceRecordBinding((RelativeLayout) rootView, layoutBalance,
          layoutBtnCash, layoutContentView, layoutGetDetail, layoutImgBg, layoutIncomeView,
          layoutNullDataView, layoutSettlementMoney, layoutTvBalance, layoutTvIncomeTip,
          layoutTvIncomeTotal, layoutTvMoreManage, layoutTvSettlementMoney);
    }
    // id still holds the value set just before the failed lookup. Its full resource name, in
    // package:type/entry form, becomes the end of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
