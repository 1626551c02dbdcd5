/*
 * Binds a layout rooted in an AutoRelativeLayout to six required children: two NoShadowButtons, an
 * AutoLinearLayout, a TagFlowLayout and two TextViews. Both inflate overloads inflate the same
 * layout resource and pass its root to bind. bind looks up each child by id and either constructs
 * the binding or throws a NullPointerException naming the first id it could not find. getRoot
 * returns the AutoRelativeLayout type, so callers reach the root without a cast.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityRevenueFilterBinding implements ViewBinding {
  /**
   * Declared as AutoRelativeLayout, so bind's cast throws ClassCastException if the inflated root
   * is any other class, even when all children are present.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Cast to NoShadowButton where bind assigns the lookup result, so another class under
   * layout_btn_ok fails there with ClassCastException.
   */
  @NonNull
  public final NoShadowButton layoutBtnOk;

  @NonNull
  public final NoShadowButton layoutBtnReset;

  @NonNull
  public final AutoLinearLayout layoutButtons;

  @NonNull
  public final TagFlowLayout layoutTagFlow;

  @NonNull
  public final TextView layoutTvEndDate;

  @NonNull
  public final TextView layoutTvStartDate;

  private ActivityRevenueFilterBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull NoShadowButton layoutBtnOk, @NonNull NoShadowButton layoutBtnReset,
      @NonNull AutoLinearLayout layoutButtons, @NonNull TagFlowLayout layoutTagFlow,
      @NonNull TextView layoutTvEndDate, @NonNull TextView layoutTvStartDate) {
    this.rootView = rootView;
    this.layoutBtnOk = layoutBtnOk;
    this.layoutBtnReset = layoutBtnReset;
    this.layoutButtons = layoutButtons;
    this.layoutTagFlow = layoutTagFlow;
    this.layoutTvEndDate = layoutTvEndDate;
    this.layoutTvStartDate = layoutTvStartDate;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root is returned detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root; attaching inside inflate would return parent
    // and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_revenue_filter, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, despite its @Nullable mark, or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueFilterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Worked case: with layout_btn_reset and layout_tv_start_date both absent, layout_btn_ok is
    // found, the block breaks at layout_btn_reset, and that id is the one reported.
    missingId: {
      id = R.id.layout_btn_ok;
      NoShadowButton layoutBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnOk == null) {
        break missingId;
      }

      id = R.id.layout_btn_reset;
      NoShadowButton layoutBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnReset == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      AutoLinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_tag_flow;
      TagFlowLayout layoutTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagFlow == null) {
        break missingId;
      }

      id = R.id.layout_tv_end_date;
      TextView layoutTvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvEndDate == null) {
        break missingId;
      }

      id = R.id.layout_tv_start_date;
      TextView layoutTvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStartDate == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ActivityRevenueFilterBinding((AutoRelativeLayout) rootView, layoutBtnOk,
          layoutBtnReset, layoutButtons, layoutTagFlow, layoutTvEndDate, layoutTvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
