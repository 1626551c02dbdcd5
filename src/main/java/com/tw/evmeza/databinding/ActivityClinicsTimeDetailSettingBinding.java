/*
 * Binds the two children of R.layout.activity_clinics_time_detail_setting, a plain ListView and a
 * LinearLayout title, under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind finds both children by id, then builds the binding or throws naming the missing id.
 */
package com.tw.evmeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.evmeza.R;

/**
 * Only bind creates instances, and the fields are never reassigned afterwards.
 */
public final class ActivityClinicsTimeDetailSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView layoutListView;

  @NonNull
  public final LinearLayout layoutTitleTop;

  private ActivityClinicsTimeDetailSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ListView layoutListView, @NonNull LinearLayout layoutTitleTop) {
    this.rootView = rootView;
    this.layoutListView = layoutListView;
    this.layoutTitleTop = layoutTitleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicsTimeDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicsTimeDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching happens below so that bind is handed the layout
    // root.
    View root = inflater.inflate(R.layout.activity_clinics_time_detail_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicsTimeDetailSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // If layout_listView is missing, the break leaves the block before layout_title_top is
    // checked, so only the first gap is reported.
    missingId: {
      id = R.id.layout_listView;
      ListView layoutListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListView == null) {
        break missingId;
      }

      id = R.id.layout_title_top;
      LinearLayout layoutTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleTop == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type and is reached only after both
      // lookups succeed.
      return new ActivityClinicsTimeDetailSettingBinding((LinearLayout) rootView, layoutListView,
          layoutTitleTop);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
