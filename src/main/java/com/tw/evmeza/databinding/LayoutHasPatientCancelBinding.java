/*
 * Gives typed access to a layout under a LinearLayout root with one LinearLayout child and three
 * TextView children: the late-time row and the title, late-time and tooltip texts. Callers build
 * it either with inflate or with bind on a view that is already inflated. bind requires all four
 * children and reports the first missing one by its resource name.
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

public final class LayoutHasPatientCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLateTime;

  @NonNull
  public final TextView layoutTvDialogTitle;

  @NonNull
  public final TextView layoutTvLateTime;

  @NonNull
  public final TextView layoutTvTooltip;

  /**
   * Called only from bind, so each view argument has already passed its null check.
   */
  private LayoutHasPatientCancelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLateTime, @NonNull TextView layoutTvDialogTitle,
      @NonNull TextView layoutTvLateTime, @NonNull TextView layoutTvTooltip) {
    this.rootView = rootView;
    this.layoutLateTime = layoutLateTime;
    this.layoutTvDialogTitle = layoutTvDialogTitle;
    this.layoutTvLateTime = layoutTvLateTime;
    this.layoutTvTooltip = layoutTvTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHasPatientCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHasPatientCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_has_patient_cancel, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHasPatientCancelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when two ids are absent only the one checked first appears in
    // the exception; for example, layout_late_time is reported before layout_tv_tooltip.
    missingId: {
      id = R.id.layout_late_time;
      LinearLayout layoutLateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutLateTime == null) {
        break missingId;
      }

      id = R.id.layout_tv_dialog_title;
      TextView layoutTvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_tv_late_time;
      TextView layoutTvLateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLateTime == null) {
        break missingId;
      }

      id = R.id.layout_tv_tooltip;
      TextView layoutTvTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTooltip == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; the cast throws ClassCastException
      // otherwise.
      return new LayoutHasPatientCancelBinding((LinearLayout) rootView, layoutLateTime,
          layoutTvDialogTitle, layoutTvLateTime, layoutTvTooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message names the missing view's resource rather
    // than a null value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
