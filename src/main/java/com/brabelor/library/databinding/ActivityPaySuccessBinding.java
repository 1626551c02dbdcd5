/*
 * Binds the payment-success layout R.layout.activity_pay_success, whose root is an
 * AutoLinearLayout, to two tooltip texts and a countdown text view. The inflate overloads build
 * the tree and pass it to bind, or bind wraps an existing tree. bind looks up the three ids in
 * order and throws a NullPointerException naming the first id that is missing.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.brabelor.library.widgets.CountDownTextView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView layoutTvSuccessTooltip;

  /**
   * CountDownTextView comes from this library's widgets package; a view with this id of another
   * class fails the lookup's cast with a ClassCastException.
   */
  @NonNull
  public final CountDownTextView layoutTvTime;

  @NonNull
  public final TextView layoutTvTooltip;

  private ActivityPaySuccessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView layoutTvSuccessTooltip, @NonNull CountDownTextView layoutTvTime,
      @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutTvSuccessTooltip = layoutTvSuccessTooltip;
    this.layoutTvTime = layoutTvTime;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated top view; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_tv_success_tooltip;
      // The checks run in field order, so if both tooltips are absent, layout_tv_success_tooltip
      // is the one reported.
      TextView layoutTvSuccessTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSuccessTooltip == null) {
        break missingId;
      }

      id = R.id.layout_tv_time;
      CountDownTextView layoutTvTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTime == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // The root is cast only after all three lookups have succeeded, so a non-AutoLinearLayout
      // root fails here with a ClassCastException.
      return new ActivityPaySuccessBinding((AutoLinearLayout) rootView, layoutTvSuccessTooltip,
          layoutTvTime, layoutTvTooltip);
    }
    // getResourceName gives package:id/entry form, for example ending in id/layout_tv_time when
    // the countdown view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
