/*
 * Binds the item_inspection_report_module_child layout, a LinearLayout holding four texts for a
 * project's name, range, result and unit, to final fields. Both inflate overloads end in bind,
 * which looks up the four texts in that order and throws a NullPointerException naming the first
 * one absent. The root is cast to LinearLayout only after all four are found.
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

public final class ItemInspectionReportModuleChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvProjectName;

  @NonNull
  public final TextView itemTvProjectRange;

  @NonNull
  public final TextView itemTvProjectResult;

  @NonNull
  public final TextView itemTvProjectUnit;

  /**
   * Only bind calls this private constructor, and bind passes it non-null views it has already
   * found.
   */
  private ItemInspectionReportModuleChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvProjectName, @NonNull TextView itemTvProjectRange,
      @NonNull TextView itemTvProjectResult, @NonNull TextView itemTvProjectUnit) {
    this.rootView = rootView;
    this.itemTvProjectName = itemTvProjectName;
    this.itemTvProjectRange = itemTvProjectRange;
    this.itemTvProjectResult = itemTvProjectResult;
    this.itemTvProjectUnit = itemTvProjectUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionReportModuleChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionReportModuleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attaching is requested, the add follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_inspection_report_module_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionReportModuleChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if item_tv_project_result is absent, the name and range lookups succeed, id then
    // holds item_tv_project_result, and the break reports that id without searching for the unit
    // text.
    missingId: {
      id = R.id.item_tv_project_name;
      TextView itemTvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvProjectName == null) {
        break missingId;
      }

      id = R.id.item_tv_project_range;
      TextView itemTvProjectRange = ViewBindings.findChildViewById(rootView, id);
      if (itemTvProjectRange == null) {
        break missingId;
      }

      id = R.id.item_tv_project_result;
      TextView itemTvProjectResult = ViewBindings.findChildViewById(rootView, id);
      if (itemTvProjectResult == null) {
        break missingId;
      }

      id = R.id.item_tv_project_unit;
      TextView itemTvProjectUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemTvProjectUnit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only once all four
      // texts are found.
      return new ItemInspectionReportModuleChildBinding((LinearLayout) rootView, itemTvProjectName,
          itemTvProjectRange, itemTvProjectResult, itemTvProjectUnit);
    }
    // The missing id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
