/*
 * Binds the views of the activity_my_account layout to typed final fields, so callers avoid
 * repeated lookups. Callers get an instance either from inflate, which builds the view tree and
 * passes its root to bind, or by handing an already inflated root straight to bind. bind looks up
 * each required child id in a fixed order and returns only when all ten are found; otherwise it
 * throws with the name of the first id it could not find. The instance holds nothing beyond these
 * view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is fixed
 * once built.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoShadowButton layoutBtnCash;

  @NonNull
  public final LinearLayout layoutContentView;

  @NonNull
  public final NormalTextImageRightView layoutGetDetail;

  @NonNull
  public final PullToRefreshSwipeListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final NormalTitleView layoutTitleView;

  @NonNull
  public final TextView layoutTvBalance;

  @NonNull
  public final TextView layoutTvIncome;

  @NonNull
  public final TextView layoutTvIncomeTotal;

  @NonNull
  public final TextView layoutTvOutcome;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than looking
   * up a child for it.
   */
  @NonNull
  public final RelativeLayout layoutViewRoot;

  private ActivityMyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnCash, @NonNull LinearLayout layoutContentView,
      @NonNull NormalTextImageRightView layoutGetDetail,
      @NonNull PullToRefreshSwipeListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView, @NonNull NormalTitleView layoutTitleView,
      @NonNull TextView layoutTvBalance, @NonNull TextView layoutTvIncome,
      @NonNull TextView layoutTvIncomeTotal, @NonNull TextView layoutTvOutcome,
      @NonNull RelativeLayout layoutViewRoot) {
    this.rootView = rootView;
    this.layoutBtnCash = layoutBtnCash;
    this.layoutContentView = layoutContentView;
    this.layoutGetDetail = layoutGetDetail;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTitleView = layoutTitleView;
    this.layoutTvBalance = layoutTvBalance;
    this.layoutTvIncome = layoutTvIncome;
    this.layoutTvIncomeTotal = layoutTvIncomeTotal;
    this.layoutTvOutcome = layoutTvOutcome;
    this.layoutViewRoot = layoutViewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not resolved against any
    // container, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but the
    // inflater never attaches. Attaching happens below with addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the error path and skips the
    // constructor. For example, if layout_tv_income is absent, the six views found before it are
    // dropped and id still equals R.id.layout_tv_income.
    missingId: {
      id = R.id.layout_btn_cash;
      // findChildViewById is generic, so a view with this id that is not a NoShadowButton fails
      // with ClassCastException here instead of returning null.
      NoShadowButton layoutBtnCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCash == null) {
        break missingId;
      }

      id = R.id.layout_content_view;
      LinearLayout layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }

      id = R.id.layout_get_detail;
      NormalTextImageRightView layoutGetDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetDetail == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      PullToRefreshSwipeListView layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_null_data_view;
      NormalNullDataView layoutNullDataView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layout_tv_income;
      TextView layoutTvIncome = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvIncome == null) {
        break missingId;
      }

      id = R.id.layout_tv_income_total;
      TextView layoutTvIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvIncomeTotal == null) {
        break missingId;
      }

      id = R.id.layout_tv_outcome;
      TextView layoutTvOutcome = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvOutcome == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      RelativeLayout layoutViewRoot = (RelativeLayout) rootView;

      return new ActivityMyAccountBinding((RelativeLayout) rootView, layoutBtnCash,
          layoutContentView, layoutGetDetail, layoutListview, layoutNullDataView, layoutTitleView,
          layoutTvBalance, layoutTvIncome, layoutTvIncomeTotal, layoutTvOutcome, layoutViewRoot);
    }
    // getResourceName gives the full package:type/entry form, so the message shows which layout id
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
