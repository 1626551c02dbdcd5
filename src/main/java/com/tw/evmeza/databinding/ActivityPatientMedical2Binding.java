/*
 * Binds the activity_patient_medical2 layout to eight typed view fields plus an AutoRelativeLayout
 * root. inflate builds the tree and passes its root to bind, which looks up each child by ID,
 * throws on the first one it cannot find, and otherwise hands every view to the private
 * constructor.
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

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityPatientMedical2Binding implements ViewBinding {
  /**
   * The top view of the layout; bind casts it to AutoRelativeLayout, so a different root type
   * fails there even when every child is present.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Filled in only by the constructor from bind's null-checked lookups, so all eight view fields
   * are non-null on any instance.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutDrugAllergic;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final PullToRefreshSwipeListView layoutListview;

  @NonNull
  public final NormalNullDataView layoutNullDataView;

  @NonNull
  public final TextView layoutTvAge;

  @NonNull
  public final TextView layoutTvGms;

  @NonNull
  public final TextView layoutTvSex;

  private ActivityPatientMedical2Binding(@NonNull AutoRelativeLayout rootView,
      @NonNull LinearLayout layoutButtons, @NonNull RelativeLayout layoutDrugAllergic,
      @NonNull View layoutLine, @NonNull PullToRefreshSwipeListView layoutListview,
      @NonNull NormalNullDataView layoutNullDataView, @NonNull TextView layoutTvAge,
      @NonNull TextView layoutTvGms, @NonNull TextView layoutTvSex) {
    this.rootView = rootView;
    this.layoutButtons = layoutButtons;
    this.layoutDrugAllergic = layoutDrugAllergic;
    this.layoutLine = layoutLine;
    this.layoutListview = layoutListview;
    this.layoutNullDataView = layoutNullDataView;
    this.layoutTvAge = layoutTvAge;
    this.layoutTvGms = layoutTvGms;
    this.layoutTvSex = layoutTvSex;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientMedical2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientMedical2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent to layout params only; the optional
    // addView below does the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patient_medical2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view throws here after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPatientMedical2Binding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends the lookup.
    int id;
    // Each break leaves this labelled block and skips the return, so the statements after it run
    // only on a failed lookup, with id still holding the ID that failed.
    missingId: {
      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_drug_allergic;
      RelativeLayout layoutDrugAllergic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugAllergic == null) {
        break missingId;
      }

      id = R.id.layout_line;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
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

      id = R.id.layout_tv_age;
      TextView layoutTvAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAge == null) {
        break missingId;
      }

      id = R.id.layout_tv_gms;
      TextView layoutTvGms = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvGms == null) {
        break missingId;
      }

      id = R.id.layout_tv_sex;
      TextView layoutTvSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSex == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; for example, if layout_tv_gms were missing,
      // the first six would succeed, the seventh would break out, and layout_tv_sex would not be
      // searched.
      return new ActivityPatientMedical2Binding((AutoRelativeLayout) rootView, layoutButtons,
          layoutDrugAllergic, layoutLine, layoutListview, layoutNullDataView, layoutTvAge,
          layoutTvGms, layoutTvSex);
    }
    // Converts the failing integer ID into its resource name, giving a message like Missing
    // required view with ID: package:id/layout_tv_gms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
