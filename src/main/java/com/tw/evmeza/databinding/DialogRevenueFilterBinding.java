/*
 * Binds the views of the dialog_revenue_filter layout to typed fields: under a LinearLayout root,
 * OK and reset RoundTextViews, a LinearLayout of buttons, a GridView, a close ImageView, start and
 * end date RoundTextViews and a title TextView. The inflate methods produce the root view and pass
 * it to bind, which fetches the eight views by id in a fixed order. The binding holds only these
 * references. A layout missing any of the ids makes bind throw rather than return a partly filled
 * object.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;

public final class DialogRevenueFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four of the fields are RoundTextView. The layout must declare those ids with that class or a
   * subclass, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView layoutBtnOk;

  @NonNull
  public final RoundTextView layoutBtnReset;

  /**
   * layoutButtons is a LinearLayout found by id under the root. It is a different view from
   * rootView, which bind casts from the view passed in.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final GridView layoutGridView;

  @NonNull
  public final ImageView layoutImgClose;

  @NonNull
  public final RoundTextView layoutTvEndDate;

  @NonNull
  public final RoundTextView layoutTvStartDate;

  @NonNull
  public final TextView layoutTvTitle;

  private DialogRevenueFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView layoutBtnOk, @NonNull RoundTextView layoutBtnReset,
      @NonNull LinearLayout layoutButtons, @NonNull GridView layoutGridView,
      @NonNull ImageView layoutImgClose, @NonNull RoundTextView layoutTvEndDate,
      @NonNull RoundTextView layoutTvStartDate, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutBtnOk = layoutBtnOk;
    this.layoutBtnReset = layoutBtnReset;
    this.layoutButtons = layoutButtons;
    this.layoutGridView = layoutGridView;
    this.layoutImgClose = layoutImgClose;
    this.layoutTvEndDate = layoutTvEndDate;
    this.layoutTvStartDate = layoutTvStartDate;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static DialogRevenueFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRevenueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is used so that inflate returns the layout's root instead of the parent. Attaching, if
    // asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_revenue_filter, parent, false);
    // With attachToParent true, parent must be non-null or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRevenueFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With layout_btn_ok and layout_btn_reset present but layout_buttons absent, the block breaks
    // with id set to R.id.layout_buttons and the exception names it. The later lookups never run.
    missingId: {
      id = R.id.layout_btn_ok;
      RoundTextView layoutBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnOk == null) {
        break missingId;
      }

      id = R.id.layout_btn_reset;
      RoundTextView layoutBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnReset == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_gridView;
      GridView layoutGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridView == null) {
        break missingId;
      }

      id = R.id.layout_img_close;
      ImageView layoutImgClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgClose == null) {
        break missingId;
      }

      id = R.id.layout_tv_end_date;
      RoundTextView layoutTvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvEndDate == null) {
        break missingId;
      }

      id = R.id.layout_tv_start_date;
      RoundTextView layoutTvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvStartDate == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // All eight lookups have succeeded. Only now is rootView cast, so a missing child is
      // reported before a wrong root type would be.
      return new DialogRevenueFilterBinding((LinearLayout) rootView, layoutBtnOk, layoutBtnReset,
          layoutButtons, layoutGridView, layoutImgClose, layoutTvEndDate, layoutTvStartDate,
          layoutTvTitle);
    }
    // The thrown message ends with the full resource name of the first id that was not found, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
