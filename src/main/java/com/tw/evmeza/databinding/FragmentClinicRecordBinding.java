/*
 * Holds typed references to the ten views that the fragment_clinic_record layout identifies by ID,
 * under a RelativeLayout root. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each ID in turn inside a labeled block and builds the binding only when all
 * lookups succeed. Otherwise the first missing ID is reported by resource name in a
 * NullPointerException. The fields are final, so an instance always refers to the views it was
 * bound with.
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

public final class FragmentClinicRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundLinearLayout layoutBtnCash;

  @NonNull
  public final RelativeLayout layoutContentView;

  @NonNull
  public final RelativeLayout layoutGetDetail;

  /**
   * Typed as AppCompatImageView, so the view with this ID must be that class or a subclass of it,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView layoutImgBg;

  @NonNull
  public final RelativeLayout layoutIncomeView;

  /**
   * Typed with a library view class, so bind requires the view at layout_null_data_view to be that
   * class.
   */
  @NonNull
  public final NormalEmptyView layoutNullDataView;

  @NonNull
  public final LinearLayout layoutSettlementMoney;

  @NonNull
  public final TextView layoutTvIncomeTip;

  @NonNull
  public final TextView layoutTvIncomeTotal;

  @NonNull
  public final TextView layoutTvSettlementMoney;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentClinicRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundLinearLayout layoutBtnCash, @NonNull RelativeLayout layoutContentView,
      @NonNull RelativeLayout layoutGetDetail, @NonNull AppCompatImageView layoutImgBg,
      @NonNull RelativeLayout layoutIncomeView, @NonNull NormalEmptyView layoutNullDataView,
      @NonNull LinearLayout layoutSettlementMoney, @NonNull TextView layoutTvIncomeTip,
      @NonNull TextView layoutTvIncomeTotal, @NonNull TextView layoutTvSettlementMoney) {
    this.rootView = rootView;
    this.layoutBtnCash = layoutBtnCash;
    this.layoutContentView = layoutContentView;
    this.layoutGetDetail = layoutGetDetail;
    this.layoutImgBg = layoutImgBg;
    this.layoutIncomeView = layoutIncomeView;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutSettlementMoney = layoutSettlementMoney;
    this.layoutTvIncomeTip = layoutTvIncomeTip;
    this.layoutTvIncomeTotal = layoutTvIncomeTotal;
    this.layoutTvSettlementMoney = layoutTvSettlementMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root comes back. Attaching is done
    // separately below, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_clinic_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicRecordBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the error path after the block knows which one
    // failed.
    int id;
    // Any null lookup breaks out of this block. Completing it returns a binding, so the statements
    // after the block form the failure path.
    missingId: {
      // Looked up first. If layout_btn_cash and layout_tv_income_tip were both absent, only
      // layout_btn_cash would be named in the error.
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

      id = R.id.layout_tv_settlement_money;
      TextView layoutTvSettlementMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSettlementMoney == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentClinicRecordBinding((RelativeLayout) rootView, layoutBtnCash,
          layoutContentView, layoutGetDetail, layoutImgBg, layoutIncomeView, layoutNullDataView,
          layoutSettlementMoney, layoutTvIncomeTip, layoutTvIncomeTotal, layoutTvSettlementMoney);
    }
    // Resolves the failed numeric ID to its resource name for the message. An unknown ID makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
