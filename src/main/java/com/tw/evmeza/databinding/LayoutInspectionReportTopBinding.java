/*
 * Binds a layout under a LinearLayout root to three TextViews, for count, date and money, plus a
 * layoutTopView field. bind fills layoutTopView from the root itself rather than by id lookup,
 * then looks up the three text views in order and throws for the first one missing. For a holder
 * built through bind, layoutTopView and getRoot return the same object.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

public final class LayoutInspectionReportTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final LinearLayout layoutTopView;

  @NonNull
  public final TextView layoutTvCount;

  @NonNull
  public final TextView layoutTvDate;

  @NonNull
  public final TextView layoutTvMoney;

  /**
   * Private; bind is the only caller, and it passes the root both as rootView and as
   * layoutTopView.
   */
  private LayoutInspectionReportTopBinding(@NonNull LinearLayout rootView,
      @Nullable LinearLayout layoutTopView, @NonNull TextView layoutTvCount,
      @NonNull TextView layoutTvDate, @NonNull TextView layoutTvMoney) {
    this.rootView = rootView;
    this.layoutTopView = layoutTopView;
    this.layoutTvCount = layoutTvCount;
    this.layoutTvDate = layoutTvDate;
    this.layoutTvMoney = layoutTvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionReportTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionReportTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_inspection_report_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionReportTopBinding bind(@NonNull View rootView) {
    int id;
    // The root cast inside this block runs before any lookup, so a root that is not a LinearLayout
    // fails with ClassCastException before a missing text view can be reported.
    missingId: {
      // The root view itself is the top view.
      LinearLayout layoutTopView = (LinearLayout) rootView;

      // From here the lookups run in field order, and id is left on the first one that returns
      // null.
      id = R.id.layout_tv_count;
      TextView layoutTvCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvCount == null) {
        break missingId;
      }

      id = R.id.layout_tv_date;
      TextView layoutTvDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDate == null) {
        break missingId;
      }

      id = R.id.layout_tv_money;
      TextView layoutTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvMoney == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside layoutTopView, so both fields hold the same
      // reference.
      return new LayoutInspectionReportTopBinding((LinearLayout) rootView, layoutTopView,
          layoutTvCount, layoutTvDate, layoutTvMoney);
    }
    // Turns the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
