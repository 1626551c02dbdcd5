/*
 * Binds the patient medical layout R.layout.activity_patient_medical, whose root is an
 * AutoRelativeLayout, to typed fields for the allergy and info containers and the age and sex
 * texts. Its field for the pull list root is not looked up: bind uses the root itself for it, so
 * that field and getRoot return the same object. The other four views are found by id in order,
 * and the first one that is missing triggers a NullPointerException naming it.
 */
package com.brabelor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabelor.library.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityPatientMedicalBinding implements ViewBinding {
  /**
   * Holds the same instance as layoutPullListViewRoot, because bind passes the root for both.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDrugAllergic;

  @NonNull
  public final LinearLayout layoutInfoView;

  /**
   * Set to the root view itself rather than to a child, so this field can never be reported
   * missing.
   */
  @NonNull
  public final AutoRelativeLayout layoutPullListViewRoot;

  @NonNull
  public final TextView layoutTvAge;

  @NonNull
  public final TextView layoutTvSex;

  private ActivityPatientMedicalBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull LinearLayout layoutDrugAllergic, @NonNull LinearLayout layoutInfoView,
      @NonNull AutoRelativeLayout layoutPullListViewRoot, @NonNull TextView layoutTvAge,
      @NonNull TextView layoutTvSex) {
    this.rootView = rootView;
    this.layoutDrugAllergic = layoutDrugAllergic;
    this.layoutInfoView = layoutInfoView;
    this.layoutPullListViewRoot = layoutPullListViewRoot;
    this.layoutTvAge = layoutTvAge;
    this.layoutTvSex = layoutTvSex;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view; a given parent only supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patient_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientMedicalBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_drug_allergic;
      LinearLayout layoutDrugAllergic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrugAllergic == null) {
        break missingId;
      }

      id = R.id.layout_info_view;
      LinearLayout layoutInfoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoView == null) {
        break missingId;
      }

      // No lookup is done here. If the root is not an AutoRelativeLayout, the cast fails with
      // ClassCastException before the age and sex lookups run, even if those ids are also missing.
      AutoRelativeLayout layoutPullListViewRoot = (AutoRelativeLayout) rootView;

      id = R.id.layout_tv_age;
      TextView layoutTvAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvAge == null) {
        break missingId;
      }

      id = R.id.layout_tv_sex;
      TextView layoutTvSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvSex == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the same root object fills both the root
      // and the pull list parameters.
      return new ActivityPatientMedicalBinding((AutoRelativeLayout) rootView, layoutDrugAllergic,
          layoutInfoView, layoutPullListViewRoot, layoutTvAge, layoutTvSex);
    }
    // id holds the failing lookup, so a missing sex text reports a name ending in
    // id/layout_tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
